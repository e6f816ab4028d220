// Stand-in for the map SDK: one end of a route search.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPlanNode {
    public GeoPoint pt;
    public String name;
}
