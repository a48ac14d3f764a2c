package com.unionpay.mobile.android.upviews;

import java.util.TimerTask;

final class c extends TimerTask {
  final b.d cLx;

  c(b.d parent) {
    cLx = parent;
  }

  // Posts message 3 unless the owner is already done, then stops the timer.
  @Override
  public final void run() {
    // Skips the message once the owner's flag e is set.
    if (!cLx.this$0.e) {
      cLx.this$0.b_3.sendEmptyMessage(3);
    }
    // Cancelling the shared timer makes this task run at most once.
    cLx.this$0.cLv.cancel();
    cLx.this$0.cLv.purge();
  }
}
