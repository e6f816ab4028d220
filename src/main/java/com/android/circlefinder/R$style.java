package com.android.circlefinder;

/** Style resource ids.

 */
public final class R$style {
	/**
	 * Style ids use type byte 0x09; AppBaseTheme is entry 0, AppTheme entry 1.
	 */
	public static final int AppBaseTheme = 0x7f090000;
	public static final int FullscreenActionBarStyle = 0x7f090006;
	public static final int FullscreenTheme = 0x7f090002;
	public static final int ButtonBar = 0x7f090003;
	public static final int ButtonBarButton = 0x7f090004;
	public static final int AppTheme = 0x7f090001;
	/**
	 * dialogStyle is 0x05, below FullscreenActionBarStyle at 0x06.
	 */
	public static final int dialogStyle = 0x7f090005;
}
