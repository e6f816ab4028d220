package com.android.circlefinder;

public final class R {
/** Attribute resource ids.

 */
public static final class attr {
	/**
	 * These two ids must match the entries of R$styleable.ButtonBarContainerTheme in the same
	 * order.
	 */
	public static final int buttonBarStyle = 0x7f010000;
	public static final int buttonBarButtonStyle = 0x7f010001;
}

/** Array resource ids.

 */
public static final class array {
	/**
	 * Each id is 0x7f package, 0x05 array type, then an entry index; other R classes follow the
	 * same 0xPPTTEEEE layout.
	 */
	public static final int city_group_list = 0x7f050000;
	public static final int city_description_list = 0x7f050001;
}

/** Color resource ids.

 */
public static final class color {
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

/** Dimension resource ids.

 */
public static final class dimen {
	/**
	 * Dimension ids use type byte 0x07, so 0x7f070000 is entry 0 of that type.
	 */
	public static final int common_title_height = 0x7f070000;
	public static final int button_in_title_width = 0x7f070001;
	public static final int button_in_title_height = 0x7f070002;
	public static final int button_in_title_width_small = 0x7f070003;
	public static final int button_in_title_margin = 0x7f070004;
	public static final int title_text_size = 0x7f070005;
	public static final int item_height = 0x7f070006;
	public static final int item_height_double = 0x7f070007;
	public static final int item_height_longinfo_singleline = 0x7f070008;
	public static final int item_height_longinfo = 0x7f070009;
	public static final int item_spinner_height = 0x7f07000a;
	/** width of item text view */
	public static final int item_textview_width = 0x7f07000b;
	/** large width of item text view */
	public static final int item_textview_width_large = 0x7f07000c;
	/** middle width of item text view */
	public static final int item_textview_width_middle = 0x7f07000d;
	/** small width of item text view */
	public static final int item_textview_width_small = 0x7f07000e;
	public static final int item_text_size = 0x7f07000f;
	public static final int button_in_item_width = 0x7f070010;
	public static final int button_in_item_margin = 0x7f070011;
	public static final int list_item_text_cell_height = 0x7f070012;
	public static final int list_item_notice_cell_height = 0x7f070013;
	public static final int list_item_button_cell_width = 0x7f070014;
	public static final int list_item_button_cell_height = 0x7f070015;
	public static final int list_item_driver_evaluate_height = 0x7f070016;
	public static final int list_item_driver_list_height = 0x7f070017;
	public static final int driver_detail_height = 0x7f070018;
	public static final int list_item_wait_report_form_height = 0x7f070019;
	public static final int list_item_reported_form_height = 0x7f07001a;
	public static final int margin_in_list_item = 0x7f07001b;
	public static final int star_image_length = 0x7f07001c;
	public static final int font_size_list_item_small = 0x7f07001d;
	/**
	 * Last entry is index 0x1e; a new dimen needs an index not already used here.
	 */
	public static final int font_button = 0x7f07001e;


}

/** Drawable resource ids.

 */
public static final class drawable {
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

	/**
	 * Names the code uses that were missing here; they take ids after the highest entry above.
	 */
	public static final int anm = 0x7f020049;
	public static final int boder_129 = 0x7f02004a;
	public static final int boder_130 = 0x7f02004b;
	public static final int chat_icon = 0x7f02004c;
	public static final int guider_helper_1 = 0x7f02004d;
	public static final int guider_helper_2 = 0x7f02004e;
	public static final int guider_helper_3 = 0x7f02004f;
	public static final int guider_helper_4 = 0x7f020050;
	public static final int home = 0x7f020051;
	public static final int home_off = 0x7f020052;
	public static final int icon_add_btn = 0x7f020053;
	public static final int list = 0x7f020054;
	public static final int list_off = 0x7f020055;
	public static final int map_pullup_down = 0x7f020056;
	public static final int me = 0x7f020057;
	public static final int me_off = 0x7f020058;
	public static final int welcome_default = 0x7f020059;
	public static final int xiao_qu = 0x7f02005a;
	public static final int xiao_qu_icon = 0x7f02005b;
}

/** View id resource ids.

 */
public static final class id {

