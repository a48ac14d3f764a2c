/*
 * Openers for three JKSH pages; each hands a JKSHProvider path to BaseIntent.getNavigation with no
 * extras or Context.
 */
package com.lansaza.router.provider;

public class JKSHIntent extends BaseIntent {
    public static void openJksHome() {
        BaseIntent.getNavigation(JKSHProvider.jksHomePath);
    }

    public static void openVideoChoose() {
        BaseIntent.getNavigation(JKSHProvider.jksVideoChoosePath);
    }

    public static void openVideoSetting() {
        BaseIntent.getNavigation(JKSHProvider.jksVideoSettingPath);
    }

}
