package com.android.circlefinder;

/** View id resource ids.

 */
public final class R$id {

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

}
