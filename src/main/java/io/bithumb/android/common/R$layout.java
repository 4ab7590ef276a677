/*
 * Maps layout resource names to fixed int identifiers, one public static final int per layout, so
 * other code can pick a layout by name. There are no methods and no state beyond these constants,
 * and nothing is computed at run time. Each field is a compile-time constant set from a literal,
 * so the Java compiler copies the number into every class that reads it, and a changed value only
 * reaches callers that are recompiled. Reading down the class, each value is larger than the one
 * above it and the names are in ASCII sort order, so no two layouts share an identifier.
 */
package io.bithumb.android.common;

/**
 * Declared final so it cannot be subclassed; every member is static, so the constants are read
 * through the class name rather than through an instance.
 */
public final class R$layout {
    /**
     * Values start at 2131558400 and rise by exactly one per entry through
     * abc_expanded_menu_layout at 2131558416, so this first block of seventeen has no gaps.
     */
    public static final int abc_action_bar_title_item = 2131558400;
    public static final int abc_action_bar_up_container = 2131558401;
    public static final int abc_action_menu_item_layout = 2131558402;
    public static final int abc_action_menu_layout = 2131558403;
    public static final int abc_action_mode_bar = 2131558404;
    public static final int abc_action_mode_close_item_material = 2131558405;
    public static final int abc_activity_chooser_view = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    public static final int abc_activity_fragment = 2131558408;
    public static final int abc_activity_list = 2131558409;
    public static final int abc_alert_dialog_button_bar_material = 2131558410;
    public static final int abc_alert_dialog_material = 2131558411;
    public static final int abc_alert_dialog_title_material = 2131558412;
    public static final int abc_cascading_menu_item_layout = 2131558413;
    public static final int abc_dialog_message_alert = 2131558414;
    public static final int abc_dialog_title_material = 2131558415;
    public static final int abc_expanded_menu_layout = 2131558416;
    /**
     * The value jumps from 2131558416 to 2131558419 here, leaving 2131558417 and 2131558418 absent
     * from this class. An identifier therefore cannot be found by adding one to its neighbour;
     * refer to each layout by its constant name.
     */
    public static final int abc_layout_list = 2131558419;
    public static final int abc_list_menu_item_checkbox = 2131558420;
    public static final int abc_list_menu_item_icon = 2131558421;
    public static final int abc_list_menu_item_layout = 2131558422;
    public static final int abc_list_menu_item_radio = 2131558423;
    public static final int abc_popup_menu_header_item_layout = 2131558424;
    public static final int abc_popup_menu_item_layout = 2131558425;
    public static final int abc_recycler_view = 2131558426;
    public static final int abc_screen_content_include = 2131558427;
    public static final int abc_screen_simple = 2131558428;
    public static final int abc_screen_simple_overlay_action_mode = 2131558429;
    public static final int abc_screen_toolbar = 2131558430;
    public static final int abc_search_dropdown_item_icons_2line = 2131558431;
    public static final int abc_search_view = 2131558432;
    public static final int abc_select_dialog_material = 2131558433;
    public static final int abc_stateful_list = 2131558434;
    public static final int abc_stateful_list_nested_scrolling = 2131558435;
    public static final int abc_tooltip = 2131558436;
    /**
     * A larger gap: abc_tooltip is 2131558436 and this entry is 2131558554, so none of the 117
     * values between them appears in this class.
     */
    public static final int bottom_sheet_items = 2131558554;
    public static final int brvah_quick_view_load_more = 2131558560;
    public static final int custom_dialog = 2131558567;
    public static final int dailog_captcha = 2131558568;
    public static final int design_bottom_navigation_item = 2131558569;
    public static final int design_bottom_sheet_dialog = 2131558570;
    public static final int design_layout_snackbar = 2131558571;
    public static final int design_layout_snackbar_include = 2131558572;
    public static final int design_layout_tab_icon = 2131558573;
    public static final int design_layout_tab_text = 2131558574;
    public static final int design_menu_item_action_area = 2131558575;
    public static final int design_navigation_item = 2131558576;
    public static final int design_navigation_item_header = 2131558577;
    public static final int design_navigation_item_separator = 2131558578;
    public static final int design_navigation_item_subheader = 2131558579;
    public static final int design_navigation_menu = 2131558580;
    public static final int design_navigation_menu_item = 2131558581;
    public static final int design_text_input_end_icon = 2131558582;
    public static final int design_text_input_start_icon = 2131558583;
    /**
     * dialog_captcha_tip (2131558590) follows design_text_input_start_icon (2131558583). Numeric
     * order still matches name order even where the values skip ahead, because "design" sorts
     * before "dialog".
     */
    public static final int dialog_captcha_tip = 2131558590;
    public static final int dialog_loading = 2131558601;
    public static final int isb_indicator = 2131558676;
    public static final int layout_banner = 2131558686;
    public static final int list_item_coin_unit = 2131558777;
    public static final int list_item_popup_menu = 2131558808;
    public static final int merge_load_more = 2131558815;
    /**
     * From here through mtrl_picker_text_input_date_range the values run without gaps, from
     * 2131558816 to 2131558843. They continue straight on into the notification_ entries, which
     * end at 2131558858.
     */
    public static final int mtrl_alert_dialog = 2131558816;
    public static final int mtrl_alert_dialog_actions = 2131558817;
    public static final int mtrl_alert_dialog_title = 2131558818;
    public static final int mtrl_alert_select_dialog_item = 2131558819;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558820;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558821;
    public static final int mtrl_calendar_day = 2131558822;
    public static final int mtrl_calendar_day_of_week = 2131558823;
    public static final int mtrl_calendar_days_of_week = 2131558824;
    public static final int mtrl_calendar_horizontal = 2131558825;
    public static final int mtrl_calendar_month = 2131558826;
    public static final int mtrl_calendar_month_labeled = 2131558827;
    public static final int mtrl_calendar_month_navigation = 2131558828;
    public static final int mtrl_calendar_months = 2131558829;
    public static final int mtrl_calendar_vertical = 2131558830;
    public static final int mtrl_calendar_year = 2131558831;
    public static final int mtrl_layout_snackbar = 2131558832;
    public static final int mtrl_layout_snackbar_include = 2131558833;
    public static final int mtrl_picker_actions = 2131558834;
    public static final int mtrl_picker_dialog = 2131558835;
    public static final int mtrl_picker_fullscreen = 2131558836;
    public static final int mtrl_picker_header_dialog = 2131558837;
    public static final int mtrl_picker_header_fullscreen = 2131558838;
    public static final int mtrl_picker_header_selection_text = 2131558839;
    public static final int mtrl_picker_header_title_text = 2131558840;
    public static final int mtrl_picker_header_toggle = 2131558841;
    public static final int mtrl_picker_text_input_date = 2131558842;
    public static final int mtrl_picker_text_input_date_range = 2131558843;
    public static final int notification_action = 2131558844;
    public static final int notification_action_tombstone = 2131558845;
    public static final int notification_media_action = 2131558846;
    public static final int notification_media_cancel_action = 2131558847;
    public static final int notification_template_big_media = 2131558848;
    public static final int notification_template_big_media_custom = 2131558849;
    public static final int notification_template_big_media_narrow = 2131558850;
    public static final int notification_template_big_media_narrow_custom = 2131558851;
    public static final int notification_template_custom_big = 2131558852;
    public static final int notification_template_icon_group = 2131558853;
    public static final int notification_template_lines_media = 2131558854;
    public static final int notification_template_media = 2131558855;
    public static final int notification_template_media_custom = 2131558856;
    public static final int notification_template_part_chronometer = 2131558857;
    public static final int notification_template_part_time = 2131558858;
    /**
     * popup_items_selector at 2131558862 resumes after notification_template_part_time
     * (2131558858), skipping the three values 2131558859 to 2131558861.
     */
    public static final int popup_items_selector = 2131558862;
    public static final int select_dialog_item_material = 2131558869;
    public static final int select_dialog_multichoice_material = 2131558870;
    public static final int select_dialog_singlechoice_material = 2131558871;
    public static final int support_simple_spinner_dropdown_item = 2131558873;
    /**
     * These names sort after support_ and before text_view_, and their values, 2131558874 to
     * 2131558880, sit in that same place. Every entry in this class keeps that match between name
     * order and value order.
     */
    public static final int test_action_chip = 2131558874;
    public static final int test_design_checkbox = 2131558875;
    public static final int test_reflow_chipgroup = 2131558876;
    public static final int test_toolbar = 2131558877;
    public static final int test_toolbar_custom_background = 2131558878;
    public static final int test_toolbar_elevation = 2131558879;
    public static final int test_toolbar_surface = 2131558880;
    public static final int text_view_with_line_height_from_appearance = 2131558881;
    public static final int text_view_with_line_height_from_layout = 2131558882;
    public static final int text_view_with_line_height_from_style = 2131558883;
    public static final int text_view_with_theme_line_height = 2131558884;
    /**
     * text_view_without_line_height sorts after text_view_with_theme_line_height because the
     * underscore (ASCII 95) comes before the letter o (ASCII 111). Its value, 2131558885, is
     * correspondingly the larger.
     */
    public static final int text_view_without_line_height = 2131558885;
    public static final int toast_layout = 2131558886;
    /**
     * The two upush_ entries, 2131558900 and 2131558901, come after a thirteen-value gap following
     * toast_layout at 2131558886.
     */
    public static final int upush_bar_image_notification = 2131558900;
    public static final int upush_notification = 2131558901;
    /**
     * From view_appbar to view_divider_vertical the values step by two (2131558902, 904, 906, 908,
     * 910), so the odd values 903 to 909 in that span are not used here.
     */
    public static final int view_appbar = 2131558902;
    public static final int view_bottomsheet_item = 2131558904;
    public static final int view_buy_sell_look_select = 2131558906;
    public static final int view_c2c_text_unit = 2131558908;
    public static final int view_divider_vertical = 2131558910;
    public static final int view_empty_common = 2131558911;
    public static final int view_empty_common_need_login = 2131558912;
    public static final int view_empty_common_wrap = 2131558913;
    public static final int view_empty_common_wrap_need_login = 2131558914;
    public static final int view_empty_stateful_wrap = 2131558915;
    public static final int view_error = 2131558916;
    public static final int view_error_nested_scrolling = 2131558917;
    public static final int view_error_wrap = 2131558918;
    public static final int view_input_text_unit = 2131558919;
    public static final int view_input_text_unit_big = 2131558920;
    public static final int view_load_more = 2131558923;
    /**
     * view_load_more (2131558923) is placed before view_loading because the underscore sorts
     * before the letter i. The values follow the same order, 2131558923 then 2131558924.
     */
    public static final int view_loading = 2131558924;
    public static final int view_loading_nested_scrolling = 2131558925;
    public static final int view_loading_wrap = 2131558926;
    public static final int view_password_strength = 2131558927;
    public static final int view_progress_in_button = 2131558928;
    public static final int view_select_item = 2131558931;
    public static final int view_send_mail_code = 2131558932;
    public static final int view_setting_row = 2131558933;
    public static final int view_sort_action = 2131558934;
    public static final int view_state_bar = 2131558935;
    public static final int view_tab_drop_down = 2131558937;
    public static final int view_toolbar = 2131558940;
    public static final int view_toolbar_menu_colorprimary = 2131558941;
    /**
     * The largest layout value in this class, 2131558942, so every constant here lies between
     * 2131558400 and 2131558942 inclusive.
     */
    public static final int view_toolbar_primary = 2131558942;
}