	/**
	 * View ids use type byte 0x0a; m_title is entry 0xca and the class spans at least 0x00 to
	 * 0xd9.
	 */
	public static final int m_title = 0x7f0a00ca;

	public static final int imageView2 = 0x7f0a0053;

	public static final int about_line = 0x7f0a00cf;
	public static final int add_call_btn = 0x7f0a002f;
	public static final int address = 0x7f0a0038;
	public static final int address_layer = 0x7f0a0037;
	public static final int all_reminder_layer = 0x7f0a0029;
	/**
	 * R$id.back is 0x7f0a00d8 and R$drawable.back is 0x7f020003; passing one where the other is
	 * expected finds the wrong resource or none.
	 */
	public static final int back = 0x7f0a00d8;
	public static final int back_btn = 0x7f0a00b1;
	/**
	 * bmapView is entry 0x04, close to the header ids, though it is declared alphabetically here.
	 */
	public static final int bmapView = 0x7f0a0004;
	public static final int btn_feedback = 0x7f0a0072;
	public static final int business_layer = 0x7f0a009b;
	public static final int business_tv = 0x7f0a009c;
	public static final int c_title = 0x7f0a00cc;
	public static final int call = 0x7f0a007d;
	public static final int call_btn = 0x7f0a002c;
	public static final int call_devide = 0x7f0a002d;
	public static final int call_layer = 0x7f0a002b;
	/**
	 * cell_distance at 0x02 and locate_distance at 0x03 are adjacent in index only; their names do
	 * not imply that.
	 */
	public static final int cell_distance = 0x7f0a0002;
	public static final int cell_history = 0x7f0a000f;
	public static final int cell_history_back = 0x7f0a000c;
	public static final int cell_name = 0x7f0a000b;
	public static final int city_item_name = 0x7f0a0010;
	public static final int city_list = 0x7f0a00c8;
	public static final int city_tag_name = 0x7f0a0011;
	public static final int code = 0x7f0a0013;
	public static final int confirm_content = 0x7f0a0078;
	public static final int content = 0x7f0a0022;
	public static final int content_layer = 0x7f0a0042;
	public static final int correct = 0x7f0a0031;
	public static final int correct_layer = 0x7f0a0030;
	public static final int d_reminder = 0x7f0a0050;
	public static final int date = 0x7f0a00b3;
	public static final int delete = 0x7f0a00d3;
	public static final int detail_info = 0x7f0a0040;
	public static final int detail_info_iv_line = 0x7f0a0041;
	public static final int dialog_message = 0x7f0a0075;
	public static final int dialog_title = 0x7f0a0073;
	public static final int distance = 0x7f0a001f;
	/**
	 * dummy_button here is a view id; R$string.dummy_button is a separate string id with the same
	 * name.
	 */
	public static final int dummy_button = 0x7f0a0061;
	public static final int edit_info_s = 0x7f0a008e;
	public static final int end_hours_layer = 0x7f0a00a3;
	public static final int end_hours_tv = 0x7f0a00a4;
	public static final int et_feedback = 0x7f0a0071;
	public static final int finish = 0x7f0a00d9;
	public static final int fullscreen_content = 0x7f0a005f;
	public static final int fullscreen_content_controls = 0x7f0a0060;
	public static final int fun_icon = 0x7f0a0055;
	public static final int fun_list = 0x7f0a0054;
	public static final int fun_name = 0x7f0a0056;
	public static final int funs_grid = 0x7f0a0017;
	public static final int gallery1 = 0x7f0a00d0;
	public static final int guide_img = 0x7f0a0062;
	public static final int head = 0x7f0a007e;
	/**
	 * The head_ ids run from 0x64 to 0x69 for the parts of one header layout.
	 */
	public static final int head_arrowImageView = 0x7f0a0066;
	public static final int head_contentLayout = 0x7f0a0065;
	public static final int head_lastUpdatedTextView = 0x7f0a0069;
	public static final int head_progressBar = 0x7f0a0067;
	public static final int head_rootLayout = 0x7f0a0064;
	public static final int head_tipsTextView = 0x7f0a0068;
	public static final int header_back = 0x7f0a0001;
	public static final int header_inc = 0x7f0a0005;
	public static final int header_l_device = 0x7f0a006a;
	/**
	 * header_layer is entry 0, the lowest view id in this class.
	 */
	public static final int header_layer = 0x7f0a0000;
	public static final int header_r_dev = 0x7f0a006d;
	/**
	 * heart_1 to heart_5 take consecutive ids 0x1a to 0x1e, so code that indexes them by offset
	 * depends on this run staying unbroken.
	 */
	public static final int heart_1 = 0x7f0a001a;
	public static final int heart_2 = 0x7f0a001b;
	public static final int heart_3 = 0x7f0a001c;
	public static final int heart_4 = 0x7f0a001d;
	public static final int heart_5 = 0x7f0a001e;
	public static final int heart_layer = 0x7f0a0036;
	public static final int holder = 0x7f0a00d2;
	public static final int icon = 0x7f0a0018;
	public static final int imageView1 = 0x7f0a00c2;
	public static final int imageview = 0x7f0a00d5;
	public static final int improve_line = 0x7f0a00cd;
	public static final int info_layer = 0x7f0a003f;
	public static final int info_number = 0x7f0a00af;
	public static final int input = 0x7f0a0021;
	public static final int item_info = 0x7f0a008c;
	public static final int left_image = 0x7f0a0058;
	public static final int left_layout = 0x7f0a0057;
	public static final int left_text = 0x7f0a0059;
	public static final int lin_Route_tab = 0x7f0a00c1;
	public static final int lin_feedback = 0x7f0a0070;
	public static final int lin_header_locate = 0x7f0a006c;
	public static final int lin_title_heart_mark = 0x7f0a0027;
	public static final int lin_title_locate = 0x7f0a0025;
	public static final int lin_title_share = 0x7f0a0026;
	/**
	 * list shares no value with city_list, ret_list or viewed_list; each view needs its own id to
	 * be found separately.
	 */
	public static final int list = 0x7f0a0089;
	public static final int locate_distance = 0x7f0a0003;
	public static final int login_button = 0x7f0a0014;
	public static final int m_item_layer = 0x7f0a008a;
	public static final int m_item_titile = 0x7f0a008b;
	public static final int m_item_titile_s = 0x7f0a008d;
	public static final int main_pull_refresh_view = 0x7f0a0009;
	public static final int mapview_rote_point_act = 0x7f0a0076;
	public static final int menu_detail = 0x7f0a0048;
	public static final int menu_detail_lin = 0x7f0a0047;
	public static final int menu_grid = 0x7f0a0046;
	public static final int menu_grid_lin = 0x7f0a0045;
	public static final int menu_item_name = 0x7f0a0086;
	public static final int menu_item_tv = 0x7f0a0088;
	/**
	 * The merchant_ ids run from 0x8f to 0xac, but not in declaration order.
	 */
	public static final int merchant_address_layer = 0x7f0a0093;
	public static final int merchant_address_tv = 0x7f0a0096;
	public static final int merchant_des_layer = 0x7f0a009f;
	public static final int merchant_des_tv = 0x7f0a00a0;
	public static final int merchant_line = 0x7f0a00c9;
	public static final int merchant_menus_layer = 0x7f0a00ab;
	public static final int merchant_menus_tv = 0x7f0a00ac;
	public static final int merchant_name_layer = 0x7f0a008f;
	public static final int merchant_name_tv = 0x7f0a0090;
	public static final int merchant_photo_img = 0x7f0a009a;
	public static final int merchant_photo_layer = 0x7f0a0099;
	public static final int merchant_provide_iv = 0x7f0a0095;
	public static final int merchant_provide_layer = 0x7f0a0097;
	public static final int merchant_provide_tv = 0x7f0a0098;
	public static final int merchant_provide_tv_choose = 0x7f0a0094;
	public static final int merchant_tel_f_layer = 0x7f0a00a7;
	public static final int merchant_tel_f_tv = 0x7f0a00a8;
	public static final int merchant_tel_s_layer = 0x7f0a00a9;
	public static final int merchant_tel_s_tv = 0x7f0a00aa;
	public static final int merchant_type_layer = 0x7f0a0091;
	public static final int merchant_type_tv = 0x7f0a0092;
	public static final int mid_image = 0x7f0a005b;
	public static final int mid_layout = 0x7f0a005a;
	public static final int mid_text = 0x7f0a000d;
	public static final int module_grid_view = 0x7f0a000a;
	public static final int name = 0x7f0a0019;
	public static final int name_layer = 0x7f0a0034;
	/**
	 * news_icon is a view id with the same name as a drawable id.
	 */
	public static final int news_icon = 0x7f0a0007;
	public static final int news_layer = 0x7f0a0006;
	public static final int news_txt = 0x7f0a0008;
	public static final int notice = 0x7f0a0015;
	public static final int number = 0x7f0a002e;
	public static final int p_input = 0x7f0a0082;
	public static final int parent = 0x7f0a0049;
	public static final int password_layout = 0x7f0a0081;
	public static final int pics = 0x7f0a004d;
	public static final int pics_show_img = 0x7f0a00b4;
	public static final int point = 0x7f0a0077;
	public static final int prices = 0x7f0a0087;
	public static final int progressBar1 = 0x7f0a0074;
	/**
	 * The pull_to_load_ and pull_to_refresh_ ids run 0xb9 to 0xc0 with the load group placed
	 * inside the refresh group's range.
	 */
	public static final int pull_to_load_image = 0x7f0a00bb;
	public static final int pull_to_load_progress = 0x7f0a00ba;
	public static final int pull_to_load_text = 0x7f0a00bc;
	public static final int pull_to_refresh_header = 0x7f0a00b9;
	public static final int pull_to_refresh_image = 0x7f0a00be;
	public static final int pull_to_refresh_progress = 0x7f0a00bd;
	public static final int pull_to_refresh_text = 0x7f0a00bf;
	public static final int pull_to_refresh_updated_at = 0x7f0a00c0;
	/**
	 * The pulldown_header_ ids at 0xb5 to 0xb8 are separate from the pull_to_refresh_ ids.
	 */
	public static final int pulldown_header_arrow = 0x7f0a00b5;
	public static final int pulldown_header_date = 0x7f0a00b8;
	public static final int pulldown_header_loading = 0x7f0a00b6;
	public static final int pulldown_header_text = 0x7f0a00b7;
	public static final int register_enter = 0x7f0a0085;
	public static final int remember = 0x7f0a0084;
	public static final int remember_layout = 0x7f0a0083;
	public static final int reminder = 0x7f0a00ae;
	public static final int reminder_count = 0x7f0a0051;
	public static final int reminder_devide = 0x7f0a0033;
	public static final int reminder_layer = 0x7f0a002a;
	public static final int ret_item_address = 0x7f0a00c7;
	public static final int ret_item_distance = 0x7f0a00c6;
	public static final int ret_item_name = 0x7f0a00c5;
	public static final int ret_list = 0x7f0a00c4;
	public static final int right_image = 0x7f0a005d;
	public static final int right_layout = 0x7f0a005c;
	public static final int right_text = 0x7f0a005e;
	public static final int s_item_name = 0x7f0a00d4;
	public static final int scrollview = 0x7f0a00ad;
	public static final int search_et = 0x7f0a00c3;
	public static final int select_city = 0x7f0a000e;
	public static final int send_to_friends = 0x7f0a0032;
	public static final int service_diameter_layer = 0x7f0a009d;
	public static final int service_diameter_tv = 0x7f0a009e;
	public static final int share_line = 0x7f0a00cb;
	public static final int shipping_layer = 0x7f0a00a5;
	public static final int shipping_tv = 0x7f0a00a6;
	public static final int spinner_btn = 0x7f0a006b;
	public static final int start_hours_layer = 0x7f0a00a1;
	public static final int start_hours_tv = 0x7f0a00a2;
	public static final int sub_condition = 0x7f0a003e;
	public static final int sub_condition_left = 0x7f0a003d;
	public static final int sub_detail_layer = 0x7f0a0039;
	public static final int sub_main = 0x7f0a003a;
	public static final int sub_time = 0x7f0a003c;
	public static final int sub_time_left = 0x7f0a003b;
	public static final int textview = 0x7f0a00d6;
	public static final int time = 0x7f0a004f;
	public static final int time_remider = 0x7f0a004e;
	/**
	 * titiebar (0xd7) and title_bar (0x12) are distinct ids; the spelling picks which view is
	 * found.
	 */
	public static final int titiebar = 0x7f0a00d7;
	public static final int title = 0x7f0a0020;
	public static final int title_back = 0x7f0a0024;
	public static final int title_bar = 0x7f0a0012;
	public static final int title_bar_feedback = 0x7f0a006f;
	public static final int title_content = 0x7f0a004c;
	public static final int title_heart_mark = 0x7f0a0028;
	public static final int title_layer = 0x7f0a0023;
	public static final int title_locate = 0x7f0a004a;
	public static final int title_share = 0x7f0a004b;
	public static final int title_sub = 0x7f0a00b2;
	public static final int tv_about = 0x7f0a006e;
	public static final int type_name = 0x7f0a0016;
	public static final int u_input = 0x7f0a0080;
	public static final int update_line = 0x7f0a00ce;
	public static final int username_layout = 0x7f0a007f;
	public static final int view_content = 0x7f0a00d1;
	public static final int view_r = 0x7f0a0052;
	public static final int viewed_list = 0x7f0a00b0;
	public static final int viewpager = 0x7f0a0063;
	/**
	 * vv_1 is 0x35 while vv_2 to vv_4 are 0x7a to 0x7c, so the four are not one consecutive run.
	 */
	public static final int vv_1 = 0x7f0a0035;
	public static final int vv_2 = 0x7f0a007a;
	public static final int vv_3 = 0x7f0a007b;
	public static final int vv_4 = 0x7f0a007c;
	public static final int vv_layer = 0x7f0a0079;
	/**
	 * The last declared ids 0x43 and 0x44 are not the highest; the largest view id is back at
	 * 0xd9.
	 */
	public static final int yingye = 0x7f0a0043;
	public static final int yingyecontent = 0x7f0a0044;

