// Stand-in for the location SDK: the options a LocationClient is given (kept, the stand-in device
// has a single fixed source).
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    float poiDistance;
    boolean poiExtraInfo;
    String addrType;
    boolean cacheDisabled;

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setPoiDistance(float poiDistance) { this.poiDistance = poiDistance; }

    public void setPoiExtraInfo(boolean poiExtraInfo) { this.poiExtraInfo = poiExtraInfo; }

    public void setAddrType(String addrType) { this.addrType = addrType; }

    public void disableCache(boolean cacheDisabled) { this.cacheDisabled = cacheDisabled; }
}
