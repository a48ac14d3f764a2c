/*
 * Wraps a task so it runs on a thread lowered to Android's background priority, 10; the lowered
 * priority stays on that thread after the task returns.
 */
package com.bumptech.glide.load.engine;

import android.os.Process;

class ActiveResources$1$1 implements Runnable {
	final ActiveResources$1 this$0;
	final Runnable r;

	ActiveResources$1$1(ActiveResources$1 outer, Runnable runnable) {
		this.this$0 = outer;
		this.r = runnable;
	}

	@Override
	public void run() {
		Process.setThreadPriority(10);
		this.r.run();
	}
}