	/**
	 * Names the code uses that were missing here; they take ids after the highest entry above.
	 */
	public static final int back_iv = 0x7f0a00db;
	public static final int back_main_bt = 0x7f0a00dc;
	public static final int btnCall = 0x7f0a00dd;
	public static final int btnFilter = 0x7f0a00de;
	public static final int btnLocal = 0x7f0a00df;
	public static final int btnMap = 0x7f0a00e0;
	public static final int btn_back = 0x7f0a00e1;
	public static final int btn_back_container = 0x7f0a00e2;
	public static final int btn_right = 0x7f0a00e3;
	public static final int btn_submit = 0x7f0a00e4;
	public static final int business_en = 0x7f0a00e5;
	public static final int business_st = 0x7f0a00e6;
	public static final int cancel_tv = 0x7f0a00e7;
	public static final int cell_history_list = 0x7f0a00e8;
	public static final int cell_shortname = 0x7f0a00e9;
	public static final int cellname = 0x7f0a00ea;
	public static final int choose_style = 0x7f0a00eb;
	public static final int city = 0x7f0a00ec;
	public static final int city_btn = 0x7f0a00ed;
	public static final int city_change = 0x7f0a00ee;
	public static final int city_name = 0x7f0a00ef;
	public static final int city_name_tv = 0x7f0a00f0;
	public static final int code_input = 0x7f0a00f1;
	public static final int collect = 0x7f0a00f2;
	public static final int collect_layout = 0x7f0a00f3;
	public static final int commit = 0x7f0a00f4;
	public static final int common_bottom_image_home_text = 0x7f0a00f5;
	public static final int common_bottom_image_list = 0x7f0a00f6;
	public static final int common_bottom_image_mine_text = 0x7f0a00f7;
	public static final int common_bottom_linearLayout_home_text_text = 0x7f0a00f8;
	public static final int common_bottom_linearLayout_list_text_view = 0x7f0a00f9;
	public static final int common_bottom_linearLayout_mine_text_text = 0x7f0a00fa;
	public static final int common_bottom_linearLayout_mine_text_view = 0x7f0a00fb;
	public static final int context = 0x7f0a00fc;
	public static final int convenient_cell_modify = 0x7f0a00fd;
	public static final int details = 0x7f0a00fe;
	public static final int discount = 0x7f0a00ff;
	public static final int discountName = 0x7f0a0100;
	public static final int discountTime = 0x7f0a0101;
	public static final int distance_current = 0x7f0a0102;
	public static final int distance_place = 0x7f0a0103;
	public static final int edit_search_keywords = 0x7f0a0104;
	public static final int et_password = 0x7f0a0105;
	public static final int et_phone = 0x7f0a0106;
	public static final int f_range = 0x7f0a0107;
	public static final int fd_describe = 0x7f0a0108;
	public static final int feedback = 0x7f0a0109;
	public static final int feedback_submit = 0x7f0a010a;
	public static final int filter = 0x7f0a010b;
	public static final int foot_bus_tv = 0x7f0a010c;
	public static final int foot_walk_tv = 0x7f0a010d;
	public static final int fullscreen = 0x7f0a010e;
	public static final int go_register = 0x7f0a010f;
	public static final int gp_tv = 0x7f0a0110;
	public static final int gridView = 0x7f0a0111;
	public static final int guider_helper_viewPager1 = 0x7f0a0112;
	public static final int guider_item_ImageView_Photo = 0x7f0a0113;
	public static final int headerName = 0x7f0a0114;
	public static final int header_layout = 0x7f0a0115;
	public static final int header_text = 0x7f0a0116;
	public static final int home_main_shop_show_linearLayout = 0x7f0a0117;
	public static final int ibtnBack = 0x7f0a0118;
	public static final int im_photo = 0x7f0a0119;
	public static final int image = 0x7f0a011a;
	public static final int imgVIewstar1 = 0x7f0a011b;
	public static final int imgVIewstar2 = 0x7f0a011c;
	public static final int imgVIewstar3 = 0x7f0a011d;
	public static final int imgVIewstar4 = 0x7f0a011e;
	public static final int imgVIewstar5 = 0x7f0a011f;
	public static final int img_phone = 0x7f0a0120;
	public static final int img_setClient = 0x7f0a0121;
	public static final int item_city_text_view = 0x7f0a0122;
	public static final int item_content = 0x7f0a0123;
	public static final int item_header_city_text_view = 0x7f0a0124;
	public static final int item_name = 0x7f0a0125;
	public static final int item_phone_1 = 0x7f0a0126;
	public static final int item_phone_2 = 0x7f0a0127;
	public static final int item_pis_con = 0x7f0a0128;
	public static final int iv_locate = 0x7f0a0129;
	public static final int iv_shopImage = 0x7f0a012a;
	public static final int listView = 0x7f0a012b;
	public static final int list_railway = 0x7f0a012c;
	public static final int location = 0x7f0a012d;
	public static final int loning_status_tv = 0x7f0a012e;
	public static final int lv_orderlist = 0x7f0a012f;
	public static final int map = 0x7f0a0130;
	public static final int map_iv = 0x7f0a0131;
	public static final int news_details_head_left = 0x7f0a0132;
	public static final int news_details_head_title = 0x7f0a0133;
	public static final int newscontent = 0x7f0a0134;
	public static final int newsdate = 0x7f0a0135;
	public static final int newstitle = 0x7f0a0136;
	public static final int phone = 0x7f0a0137;
	public static final int pointmap_head_left = 0x7f0a0138;
	public static final int pointmap_head_right = 0x7f0a0139;
	public static final int pop_viewpager = 0x7f0a013a;
	public static final int price = 0x7f0a013b;
	public static final int rem_check = 0x7f0a013c;
	public static final int remaining = 0x7f0a013d;
	public static final int return_map = 0x7f0a013e;
	public static final int right_txt = 0x7f0a013f;
	public static final int rl_dial = 0x7f0a0140;
	public static final int rootView = 0x7f0a0141;
	public static final int rounting = 0x7f0a0142;
	public static final int route_plan_head_left = 0x7f0a0143;
	public static final int route_plan_head_right = 0x7f0a0144;
	public static final int scroll_tv = 0x7f0a0145;
	public static final int set_style = 0x7f0a0146;
	public static final int setlacation_mapview = 0x7f0a0147;
	public static final int setting_about = 0x7f0a0148;
	public static final int setting_feedback = 0x7f0a0149;
	public static final int setting_login = 0x7f0a014a;
	public static final int setting_share = 0x7f0a014b;
	public static final int share = 0x7f0a014c;
	public static final int shop_name = 0x7f0a014d;
	public static final int show_search_btn = 0x7f0a014e;
	public static final int title_left_text = 0x7f0a014f;
	public static final int title_tv = 0x7f0a0150;
	public static final int totalTicket = 0x7f0a0151;
	public static final int tv_address = 0x7f0a0152;
	public static final int tv_city = 0x7f0a0153;
	public static final int tv_menu = 0x7f0a0154;
	public static final int tv_range = 0x7f0a0155;
	public static final int tv_shopName = 0x7f0a0156;
	public static final int tv_title = 0x7f0a0157;
	public static final int tv_zone = 0x7f0a0158;
	public static final int value_category = 0x7f0a0159;
	public static final int value_district = 0x7f0a015a;
	public static final int value_end_time = 0x7f0a015b;
	public static final int value_menu = 0x7f0a015c;
	public static final int value_photo = 0x7f0a015d;
	public static final int value_range = 0x7f0a015e;
	public static final int value_start_time = 0x7f0a015f;
	public static final int value_zone = 0x7f0a0160;
	public static final int vip = 0x7f0a0161;
}

/** Layout resource ids.

 */
public static final class layout {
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

