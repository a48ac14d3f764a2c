/*
 * Shim for the old support library's Fragment (the real support-compat breaks aapt here).
 * ARouter's route processor looks this type up by name and arouter-api calls setArguments on it.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
        // ARouter hands a found fragment its arguments; nothing here reads them back
    }
}
