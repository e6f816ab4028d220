package com.android.circlefinder;

/** Color resource ids.

 */
public final class R$color {
	/**
	 * Ids here are not in numeric order, so the declaration order says nothing about entry index;
	 * only the low 16 bits differ within this type.
	 */
	public static final int color_black = 0x7f060002;
	public static final int color_white = 0x7f060001;
	public static final int color_share_title_text = 0x7f060003;
	public static final int black_overlay = 0x7f060000;
	public static final int main_username = 0x7f060005;
	public static final int dialog_title_background = 0x7f060004;
	public static final int radiobg_press = 0x7f060006;
	public static final int radiobg_normal = 0x7f060007;
	/**
	 * These two entries sit at 0x27 and 0x28, after entries declared further down, so adding a
	 * color cannot assume the next free index from position.
	 */
	public static final int textbox_rounded_border_bl = 0x7f060027;
	public static final int textbox_rounded_background_bl = 0x7f060028;
	public static final int white = 0x7f060008;
	public static final int snow = 0x7f060009;
	public static final int silver = 0x7f06000a;
	public static final int blue = 0x7f06000b;
	public static final int skyblue = 0x7f06000c;
	public static final int darkgrey = 0x7f06000d;
	public static final int common_font_color_2 = 0x7f06000e;
	public static final int itemcolcor = 0x7f06000f;
	public static final int bg = 0x7f060010;
	public static final int black = 0x7f060011;
	public static final int titleBackground = 0x7f060012;
	public static final int titleBackground_half = 0x7f060015;
	public static final int titleBackground1 = 0x7f060013;
	public static final int orange = 0x7f060014;
	public static final int transparent = 0x7f06001b;
	public static final int colorstart = 0x7f060016;
	public static final int colormiddle = 0x7f060017;
	public static final int colorend = 0x7f060018;
	public static final int green = 0x7f060019;
	public static final int grey = 0x7f06001a;
	public static final int gold = 0x7f06001c;
	public static final int todo_list_row = 0x7f06001f;
	public static final int note_list_row = 0x7f06001e;
	public static final int header = 0x7f060020;
	public static final int note_row_date_text = 0x7f060021;
	public static final int note_row_content_text = 0x7f060022;
	public static final int todo_row_text = 0x7f060023;
	public static final int headerText = 0x7f060024;
	public static final int red = 0x7f060025;
	public static final int row_edit_background = 0x7f060026;
	/**
	 * baseColor takes index 0x1d, between gold and note_list_row, although it is declared near the
	 * end.
	 */
	public static final int baseColor = 0x7f06001d;
	/**
	 * Every color id must stay unique; lookups by this int resolve to whatever entry holds the
	 * index.
	 */
	public static final int list_selected= 0x7f060029;
	public static final int login_background = 0x7f06002a;
	public static final int hint_footer_bg = 0x7f06002b;
	public static final int text_color = 0x7f06002c;
	public static final int hint = 0x7f06002d;
	public static final int common_text = 0x7f06002e;
	public static final int common_text_disable = 0x7f06002f;
	public static final int common_sub_text = 0x7f060030;
	public static final int common_link_text = 0x7f060031;
	public static final int common_select = 0x7f060032;
	public static final int common_unselect = 0x7f060033;
	public static final int common_press = 0x7f060034;
	public static final int common_border_press = 0x7f060035;
	public static final int common_dark_press = 0x7f060036;
	public static final int common_contrast = 0x7f060037;
	public static final int common_shadow = 0x7f060038;
	public static final int common_bg = 0x7f060039;
	public static final int menu_item_press = 0x7f06003a;
	public static final int menu_item_text = 0x7f06003b;
	public static final int menu_item_text_disable = 0x7f06003c;
	public static final int menu_indicator_select= 0x7f06003d;
	public static final int menu_indicator_press = 0x7f06003e;
	public static final int menu_indicator_unselect = 0x7f06003f;
	public static final int menu_indicator_decor_line = 0x7f060040;
	public static final int menu_tab = 0x7f060041;
	public static final int menu_tab_press = 0x7f060042;
	public static final int menu_tab_text = 0x7f060043;
	public static final int menu_tab_text_press = 0x7f060044;
	public static final int menu_tab_text_select = 0x7f060045;
	/**
	 * The night variants have their own ids and are not derived from the day ids by any offset.
	 */
	public static final int menu_indicator_select_night= 0x7f060046;
	public static final int menu_tab_text_select_night = 0x7f060047;
	public static final int indicator_select = 0x7f060048;
	public static final int indicator_unselect = 0x7f060049;
	public static final int indicator_highlight = 0x7f06004a;
	public static final int indicator_shine = 0x7f06004b;
	public static final int indicator_select_night = 0x7f06004c;
	
}
