// Stand-in for the map SDK: the routing server. A walking search answers on the main looper with
// one plan holding one straight route from the start node's point to the end node's (error 0).
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Arrays;
import java.util.Collections;

public class MKSearch {
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return true;
    }

    public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        MKRoute route = new MKRoute(Arrays.<GeoPoint>asList(start.pt, end.pt));
        final MKWalkingRouteResult result = new MKWalkingRouteResult(start,
                Collections.singletonList(new MKRoutePlan(Collections.singletonList(route))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) listener.onGetWalkingRouteResult(result, 0);
            }
        });
        return 0;
    }

    /** (sic) Releases the search; answers still on their way are dropped. */
    public void destory() { listener = null; }
}
