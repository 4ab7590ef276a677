/*
 * Maps resource names to int identifiers: each public static final field holds the number that
 * other code hands to the platform's resource lookups. There are no methods and no state beyond
 * these constants, so nothing here depends on call order. Every value follows the standard Android
 * resource id layout: 0x7f in the top byte for the app's own package, 0x08 as the type byte shared
 * by all fields, and an entry number in the low 16 bits. Entry numbers follow the lexicographic
 * order of the field names by character code, so digits sort before '_' and '_' sorts before
 * lowercase letters. The values must match the resource table packaged with the app, because
 * lookups go by number, not by field name.
 */
package io.bithumb.android;

/**
 * Declared final, so no subclass can add ids under this name or hide these. Every member is
 * static, so code reads the ids through the class and never needs an instance. Each field has a
 * constant initializer, which makes it a constant variable in Java terms. It can therefore serve
 * as a switch case label, and code that reads it gets the number fixed in when that code is built.
 * A changed value here reaches such a reader only after the reader is rebuilt too.
 */
public final class R$drawable {

    /**
     * Entry 0x000c, decimal 12, is the lowest entry declared here: 0x7f080000 plus 0x000c gives
     * 0x7f08000c. Every value in this class starts with 0x7f, so none can equal 0, which the
     * platform's resource calls treat as meaning no resource. All values are also positive as Java
     * ints, since 0x7f08xxxx is below 0x80000000.
     */
    public static final int a1 = 0x7f08000c;

    /**
     * a10 sits right after a1 because the names sort as strings: once the shared text 'a1' runs
     * out, the shorter name comes first. Then 'a10' through 'a19' take entries 0x0d to 0x16 (13 to
     * 22) before a2 appears.
     */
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

    /**
     * a2 is entry 0x17, decimal 23, not 13, so arithmetic on the digit suffix fails: a1 + 1 equals
     * 0x7f08000d, which is a10. A caller that wants the n-th member of this series must look the
     * field up by name or keep its own table rather than add n to a1.
     */
    public static final int a2 = 0x7f080017;

    /**
     * a20 to a27 fill 0x18 to 0x1f (24 to 31), again ordered by the character after '2'.
     */
    public static final int a20 = 0x7f080018;

    public static final int a21 = 0x7f080019;

    public static final int a22 = 0x7f08001a;

    public static final int a23 = 0x7f08001b;

    public static final int a24 = 0x7f08001c;

    public static final int a25 = 0x7f08001d;

    public static final int a26 = 0x7f08001e;

    public static final int a27 = 0x7f08001f;

    /**
     * a3 is 0x20, decimal 32, placed straight after a27 at 0x1f because the string '27' sorts
     * before '3'.
     */
    public static final int a3 = 0x7f080020;

    public static final int a4 = 0x7f080021;

    public static final int a5 = 0x7f080022;

    public static final int a6 = 0x7f080023;

    public static final int a7 = 0x7f080024;

    public static final int a8 = 0x7f080025;

    /**
     * a9, entry 0x26 (38), ends the series. The next name, beginning 'abc', follows it because the
     * digit '9' has character code 0x39, below 'b' at 0x62.
     */
    public static final int a9 = 0x7f080026;

    /**
     * Entry 0x27, decimal 39. From here to the end of the class each value is exactly one more
     * than the field above it, so entry = 12 + the field's position among the 724 declarations,
     * counting a1 as position 0. This field is position 27, and 12 + 27 = 39.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080027;

    public static final int abc_action_bar_item_background_material = 0x7f080028;

    public static final int abc_btn_borderless_material = 0x7f080029;

    /**
     * abc_btn_check_material (0x2a) precedes abc_btn_check_material_anim (0x2b) because a name
     * that is a whole prefix of another sorts first. The same rule places each variant ending in
     * _anim, _white, _kitkat, _buy or _sell after its base name throughout the class.
     */
    public static final int abc_btn_check_material = 0x7f08002a;

    public static final int abc_btn_check_material_anim = 0x7f08002b;

    /**
     * The numeric tails are zero-padded, so string order and numeric order agree: _000 takes 0x2c
     * (44) and _015 takes 0x2d (45). The same holds for the _00001/_00012 and _000/_005 pairs
     * further down.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002d;

    public static final int abc_btn_colored_material = 0x7f08002e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08002f;

    /**
     * The radio group repeats the check group's layout four entries later: the base name at 0x30,
     * _anim at 0x31, then _to_on_mtrl_000 and _015 at 0x32 and 0x33.
     */
    public static final int abc_btn_radio_material = 0x7f080030;

    public static final int abc_btn_radio_material_anim = 0x7f080031;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080032;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080033;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080034;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080035;

    /**
     * abc_cab_background_internal_bg (0x36) sorts before abc_cab_background_top_material (0x37)
     * because 'i' < 't'. top_material comes before top_mtrl_alpha because, after the shared
     * 'top_m', 'a' < 't'.
     */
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

    /**
     * The six star names split on the word after 'star_'. 'black' sorts before 'half', so the
     * 16dp, 36dp and 48dp sizes of the first set take 0x48 to 0x4a (72 to 74) and the second set
     * takes 0x4b to 0x4d (75 to 77). Within each set the two-digit sizes compare character by
     * character, which here matches numeric order.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080048;

    public static final int abc_ic_star_black_36dp = 0x7f080049;

    public static final int abc_ic_star_black_48dp = 0x7f08004a;

    public static final int abc_ic_star_half_black_16dp = 0x7f08004b;

    public static final int abc_ic_star_half_black_36dp = 0x7f08004c;

    public static final int abc_ic_star_half_black_48dp = 0x7f08004d;

    public static final int abc_ic_voice_search_api_material = 0x7f08004e;

    /**
     * Names that differ only in a final _dark or _light keep _dark first ('d' < 'l'). That gives
     * adjacent pairs such as 0x4f/0x50 here and 0x55/0x56 for the pressed pair below.
     */
    public static final int abc_item_background_holo_dark = 0x7f08004f;

    public static final int abc_item_background_holo_light = 0x7f080050;

    public static final int abc_list_divider_material = 0x7f080051;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080052;

    public static final int abc_list_focused_holo = 0x7f080053;

    public static final int abc_list_longpressed_holo = 0x7f080054;

    public static final int abc_list_pressed_holo_dark = 0x7f080055;

    public static final int abc_list_pressed_holo_light = 0x7f080056;

    /**
     * The two selector_background_transition names (0x57, 0x58) sort before selector_disabled
     * (0x59, 0x5a) and selector_holo (0x5b, 0x5c). After 'selector_' the letters compare 'b' < 'd'
     * < 'h'.
     */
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