	/**
	 * Names the code uses that were missing here; they take ids after the highest entry above.
	 */
	public static final int activity_city_item = 0x7f030040;
	public static final int activity_discount_detail = 0x7f030041;
	public static final int activity_merchant_add = 0x7f030042;
	public static final int activity_shop_list = 0x7f030043;
	public static final int activity_show_pos = 0x7f030044;
	public static final int cell_history = 0x7f030045;
	public static final int cell_history_nearby_item = 0x7f030046;
	public static final int cell_item_view = 0x7f030047;
	public static final int city_search = 0x7f030048;
	public static final int discount_list_item_virtical = 0x7f030049;
	public static final int feedback = 0x7f03004a;
	public static final int fragment_settings = 0x7f03004b;
	public static final int fullscreen = 0x7f03004c;
	public static final int guider_item = 0x7f03004d;
	public static final int item_image = 0x7f03004e;
	public static final int item_time = 0x7f03004f;
	public static final int list_slide_merchant_row = 0x7f030050;
	public static final int login = 0x7f030051;
	public static final int main = 0x7f030052;
	public static final int merchantlist = 0x7f030053;
	public static final int merchantlist_discount = 0x7f030054;
	public static final int news = 0x7f030055;
	public static final int pointmap = 0x7f030056;
	public static final int pop = 0x7f030057;
	public static final int register = 0x7f030058;
	public static final int route_plan = 0x7f030059;
	public static final int select_city_activity = 0x7f03005a;
	public static final int select_city_list_header_item = 0x7f03005b;
	public static final int select_city_list_item = 0x7f03005c;
	public static final int shopitem_layout = 0x7f03005d;
}

/** Raw resource ids.

 */
public static final class raw {
	/**
	 * Raw ids use type byte 0x04; common is entry 0 and debug is entry 1.
	 */
	public static final int common = 0x7f040000;
	public static final int debug = 0x7f040001;
}

/** String resource ids.

 */
public static final class string {
	/**
	 * String ids use type byte 0x08; app_name is entry 0.
	 */
	public static final int app_name = 0x7f080000;
	public static final int cancel = 0x7f08000b;
	public static final int ok = 0x7f08000c;
	public static final int search = 0x7f08000d;
	/**
	 * choice and edit are 0x27 and 0x28, after the setting_ strings though declared before them.
	 */
	public static final int choice = 0x7f080027;
	public static final int edit = 0x7f080028;
	public static final int dummy_button = 0x7f080001;
	public static final int dummy_content = 0x7f080002;
	public static final int qichezulin = 0x7f08001c;
	public static final int kaisuohuansuo = 0x7f08001d;
	public static final int setting_change_locate = 0x7f08001f;
	public static final int setting_locate_prefix = 0x7f080020;
	public static final int setting_locate_tmp = 0x7f080021;
	public static final int setting_merchant = 0x7f080022;
	public static final int setting_share = 0x7f080023;
	public static final int setting_improve = 0x7f080024;
	public static final int setting_update = 0x7f080025;
	public static final int setting_about = 0x7f080026;
	/**
	 * aboutUs at 0x3d differs from setting_about at 0x26; the two are separate strings.
	 */
	public static final int aboutUs = 0x7f08003d;

