/*
 * Gives each text entry a fixed int name, in the same form as the layout table but with its own
 * shared upper half, 0x7f12.
 */
package com.github.talriren.mvp;

public final class R$string {

	/**
	 * These are compile-time constants, so each is inlined into the classes that read it and a
	 * changed number reaches them only on recompilation.
	 */
	public static final int abc_action_bar_home_description = 0x7f120000;
	public static final int abc_action_bar_up_description = 0x7f120001;
	public static final int abc_action_menu_overflow_description = 0x7f120002;
	public static final int abc_action_mode_done = 0x7f120003;
	public static final int abc_activity_chooser_view_see_all = 0x7f120004;
	public static final int abc_activitychooserview_choose_application = 0x7f120005;
	/**
	 * The low part skips from 0x0005 to 0x0007 here, so an entry cannot be found by stepping one
	 * past another's value.
	 */
	public static final int abc_capital_off = 0x7f120007;
	public static final int abc_capital_on = 0x7f120008;
	public static final int abc_menu_alt_shortcut_label = 0x7f120009;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
	public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
	public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
	public static final int abc_menu_function_shortcut_label = 0x7f12000d;
	public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
	public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
	public static final int abc_menu_space_shortcut_label = 0x7f120010;
	public static final int abc_menu_sym_shortcut_label = 0x7f120011;
	public static final int abc_prepend_shortcut_label = 0x7f120012;
	public static final int abc_search_hint = 0x7f120013;
	public static final int abc_searchview_description_clear = 0x7f120014;
	public static final int abc_searchview_description_query = 0x7f120015;
	public static final int abc_searchview_description_search = 0x7f120016;
	public static final int abc_searchview_description_submit = 0x7f120017;
	public static final int abc_searchview_description_voice = 0x7f120018;
	public static final int abc_shareactionprovider_share_with = 0x7f120019;
	public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
	public static final int abc_toolbar_collapse_description = 0x7f12001b;
	/**
	 * After 0x7f12001b the values jump ahead to 0x7f1205b1 and then 0x7f120602. They still rise
	 * with the names, so every ID stays distinct.
	 */
	public static final int search_menu_title = 0x7f1205b1;
	public static final int status_bar_notification_info_overflow = 0x7f120602;
}
