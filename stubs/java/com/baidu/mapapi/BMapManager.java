// Stand-in for the map SDK: the manager map views and searches are registered with; holds the key
// and general listener, there is no engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    final Context context;
    String key;
    MKGeneralListener listener;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(String key, MKGeneralListener listener) {
        this.key = key;
        this.listener = listener;
        return true;
    }
}
