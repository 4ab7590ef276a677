/*
 * Holds integer identifiers for layout resources, one public constant per layout, so code can name
 * a layout through a field rather than a bare number. Nothing runs or changes at run time: every
 * field is a static final int set to a literal. Values climb strictly from the first field to the
 * last, and that order matches the alphabetical order of the names, so a lookup by eye in either
 * direction works.
 */
package io.bithumb.android.remote;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, though every member is static and an instance would carry no state.
 */
public final class R$layout {
  /**
   * Each value follows Android's packed resource identifier format: top byte 0x7f for the package,
   * next byte 0x0d for the resource type, and the low 16 bits as the entry index, here 0.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0000;
  
  /**
   * These are constant variables, so Java copies their values into every class that reads them
   * when that class is compiled; changing a number here without recompiling those readers leaves
   * them holding the old value.
   */
  public static final int abc_action_bar_up_container = 0x7f0d0001;
  
  public static final int abc_action_menu_item_layout = 0x7f0d0002;
  
  public static final int abc_action_menu_layout = 0x7f0d0003;
  
  public static final int abc_action_mode_bar = 0x7f0d0004;
  
  public static final int abc_action_mode_close_item_material = 0x7f0d0005;
  
  public static final int abc_activity_chooser_view = 0x7f0d0006;
  
  public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
  
  public static final int abc_activity_fragment = 0x7f0d0008;
  
  public static final int abc_activity_list = 0x7f0d0009;
  
  /**
   * Entry indices are hexadecimal: 0x000a follows 0x0009, so this field is entry 10, one after
   * abc_activity_list.
   */
  public static final int abc_alert_dialog_button_bar_material = 0x7f0d000a;
  
  public static final int abc_alert_dialog_material = 0x7f0d000b;
  
  public static final int abc_alert_dialog_title_material = 0x7f0d000c;
  
  public static final int abc_cascading_menu_item_layout = 0x7f0d000d;
  
  public static final int abc_dialog_message_alert = 0x7f0d000e;
  
  public static final int abc_dialog_title_material = 0x7f0d000f;
  
  public static final int abc_expanded_menu_layout = 0x7f0d0010;
  
  /**
   * The low half steps from 0x0010 straight to 0x0013 here; identifiers are distinct and ascending
   * but not consecutive, so no code may derive one layout's identifier by adding to a neighbour's.
   */
  public static final int abc_layout_list = 0x7f0d0013;
  
  public static final int abc_list_menu_item_checkbox = 0x7f0d0014;
  
  public static final int abc_list_menu_item_icon = 0x7f0d0015;
  
  public static final int abc_list_menu_item_layout = 0x7f0d0016;
  
  public static final int abc_list_menu_item_radio = 0x7f0d0017;
  
  public static final int abc_popup_menu_header_item_layout = 0x7f0d0018;
  
  public static final int abc_popup_menu_item_layout = 0x7f0d0019;
  
  public static final int abc_recycler_view = 0x7f0d001a;
  
  public static final int abc_screen_content_include = 0x7f0d001b;
  
  public static final int abc_screen_simple = 0x7f0d001c;
  
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d001d;
  
  public static final int abc_screen_toolbar = 0x7f0d001e;
  
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001f;
  
  public static final int abc_search_view = 0x7f0d0020;
  
  public static final int abc_select_dialog_material = 0x7f0d0021;
  
  public static final int abc_stateful_list = 0x7f0d0022;
  
  public static final int abc_stateful_list_nested_scrolling = 0x7f0d0023;
  
  public static final int abc_tooltip = 0x7f0d0024;
  
  /**
   * The step here is larger still: the previous field is entry 36 (0x0024) and this one is entry
   * 154 (0x009a).
   */
  public static final int bottom_sheet_items = 0x7f0d009a;
  
  public static final int brvah_quick_view_load_more = 0x7f0d00a0;
  
  public static final int custom_dialog = 0x7f0d00a7;
  
  /**
   * Worked example: 0x7f0d00a8 splits into package 0x7f, type 0x0d and entry 0x00a8, which is 168
   * in decimal.
   */
  public static final int dailog_captcha = 0x7f0d00a8;
  
  public static final int design_bottom_navigation_item = 0x7f0d00a9;
  
  public static final int design_bottom_sheet_dialog = 0x7f0d00aa;
  
  public static final int design_layout_snackbar = 0x7f0d00ab;
  
  public static final int design_layout_snackbar_include = 0x7f0d00ac;
  
  public static final int design_layout_tab_icon = 0x7f0d00ad;
  
  public static final int design_layout_tab_text = 0x7f0d00ae;
  
  public static final int design_menu_item_action_area = 0x7f0d00af;
  
