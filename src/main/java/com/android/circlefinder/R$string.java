package com.android.circlefinder;

/** String resource ids.

 */
public final class R$string {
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

}
