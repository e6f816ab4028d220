package com.android.circlefinder;

/** Raw resource ids.

 */
public final class R$raw {
	/**
	 * Raw ids use type byte 0x04; common is entry 0 and debug is entry 1.
	 */
	public static final int common = 0x7f040000;
	public static final int debug = 0x7f040001;
}