    /**
     * The six text-select handle ids run left, middle, right ('l' < 'm' < 'r'), each as a _dark
     * then _light pair, covering 0x71 to 0x76.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080071;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080072;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080073;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080074;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080075;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080076;

    /**
     * abc_textfield_activated (0x77) and abc_textfield_default (0x78) come before the
     * abc_textfield_search_* ids (0x79 to 0x7b). After 'abc_textfield_' the letters 'a' and 'd'
     * are below 's'.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;

    public static final int abc_textfield_search_material = 0x7f08007b;

    public static final int abc_vector_test = 0x7f08007c;

    /**
     * action_bar_navigation_icon is entry 0x7d (125) and its _white variant is 0x7e (126), again
     * by the prefix rule.
     */
    public static final int action_bar_navigation_icon = 0x7f08007d;

    public static final int action_bar_navigation_icon_white = 0x7f08007e;

    /**
     * ada, entry 0x7f (127), follows the action_ names because the second letters compare 'c' <
     * 'd'. The next field moves to 0x80 with only the low 16 bits changing; the 0x7f08 upper half
     * is the same for every field in the class.
     */
    public static final int ada = 0x7f08007f;

    /**
     * address_select_selector follows ada: after the shared 'ad', 'd' sorts above 'a'.
     */
    public static final int address_select_selector = 0x7f080080;

    public static final int advcash = 0x7f080081;

    public static final int alipay_hk = 0x7f080082;

    public static final int apple_pay = 0x7f080083;

    public static final int asset_balance = 0x7f080084;

    public static final int assets_bg_bith_transfer = 0x7f080085;

    public static final int assets_ic_arrow_home_transaction_guide = 0x7f080086;

    public static final int assets_ic_bith_transfer = 0x7f080087;

    public static final int assets_ic_bith_transfer_fee = 0x7f080088;

    public static final int assets_ic_otc_transaction_guide_right = 0x7f080089;

    public static final int assets_mask_otc_transaction_guide_right = 0x7f08008a;

    public static final int avd_hide_password = 0x7f08008b;

    public static final int avd_show_password = 0x7f08008c;

    public static final int bank_transfer = 0x7f08008d;

    public static final int banner_indicator_normal = 0x7f08008e;

    public static final int banner_indicator_selected = 0x7f08008f;

    public static final int banxa = 0x7f080090;

    public static final int bch = 0x7f080091;

    public static final int belvedere_fam_icon_add = 0x7f080092;

    public static final int belvedere_ic_camera = 0x7f080093;

    public static final int belvedere_ic_camera_black = 0x7f080094;

    public static final int belvedere_ic_check_bg = 0x7f080095;

    public static final int belvedere_ic_check_circle = 0x7f080096;

    public static final int belvedere_ic_close = 0x7f080097;

    public static final int belvedere_ic_collections = 0x7f080098;

    public static final int belvedere_ic_file = 0x7f080099;

    public static final int belvedere_ic_image = 0x7f08009a;

    public static final int belvedere_round_corner_background = 0x7f08009b;

    public static final int belvedere_toolbar_shadow = 0x7f08009c;

    public static final int bg_assets_address_remark = 0x7f08009d;

    public static final int bg_assets_download = 0x7f08009e;

    public static final int bg_assets_search = 0x7f08009f;

    /**
     * bg_bt (0xa0) comes before bg_btn_coming (0xa1) because 'bg_bt' is a whole prefix of the
     * longer name.
     */
    public static final int bg_bt = 0x7f0800a0;

    public static final int bg_btn_coming = 0x7f0800a1;

    public static final int bg_btn_login = 0x7f0800a2;

    public static final int bg_c2c_add_image = 0x7f0800a3;

    public static final int bg_c2c_alipay = 0x7f0800a4;

    public static final int bg_c2c_bank = 0x7f0800a5;

    public static final int bg_c2c_header = 0x7f0800a6;

    public static final int bg_c2c_header_asset = 0x7f0800a7;

    public static final int bg_c2c_list_buy = 0x7f0800a8;

    public static final int bg_c2c_list_sell = 0x7f0800a9;

    public static final int bg_c2c_order_detail = 0x7f0800aa;

    public static final int bg_c2c_order_detail_pay_way_selector = 0x7f0800ab;

    public static final int bg_c2c_wechat = 0x7f0800ac;

    public static final int bg_card_asset_info = 0x7f0800ad;

    public static final int bg_chat_input_selector = 0x7f0800ae;

    public static final int bg_coin_unit = 0x7f0800af;

    public static final int bg_coming = 0x7f0800b0;

    public static final int bg_dialog_coupon_bt = 0x7f0800b1;

    public static final int bg_dialog_loading = 0x7f0800b2;

    public static final int bg_flashlight_layout = 0x7f0800b3;

    public static final int bg_grdient_promary = 0x7f0800b4;

    public static final int bg_item_order_book_buy = 0x7f0800b5;

    public static final int bg_item_order_book_sell = 0x7f0800b6;

    public static final int bg_kline_option_switch = 0x7f0800b7;

    public static final int bg_kyc_setting_header_night = 0x7f0800b8;

    public static final int bg_list_item_filter_markets = 0x7f0800b9;

    public static final int bg_markets_fragment_dialog = 0x7f0800ba;

    public static final int bg_my_point_card = 0x7f0800bb;

    /**
     * bg_rect_warn (0xbc) sorts ahead of bg_rectangle (0xbd) because, after 'bg_rect', the
     * underscore (code 0x5f) is below the letter 'a' (code 0x61). bg_rectangle is in turn a prefix
     * of the two bg_rectangle_yellow* names that follow it.
     */
    public static final int bg_rect_warn = 0x7f0800bc;

    public static final int bg_rectangle = 0x7f0800bd;

    public static final int bg_rectangle_yellowsoild = 0x7f0800be;

    public static final int bg_rectangle_yellowstroke = 0x7f0800bf;

    public static final int bg_round4_assets_transfer_family = 0x7f0800c0;

    /**
     * bg_round4_buy (0xc1) precedes bg_round4_buying (0xc2) by the prefix rule, and both precede
     * bg_round4_coming (0xc3) because 'b' < 'c'.
     */
    public static final int bg_round4_buy = 0x7f0800c1;

    public static final int bg_round4_buying = 0x7f0800c2;

    public static final int bg_round4_coming = 0x7f0800c3;

    public static final int bg_round4_control_normal = 0x7f0800c4;

    public static final int bg_round4_primary_alpha10 = 0x7f0800c5;

    public static final int bg_round4_primary_alpha5 = 0x7f0800c6;

    public static final int bg_round4_sell = 0x7f0800c7;

    public static final int bg_round4_stroke_grey_solid_trans = 0x7f0800c8;

    public static final int bg_round4_stroke_primary_solid_trans = 0x7f0800c9;

