package com.android.circlefinder;

/** Attributes that can be used with a ButtonBarContainerTheme.
    <p>Includes the following attributes:</p>
   <table>
   <colgroup align="left" />
   <colgroup align="left" />
   <tr><th>Attribute</th><th>Description</th></tr>
   <tr><td><code>{@link #ButtonBarContainerTheme_buttonBarButtonStyle com.android.circlefinder:buttonBarButtonStyle}</code></td><td></td></tr>
   <tr><td><code>{@link #ButtonBarContainerTheme_buttonBarStyle com.android.circlefinder:buttonBarStyle}</code></td><td></td></tr>
   </table>
   @see #ButtonBarContainerTheme_buttonBarButtonStyle
   @see #ButtonBarContainerTheme_buttonBarStyle
 */
public final class R$styleable {
	/**
	 * The array holds the two attribute ids from R$attr in index order, so position 0 is
	 * buttonBarStyle and position 1 is buttonBarButtonStyle; the offset constants below index into
	 * it and must change if this order changes.
	 */
	public static final int[] ButtonBarContainerTheme = { 0x7f010000,
			0x7f010001 };
	/** <p>This symbol is the offset where the {@link com.android.circlefinder.R$attr#buttonBarButtonStyle}
    attribute's value can be found in the {@link #ButtonBarContainerTheme} array. */
	public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
	/** <p>This symbol is the offset where the {@link com.android.circlefinder.R$attr#buttonBarStyle}
    attribute's value can be found in the {@link #ButtonBarContainerTheme} array. */
	public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
}
