/*
 * Holds integer identifiers for string resources as public static final int constants, one per
 * name, read statically by other code. Values rise strictly in declaration order with no
 * duplicates, and the whole range, 2131886080 to 2131887906, lies above every layout and plural
 * identifier and below every xml identifier, so no int is shared with those classes. Because the
 * compiler inlines each constant into its readers, a changed value only reaches code that is
 * recompiled against it.
 */
package com.wk.chart;

/**
 * Final and made only of static constants, so it is never instantiated or extended.
 */
public final class R$string {
    /**
     * Lowest value in the class, 2131886080; the six fields from here run one apart up to
     * 2131886085.
     */
    public static final int abc_action_bar_home_description = 2131886080;
    public static final int abc_action_bar_up_description = 2131886081;
    public static final int abc_action_menu_overflow_description = 2131886082;
    public static final int abc_action_mode_done = 2131886083;
    public static final int abc_activity_chooser_view_see_all = 2131886084;
    public static final int abc_activitychooserview_choose_application = 2131886085;
    /**
     * Follows 2131886085 with 2131886087, skipping one number that no field of this class carries.
     */
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * Jumps from 2131886107 to 2131886177, and the next fields keep leaving wide gaps, 2131886355
     * and then 2131886538, so identifiers cannot be derived by counting entries.
     */
    public static final int appbar_scrolling_view_behavior = 2131886177;
    public static final int bottom_sheet_behavior = 2131886355;
    /**
     * Starts a run of five consecutive values, 2131886538 to 2131886542, before the following
     * field jumps to 2131886954.
     */
    public static final int character_counter_content_description = 2131886538;
    public static final int character_counter_overflowed_content_description = 2131886539;
    public static final int character_counter_pattern = 2131886540;
    public static final int chip_text = 2131886541;
    public static final int clear_text_end_icon_content_description = 2131886542;
    /**
     * Jumps from 2131886542 to 2131886954; 2131886973 follows, then a run of three consecutive
     * values.
     */
    public static final int error_icon_content_description = 2131886954;
    public static final int exposed_dropdown_menu_content_description = 2131886973;
    public static final int fab_transformation_scrim_behavior = 2131886974;
    public static final int fab_transformation_sheet_behavior = 2131886975;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887141;
    public static final int icon_content_description = 2131887187;
    /**
     * From here the values run without gaps from 2131887432 to 2131887465, one per field, the
     * longest unbroken run in this class at 34 values.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887432;
    public static final int mtrl_chip_close_icon_content_description = 2131887433;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887434;
    public static final int mtrl_picker_a11y_next_month = 2131887435;
    public static final int mtrl_picker_a11y_prev_month = 2131887436;
    public static final int mtrl_picker_announce_current_selection = 2131887437;
    public static final int mtrl_picker_cancel = 2131887438;
    public static final int mtrl_picker_confirm = 2131887439;
    public static final int mtrl_picker_date_header_selected = 2131887440;
    public static final int mtrl_picker_date_header_title = 2131887441;
    public static final int mtrl_picker_date_header_unselected = 2131887442;
    public static final int mtrl_picker_day_of_week_column_header = 2131887443;
    public static final int mtrl_picker_invalid_format = 2131887444;
    public static final int mtrl_picker_invalid_format_example = 2131887445;
    public static final int mtrl_picker_invalid_format_use = 2131887446;
    public static final int mtrl_picker_invalid_range = 2131887447;
    public static final int mtrl_picker_navigate_to_year_description = 2131887448;
    public static final int mtrl_picker_out_of_range = 2131887449;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887450;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887451;
    public static final int mtrl_picker_range_header_selected = 2131887452;
    public static final int mtrl_picker_range_header_title = 2131887453;
    public static final int mtrl_picker_range_header_unselected = 2131887454;
    public static final int mtrl_picker_save = 2131887455;
    public static final int mtrl_picker_text_input_date_hint = 2131887456;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887457;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887458;
    public static final int mtrl_picker_text_input_day_abbr = 2131887459;
    public static final int mtrl_picker_text_input_month_abbr = 2131887460;
    public static final int mtrl_picker_text_input_year_abbr = 2131887461;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887462;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887463;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887464;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887465;
    /**
     * Jumps from 2131887465 to 2131887480, then runs without gaps to 2131887484 before skipping to
     * 2131887537.
     */
    public static final int password_toggle_content_description = 2131887480;
    public static final int path_password_eye = 2131887481;
    public static final int path_password_eye_mask_strike_through = 2131887482;
    public static final int path_password_eye_mask_visible = 2131887483;
    public static final int path_password_strike_through = 2131887484;
    public static final int search_menu_title = 2131887537;
    /**
     * Lies 81 above the previous field, 2131887537, and 276 below the next, 2131887894; no value
     * appears twice anywhere in the class.
     */
    public static final int status_bar_notification_info_overflow = 2131887618;
    /**
     * The wk_ fields form one contiguous block of thirteen values, 2131887894 to 2131887906, one
     * number per field in declaration order.
     */
    public static final int wk_change_amount = 2131887894;
    public static final int wk_change_proportion = 2131887895;
    public static final int wk_close = 2131887896;
    public static final int wk_depth_chart = 2131887897;
    public static final int wk_high = 2131887898;
    public static final int wk_k_chart = 2131887899;
    public static final int wk_low = 2131887900;
    public static final int wk_open = 2131887901;
    public static final int wk_price = 2131887902;
    public static final int wk_time_value = 2131887903;
    public static final int wk_total_amount = 2131887904;
    public static final int wk_total_cost = 2131887905;
    /**
     * Highest value in the class, 2131887906, still below the smallest xml identifier, 2132082691.
     */
    public static final int wk_volume = 2131887906;
}