    public static final int bg_round4_surface = 0x7f0800ca;

    public static final int bg_round4_text_primary = 0x7f0800cb;

    public static final int bg_round4_tx = 0x7f0800cc;

    public static final int bg_round4_warn = 0x7f0800cd;

    public static final int bg_staking_chat_promary = 0x7f0800ce;

    public static final int bg_staking_chat_white = 0x7f0800cf;

    public static final int bg_staking_progress = 0x7f0800d0;

    public static final int bg_staking_top_gradient = 0x7f0800d1;

    public static final int bg_trade_market_delegate_placeholder = 0x7f0800d2;

    public static final int bg_trade_risk_progress = 0x7f0800d3;

    public static final int blueshyft = 0x7f0800d4;

    public static final int bpay = 0x7f0800d5;

    /**
     * The names from here to btc climb through brvah, bsv and btc because their second letters
     * compare 'r' < 's' < 't'. The btn_checkbox_* ids then follow btc because, after 'bt', 'c' <
     * 'n'.
     */
    public static final int brvah_sample_footer_loading = 0x7f0800d6;

    public static final int brvah_sample_footer_loading_progress = 0x7f0800d7;

    public static final int bsv = 0x7f0800d8;

    /**
     * btc is entry 0xd9, decimal 217: 0x7f0800d9 minus the 0x7f080000 base.
     */
    public static final int btc = 0x7f0800d9;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800da;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800db;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800dc;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800dd;

    public static final int btn_radio_off_mtrl = 0x7f0800de;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800df;

    public static final int btn_radio_on_mtrl = 0x7f0800e0;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e1;

    /**
     * c2c_bg_look_qrcode (0xe2) comes before the chg_* names because the digit '2' (0x32) sorts
     * below every lowercase letter. Digits, then '_', then lowercase letters is the order applied
     * across the whole class.
     */
    public static final int c2c_bg_look_qrcode = 0x7f0800e2;

    public static final int chg_minus_filcker = 0x7f0800e3;

    public static final int chg_plus_filcker = 0x7f0800e4;

    public static final int circle_text_color_primary = 0x7f0800e5;

    /**
     * Each coin_icon currency has three ids: the bare name, then _checked, then _nomal. They are
     * ordered by the prefix rule first and then by 'c' < 'n'. The six currencies run cny, eur,
     * gbp, jpy, krw, usd, so the 18 ids span 0xe6 to 0xf7 (230 to 247), three per currency.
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

    public static final int coinify = 0x7f0800f8;

    /**
     * common_full_open_on_phone (0xf9) sits ahead of the other common_ names because its
     * fifth-from-prefix letter 'f' sorts before theirs.
     */
    public static final int common_full_open_on_phone = 0x7f0800f9;

    /**
     * The eighteen ids from 0xfa to 0x10b (250 to 267) form two groups of nine, icon then text
     * ('i' < 't'). Within each group the four _dark names come first, then _disabled, then the
     * four _light names, because 'da' < 'di' < 'l'.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0800fa;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800fb;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800fc;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800fd;

    public static final int common_google_signin_btn_icon_disabled = 0x7f0800fe;

    public static final int common_google_signin_btn_icon_light = 0x7f0800ff;

    /**
     * This field crosses from entry 0xff to 0x100 (255 to 256). The entry number takes the whole
     * low 16 bits, so the carry lands in the third byte and the type byte 0x08 is unchanged. A
     * type change would need entry 0x10000, which is outside the 16-bit field; this class ends far
     * short of that at 0x2df.
     */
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

    public static final int dash = 0x7f08010c;

    public static final int design_bottom_navigation_item_background = 0x7f08010d;

    public static final int design_fab_background = 0x7f08010e;

    public static final int design_ic_visibility = 0x7f08010f;

    public static final int design_ic_visibility_off = 0x7f080110;

    public static final int design_password_eye = 0x7f080111;

    public static final int design_snackbar_background = 0x7f080112;

    public static final int dialog_background_primary = 0x7f080113;

    public static final int dialog_background_surface = 0x7f080114;

    /**
     * divider_horizontal_light (0x115) precedes the four divider_vertical_* ids.
     * divider_vertical_dark2 (0x118) follows divider_vertical_dark by the prefix rule.
     */
    public static final int divider_horizontal_light = 0x7f080115;

    public static final int divider_vertical_colored = 0x7f080116;

    public static final int divider_vertical_dark = 0x7f080117;

    public static final int divider_vertical_dark2 = 0x7f080118;

    public static final int divider_vertical_light = 0x7f080119;

    public static final int duitnow = 0x7f08011a;

    public static final int eos = 0x7f08011b;

    public static final int eth = 0x7f08011c;

    public static final int eye_assets_selector = 0x7f08011d;

    public static final int flexepin = 0x7f08011e;

    public static final int fps = 0x7f08011f;

    public static final int giftcards = 0x7f080120;

    public static final int gojek = 0x7f080121;

    public static final int googleg_disabled_color_18 = 0x7f080122;

    public static final int googleg_standard_color_18 = 0x7f080123;

    public static final int googlepay = 0x7f080124;

    public static final int home_icon_announcement = 0x7f080125;

    public static final int home_search_hint = 0x7f080126;

    /**
     * The ic_ block starts here at entry 0x127, decimal 295, and runs to 0x1f3 (499); every name
     * in that range begins with 'ic_'.
     */
    public static final int ic_action_open_lever_history = 0x7f080127;

    public static final int ic_action_open_photo = 0x7f080128;

    public static final int ic_add = 0x7f080129;

    public static final int ic_add_video = 0x7f08012a;

    public static final int ic_arrow_down_grey = 0x7f08012b;

    public static final int ic_arrow_drop_down = 0x7f08012c;

    public static final int ic_arrow_drop_down_outline = 0x7f08012d;

    public static final int ic_arrow_drop_down_outline_selector = 0x7f08012e;

    public static final int ic_arrow_drop_down_outline_tertiary = 0x7f08012f;

    public static final int ic_arrow_home_transaction_guide = 0x7f080130;

    /**
     * The sort-arrow ids put down before up ('d' < 'u'), each as a base name, then _checked, then
     * _normal: 0x131 to 0x133 and 0x134 to 0x136.
     */
    public static final int ic_arrow_sort_action_down = 0x7f080131;

    public static final int ic_arrow_sort_action_down_checked = 0x7f080132;

    public static final int ic_arrow_sort_action_down_normal = 0x7f080133;

    public static final int ic_arrow_sort_action_up = 0x7f080134;

    public static final int ic_arrow_sort_action_up_checked = 0x7f080135;

    public static final int ic_arrow_sort_action_up_normal = 0x7f080136;