	/**
	 * The m_ strings run 0x29 to 0x3c; m_submit is 0x3b and m_info is 0x3c, the reverse of
	 * declaration order.
	 */
	public static final int m_flag = 0x7f080029;
	public static final int m_flag_not = 0x7f08002a;
	public static final int m_name = 0x7f08002b;
	public static final int m_provide_name = 0x7f08002d;
	public static final int m_type = 0x7f08002e;
	public static final int m_photo = 0x7f08002f;
	public static final int m_description = 0x7f080030;
	public static final int m_shipping = 0x7f080031;
	public static final int m_business_name = 0x7f080032;
	public static final int m_hours = 0x7f080033;
	public static final int m_start_hours = 0x7f080034;
	public static final int m_end_hours = 0x7f080035;
	public static final int m_service_diameter_name = 0x7f080036;
	public static final int m_phone_f = 0x7f080037;
	public static final int m_phone_s = 0x7f080038;
	public static final int m_add_menu = 0x7f080039;
	public static final int m_force_item = 0x7f08003a;
	public static final int m_info = 0x7f08003c;
	public static final int m_submit = 0x7f08003b;

	/**
	 * m_address is 0x2c, between m_name and m_provide_name, although it is declared apart from
	 * them.
	 */
	public static final int m_address = 0x7f08002c;

