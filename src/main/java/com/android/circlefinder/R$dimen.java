package com.android.circlefinder;

/** Dimension resource ids.

 */
public final class R$dimen {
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
