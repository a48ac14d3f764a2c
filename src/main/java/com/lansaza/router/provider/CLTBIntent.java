/*
 * One-line openers for the CLTB module's pages; each passes a CLTBProvider path to
 * BaseIntent.getNavigation, discarding the result, so none carries extras or a caller Context.
 */
package com.lansaza.router.provider;

public class CLTBIntent extends BaseIntent {
    public static void openCltbHome(){BaseIntent.getNavigation(CLTBProvider.cltbHomePath);}
    public static void openPayment(){BaseIntent.getNavigation(CLTBProvider.cltbPaymentPath);}
    public static void openCollect(){BaseIntent.getNavigation(CLTBProvider.cltbCollectPath);}
    public static void openSetAmount(){BaseIntent.getNavigation(CLTBProvider.cltbSetAmountPath);}
    public static void openTransfer(){BaseIntent.getNavigation(CLTBProvider.cltbTransferPath);}
    public static void openMigang(){BaseIntent.getNavigation(CLTBProvider.cltbMigangPath);}
    public static void openCltbPayRecord(){BaseIntent.getNavigation(CLTBProvider.cltbPayRecordPath);}
}
