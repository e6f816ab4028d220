package com.android.circlefinder;

/** Layout resource ids.

 */
public final class R$layout {
	/**
	 * Layout ids use type byte 0x03; activity_locationoverlay is entry 0.
	 */
	public static final int activity_locationoverlay = 0x7f030000;
	public static final int fun_item_layout = 0x7f030014;
	public static final int fun_deatil_list = 0x7f030013;
	/**
	 * R$layout.head and R$id.head share a name but differ in type byte and value.
	 */
	public static final int head = 0x7f030019;
	public static final int tab_item_layout = 0x7f03003e;
	public static final int my_shangpu = 0x7f03002c;

	/**
	 * alyout_feedback (0x01) and layout_feedback (0x1c) are two separate layouts; the spelling
	 * picks which one inflates.
	 */
	public static final int alyout_feedback = 0x7f030001;
	public static final int category_title = 0x7f030003;
	public static final int confirm_activity = 0x7f030008;
	public static final int login_activity = 0x7f030022;
	public static final int content_grid_item = 0x7f030009;
	public static final int content_info = 0x7f03000a;
	public static final int custom_text_view = 0x7f03000b;
	public static final int detail_content = 0x7f03000e;
	public static final int discount_detail_layer = 0x7f03000f;
	public static final int discount_list_item = 0x7f030010;
	/**
	 * discount_list_title_item is 0x12 and discount_list_layer is 0x11, so declaration order is
	 * not index order.
	 */
	public static final int discount_list_title_item = 0x7f030012;
	public static final int discount_list_layer = 0x7f030011;
	public static final int gate = 0x7f030015;
	public static final int guider = 0x7f030016;
	/**
	 * guider, guider_layer and guider_pager take 0x16 to 0x18 in that index order, not the order
	 * declared here.
	 */
	public static final int guider_pager = 0x7f030018;
	public static final int guider_layer = 0x7f030017;
	public static final int header_layout = 0x7f03001a;
	public static final int list_item_layout = 0x7f030021;
	public static final int stored_list_item = 0x7f03003d;
	public static final int bang_b = 0x7f030002;
	public static final int shphone = 0x7f03003a;
	public static final int titlebar = 0x7f03003f;
	public static final int cell_history_item = 0x7f030004;
	public static final int cell_history_layer = 0x7f030005;
	public static final int city_item_layer = 0x7f030006;
	public static final int city_tag_layer = 0x7f030007;
	/**
	 * menu_detail_item and menu_item take 0x23 and 0x24, next to menu_list_activity at 0x25.
	 */
	public static final int menu_detail_item= 0x7f030023;
	public static final int menu_item = 0x7f030024;
	public static final int d_common_textview = 0x7f03000d;
	public static final int d_common_input = 0x7f03000c;
	public static final int layout_feedback = 0x7f03001c;
	public static final int layout_about = 0x7f03001b;
	public static final int layout_progress_dialog = 0x7f03001d;
	public static final int list_item = 0x7f030020;
	public static final int select_city_layer = 0x7f030037;
	public static final int merchant_list_activity = 0x7f030026;
	public static final int merchant_r_layout = 0x7f03002a;
	public static final int merchant_list_item = 0x7f030027;
	public static final int pics_show_item_layer = 0x7f03002e;
	/**
	 * refresh_footer and refresh_header are 0x30 and 0x31, and pulldown_header at 0x2f is a
	 * separate layout.
	 */
	public static final int refresh_footer = 0x7f030030;
	public static final int refresh_header = 0x7f030031;
	public static final int register_activity = 0x7f030032;
	public static final int search_ret_item = 0x7f030036;
	public static final int search_layout = 0x7f030035;
	public static final int layout_route_point_act = 0x7f03001e;
	public static final int routeplan = 0x7f030033;
	public static final int menu_list_activity = 0x7f030025;
	/**
	 * The merchant layouts run 0x26 to 0x2b, with my_merchant_list_item at 0x2b inside that run.
	 */
	public static final int merchant_list_item_s = 0x7f030028;
	public static final int merchant_main_layout = 0x7f030029;
	public static final int left_fun_item_layer = 0x7f03001f;
	public static final int settings = 0x7f030038;
	public static final int show_pics_layer = 0x7f030039;
	public static final int my_merchant_list_item = 0x7f03002b;
	public static final int spinner_item = 0x7f03003c;
	public static final int s_left_fun_item_layout = 0x7f030034;
	public static final int news_layer = 0x7f03002d;
	public static final int pulldown_header = 0x7f03002f;

	/**
	 * slide_view_merge is 0x3b, before spinner_item at 0x3c, although it is declared last.
	 */
	public static final int slide_view_merge = 0x7f03003b;

}
