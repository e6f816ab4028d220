/*
 * Serializable holder for one news message, so it can travel in an Intent bundle.
 */
package com.android.circlefinder;

import java.io.Serializable;

public final class NewsInfo implements Serializable {
	public String content;
	public String date;
	public int messageId;
	public String title;
}
