package com.android.circlefinder;

import android.os.Message;

import com.android.circlefinder.model.Place;
import com.android.circlefinder.network.ServerClient;

import java.util.ArrayList;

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
        // The cells are loaded into a list of this thread's own; the list that the adapter shows
        // takes them on the main thread, before what 1 notifies it.
        final ArrayList<Place> cells = new ArrayList<Place>();
        // Longitude is passed before latitude here.
        ServerClient.loadCellsNearby(cells, activity.city,
                SearchLocateActivity.longitude,
                SearchLocateActivity.latitude,
                activity.getApplicationContext());
        activity.handler.post(new Runnable() {
            public void run() {
                activity.cellList.clear();
                activity.cellList.addAll(cells);
            }
        });
        Message msg = new Message();
        msg.what = 1;
        msg.obj = type;
        activity.handler.sendMessage(msg);
    }
}