	/**
	 * tmp_1 to tmp_8 take consecutive ids 0x03 to 0x0a.
	 */
	public static final int tmp_1 = 0x7f080003;
	public static final int tmp_2 = 0x7f080004;
	public static final int tmp_3 = 0x7f080005;
	public static final int tmp_4 = 0x7f080006;
	public static final int tmp_5 = 0x7f080007;
	public static final int tmp_6 = 0x7f080008;
	public static final int tmp_7 = 0x7f080009;
	public static final int tmp_8 = 0x7f08000a;

	/**
	 * The three tab strings take 0x10 to 0x12 in declaration order.
	 */
	public static final int tab_bb = 0x7f080010;
	public static final int tab_scj = 0x7f080011;
	public static final int tab_settings = 0x7f080012;
	public static final int xiaoqu_name = 0x7f08000e;
	public static final int kuaidi = 0x7f080015;
	public static final int waimai = 0x7f080014;
	public static final int zhoubiantehui = 0x7f08001a;
	public static final int chaoshi = 0x7f080013;

	public static final int news_txt = 0x7f08000f;
	public static final int jiazheng = 0x7f080017;
	public static final int jiaoyupeixun = 0x7f080019;
	public static final int jiadianweixiu = 0x7f08001e;
	public static final int songshui = 0x7f08001b;
	public static final int yundong = 0x7f080018;
	public static final int meifa = 0x7f080016;

	/**
	 * The refreshing label is 0x40 and the release label 0x3f, the reverse of declaration order.
	 */
	public static final int pull_to_refresh_pull_label = 0x7f08003e;
	public static final int pull_to_refresh_refreshing_label = 0x7f080040;
	public static final int pull_to_refresh_release_label = 0x7f08003f;
	public static final int pull_to_refresh_footer_pull_label = 0x7f080042;
	public static final int pull_to_refresh_footer_refreshing_label = 0x7f080043;
	/**
	 * The footer release label is 0x41, below the footer pull label at 0x42.
	 */
	public static final int pull_to_refresh_footer_release_label = 0x7f080041;
	public static final int detail_back = 0x7f080200;
	public static final int detail_route = 0x7f080201;
	public static final int detail_call = 0x7f080202;
	public static final int detail_comment = 0x7f080203;
	public static final int about_title = 0x7f080204;
	public static final int about_content = 0x7f080205;

	/**
	 * Names the code uses that were missing here; they take ids after the highest entry above.
	 */
	public static final int settings = 0x7f080044;
}

/** Style resource ids.

 */
public static final class style {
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
public static final class styleable {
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
}
