/*
 * A DetailCallback implementation that keeps a ShowPosInMap reference and defines no methods of
 * its own.
 */
package com.android.circlefinder;

final class OverlayListener implements DetailCallback {
    final ShowPosInMap map;

    OverlayListener(final ShowPosInMap map) {
        this.map = map;
    }

}
