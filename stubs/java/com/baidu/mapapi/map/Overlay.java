// Stand-in for the map SDK: base of everything a MapView holds in getOverlays() (nothing is drawn).
package com.baidu.mapapi.map;

public abstract class Overlay {
}
