package com.android.circlefinder;

/** Drawable resource ids.

 */
public final class R$drawable {
	/**
	 * Drawable ids use type byte 0x02; declaration order differs from index order, so tab_bb_btn
	 * at 0x43 is not the first entry.
	 */
	public static final int tab_bb_btn = 0x7f020043;
	public static final int tab_mid_btn = 0x7f020044;
	public static final int tab_settings_btn = 0x7f020045;
	public static final int selector_tab_bg = 0x7f020039;
	public static final int viplogo_2 = 0x7f020048;
	public static final int settingselected = 0x7f02003d;
	public static final int settings_light = 0x7f02003c;
	public static final int settings_dark = 0x7f02003b;
	/**
	 * The light and dark heart images have separate ids at 0x15 to 0x18 and are not paired by
	 * arithmetic.
	 */
	public static final int heart_light_1 = 0x7f020018;
	public static final int heart_light = 0x7f020017;
	public static final int heart_dark_1 = 0x7f020016;
	public static final int heart_dark = 0x7f020015;
	public static final int all_bg = 0x7f020002;
	public static final int detail_bg1 = 0x7f020011;
	public static final int detail_bg2 = 0x7f020012;
	public static final int bottom_line = 0x7f020008;
	public static final int button_down = 0x7f020009;
	public static final int button_on = 0x7f02000a;
	public static final int button_style = 0x7f02000b;
	public static final int call_icon = 0x7f02000c;
	public static final int camera = 0x7f02000d;
	public static final int bg_2 = 0x7f020007;
	public static final int checkbox = 0x7f02000e;
	public static final int checkbox_checked = 0x7f02000f;
	public static final int checkbox_uncheck = 0x7f020010;
	public static final int devide_h = 0x7f020013;
	public static final int devide_v = 0x7f020014;
	public static final int share = 0x7f02003e;
	public static final int setting = 0x7f02003a;
	public static final int help_one_1 = 0x7f020019;
	public static final int help_one_2 = 0x7f02001a;
	public static final int help_two_1 = 0x7f02001b;
	public static final int help_two_2 = 0x7f02001c;
	public static final int ic_launcher = 0x7f02001d;
	public static final int icon_default = 0x7f02001e;
	public static final int icon_en = 0x7f02001f;
	public static final int icon_geo = 0x7f020020;
	public static final int icon_refresh_down = 0x7f020021;
	public static final int icon_st = 0x7f020022;
	public static final int list_devide = 0x7f020027;
	public static final int popup = 0x7f020031;
	public static final int splanner = 0x7f020041;
	public static final int splash = 0x7f020042;
	public static final int pre_ = 0x7f020037;
	public static final int next_ = 0x7f02002f;
	public static final int pop = 0x7f020030;
	public static final int img_upload_default = 0x7f020023;
	public static final int user_center_head_portrait = 0x7f020047;
	public static final int title_add = 0x7f020046;

	/**
	 * add_phone is entry 0 of the drawable type.
	 */
	public static final int add_phone = 0x7f020000;
	public static final int add_phone_close = 0x7f020001;
	public static final int right_go = 0x7f020038;
	public static final int popup_middle = 0x7f020034;
	public static final int popup_left = 0x7f020033;
	public static final int popup_right = 0x7f020035;
	public static final int popup_down = 0x7f020032;

	public static final int locate = 0x7f020029;
	/**
	 * This id shares the name back with R$id.back but differs in type byte, so the two values are
	 * never interchangeable.
	 */
	public static final int back = 0x7f020003;

	public static final int liftselected = 0x7f020026;
	public static final int bangbangselected = 0x7f020006;
	public static final int popup_side = 0x7f020036;
	public static final int list_item_bg = 0x7f020028;

	public static final int bangbang = 0x7f020005;

	/**
	 * Ids between 0x04 and 0x06 are spread across this class; uniqueness of each value is what
	 * matters, not grouping.
	 */
	public static final int background = 0x7f020004;
	public static final int item_bg = 0x7f020024;
	public static final int menu_bg = 0x7f02002a;
	public static final int menu_light = 0x7f02002c;
	public static final int menu_left_light = 0x7f02002b;
	public static final int menu_mid_light = 0x7f02002d;
	public static final int lift = 0x7f020025;
	public static final int shenghuopeisong = 0x7f02003f;
	public static final int songshui = 0x7f020040;

	/**
	 * This drawable and R$id.news_icon share a name but have different type bytes and values.
	 */
	public static final int news_icon = 0x7f02002e;

}
