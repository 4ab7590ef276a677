/*
 * Maps each layout name to a fixed int, so code can name a layout by symbol instead of by a
 * literal. The class has only public static final int fields, with no methods and no state that
 * changes.
 */
package com.github.talriren.mvp;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A value edited here reaches those classes only once they are recompiled.
 */
public final class R$layout {

	/**
	 * Every value in this class shares the upper half 0x7f0d, and only the lower sixteen bits tell
	 * entries apart.
	 */
	public static final int abc_action_bar_title_item = 0x7f0d0000;
	public static final int abc_action_bar_up_container = 0x7f0d0001;
	public static final int abc_action_menu_item_layout = 0x7f0d0002;
	public static final int abc_action_menu_layout = 0x7f0d0003;
	public static final int abc_action_mode_bar = 0x7f0d0004;
	public static final int abc_action_mode_close_item_material = 0x7f0d0005;
	public static final int abc_activity_chooser_view = 0x7f0d0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
	/**
	 * Values are unique but not contiguous: the low part jumps here from 0x0007 to 0x000a, so no
	 * ID can be computed by adding an offset to another.
	 */
	public static final int abc_alert_dialog_button_bar_material = 0x7f0d000a;
	public static final int abc_alert_dialog_material = 0x7f0d000b;
	public static final int abc_alert_dialog_title_material = 0x7f0d000c;
	public static final int abc_cascading_menu_item_layout = 0x7f0d000d;
	public static final int abc_dialog_title_material = 0x7f0d000f;
	public static final int abc_expanded_menu_layout = 0x7f0d0010;
	public static final int abc_list_menu_item_checkbox = 0x7f0d0014;
	public static final int abc_list_menu_item_icon = 0x7f0d0015;
	public static final int abc_list_menu_item_layout = 0x7f0d0016;
	public static final int abc_list_menu_item_radio = 0x7f0d0017;
	public static final int abc_popup_menu_header_item_layout = 0x7f0d0018;
	public static final int abc_popup_menu_item_layout = 0x7f0d0019;
	public static final int abc_screen_content_include = 0x7f0d001b;
	public static final int abc_screen_simple = 0x7f0d001c;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0d001d;
	public static final int abc_screen_toolbar = 0x7f0d001e;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001f;
	public static final int abc_search_view = 0x7f0d0020;
	public static final int abc_select_dialog_material = 0x7f0d0021;
	public static final int abc_tooltip = 0x7f0d0024;
	/**
	 * Names run in alphabetical order and the values rise with them, so the last field holds the
	 * largest value, 0x7f0d01d9.
	 */
	public static final int custom_dialog = 0x7f0d00a7;
	public static final int notification_action = 0x7f0d01bc;
	public static final int notification_action_tombstone = 0x7f0d01bd;
	public static final int notification_template_custom_big = 0x7f0d01c4;
	public static final int notification_template_icon_group = 0x7f0d01c5;
	public static final int notification_template_part_chronometer = 0x7f0d01c9;
	public static final int notification_template_part_time = 0x7f0d01ca;
	public static final int select_dialog_item_material = 0x7f0d01d5;
	public static final int select_dialog_multichoice_material = 0x7f0d01d6;
	public static final int select_dialog_singlechoice_material = 0x7f0d01d7;
	public static final int support_simple_spinner_dropdown_item = 0x7f0d01d9;
}
