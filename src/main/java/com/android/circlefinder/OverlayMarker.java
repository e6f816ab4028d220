/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.android.circlefinder;

public interface OverlayMarker {

}
