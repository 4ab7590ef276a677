/*
 * Holds compile-time integer ids for drawable resources, one public static final int per resource
 * name, so Java code can hand a drawable to Android resource APIs by number rather than by string.
 * Nothing here runs; callers read a field such as ic_close and pass its value to a lookup that
 * resolves it against the app's packaged resources. Every value starts with 0x7f08 and only the
 * low half varies. Fields are declared in name order, and their ids rise strictly in that same
 * order, so no two fields share an id.
 */
package io.bithumb.android.usersession;

/**
 * Final and made only of static fields, so it cannot be subclassed and an instance would carry
 * nothing; every value is read through the class name, as in R$drawable.ic_copy giving 0x7f080171.
 * Each field is a static final int with a constant initializer, so javac copies the number into
 * every class that reads it. A class compiled against an older value keeps that older number until
 * it is itself rebuilt.
 */
public final class R$drawable {
    /**
     * The lowest id here is 0x7f08000c; values 0x7f080000 to 0x7f08000b have no field in this
     * class. The fields a1 to a27 are ordered as strings, not as numbers. a1 gets 0x7f08000c, then
     * a10 through a19 take 0x7f08000d to 0x7f080016, and only after them does a2 get 0x7f080017.
     * Code that forms an id by adding 1 to a1 to reach a2 would land on a10, so each of these must
     * be used through its own field.
     */
    public static final int a1 = 0x7f08000c;
    public static final int a10 = 0x7f08000d;
    public static final int a11 = 0x7f08000e;
    public static final int a12 = 0x7f08000f;
    public static final int a13 = 0x7f080010;
    public static final int a14 = 0x7f080011;
    public static final int a15 = 0x7f080012;
    public static final int a16 = 0x7f080013;
    public static final int a17 = 0x7f080014;
    public static final int a18 = 0x7f080015;
    public static final int a19 = 0x7f080016;
    public static final int a2 = 0x7f080017;
    public static final int a20 = 0x7f080018;
    public static final int a21 = 0x7f080019;
    public static final int a22 = 0x7f08001a;
    public static final int a23 = 0x7f08001b;
    public static final int a24 = 0x7f08001c;
    public static final int a25 = 0x7f08001d;
    public static final int a26 = 0x7f08001e;
    public static final int a27 = 0x7f08001f;
    /**
     * The same string order continues here: a20 to a27 take 0x7f080018 to 0x7f08001f before a3
     * arrives at 0x7f080020. So a3 minus a2 is 9, not 1, and a4 to a9 then follow one apart, up to
     * 0x7f080026.
     */
    public static final int a3 = 0x7f080020;
    public static final int a4 = 0x7f080021;
    public static final int a5 = 0x7f080022;
    public static final int a6 = 0x7f080023;
    public static final int a7 = 0x7f080024;
    public static final int a8 = 0x7f080025;
    public static final int a9 = 0x7f080026;
    /**
     * The abc_ block runs without a gap from 0x7f080027 here to 0x7f08007c at abc_vector_test, 86
     * consecutive values. For example, abc_edit_text_material, the 21st field of the block, is
     * 0x7f08003b. This density holds only inside the block, so it is no basis for arithmetic
     * across the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080027;
    public static final int abc_action_bar_item_background_material = 0x7f080028;
    public static final int abc_btn_borderless_material = 0x7f080029;
    public static final int abc_btn_check_material = 0x7f08002a;
    public static final int abc_btn_check_material_anim = 0x7f08002b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002d;
    public static final int abc_btn_colored_material = 0x7f08002e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08002f;
    public static final int abc_btn_radio_material = 0x7f080030;
    public static final int abc_btn_radio_material_anim = 0x7f080031;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080032;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080033;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080034;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080035;
    public static final int abc_cab_background_internal_bg = 0x7f080036;
    public static final int abc_cab_background_top_material = 0x7f080037;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080038;
    public static final int abc_control_background_material = 0x7f080039;
    public static final int abc_dialog_material_background = 0x7f08003a;
    public static final int abc_edit_text_material = 0x7f08003b;
    public static final int abc_ic_ab_back_material = 0x7f08003c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003d;
    public static final int abc_ic_clear_material = 0x7f08003e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003f;
    public static final int abc_ic_go_search_api_material = 0x7f080040;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080041;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080042;
    public static final int abc_ic_menu_overflow_material = 0x7f080043;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080044;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080045;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080046;
    public static final int abc_ic_search_api_material = 0x7f080047;
    public static final int abc_ic_star_black_16dp = 0x7f080048;
    public static final int abc_ic_star_black_36dp = 0x7f080049;
    public static final int abc_ic_star_black_48dp = 0x7f08004a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08004b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08004c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08004d;
    public static final int abc_ic_voice_search_api_material = 0x7f08004e;
    public static final int abc_item_background_holo_dark = 0x7f08004f;
    public static final int abc_item_background_holo_light = 0x7f080050;
    public static final int abc_list_divider_material = 0x7f080051;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080052;
    public static final int abc_list_focused_holo = 0x7f080053;
    public static final int abc_list_longpressed_holo = 0x7f080054;
    public static final int abc_list_pressed_holo_dark = 0x7f080055;
    public static final int abc_list_pressed_holo_light = 0x7f080056;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080057;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080058;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080059;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005a;
    public static final int abc_list_selector_holo_dark = 0x7f08005b;
    public static final int abc_list_selector_holo_light = 0x7f08005c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005e;
    public static final int abc_ratingbar_indicator_material = 0x7f08005f;
    public static final int abc_ratingbar_material = 0x7f080060;
    public static final int abc_ratingbar_small_material = 0x7f080061;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080062;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080063;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080064;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080065;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080066;
    public static final int abc_seekbar_thumb_material = 0x7f080067;
    public static final int abc_seekbar_tick_mark_material = 0x7f080068;
    public static final int abc_seekbar_track_material = 0x7f080069;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006a;
    public static final int abc_spinner_textfield_background_material = 0x7f08006b;
    public static final int abc_switch_thumb_material = 0x7f08006c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006d;
    public static final int abc_tab_indicator_material = 0x7f08006e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006f;
    public static final int abc_text_cursor_material = 0x7f080070;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080071;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080072;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080073;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080074;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080075;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080076;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;
    public static final int abc_textfield_search_material = 0x7f08007b;
    public static final int abc_vector_test = 0x7f08007c;
    public static final int action_bar_navigation_icon = 0x7f08007d;
    public static final int action_bar_navigation_icon_white = 0x7f08007e;
    /**
     * The value 0x7f08007f, between action_bar_navigation_icon_white and this field, has no field
     * in this class, and the next line jumps further, from 0x7f080080 to 0x7f08008b. The ids are
     * therefore not a dense range, and no loop or fixed offset over them yields valid drawables.
     */
    public static final int address_select_selector = 0x7f080080;
    public static final int avd_hide_password = 0x7f08008b;
    public static final int avd_show_password = 0x7f08008c;
    public static final int banner_indicator_normal = 0x7f08008e;
    public static final int banner_indicator_selected = 0x7f08008f;
    public static final int bg_assets_address_remark = 0x7f08009d;
    public static final int bg_assets_download = 0x7f08009e;
    public static final int bg_assets_search = 0x7f08009f;
    public static final int bg_c2c_order_detail_pay_way_selector = 0x7f0800ab;
    public static final int bg_coin_unit = 0x7f0800af;
    public static final int bg_dialog_loading = 0x7f0800b2;
    public static final int bg_grdient_promary = 0x7f0800b4;
    public static final int bg_rect_warn = 0x7f0800bc;
    public static final int bg_round4_assets_transfer_family = 0x7f0800c0;
    public static final int bg_round4_buy = 0x7f0800c1;
    public static final int bg_round4_coming = 0x7f0800c3;
    public static final int bg_round4_control_normal = 0x7f0800c4;
    public static final int bg_round4_primary_alpha10 = 0x7f0800c5;
    public static final int bg_round4_primary_alpha5 = 0x7f0800c6;
    public static final int bg_round4_sell = 0x7f0800c7;
    public static final int bg_round4_surface = 0x7f0800ca;
    public static final int bg_round4_text_primary = 0x7f0800cb;
    public static final int bg_round4_tx = 0x7f0800cc;
    public static final int bg_round4_warn = 0x7f0800cd;
    public static final int brvah_sample_footer_loading = 0x7f0800d6;
    public static final int brvah_sample_footer_loading_progress = 0x7f0800d7;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800da;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800db;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800dc;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800dd;
    public static final int btn_radio_off_mtrl = 0x7f0800de;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800df;
    public static final int btn_radio_on_mtrl = 0x7f0800e0;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e1;
    public static final int chg_minus_filcker = 0x7f0800e3;
    public static final int chg_plus_filcker = 0x7f0800e4;
    public static final int circle_text_color_primary = 0x7f0800e5;
    /**
     * Each currency has three fields whose ids sit side by side; for example coin_icon_cny,
     * coin_icon_cny_checked and coin_icon_cny_nomal are 0x7f0800e6, 0x7f0800e7 and 0x7f0800e8.
     * They are adjacent only because their names sort together. Stepping from the base id to a
     * variant by adding 1 or 2 is not something these fields promise, so refer to each one by
     * name.
     */
    public static final int coin_icon_cny = 0x7f0800e6;
    public static final int coin_icon_cny_checked = 0x7f0800e7;
    public static final int coin_icon_cny_nomal = 0x7f0800e8;
    public static final int coin_icon_eur = 0x7f0800e9;
    public static final int coin_icon_eur_checked = 0x7f0800ea;
    public static final int coin_icon_eur_nomal = 0x7f0800eb;
    public static final int coin_icon_gbp = 0x7f0800ec;
    public static final int coin_icon_gbp_checked = 0x7f0800ed;
    public static final int coin_icon_gbp_nomal = 0x7f0800ee;
    public static final int coin_icon_jpy = 0x7f0800ef;
    public static final int coin_icon_jpy_checked = 0x7f0800f0;
    public static final int coin_icon_jpy_nomal = 0x7f0800f1;
    public static final int coin_icon_krw = 0x7f0800f2;
    public static final int coin_icon_krw_checked = 0x7f0800f3;
    public static final int coin_icon_krw_nomal = 0x7f0800f4;
    public static final int coin_icon_usd = 0x7f0800f5;
    public static final int coin_icon_usd_checked = 0x7f0800f6;
    public static final int coin_icon_usd_nomal = 0x7f0800f7;
    public static final int common_full_open_on_phone = 0x7f0800f9;
    public static final int common_google_signin_btn_icon_dark = 0x7f0800fa;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800fb;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800fc;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800fd;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0800fe;
    public static final int common_google_signin_btn_icon_light = 0x7f0800ff;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080100;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080101;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080102;
    public static final int common_google_signin_btn_text_dark = 0x7f080103;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080104;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080105;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080106;
    public static final int common_google_signin_btn_text_disabled = 0x7f080107;
    public static final int common_google_signin_btn_text_light = 0x7f080108;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080109;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08010a;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08010b;
    public static final int design_bottom_navigation_item_background = 0x7f08010d;
    public static final int design_fab_background = 0x7f08010e;
    public static final int design_ic_visibility = 0x7f08010f;
    public static final int design_ic_visibility_off = 0x7f080110;
    public static final int design_password_eye = 0x7f080111;
    public static final int design_snackbar_background = 0x7f080112;
    public static final int dialog_background_primary = 0x7f080113;
    public static final int dialog_background_surface = 0x7f080114;
    public static final int divider_horizontal_light = 0x7f080115;
    public static final int divider_vertical_colored = 0x7f080116;
    public static final int divider_vertical_dark = 0x7f080117;
    public static final int divider_vertical_dark2 = 0x7f080118;
    public static final int divider_vertical_light = 0x7f080119;
    public static final int eye_assets_selector = 0x7f08011d;
    public static final int googleg_disabled_color_18 = 0x7f080122;
    public static final int googleg_standard_color_18 = 0x7f080123;
    public static final int ic_add = 0x7f080129;
    public static final int ic_arrow_drop_down = 0x7f08012c;
    public static final int ic_arrow_drop_down_outline = 0x7f08012d;
    public static final int ic_arrow_drop_down_outline_selector = 0x7f08012e;
    public static final int ic_arrow_drop_down_outline_tertiary = 0x7f08012f;
    /**
     * The down and up sort arrows each come as a base field plus _checked and _normal forms, down
     * at 0x7f080131 to 0x7f080133 and up at 0x7f080134 to 0x7f080136. The tab drop-down icons
     * further on follow the same layout. As with the currency icons, the adjacency follows from
     * name order alone.
     */
    public static final int ic_arrow_sort_action_down = 0x7f080131;
    public static final int ic_arrow_sort_action_down_checked = 0x7f080132;
    public static final int ic_arrow_sort_action_down_normal = 0x7f080133;
    public static final int ic_arrow_sort_action_up = 0x7f080134;
    public static final int ic_arrow_sort_action_up_checked = 0x7f080135;
    public static final int ic_arrow_sort_action_up_normal = 0x7f080136;
    public static final int ic_arrrow = 0x7f080137;
    public static final int ic_assets_copy = 0x7f080139;
    public static final int ic_assets_deposit = 0x7f08013a;
    /**
     * ic_assets_deposit and ic_assets_deposit_kitkat are two separate ids, 0x7f08013a and
     * 0x7f08013b. Separate _kitkat fields also exist for history, search, transfer, warn,
     * withdraw, copy and trading. A caller choosing between a base form and its _kitkat form must
     * name the field it wants.
     */
    public static final int ic_assets_deposit_kitkat = 0x7f08013b;
    public static final int ic_assets_eye_close = 0x7f08013c;
    public static final int ic_assets_eye_open = 0x7f08013d;
    public static final int ic_assets_hide_help = 0x7f08013e;
    public static final int ic_assets_history = 0x7f08013f;
    public static final int ic_assets_history_kitkat = 0x7f080140;
    public static final int ic_assets_search = 0x7f080142;
    public static final int ic_assets_search_kitkat = 0x7f080143;
    public static final int ic_assets_transfer = 0x7f080144;
    /**
     * ic_assets_transfer_double sorts between ic_assets_transfer and ic_assets_transfer_kitkat.
     * That pair therefore has ids 0x7f080144 and 0x7f080146 and is not adjacent, unlike the other
     * base and _kitkat pairs around it.
     */
    public static final int ic_assets_transfer_double = 0x7f080145;
    public static final int ic_assets_transfer_kitkat = 0x7f080146;
    public static final int ic_assets_visibility_invisible = 0x7f080148;
    public static final int ic_assets_visibility_visible = 0x7f080149;
    public static final int ic_assets_warn = 0x7f08014a;
    public static final int ic_assets_warn_kitkat = 0x7f08014b;
    public static final int ic_assets_withdraw = 0x7f08014c;
    public static final int ic_assets_withdraw_kitkat = 0x7f08014d;
    public static final int ic_c2c_complete = 0x7f080153;
    public static final int ic_c2c_transfer_no_padding = 0x7f08015e;
    public static final int ic_calendar_black_24dp = 0x7f080160;
    public static final int ic_check = 0x7f080164;
    public static final int ic_check_white_48dp = 0x7f080165;
    public static final int ic_checked = 0x7f080166;
    public static final int ic_clear_black_24dp = 0x7f080167;
    public static final int ic_clear_white_48dp = 0x7f080168;
    public static final int ic_close = 0x7f080169;
    public static final int ic_close_color_on_primary = 0x7f08016b;
    public static final int ic_coin_config_warn = 0x7f08016f;
    public static final int ic_copy = 0x7f080171;
    public static final int ic_copy_kitkat = 0x7f080172;
    public static final int ic_edit_black_24dp = 0x7f080175;
    public static final int ic_empty_folder = 0x7f080176;
    public static final int ic_error_outline_white_48dp = 0x7f080177;
    public static final int ic_error_red = 0x7f080178;
    public static final int ic_info_outline_white_48dp = 0x7f080182;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080184;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080185;
    public static final int ic_markets_search = 0x7f080191;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f080192;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f080193;
    public static final int ic_mtrl_checked_circle = 0x7f080198;
    public static final int ic_mtrl_chip_checked_black = 0x7f080199;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08019a;
    public static final int ic_mtrl_chip_close_circle = 0x7f08019b;
    public static final int ic_noitication_small = 0x7f0801c2;
    public static final int ic_poster_placeholder = 0x7f0801cc;
    public static final int ic_scan = 0x7f0801cf;
    public static final int ic_scan_primary = 0x7f0801d0;
    public static final int ic_search_hint_18dp = 0x7f0801d1;
    public static final int ic_select_date_filter = 0x7f0801d2;
    public static final int ic_setting_row_arrow = 0x7f0801d4;
    public static final int ic_staking_arrow_right = 0x7f0801e1;
    public static final int ic_tab_drop_down = 0x7f0801e2;
    public static final int ic_tab_drop_down_checked = 0x7f0801e3;
    public static final int ic_tab_drop_down_normal = 0x7f0801e4;
    public static final int ic_trading = 0x7f0801ec;
    public static final int ic_trading_kitkat = 0x7f0801ed;
    public static final int ic_warning_outline_white = 0x7f0801f1;
    public static final int ic_warning_white_48dp = 0x7f0801f2;
    public static final int isb_indicator_rounded_corners = 0x7f08021c;
    public static final int isb_indicator_square_corners = 0x7f08021d;
    public static final int kyc_mark_completed = 0x7f080226;
    public static final int kyc_mark_selector = 0x7f080227;
    public static final int kyc_mark_unfinished = 0x7f080228;
    public static final int kyc_state_reverify = 0x7f080229;
    public static final int logo_bithumb_global = 0x7f08022c;
    public static final int logo_bithumb_global3 = 0x7f08022d;
    public static final int logo_bithumb_global_icon = 0x7f08022e;
    public static final int logo_bithumb_global_title = 0x7f08022f;
    public static final int logo_home_bithumb_global = 0x7f080230;
    public static final int mtrl_dialog_background = 0x7f080239;
    public static final int mtrl_dropdown_arrow = 0x7f08023a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08023b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08023c;
    public static final int mtrl_ic_cancel = 0x7f08023d;
    public static final int mtrl_ic_error = 0x7f08023e;
    public static final int mtrl_popupmenu_background = 0x7f08023f;
    public static final int mtrl_popupmenu_background_dark = 0x7f080240;
    public static final int mtrl_tabs_default_indicator = 0x7f080241;
    public static final int navigation_empty_icon = 0x7f080242;
    public static final int nis_captcha_anim_loading = 0x7f08024b;
    public static final int notification_action_background = 0x7f08024c;
    public static final int notification_bg = 0x7f08024d;
    public static final int notification_bg_low = 0x7f08024e;
    public static final int notification_bg_low_normal = 0x7f08024f;
    public static final int notification_bg_low_pressed = 0x7f080250;
    public static final int notification_bg_normal = 0x7f080251;
    public static final int notification_bg_normal_pressed = 0x7f080252;
    public static final int notification_icon_background = 0x7f080253;
    public static final int notification_template_icon_bg = 0x7f080254;
    public static final int notification_template_icon_low_bg = 0x7f080255;
    public static final int notification_tile_bg = 0x7f080256;
    public static final int notify_panel_notification_icon_bg = 0x7f080257;
    public static final int payment_mark_bg_alipay = 0x7f08025c;
    public static final int payment_mark_bg_bank_card = 0x7f08025d;
    public static final int payment_mark_bg_wechat_pay = 0x7f08025e;
    public static final int progressbar_web_view_surface = 0x7f080267;
    public static final int select_item_checked_icon = 0x7f08026a;
    public static final int selector_select_date_filter = 0x7f08026d;
    public static final int shape_circle_white = 0x7f080271;
    public static final int shape_control_normal_r20 = 0x7f080272;
    public static final int shape_difi = 0x7f080273;
    public static final int shape_etf = 0x7f080274;
    public static final int shape_event = 0x7f080275;
    public static final int shape_innovation_a10_r4 = 0x7f080276;
    public static final int shape_overlay_r20 = 0x7f080277;
    public static final int shape_primary_a10_r4 = 0x7f080278;
    public static final int shape_primary_a5_r4 = 0x7f080279;
    public static final int shape_primary_round = 0x7f08027a;
    public static final int shape_staging = 0x7f08027b;
    public static final int surface_item_background = 0x7f08027e;
    public static final int surface_item_background_dark = 0x7f08027f;
    public static final int test_custom_background = 0x7f080281;
    public static final int toast_frame = 0x7f080286;
    public static final int tooltip_frame_dark = 0x7f080287;
    public static final int tooltip_frame_light = 0x7f080288;
    public static final int umeng_push_notification_default_large_icon = 0x7f08028f;
    public static final int umeng_push_notification_default_small_icon = 0x7f080290;
    /**
     * This is the highest id in the class, 0x7f080297. The span from 0x7f08000c to here covers 652
     * possible values, yet only 338 fields are declared, which shows again that the ids are sparse
     * and must be taken field by field.
     */
    public static final int woolingbg = 0x7f080297;
}
