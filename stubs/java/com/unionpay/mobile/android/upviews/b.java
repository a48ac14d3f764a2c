/*
 * Stand-in for a view of the UnionPay UPPay SDK (com.unionpay, not served), only as far as its
 * timer task c reads it: the flag that the view is done (e), its handler (b_3) and the timer that
 * runs the task (cLv). d is the part that hands the task its view (this$0). The SDK's obfuscated
 * names are kept.
 */
package com.unionpay.mobile.android.upviews;

import android.os.Handler;

import java.util.Timer;

class b {
  boolean e;
  Handler b_3;
  Timer cLv;

  static class d {
    b this$0;
  }
}