  public static final int design_navigation_item = 0x7f0d00b0;
  
  public static final int design_navigation_item_header = 0x7f0d00b1;
  
  public static final int design_navigation_item_separator = 0x7f0d00b2;
  
  public static final int design_navigation_item_subheader = 0x7f0d00b3;
  
  public static final int design_navigation_menu = 0x7f0d00b4;
  
  public static final int design_navigation_menu_item = 0x7f0d00b5;
  
  public static final int design_text_input_end_icon = 0x7f0d00b6;
  
  public static final int design_text_input_start_icon = 0x7f0d00b7;
  
  public static final int dialog_captcha_tip = 0x7f0d00be;
  
  /**
   * Entry 201 (0x00c9) here is eleven entries past dialog_captcha_tip at 190 (0x00be).
   */
  public static final int dialog_loading = 0x7f0d00c9;
  
  /**
   * 0x0114 is entry 276; the agreement between name order and number order still holds here, as it
   * does for every field in the class.
   */
  public static final int isb_indicator = 0x7f0d0114;
  
  public static final int layout_banner = 0x7f0d011e;
  
  public static final int list_item_coin_unit = 0x7f0d0179;
  
  public static final int list_item_popup_menu = 0x7f0d0198;
  
  public static final int merge_load_more = 0x7f0d019f;
  
  /**
   * No two fields here share a value, so any of them can serve together as case labels in one
   * switch statement, which Java allows because each is a constant expression.
   */
  public static final int mtrl_alert_dialog = 0x7f0d01a0;
  
  public static final int mtrl_alert_dialog_actions = 0x7f0d01a1;
  
  public static final int mtrl_alert_dialog_title = 0x7f0d01a2;
  
  public static final int mtrl_alert_select_dialog_item = 0x7f0d01a3;
  
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01a4;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01a5;
  
  public static final int mtrl_calendar_day = 0x7f0d01a6;
  
  public static final int mtrl_calendar_day_of_week = 0x7f0d01a7;
  
  public static final int mtrl_calendar_days_of_week = 0x7f0d01a8;
  
  public static final int mtrl_calendar_horizontal = 0x7f0d01a9;
  
  public static final int mtrl_calendar_month = 0x7f0d01aa;
  
  public static final int mtrl_calendar_month_labeled = 0x7f0d01ab;
  
  public static final int mtrl_calendar_month_navigation = 0x7f0d01ac;
  
  public static final int mtrl_calendar_months = 0x7f0d01ad;
  
  /**
   * 0x01ae is entry 430; mtrl_calendar_year right below takes 431, and the mtrl_ fields as a whole
   * span entries 416 to 443 without a gap.
   */
  public static final int mtrl_calendar_vertical = 0x7f0d01ae;
  
  public static final int mtrl_calendar_year = 0x7f0d01af;
  
  public static final int mtrl_layout_snackbar = 0x7f0d01b0;
  
  public static final int mtrl_layout_snackbar_include = 0x7f0d01b1;
  
  public static final int mtrl_picker_actions = 0x7f0d01b2;
  
  public static final int mtrl_picker_dialog = 0x7f0d01b3;
  
  public static final int mtrl_picker_fullscreen = 0x7f0d01b4;
  
  public static final int mtrl_picker_header_dialog = 0x7f0d01b5;
  
  public static final int mtrl_picker_header_fullscreen = 0x7f0d01b6;
  
  public static final int mtrl_picker_header_selection_text = 0x7f0d01b7;
  
  public static final int mtrl_picker_header_title_text = 0x7f0d01b8;
  
  public static final int mtrl_picker_header_toggle = 0x7f0d01b9;
  
  public static final int mtrl_picker_text_input_date = 0x7f0d01ba;
  
  public static final int mtrl_picker_text_input_date_range = 0x7f0d01bb;
  
  /**
   * All fields share the 0x7f0d prefix, so masking any value with 0xffff0000 gives 0x7f0d0000 and
   * masking with 0xffff gives its entry, for example 0x01bc, entry 444, for this field.
   */
  public static final int notification_action = 0x7f0d01bc;
  
  public static final int notification_action_tombstone = 0x7f0d01bd;
  
  public static final int notification_media_action = 0x7f0d01be;
  
  public static final int notification_media_cancel_action = 0x7f0d01bf;
  
  public static final int notification_template_big_media = 0x7f0d01c0;
  
  public static final int notification_template_big_media_custom = 0x7f0d01c1;
  
  public static final int notification_template_big_media_narrow = 0x7f0d01c2;
  
  public static final int notification_template_big_media_narrow_custom = 0x7f0d01c3;
  
  public static final int notification_template_custom_big = 0x7f0d01c4;
  
