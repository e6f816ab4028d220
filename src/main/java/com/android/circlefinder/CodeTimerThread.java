/*
 * Counts down the activity's shared timeoutMillis in 200 ms steps. At zero it stops location,
 * resets the timeout to 8000, ends locating and posts message 100 with arg1 -1, so CodeHandler
 * shows the failure toast.
 */
package com.android.circlefinder;

/**
 * 定位时，超时自动停止定位
 *
 */
final class CodeTimerThread extends Thread {
	final MerchantDetailCodeActivity activity;
	private final MapApplication application;

	CodeTimerThread(MerchantDetailCodeActivity activity, MapApplication application) {
		this.activity = activity;
		this.application = application;
	}

	@Override
	public final void run() {
		do {
			try {
				Thread.sleep(200L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// With timeoutMillis at 8000, the loop sleeps 40 times, about 8 seconds, before it
			// leaves.
			activity.timeoutMillis = (activity.timeoutMillis - 200);
		} while (activity.timeoutMillis > 0);
		application.stopLocation();
		activity.timeoutMillis = 8000;
		activity.endLocating();
		activity.handler.obtainMessage(100, -1, -1).sendToTarget();
	}
}