    /**
     * ic_arrrow, spelled as it stands, is entry 0x137 (311) and comes after every ic_arrow_* name.
     * After the shared 'ic_arr' the next characters are 'o' and 'r', and 'o' sorts first.
     */
    public static final int ic_arrrow = 0x7f080137;

    public static final int ic_assets_buy_success = 0x7f080138;

    public static final int ic_assets_copy = 0x7f080139;

    /**
     * Each *_kitkat name follows its base name: ic_assets_deposit is 0x13a (314) and
     * ic_assets_deposit_kitkat is 0x13b (315). The history, search, warn and withdraw pairs follow
     * the same pattern.
     */
    public static final int ic_assets_deposit = 0x7f08013a;

    public static final int ic_assets_deposit_kitkat = 0x7f08013b;

    public static final int ic_assets_eye_close = 0x7f08013c;

    public static final int ic_assets_eye_open = 0x7f08013d;

    public static final int ic_assets_hide_help = 0x7f08013e;

    public static final int ic_assets_history = 0x7f08013f;

    public static final int ic_assets_history_kitkat = 0x7f080140;

    public static final int ic_assets_menu_transfer = 0x7f080141;

    public static final int ic_assets_search = 0x7f080142;

    public static final int ic_assets_search_kitkat = 0x7f080143;

    /**
     * The transfer ids break the adjacent-pair pattern: ic_assets_transfer (0x144) is followed by
     * ic_assets_transfer_double (0x145) and only then by ic_assets_transfer_kitkat (0x146), since
     * 'd' < 'k'.
     */
    public static final int ic_assets_transfer = 0x7f080144;

    public static final int ic_assets_transfer_double = 0x7f080145;

    public static final int ic_assets_transfer_kitkat = 0x7f080146;

    public static final int ic_assets_transfer_menu_selector = 0x7f080147;

    public static final int ic_assets_visibility_invisible = 0x7f080148;

    public static final int ic_assets_visibility_visible = 0x7f080149;

    public static final int ic_assets_warn = 0x7f08014a;

    public static final int ic_assets_warn_kitkat = 0x7f08014b;

    public static final int ic_assets_withdraw = 0x7f08014c;

    public static final int ic_assets_withdraw_kitkat = 0x7f08014d;

    public static final int ic_auth_login_left_logo = 0x7f08014e;

    public static final int ic_banner_placeholder = 0x7f08014f;

    public static final int ic_banner_placeholder_content = 0x7f080150;

    public static final int ic_bg_my_header = 0x7f080151;

    public static final int ic_c2c_add = 0x7f080152;

    public static final int ic_c2c_complete = 0x7f080153;

    public static final int ic_c2c_copy = 0x7f080154;

    public static final int ic_c2c_logo = 0x7f080155;

    public static final int ic_c2c_logo_title_1 = 0x7f080156;

    public static final int ic_c2c_logo_title_2 = 0x7f080157;

    public static final int ic_c2c_menu = 0x7f080158;

    public static final int ic_c2c_menu_ad_manage = 0x7f080159;

    public static final int ic_c2c_menu_my_order = 0x7f08015a;

    public static final int ic_c2c_qr_code = 0x7f08015b;

    public static final int ic_c2c_time = 0x7f08015c;

    public static final int ic_c2c_transaction_guide_right = 0x7f08015d;

    public static final int ic_c2c_transfer_no_padding = 0x7f08015e;

    public static final int ic_c2c_zhi = 0x7f08015f;

    public static final int ic_calendar_black_24dp = 0x7f080160;

    public static final int ic_cancel_order = 0x7f080161;

    public static final int ic_chat_avatar = 0x7f080162;

    public static final int ic_chat_default_avatar = 0x7f080163;

    public static final int ic_check = 0x7f080164;

    public static final int ic_check_white_48dp = 0x7f080165;

    public static final int ic_checked = 0x7f080166;

    public static final int ic_clear_black_24dp = 0x7f080167;

    public static final int ic_clear_white_48dp = 0x7f080168;

    public static final int ic_close = 0x7f080169;

    public static final int ic_close_ad = 0x7f08016a;

    public static final int ic_close_color_on_primary = 0x7f08016b;

    public static final int ic_close_out = 0x7f08016c;

    public static final int ic_close_out_buy = 0x7f08016d;

    public static final int ic_close_out_sell = 0x7f08016e;

    public static final int ic_coin_config_warn = 0x7f08016f;

    public static final int ic_complete_selector = 0x7f080170;

    public static final int ic_copy = 0x7f080171;

    public static final int ic_copy_kitkat = 0x7f080172;

    public static final int ic_coupon_bt_bottom = 0x7f080173;

    public static final int ic_default_payment_check = 0x7f080174;

    public static final int ic_edit_black_24dp = 0x7f080175;

    public static final int ic_empty_folder = 0x7f080176;

    public static final int ic_error_outline_white_48dp = 0x7f080177;

    public static final int ic_error_red = 0x7f080178;

    public static final int ic_flashlight = 0x7f080179;

    public static final int ic_guide_down = 0x7f08017a;

    /**
     * ic_home_head_menu_bg_mining, _staging and _staking take 0x17b to 0x17d. 'm' < 's', and
     * 'stag' sorts before 'stak' because 'g' < 'k'.
     */
    public static final int ic_home_head_menu_bg_mining = 0x7f08017b;

    public static final int ic_home_head_menu_bg_staging = 0x7f08017c;

    public static final int ic_home_head_menu_bg_staking = 0x7f08017d;

    public static final int ic_home_head_menu_invite_friends = 0x7f08017e;

    public static final int ic_home_head_menu_simplex = 0x7f08017f;

    public static final int ic_home_transaction_guide_right = 0x7f080180;

    public static final int ic_indacoin = 0x7f080181;

    public static final int ic_info_outline_white_48dp = 0x7f080182;

    public static final int ic_invitation_poster_check = 0x7f080183;

    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080184;

    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080185;

    public static final int ic_kline_amplification = 0x7f080186;

    public static final int ic_kline_narrow = 0x7f080187;

    public static final int ic_kline_option_check = 0x7f080188;

    public static final int ic_kline_option_drop_down = 0x7f080189;

    public static final int ic_koinal = 0x7f08018a;

    public static final int ic_lever_borrow_history = 0x7f08018b;

    public static final int ic_lever_trade_assets_arrow_head_down = 0x7f08018c;

    public static final int ic_lever_trade_assets_arrow_head_up = 0x7f08018d;

    public static final int ic_market_pair_favorite_checked = 0x7f08018e;

    public static final int ic_market_pair_favorite_normal = 0x7f08018f;

    public static final int ic_market_pair_favorite_selector = 0x7f080190;

    public static final int ic_markets_search = 0x7f080191;

    public static final int ic_menu_arrow_down_black_24dp = 0x7f080192;

