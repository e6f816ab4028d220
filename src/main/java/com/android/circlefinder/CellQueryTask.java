package com.android.circlefinder;

import android.os.Message;

import com.android.circlefinder.network.AppInitializer;

/**
 * Background cell load near the current coordinates; it posts what 1 with its type so the handler
 * refreshes the list.
 */
final class CellQueryTask implements Runnable {
    final SearchLocateActivity activity;
    private final QueryType type;

    CellQueryTask(final SearchLocateActivity activity, QueryType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        // The shared list is cleared and filled off the main thread while the adapter may still
        // read it.
        activity.cellList.clear();
        // Longitude is passed before latitude here.
        AppInitializer.loadCellsNearby(activity.cellList, activity.city,
                SearchLocateActivity.longitude,
                SearchLocateActivity.latitude,
                activity.getApplicationContext());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = type;
        activity.timeoutHandler.sendMessage(msg);
    }
}
