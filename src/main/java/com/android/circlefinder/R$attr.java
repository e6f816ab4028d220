package com.android.circlefinder;

/** Attribute resource ids.

 */
public final class R$attr {
	/**
	 * These two ids must match the entries of R$styleable.ButtonBarContainerTheme in the same
	 * order.
	 */
	public static final int buttonBarStyle = 0x7f010000;
	public static final int buttonBarButtonStyle = 0x7f010001;
}
