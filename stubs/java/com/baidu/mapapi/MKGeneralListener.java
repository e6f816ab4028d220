// Stand-in for the map SDK: receives the map manager's network and permission states.
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int state);

    void onGetPermissionState(int state);
}
