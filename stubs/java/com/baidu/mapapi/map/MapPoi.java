// Stand-in for the map SDK: a point of interest tapped on the map.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapPoi {
    public String strText;
    public GeoPoint geoPt;
}
