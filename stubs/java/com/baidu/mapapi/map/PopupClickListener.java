// Stand-in for the map SDK: click on a popup shown over the map.
package com.baidu.mapapi.map;

public interface PopupClickListener {
    void onClickedPopup(int index);
}