    public static final int ic_menu_arrow_up_black_24dp = 0x7f080193;

    public static final int ic_menu_kline = 0x7f080194;

    public static final int ic_menu_transfer = 0x7f080195;

    public static final int ic_menu_transfer2 = 0x7f080196;

    public static final int ic_moonpay = 0x7f080197;

    public static final int ic_mtrl_checked_circle = 0x7f080198;

    public static final int ic_mtrl_chip_checked_black = 0x7f080199;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08019a;

    public static final int ic_mtrl_chip_close_circle = 0x7f08019b;

    public static final int ic_my_bt = 0x7f08019c;

    public static final int ic_my_point_card = 0x7f08019d;

    public static final int ic_my_row_icon_about_us = 0x7f08019e;

    /**
     * The same 'g' < 'k' comparison puts ic_my_row_icon_bg_stagging (0x19f) before
     * ic_my_row_icon_bg_staking (0x1a0).
     */
    public static final int ic_my_row_icon_bg_stagging = 0x7f08019f;

    public static final int ic_my_row_icon_bg_staking = 0x7f0801a0;

    public static final int ic_my_row_icon_counter = 0x7f0801a1;

    public static final int ic_my_row_icon_help = 0x7f0801a2;

    public static final int ic_my_row_icon_invite_commission = 0x7f0801a3;

    public static final int ic_my_row_icon_kyc = 0x7f0801a4;

    public static final int ic_my_row_icon_receiving_account_management = 0x7f0801a5;

    public static final int ic_my_row_icon_security = 0x7f0801a6;

    public static final int ic_my_row_icon_setting = 0x7f0801a7;

    public static final int ic_my_row_icon_terms_of_sercice = 0x7f0801a8;

    public static final int ic_my_row_icon_user_guide = 0x7f0801a9;

    public static final int ic_my_row_my_bt = 0x7f0801aa;

    public static final int ic_my_row_my_coupon = 0x7f0801ab;

    /**
     * The navigation icons come in six sections (assets, c2c, home, markets, my, trading), each
     * with _checked, _normal and _normal_night, so 18 ids run from 0x1ac to 0x1bd (428 to 445).
     * Within a section, _checked precedes both others because 'c' < 'n', and _normal precedes
     * _normal_night by the prefix rule.
     */
    public static final int ic_navigation_icon_assets_checked = 0x7f0801ac;

    public static final int ic_navigation_icon_assets_normal = 0x7f0801ad;

    public static final int ic_navigation_icon_assets_normal_night = 0x7f0801ae;

    public static final int ic_navigation_icon_c2c_checked = 0x7f0801af;

    public static final int ic_navigation_icon_c2c_normal = 0x7f0801b0;

    public static final int ic_navigation_icon_c2c_normal_night = 0x7f0801b1;

    public static final int ic_navigation_icon_home_checked = 0x7f0801b2;

    public static final int ic_navigation_icon_home_normal = 0x7f0801b3;

    public static final int ic_navigation_icon_home_normal_night = 0x7f0801b4;

    public static final int ic_navigation_icon_markets_checked = 0x7f0801b5;

    public static final int ic_navigation_icon_markets_normal = 0x7f0801b6;

    public static final int ic_navigation_icon_markets_normal_night = 0x7f0801b7;

    public static final int ic_navigation_icon_my_checked = 0x7f0801b8;

    public static final int ic_navigation_icon_my_normal = 0x7f0801b9;

    public static final int ic_navigation_icon_my_normal_night = 0x7f0801ba;

    public static final int ic_navigation_icon_trading_checked = 0x7f0801bb;

    public static final int ic_navigation_icon_trading_normal = 0x7f0801bc;

    public static final int ic_navigation_icon_trading_normal_night = 0x7f0801bd;

    /**
     * The four staking ids after them (0x1be to 0x1c1) sort after 'ic_navigation_icon...' because
     * 'i' < 's'. hold comes before market because 'h' < 'm'.
     */
    public static final int ic_navigation_staking_hold_checked = 0x7f0801be;

    public static final int ic_navigation_staking_hold_normal = 0x7f0801bf;

    public static final int ic_navigation_staking_market_checked = 0x7f0801c0;

    public static final int ic_navigation_staking_market_normal = 0x7f0801c1;

    public static final int ic_noitication_small = 0x7f0801c2;

    public static final int ic_options_floating_p_l = 0x7f0801c3;

    public static final int ic_order_book_opened_price = 0x7f0801c4;

    public static final int ic_otc = 0x7f0801c5;

    public static final int ic_otc_transaction_guide_right = 0x7f0801c6;

    public static final int ic_phone = 0x7f0801c7;

    public static final int ic_plate_defi = 0x7f0801c8;

    public static final int ic_plate_mining_token = 0x7f0801c9;

    public static final int ic_point_card_select = 0x7f0801ca;

    public static final int ic_popup_arrow = 0x7f0801cb;

    public static final int ic_poster_placeholder = 0x7f0801cc;

    public static final int ic_reduction_price_arrow = 0x7f0801cd;

    public static final int ic_rising_price_arrow = 0x7f0801ce;

    public static final int ic_scan = 0x7f0801cf;

    public static final int ic_scan_primary = 0x7f0801d0;

    public static final int ic_search_hint_18dp = 0x7f0801d1;

    public static final int ic_select_date_filter = 0x7f0801d2;

    public static final int ic_select_date_order_history = 0x7f0801d3;

    public static final int ic_setting_row_arrow = 0x7f0801d4;

    public static final int ic_share_kline = 0x7f0801d5;

    public static final int ic_simplex = 0x7f0801d6;

    public static final int ic_social_media_facebook = 0x7f0801d7;

    public static final int ic_social_media_instagtam = 0x7f0801d8;

    public static final int ic_social_media_medium = 0x7f0801d9;

    public static final int ic_social_media_reddit = 0x7f0801da;

    public static final int ic_social_media_talk = 0x7f0801db;

    public static final int ic_social_media_telegram = 0x7f0801dc;

    public static final int ic_social_media_twitter = 0x7f0801dd;

    public static final int ic_social_media_wechat = 0x7f0801de;

    public static final int ic_social_media_weibo = 0x7f0801df;

    public static final int ic_social_media_youtube = 0x7f0801e0;

    public static final int ic_staking_arrow_right = 0x7f0801e1;

    public static final int ic_tab_drop_down = 0x7f0801e2;

    public static final int ic_tab_drop_down_checked = 0x7f0801e3;

    public static final int ic_tab_drop_down_normal = 0x7f0801e4;

    /**
     * ic_top_no1 to ic_top_no3 use single-digit suffixes, so string order and numeric order match:
     * 0x1e5, 0x1e6, 0x1e7 (485 to 487).
     */
    public static final int ic_top_no1 = 0x7f0801e5;

