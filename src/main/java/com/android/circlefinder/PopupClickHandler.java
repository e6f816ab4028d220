/*
 * Popup click listener for the map that keeps a ShowPosInMap reference. A click on a popup, at any
 * index, has no effect.
 */
package com.android.circlefinder;

import com.baidu.mapapi.map.PopupClickListener;

final class PopupClickHandler implements PopupClickListener {
    final ShowPosInMap map;

    PopupClickHandler(final ShowPosInMap map) {
        this.map = map;
    }

    @Override
    public final void onClickedPopup(int index) {

    }

}
