/*
 * Holds integer identifiers for layout resources as public static final int constants, one per
 * layout name, read by other code through the class name with no instance or setup. Every value is
 * a compile-time constant, so the Java compiler copies it into each class that reads it, and a
 * changed number here only reaches callers once they are recompiled. Values rise strictly in
 * declaration order and are all distinct, but they are not contiguous, so an identifier must come
 * from its named field rather than be computed from a neighbour.
 */
package com.wk.chart;

/**
 * Declared final and made only of static constants, so callers never create or subclass it and
 * reach every field as a static member.
 */
public final class R$layout {
    /**
     * First and lowest value in the class, 2131558400; the next field is exactly one higher, but
     * that step of one does not hold throughout.
     */
    public static final int abc_action_bar_title_item = 2131558400;
    public static final int abc_action_bar_up_container = 2131558401;
    public static final int abc_action_menu_item_layout = 2131558402;
    public static final int abc_action_menu_layout = 2131558403;
    public static final int abc_action_mode_bar = 2131558404;
    public static final int abc_action_mode_close_item_material = 2131558405;
    public static final int abc_activity_chooser_view = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    /**
     * A gap opens here: the previous field is 2131558407 and this one is 2131558410, so the two
     * numbers between them belong to no field, and adding one to a neighbour's identifier can give
     * a value that no field names.
     */
    public static final int abc_alert_dialog_button_bar_material = 2131558410;
    public static final int abc_alert_dialog_material = 2131558411;
    public static final int abc_alert_dialog_title_material = 2131558412;
    public static final int abc_cascading_menu_item_layout = 2131558413;
    /**
     * Skips one number after 2131558413, another place where stepping by one from a known field
     * would land on an unnamed value.
     */
    public static final int abc_dialog_title_material = 2131558415;
    public static final int abc_expanded_menu_layout = 2131558416;
    /**
     * Four above the previous field, 2131558416 to 2131558420, so code that walks a set of these
     * identifiers must list the named fields instead of looping over numbers.
     */
    public static final int abc_list_menu_item_checkbox = 2131558420;
    public static final int abc_list_menu_item_icon = 2131558421;
    public static final int abc_list_menu_item_layout = 2131558422;
    public static final int abc_list_menu_item_radio = 2131558423;
    public static final int abc_popup_menu_header_item_layout = 2131558424;
    public static final int abc_popup_menu_item_layout = 2131558425;
    public static final int abc_screen_content_include = 2131558427;
    public static final int abc_screen_simple = 2131558428;
    public static final int abc_screen_simple_overlay_action_mode = 2131558429;
    public static final int abc_screen_toolbar = 2131558430;
    public static final int abc_search_dropdown_item_icons_2line = 2131558431;
    public static final int abc_search_view = 2131558432;
    public static final int abc_select_dialog_material = 2131558433;
    public static final int abc_tooltip = 2131558436;
    /**
     * The widest jump in the class, from 2131558436 to 2131558567, a step of 131; the order is
     * still kept, so sorting the fields by value gives their declaration order.
     */
    public static final int custom_dialog = 2131558567;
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
     * Another large jump, from 2131558583 to 2131558816, after which the values run one apart up
     * to 2131558845.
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
    /**
     * Because these are compile-time constants they can serve as case labels in a switch
     * statement, which a value loaded at run time could not.
     */
    public static final int notification_action = 2131558844;
    public static final int notification_action_tombstone = 2131558845;
    /**
     * Skips from 2131558845 to 2131558852; later 2131558853 is followed by 2131558857 and
     * 2131558858 by 2131558869, so this tail of the class leaves several numbers unnamed.
     */
    public static final int notification_template_custom_big = 2131558852;
    public static final int notification_template_icon_group = 2131558853;
    public static final int notification_template_part_chronometer = 2131558857;
    public static final int notification_template_part_time = 2131558858;
    public static final int select_dialog_item_material = 2131558869;
    public static final int select_dialog_multichoice_material = 2131558870;
    public static final int select_dialog_singlechoice_material = 2131558871;
    /**
     * Two above 2131558871; from here to the last field the values run one apart, one per field.
     */
    public static final int support_simple_spinner_dropdown_item = 2131558873;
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
     * Last and highest value, 2131558885, which stays below the plural, string and xml
     * identifiers, so no number in this class names an entry of another kind.
     */
    public static final int text_view_without_line_height = 2131558885;
}