    public static final int ic_top_no2 = 0x7f0801e6;

    public static final int ic_top_no3 = 0x7f0801e7;

    public static final int ic_trade_more = 0x7f0801e8;

    public static final int ic_trade_notice = 0x7f0801e9;

    public static final int ic_trade_options_description = 0x7f0801ea;

    public static final int ic_trade_websocket_disconnet = 0x7f0801eb;

    public static final int ic_trading = 0x7f0801ec;

    public static final int ic_trading_kitkat = 0x7f0801ed;

    public static final int ic_trading_percentage_span = 0x7f0801ee;

    public static final int ic_user_chat = 0x7f0801ef;

    public static final int ic_user_info = 0x7f0801f0;

    public static final int ic_warning_outline_white = 0x7f0801f1;

    public static final int ic_warning_white_48dp = 0x7f0801f2;

    public static final int ic_wechat_public_qr_code = 0x7f0801f3;

    /**
     * icon_add, entry 0x1f4 (500), follows the entire ic_ block. At the third character '_' (0x5f)
     * sorts below 'o' (0x6f), so every 'ic_' name comes before every 'icon_' name.
     */
    public static final int icon_add = 0x7f0801f4;

    public static final int icon_cloud = 0x7f0801f5;

    public static final int icon_rejected = 0x7f0801f6;

    public static final int icon_submited = 0x7f0801f7;

    public static final int icon_successed = 0x7f0801f8;

    public static final int ideal = 0x7f0801f9;

    /**
     * This entry (0x1fa) sorts before the img_* names because, after 'im', the letter 'a' is below
     * 'g'.
     */
    public static final int image_get_on_google_play = 0x7f0801fa;

    public static final int img_bithumb_family = 0x7f0801fb;

    public static final int img_count_down_back = 0x7f0801fc;

    /**
     * The six invite-friends images run by language tag en, es, ja, ko, ru, zh, taking 0x1fd to
     * 0x202. img_invite_friends_ko lands exactly on entry 0x200, decimal 512.
     */
    public static final int img_invite_friends_en = 0x7f0801fd;

    public static final int img_invite_friends_es = 0x7f0801fe;

    public static final int img_invite_friends_ja = 0x7f0801ff;

    public static final int img_invite_friends_ko = 0x7f080200;

    public static final int img_invite_friends_ru = 0x7f080201;

    public static final int img_invite_friends_zh = 0x7f080202;

    /**
     * The poster ids come three per tag (cn, en, es, fr, kr, ru), each numbered _1 to _3, so 18
     * ids span 0x203 to 0x214 (515 to 532). The tags in this group differ from the invite-friends
     * group above: cn and kr here, zh and ko there. ja has no id in this run.
     */
    public static final int img_invite_poster_cn_1 = 0x7f080203;

    public static final int img_invite_poster_cn_2 = 0x7f080204;

    public static final int img_invite_poster_cn_3 = 0x7f080205;

    public static final int img_invite_poster_en_1 = 0x7f080206;

    public static final int img_invite_poster_en_2 = 0x7f080207;

    public static final int img_invite_poster_en_3 = 0x7f080208;

    public static final int img_invite_poster_es_1 = 0x7f080209;

    public static final int img_invite_poster_es_2 = 0x7f08020a;

    public static final int img_invite_poster_es_3 = 0x7f08020b;

    public static final int img_invite_poster_fr_1 = 0x7f08020c;

    public static final int img_invite_poster_fr_2 = 0x7f08020d;

    public static final int img_invite_poster_fr_3 = 0x7f08020e;

    public static final int img_invite_poster_kr_1 = 0x7f08020f;

    public static final int img_invite_poster_kr_2 = 0x7f080210;

    public static final int img_invite_poster_kr_3 = 0x7f080211;

    public static final int img_invite_poster_ru_1 = 0x7f080212;

    public static final int img_invite_poster_ru_2 = 0x7f080213;

    public static final int img_invite_poster_ru_3 = 0x7f080214;

    public static final int img_logo_make_kline = 0x7f080215;

    public static final int img_simplex_visa = 0x7f080216;

    public static final int instapay = 0x7f080217;

    public static final int interac = 0x7f080218;

    /**
     * The ja posters live apart, at 0x219 to 0x21b (537 to 539), under names starting
     * 'invitation_'. Ordering uses the whole name from its first character, so 'img' < 'ins' <
     * 'int' < 'inv' puts two other ids between the two poster groups. A name built as
     * img_invite_poster_ plus a tag does not exist for ja.
     */
    public static final int invitation_poster_ja1 = 0x7f080219;

    public static final int invitation_poster_ja2 = 0x7f08021a;

    public static final int invitation_poster_ja3 = 0x7f08021b;

    public static final int isb_indicator_rounded_corners = 0x7f08021c;

    public static final int isb_indicator_square_corners = 0x7f08021d;

    public static final int iv_bg = 0x7f08021e;

    public static final int kakaopay = 0x7f08021f;

    /**
     * The kyc_lv2_* ids (0x220 to 0x224) put id_card before passport ('i' < 'p'). Within id_card
     * the order is front, handheld, opposite, by first letter.
     */
    public static final int kyc_lv2_image_upload_id_card_front = 0x7f080220;

    public static final int kyc_lv2_image_upload_id_card_handheld = 0x7f080221;

    public static final int kyc_lv2_image_upload_id_card_opposite = 0x7f080222;

    public static final int kyc_lv2_image_upload_passport_front = 0x7f080223;

    public static final int kyc_lv2_image_upload_passport_handheld = 0x7f080224;

    public static final int kyc_lv3_image_upload_address_information = 0x7f080225;

    /**
     * kyc_mark_completed, kyc_mark_selector and kyc_mark_unfinished take 0x226 to 0x228 in 'c' <
     * 's' < 'u' order. kyc_state_reverify comes after them because 'm' < 's'.
     */
    public static final int kyc_mark_completed = 0x7f080226;

    public static final int kyc_mark_selector = 0x7f080227;

    public static final int kyc_mark_unfinished = 0x7f080228;

    public static final int kyc_state_reverify = 0x7f080229;

    public static final int latamex = 0x7f08022a;

    public static final int line_preview_set_anti_fishing = 0x7f08022b;

    /**
     * The four logo_ ids from 0x22c to 0x22f run as a base name, its variant ending in the digit
     * 3, then the _icon and _title names. The shorter base name sorts first, and the digit '3'
     * (0x33) sorts below '_' (0x5f).
     */
    public static final int logo_bithumb_global = 0x7f08022c;

    public static final int logo_bithumb_global3 = 0x7f08022d;

    public static final int logo_bithumb_global_icon = 0x7f08022e;

    public static final int logo_bithumb_global_title = 0x7f08022f;