  public static final int notification_template_icon_group = 0x7f0d01c5;
  
  public static final int notification_template_lines_media = 0x7f0d01c6;
  
  public static final int notification_template_media = 0x7f0d01c7;
  
  public static final int notification_template_media_custom = 0x7f0d01c8;
  
  public static final int notification_template_part_chronometer = 0x7f0d01c9;
  
  public static final int notification_template_part_time = 0x7f0d01ca;
  
  public static final int popup_items_selector = 0x7f0d01ce;
  
  public static final int select_dialog_item_material = 0x7f0d01d5;
  
  public static final int select_dialog_multichoice_material = 0x7f0d01d6;
  
  public static final int select_dialog_singlechoice_material = 0x7f0d01d7;
  
  public static final int support_simple_spinner_dropdown_item = 0x7f0d01d9;
  
  /**
   * 0x01da is entry 474; the fields from here through text_view_without_line_height hold
   * consecutive entries 474 to 485.
   */
  public static final int test_action_chip = 0x7f0d01da;
  
  public static final int test_design_checkbox = 0x7f0d01db;
  
  public static final int test_reflow_chipgroup = 0x7f0d01dc;
  
  public static final int test_toolbar = 0x7f0d01dd;
  
  public static final int test_toolbar_custom_background = 0x7f0d01de;
  
  public static final int test_toolbar_elevation = 0x7f0d01df;
  
  public static final int test_toolbar_surface = 0x7f0d01e0;
  
  public static final int text_view_with_line_height_from_appearance = 0x7f0d01e1;
  
  public static final int text_view_with_line_height_from_layout = 0x7f0d01e2;
  
  public static final int text_view_with_line_height_from_style = 0x7f0d01e3;
  
  public static final int text_view_with_theme_line_height = 0x7f0d01e4;
  
  public static final int text_view_without_line_height = 0x7f0d01e5;
  
  public static final int toast_layout = 0x7f0d01e6;
  
  public static final int upush_bar_image_notification = 0x7f0d01f4;
  
  public static final int upush_notification = 0x7f0d01f5;
  
  /**
   * Entry 502 (0x01f6) here directly follows upush_notification at 501 (0x01f5); the next field
   * jumps two, to 504 (0x01f8).
   */
  public static final int view_appbar = 0x7f0d01f6;
  
  public static final int view_bottomsheet_item = 0x7f0d01f8;
  
  public static final int view_buy_sell_look_select = 0x7f0d01fa;
  
  public static final int view_c2c_text_unit = 0x7f0d01fc;
  
  public static final int view_divider_vertical = 0x7f0d01fe;
  
  public static final int view_empty_common = 0x7f0d01ff;
  
  public static final int view_empty_common_need_login = 0x7f0d0200;
  
  public static final int view_empty_common_wrap = 0x7f0d0201;
  
  public static final int view_empty_common_wrap_need_login = 0x7f0d0202;
  
  public static final int view_empty_stateful_wrap = 0x7f0d0203;
  
  public static final int view_error = 0x7f0d0204;
  
  public static final int view_error_nested_scrolling = 0x7f0d0205;
  
  public static final int view_error_wrap = 0x7f0d0206;
  
  public static final int view_input_text_unit = 0x7f0d0207;
  
  public static final int view_input_text_unit_big = 0x7f0d0208;
  
  /**
   * A run of consecutive entries starts here: view_load_more at 523 (0x020b) through
   * view_progress_in_button at 528 (0x0210).
   */
  public static final int view_load_more = 0x7f0d020b;
  
  public static final int view_loading = 0x7f0d020c;
  
  public static final int view_loading_nested_scrolling = 0x7f0d020d;
  
  public static final int view_loading_wrap = 0x7f0d020e;
  
  public static final int view_password_strength = 0x7f0d020f;
  
  public static final int view_progress_in_button = 0x7f0d0210;
  
  public static final int view_select_item = 0x7f0d0213;
  
  /**
   * Entry 532 (0x0214) sits right after view_select_item at 531 (0x0213).
   */
  public static final int view_send_mail_code = 0x7f0d0214;
  
  public static final int view_setting_row = 0x7f0d0215;
  
  public static final int view_sort_action = 0x7f0d0216;
  
  public static final int view_state_bar = 0x7f0d0217;
  
  public static final int view_tab_drop_down = 0x7f0d0219;
  
  public static final int view_toolbar = 0x7f0d021c;
  
  public static final int view_toolbar_menu_colorprimary = 0x7f0d021d;
  
  /**
   * The last field holds the largest value, 0x7f0d021e, entry 542; the ascending order across the
   * class stays intact only while any field added below is given a larger value.
   */
  public static final int view_toolbar_primary = 0x7f0d021e;
}
