package com.android.circlefinder;

/** Array resource ids.

 */
public final class R$array {
	/**
	 * Each id is 0x7f package, 0x05 array type, then an entry index; other R classes follow the
	 * same 0xPPTTEEEE layout.
	 */
	public static final int city_group_list = 0x7f050000;
	public static final int city_description_list = 0x7f050001;
}