    public static final int logo_home_bithumb_global = 0x7f080230;

    public static final int ltc = 0x7f080231;

    public static final int mask_c2c_transaction_guide_right = 0x7f080232;

    public static final int mask_otc_transaction_guide_right = 0x7f080233;

    public static final int mask_staking_top_card = 0x7f080234;

    public static final int mastercard = 0x7f080235;

    public static final int mercadopago = 0x7f080236;

    public static final int mercuryo = 0x7f080237;

    public static final int mpesa = 0x7f080238;

    public static final int mtrl_dialog_background = 0x7f080239;

    public static final int mtrl_dropdown_arrow = 0x7f08023a;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08023b;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08023c;

    public static final int mtrl_ic_cancel = 0x7f08023d;

    public static final int mtrl_ic_error = 0x7f08023e;

    public static final int mtrl_popupmenu_background = 0x7f08023f;

    public static final int mtrl_popupmenu_background_dark = 0x7f080240;

    public static final int mtrl_tabs_default_indicator = 0x7f080241;

    /**
     * navigation_empty_icon (0x242) comes ahead of the navigation_icon_* ids because 'e' < 'i'.
     * The eight navigation_icon_* ids then run from 0x243 to 0x24a, assets to trading, with the
     * two staking names before trading since 'st' < 'tr'.
     */
    public static final int navigation_empty_icon = 0x7f080242;

    public static final int navigation_icon_assets = 0x7f080243;

    public static final int navigation_icon_c2c = 0x7f080244;

    public static final int navigation_icon_home = 0x7f080245;

    public static final int navigation_icon_markets = 0x7f080246;

    public static final int navigation_icon_my = 0x7f080247;

    public static final int navigation_icon_staking_hold = 0x7f080248;

    public static final int navigation_icon_staking_market = 0x7f080249;

    public static final int navigation_icon_trading = 0x7f08024a;

    /**
     * nis_captcha_anim_loading (0x24b) sorts after all the navigation_ names because the second
     * letters compare 'a' < 'i'.
     */
    public static final int nis_captcha_anim_loading = 0x7f08024b;

    /**
     * The notification_* ids (0x24c to 0x256) all precede notify_panel_notification_icon_bg
     * (0x257). 'notifi' and 'notify' differ at the sixth character, where 'i' < 'y'.
     */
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

    /**
     * pax (0x258) precedes paxful (0x259) by the prefix rule. The pay-prefixed names that follow
     * fill 0x25a to 0x260, ordered by the letter after 'pay': 'e' < 'i' < 'm' < 'n' < 'p'.
     */
    public static final int pax = 0x7f080258;

    public static final int paxful = 0x7f080259;

    public static final int payeer = 0x7f08025a;

    public static final int payid = 0x7f08025b;

    public static final int payment_mark_bg_alipay = 0x7f08025c;

    public static final int payment_mark_bg_bank_card = 0x7f08025d;

    public static final int payment_mark_bg_wechat_pay = 0x7f08025e;

    public static final int paynow = 0x7f08025f;

    public static final int paypal = 0x7f080260;

    public static final int poli = 0x7f080261;

    /**
     * The progress_horizontal_* ids (0x262 to 0x266) precede progressbar_web_view_surface (0x267)
     * because '_' sorts below 'b'. progress_horizontal_order_book_sell_startof follows its base
     * name by the prefix rule.
     */
    public static final int progress_horizontal_order_book_buy = 0x7f080262;

    public static final int progress_horizontal_order_book_sell = 0x7f080263;

    public static final int progress_horizontal_order_book_sell_startof = 0x7f080264;

    public static final int progress_horizontal_order_opened_buy = 0x7f080265;

    public static final int progress_horizontal_order_opened_sell = 0x7f080266;

    public static final int progressbar_web_view_surface = 0x7f080267;

    public static final int promptpay = 0x7f080268;

    public static final int screenshot_logo_bithumb_global = 0x7f080269;

    /**
     * select_item_checked_icon (0x26a) comes before the selector_* names because, after 'select',
     * '_' (0x5f) is below 'o' (0x6f).
     */
    public static final int select_item_checked_icon = 0x7f08026a;

    public static final int selector_close_out_buy = 0x7f08026b;

    public static final int selector_close_out_sell = 0x7f08026c;

    public static final int selector_select_date_filter = 0x7f08026d;

    public static final int send = 0x7f08026e;

    public static final int sepa = 0x7f08026f;

    public static final int sga = 0x7f080270;

    public static final int shape_circle_white = 0x7f080271;

    public static final int shape_control_normal_r20 = 0x7f080272;

    public static final int shape_difi = 0x7f080273;

    public static final int shape_etf = 0x7f080274;

    public static final int shape_event = 0x7f080275;

    public static final int shape_innovation_a10_r4 = 0x7f080276;

    public static final int shape_overlay_r20 = 0x7f080277;

    /**
     * shape_primary_a10_r4 (0x278, 632) precedes shape_primary_a5_r4 (0x279, 633) even though 10 >
     * 5. The comparison stops at the first differing character, '1' against '5'.
     */
    public static final int shape_primary_a10_r4 = 0x7f080278;

    public static final int shape_primary_a5_r4 = 0x7f080279;

    public static final int shape_primary_round = 0x7f08027a;

    public static final int shape_staging = 0x7f08027b;

    public static final int simplex = 0x7f08027c;

    public static final int skrill = 0x7f08027d;

    public static final int surface_item_background = 0x7f08027e;

    public static final int surface_item_background_dark = 0x7f08027f;

    public static final int terra = 0x7f080280;

    public static final int test_custom_background = 0x7f080281;

    /**
     * The tick_marks_drawable and tsb_thumb_drawable triples each keep the base name first, then
     * _buy, then _sell: ids 0x282 to 0x284 here and 0x28b to 0x28d below.
     */
    public static final int tick_marks_drawable = 0x7f080282;

    public static final int tick_marks_drawable_buy = 0x7f080283;

    public static final int tick_marks_drawable_sell = 0x7f080284;

    public static final int title_icon = 0x7f080285;

    public static final int toast_frame = 0x7f080286;

    public static final int tooltip_frame_dark = 0x7f080287;

    public static final int tooltip_frame_light = 0x7f080288;

    public static final int trading_toolbar_navigation_icon = 0x7f080289;

    public static final int trx = 0x7f08028a;

    public static final int tsb_thumb_drawable = 0x7f08028b;

    public static final int tsb_thumb_drawable_buy = 0x7f08028c;

    public static final int tsb_thumb_drawable_sell = 0x7f08028d;

    public static final int tusd = 0x7f08028e;

    /**
     * The two notification icons here put large before small ('l' < 's'), at 0x28f and 0x290.
     */
    public static final int umeng_push_notification_default_large_icon = 0x7f08028f;

