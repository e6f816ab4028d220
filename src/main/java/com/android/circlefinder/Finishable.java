/*
 * Single-method interface: implementers supply onFinish, which takes no arguments and returns
 * nothing.
 */
package com.android.circlefinder;

public interface Finishable {
	public abstract void onFinish();
}
