/*
 * Counts the activity's timeoutMillis down in 200 ms steps on its own thread. Once it reaches zero
 * or below, it stops location, restores the 8000 ms budget, clears locating and sends message 100
 * to timeoutHandler.
 */
package com.android.circlefinder;

/**
 * 定位超时计时线程。
 */
final class DiscountLocateTimeoutThread extends Thread {

    final DiscountDetailCodeActivity activity;
    private final MapApplication     application;

    DiscountLocateTimeoutThread(DiscountDetailCodeActivity activity,
            MapApplication application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public final void run() {
        do {
            try {
                Thread.sleep(200);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
            activity.timeoutMillis -= 200;
        } while (activity.timeoutMillis > 0);
        application.stopLocation();
        // Restored here so that the next locate attempt starts from the full 8000 ms.
        activity.timeoutMillis = 8000;
        activity.locating = false;
        activity.timeoutHandler.obtainMessage(
                100, -1, -1).sendToTarget();
    }
}
