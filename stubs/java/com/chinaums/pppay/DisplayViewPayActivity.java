/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the pay screen that shows a display code; only the
 * code it shows is used here.
 */
package com.chinaums.pppay;

import android.app.Activity;

public class DisplayViewPayActivity extends Activity {
    public static String displayCode;
}