    public static final int umeng_push_notification_default_small_icon = 0x7f080290;

    public static final int unoinpay = 0x7f080291;

    public static final int upi = 0x7f080292;

    /**
     * usdt is entry 0x293, decimal 659, and follows upi at 0x292 because 'p' < 's'.
     */
    public static final int usdt = 0x7f080293;

    public static final int viettelpay = 0x7f080294;

    public static final int visa = 0x7f080295;

    public static final int westernunion = 0x7f080296;

    public static final int woolingbg = 0x7f080297;

    public static final int wyre = 0x7f080298;

    public static final int xanpool = 0x7f080299;

    public static final int xlm = 0x7f08029a;

    public static final int xrp = 0x7f08029b;

    public static final int yandexmoney = 0x7f08029c;

    public static final int zec = 0x7f08029d;

    /**
     * The zs_ block begins at 0x29e (670) and ends at 0x2c3 (707). Its names sort before the zui_
     * block because 's' < 'u' at the second character.
     */
    public static final int zs_contact_leave_message = 0x7f08029e;

    public static final int zs_create_ticket_fab = 0x7f08029f;

    public static final int zs_help_conversations_icon_dark = 0x7f0802a0;

    public static final int zs_help_conversations_icon_light = 0x7f0802a1;

    public static final int zs_help_ic_expand_more = 0x7f0802a2;

    public static final int zs_help_ic_expand_more_black_24dp = 0x7f0802a3;

    public static final int zs_help_ic_list_dark = 0x7f0802a4;

    public static final int zs_help_ic_list_light = 0x7f0802a5;

    public static final int zs_help_separator = 0x7f0802a6;

    public static final int zs_ic_thumb_down = 0x7f0802a7;

    public static final int zs_ic_thumb_up = 0x7f0802a8;

    public static final int zs_request_attachment_actionview_badge = 0x7f0802a9;

    public static final int zs_request_attachment_carousel_button = 0x7f0802aa;

    public static final int zs_request_attachments_indicator_counter_background = 0x7f0802ab;

    public static final int zs_request_bubble_agent = 0x7f0802ac;

    public static final int zs_request_bubble_user = 0x7f0802ad;

    public static final int zs_request_carousel_remove_button = 0x7f0802ae;

    /**
     * This id (0x2af) and the next (0x2b0) share a long prefix, so only 'a' < 's' after 'menu_ic_'
     * decides their order.
     */
    public static final int zs_request_conversations_disabled_menu_ic_add_attachments = 0x7f0802af;

    public static final int zs_request_conversations_disabled_menu_ic_send = 0x7f0802b0;

    public static final int zs_request_dropshadow = 0x7f0802b1;

    public static final int zs_request_ic_attach_file = 0x7f0802b2;

    public static final int zs_request_ic_delete = 0x7f0802b3;

    public static final int zs_request_ic_retry = 0x7f0802b4;

    public static final int zs_request_ic_send = 0x7f0802b5;

    public static final int zs_request_icon_back = 0x7f0802b6;

    public static final int zs_request_input_shadow = 0x7f0802b7;

    public static final int zs_request_list_account_icon = 0x7f0802b8;

    public static final int zs_request_list_empty_icon = 0x7f0802b9;

    public static final int zs_request_list_gray_circle = 0x7f0802ba;

    public static final int zs_request_toolbar_progress_bar = 0x7f0802bb;

    public static final int zs_request_toolbar_shadow = 0x7f0802bc;

    public static final int zs_toolbar_search_icon = 0x7f0802bd;

    public static final int zs_toolbar_search_icon_disabled = 0x7f0802be;

    public static final int zs_toolbar_search_selector = 0x7f0802bf;

    /**
     * zs_vote_button_disabled_shadow, zs_vote_button_enabled_shadow and
     * zs_vote_button_shadow_selector fill 0x2c0 to 0x2c2 in 'd' < 'e' < 's' order.
     */
    public static final int zs_vote_button_disabled_shadow = 0x7f0802c0;

    public static final int zs_vote_button_enabled_shadow = 0x7f0802c1;

    public static final int zs_vote_button_shadow_selector = 0x7f0802c2;

    public static final int zs_zendesk_product_logo = 0x7f0802c3;

    /**
     * The zui_ ids start at 0x2c4 (708), one past the last zs_ id.
     */
    public static final int zui_avatar_bot_default = 0x7f0802c4;

    public static final int zui_avd_typing_indicator = 0x7f0802c5;

    public static final int zui_background_agent_cell = 0x7f0802c6;

    public static final int zui_background_attachments_indicator_counter = 0x7f0802c7;

    public static final int zui_background_cell_errored = 0x7f0802c8;

    public static final int zui_background_cell_file = 0x7f0802c9;

    public static final int zui_background_cell_options_content = 0x7f0802ca;

    public static final int zui_background_cell_options_footer = 0x7f0802cb;

    /**
     * The four composer backgrounds (0x2cc to 0x2cf) order disabled, inactive, pressed, selected
     * by the first letter after 'composer_'.
     */
    public static final int zui_background_composer_disabled = 0x7f0802cc;

    public static final int zui_background_composer_inactive = 0x7f0802cd;

    public static final int zui_background_composer_pressed = 0x7f0802ce;

    public static final int zui_background_composer_selected = 0x7f0802cf;

    public static final int zui_background_end_user_cell = 0x7f0802d0;

    public static final int zui_background_progressbar = 0x7f0802d1;

    public static final int zui_background_response_option = 0x7f0802d2;

    public static final int zui_background_supplementary_label = 0x7f0802d3;

    public static final int zui_background_typing_indicator_dot = 0x7f0802d4;

    public static final int zui_cell_option_background = 0x7f0802d5;

    public static final int zui_composer = 0x7f0802d6;

    public static final int zui_ic_article = 0x7f0802d7;

    public static final int zui_ic_attach_file = 0x7f0802d8;

    public static final int zui_ic_back = 0x7f0802d9;

    public static final int zui_ic_insert_drive_file = 0x7f0802da;

    public static final int zui_ic_send = 0x7f0802db;

    /**
     * The three status ids order fail, pending, sent, at 0x2dc to 0x2de.
     */
    public static final int zui_ic_status_fail = 0x7f0802dc;

    public static final int zui_ic_status_pending = 0x7f0802dd;

    public static final int zui_ic_status_sent = 0x7f0802de;

    /**
     * Last and highest id, entry 0x2df (735). The 724 fields span entries 12 to 735 with no gaps,
     * so inserting one name in sort order would shift every later entry by one. A number stored
     * outside the running app, for example in saved state, therefore matches a name only against
     * this exact table.
     */
    public static final int zui_shadow_toolbar = 0x7f0802df;
}
