/*
 * Holds a flat table of integer constants, one per named entry that, going by the class name,
 * identifies a drawable. Other code passes these numbers around instead of names. Nothing here
 * runs: there are no methods, no mutable state and no required call order. The 419 values rise
 * strictly from the first field to the last, with gaps between some of them. No two fields share a
 * value, so each number maps back to exactly one name in this class.
 */
package io.bithumb.android.home;

/**
 * Being final with only static fields, nothing can extend it, and an instance would carry no data;
 * callers read the fields directly. Each field is public static final int with a constant
 * initialiser, so Java copies its value into every class that reads it when that class is
 * compiled. Changing a number here therefore does not reach callers that are already compiled
 * until they are rebuilt as well.
 */
public final class R$drawable
{
    /**
     * The fields from here through a9 take the 27 consecutive values 2131230732 to 2131230758.
     * They follow the text sort order of their names, not numeric order: a1 is 2131230732, a10 to
     * a19 come next at 2131230733 to 2131230742, and a2 follows only then at 2131230743. Code
     * wanting the field for a number n must name it directly, because 2131230731 plus n is right
     * only for n equal to 1; for n equal to 2 it lands on a10.
     */
    public static final int a1 = 2131230732;
    public static final int a10 = 2131230733;
    public static final int a11 = 2131230734;
    public static final int a12 = 2131230735;
    public static final int a13 = 2131230736;
    public static final int a14 = 2131230737;
    public static final int a15 = 2131230738;
    public static final int a16 = 2131230739;
    public static final int a17 = 2131230740;
    public static final int a18 = 2131230741;
    public static final int a19 = 2131230742;
    /**
     * a2 sits eleven above a1 because the ten names a10 to a19 sort between them. In the same way,
     * a3 at 2131230752 comes only after a20 to a27, which end at 2131230751.
     */
    public static final int a2 = 2131230743;
    public static final int a20 = 2131230744;
    public static final int a21 = 2131230745;
    public static final int a22 = 2131230746;
    public static final int a23 = 2131230747;
    public static final int a24 = 2131230748;
    public static final int a25 = 2131230749;
    public static final int a26 = 2131230750;
    public static final int a27 = 2131230751;
    public static final int a3 = 2131230752;
    public static final int a4 = 2131230753;
    public static final int a5 = 2131230754;
    public static final int a6 = 2131230755;
    public static final int a7 = 2131230756;
    public static final int a8 = 2131230757;
    public static final int a9 = 2131230758;
    /**
     * From here to abc_vector_test, 86 fields run without a gap, from 2131230759 through
     * 2131230844. Within this run a neighbour's value is exactly one more or one less, but that
     * does not hold for the class as a whole.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230759;
    public static final int abc_action_bar_item_background_material = 2131230760;
    public static final int abc_btn_borderless_material = 2131230761;
    public static final int abc_btn_check_material = 2131230762;
    public static final int abc_btn_check_material_anim = 2131230763;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230764;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230765;
    public static final int abc_btn_colored_material = 2131230766;
    public static final int abc_btn_default_mtrl_shape = 2131230767;
    public static final int abc_btn_radio_material = 2131230768;
    public static final int abc_btn_radio_material_anim = 2131230769;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230770;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230771;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230772;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230773;
    public static final int abc_cab_background_internal_bg = 2131230774;
    public static final int abc_cab_background_top_material = 2131230775;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230776;
    public static final int abc_control_background_material = 2131230777;
    public static final int abc_dialog_material_background = 2131230778;
    public static final int abc_edit_text_material = 2131230779;
    public static final int abc_ic_ab_back_material = 2131230780;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230781;
    public static final int abc_ic_clear_material = 2131230782;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230783;
    public static final int abc_ic_go_search_api_material = 2131230784;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230785;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230786;
    public static final int abc_ic_menu_overflow_material = 2131230787;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230788;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230789;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230790;
    public static final int abc_ic_search_api_material = 2131230791;
    public static final int abc_ic_star_black_16dp = 2131230792;
    public static final int abc_ic_star_black_36dp = 2131230793;
    public static final int abc_ic_star_black_48dp = 2131230794;
    public static final int abc_ic_star_half_black_16dp = 2131230795;
    public static final int abc_ic_star_half_black_36dp = 2131230796;
    public static final int abc_ic_star_half_black_48dp = 2131230797;
    public static final int abc_ic_voice_search_api_material = 2131230798;
    public static final int abc_item_background_holo_dark = 2131230799;
    public static final int abc_item_background_holo_light = 2131230800;
    public static final int abc_list_divider_material = 2131230801;
    public static final int abc_list_divider_mtrl_alpha = 2131230802;
    public static final int abc_list_focused_holo = 2131230803;
    public static final int abc_list_longpressed_holo = 2131230804;
    public static final int abc_list_pressed_holo_dark = 2131230805;
    public static final int abc_list_pressed_holo_light = 2131230806;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230807;
    public static final int abc_list_selector_background_transition_holo_light = 2131230808;
    public static final int abc_list_selector_disabled_holo_dark = 2131230809;
    public static final int abc_list_selector_disabled_holo_light = 2131230810;
    public static final int abc_list_selector_holo_dark = 2131230811;
    public static final int abc_list_selector_holo_light = 2131230812;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230813;
    public static final int abc_popup_background_mtrl_mult = 2131230814;
    public static final int abc_ratingbar_indicator_material = 2131230815;
    public static final int abc_ratingbar_material = 2131230816;
    public static final int abc_ratingbar_small_material = 2131230817;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230818;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230819;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230820;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230821;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230822;
    public static final int abc_seekbar_thumb_material = 2131230823;
    public static final int abc_seekbar_tick_mark_material = 2131230824;
    public static final int abc_seekbar_track_material = 2131230825;
    public static final int abc_spinner_mtrl_am_alpha = 2131230826;
    public static final int abc_spinner_textfield_background_material = 2131230827;
    public static final int abc_switch_thumb_material = 2131230828;
    public static final int abc_switch_track_mtrl_alpha = 2131230829;
    public static final int abc_tab_indicator_material = 2131230830;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230831;
    public static final int abc_text_cursor_material = 2131230832;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230833;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230834;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230835;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230836;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230837;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230838;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_material = 2131230843;
    public static final int abc_vector_test = 2131230844;
    public static final int action_bar_navigation_icon = 2131230845;
    public static final int action_bar_navigation_icon_white = 2131230846;
    /**
     * The value 2131230847 is skipped between action_bar_navigation_icon_white at 2131230846 and
     * this field at 2131230848. Gaps like this recur, for example 2131230863 to 2131230877 a few
     * lines below. The fields cannot be treated as a dense array indexed by offset from the first
     * value, and a number inside a gap matches no field here.
     */
    public static final int address_select_selector = 2131230848;
    public static final int avd_hide_password = 2131230859;
    public static final int avd_show_password = 2131230860;
    public static final int banner_indicator_normal = 2131230862;
    public static final int banner_indicator_selected = 2131230863;
    public static final int bg_assets_address_remark = 2131230877;
    public static final int bg_assets_download = 2131230878;
    public static final int bg_assets_search = 2131230879;
    public static final int bg_c2c_order_detail_pay_way_selector = 2131230891;
    public static final int bg_card_asset_info = 2131230893;
    public static final int bg_coin_unit = 2131230895;
    public static final int bg_dialog_loading = 2131230898;
    public static final int bg_grdient_promary = 2131230900;
    public static final int bg_item_order_book_buy = 2131230901;
    public static final int bg_item_order_book_sell = 2131230902;
    public static final int bg_kline_option_switch = 2131230903;
    public static final int bg_list_item_filter_markets = 2131230905;
    public static final int bg_markets_fragment_dialog = 2131230906;
    public static final int bg_rect_warn = 2131230908;
    public static final int bg_round4_assets_transfer_family = 2131230912;
    public static final int bg_round4_buy = 2131230913;
    public static final int bg_round4_coming = 2131230915;
    public static final int bg_round4_control_normal = 2131230916;
    public static final int bg_round4_primary_alpha10 = 2131230917;
    public static final int bg_round4_primary_alpha5 = 2131230918;
    public static final int bg_round4_sell = 2131230919;
    public static final int bg_round4_surface = 2131230922;
    public static final int bg_round4_text_primary = 2131230923;
    public static final int bg_round4_tx = 2131230924;
    public static final int bg_round4_warn = 2131230925;
    public static final int bg_trade_market_delegate_placeholder = 2131230930;
    public static final int bg_trade_risk_progress = 2131230931;
    public static final int brvah_sample_footer_loading = 2131230934;
    public static final int brvah_sample_footer_loading_progress = 2131230935;
    /**
     * The eight checkbox and radio names take the unbroken run 2131230938 to 2131230945. Each
     * resting-state name sits next to the name that ends in _animation because of alphabetical
     * order, so btn_checkbox_checked_mtrl at 2131230938 is followed by
     * btn_checkbox_checked_to_unchecked_mtrl_animation at 2131230939.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230938;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230939;
    public static final int btn_checkbox_unchecked_mtrl = 2131230940;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230941;
    public static final int btn_radio_off_mtrl = 2131230942;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230943;
    public static final int btn_radio_on_mtrl = 2131230944;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230945;
    public static final int chg_minus_filcker = 2131230947;
    public static final int chg_plus_filcker = 2131230948;
    public static final int circle_text_color_primary = 2131230949;
    /**
     * Six currency-coded groups follow, and each takes three consecutive values in the order plain
     * name, then _checked, then _nomal. For example, coin_icon_cny is 2131230950, its _checked
     * form 2131230951 and its _nomal form 2131230952, and the next group starts at 2131230953.
     * Code that finds a field by its string name, for instance through reflection, must use the
     * _nomal spelling exactly as written here.
     */
    public static final int coin_icon_cny = 2131230950;
    public static final int coin_icon_cny_checked = 2131230951;
    public static final int coin_icon_cny_nomal = 2131230952;
    public static final int coin_icon_eur = 2131230953;
    public static final int coin_icon_eur_checked = 2131230954;
    public static final int coin_icon_eur_nomal = 2131230955;
    public static final int coin_icon_gbp = 2131230956;
    public static final int coin_icon_gbp_checked = 2131230957;
    public static final int coin_icon_gbp_nomal = 2131230958;
    public static final int coin_icon_jpy = 2131230959;
    public static final int coin_icon_jpy_checked = 2131230960;
    public static final int coin_icon_jpy_nomal = 2131230961;
    public static final int coin_icon_krw = 2131230962;
    public static final int coin_icon_krw_checked = 2131230963;
    public static final int coin_icon_krw_nomal = 2131230964;
    public static final int coin_icon_usd = 2131230965;
    public static final int coin_icon_usd_checked = 2131230966;
    public static final int coin_icon_usd_nomal = 2131230967;
    public static final int common_full_open_on_phone = 2131230969;
    public static final int common_google_signin_btn_icon_dark = 2131230970;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230971;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230972;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230973;
    public static final int common_google_signin_btn_icon_disabled = 2131230974;
    public static final int common_google_signin_btn_icon_light = 2131230975;
    public static final int common_google_signin_btn_icon_light_focused = 2131230976;
    public static final int common_google_signin_btn_icon_light_normal = 2131230977;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230978;
    public static final int common_google_signin_btn_text_dark = 2131230979;
    public static final int common_google_signin_btn_text_dark_focused = 2131230980;
    public static final int common_google_signin_btn_text_dark_normal = 2131230981;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230982;
    public static final int common_google_signin_btn_text_disabled = 2131230983;
    public static final int common_google_signin_btn_text_light = 2131230984;
    public static final int common_google_signin_btn_text_light_focused = 2131230985;
    public static final int common_google_signin_btn_text_light_normal = 2131230986;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230987;
    public static final int design_bottom_navigation_item_background = 2131230989;
    public static final int design_fab_background = 2131230990;
    public static final int design_ic_visibility = 2131230991;
    public static final int design_ic_visibility_off = 2131230992;
    public static final int design_password_eye = 2131230993;
    public static final int design_snackbar_background = 2131230994;
    public static final int dialog_background_primary = 2131230995;
    public static final int dialog_background_surface = 2131230996;
    public static final int divider_horizontal_light = 2131230997;
    public static final int divider_vertical_colored = 2131230998;
    public static final int divider_vertical_dark = 2131230999;
    public static final int divider_vertical_dark2 = 2131231000;
    public static final int divider_vertical_light = 2131231001;
    public static final int eye_assets_selector = 2131231005;
    public static final int googleg_disabled_color_18 = 2131231010;
    public static final int googleg_standard_color_18 = 2131231011;
    public static final int home_icon_announcement = 2131231013;
    public static final int home_search_hint = 2131231014;
    public static final int ic_action_open_lever_history = 2131231015;
    public static final int ic_add = 2131231017;
    public static final int ic_arrow_drop_down = 2131231020;
    public static final int ic_arrow_drop_down_outline = 2131231021;
    public static final int ic_arrow_drop_down_outline_selector = 2131231022;
    public static final int ic_arrow_drop_down_outline_tertiary = 2131231023;
    public static final int ic_arrow_home_transaction_guide = 2131231024;
    /**
     * The sort arrows follow the same triple pattern of plain, _checked and _normal. The down
     * group uses 2131231025 to 2131231027 and the up group continues straight on at 2131231028 to
     * 2131231030. ic_tab_drop_down further on repeats it at 2131231202 to 2131231204.
     */
    public static final int ic_arrow_sort_action_down = 2131231025;
    public static final int ic_arrow_sort_action_down_checked = 2131231026;
    public static final int ic_arrow_sort_action_down_normal = 2131231027;
    public static final int ic_arrow_sort_action_up = 2131231028;
    public static final int ic_arrow_sort_action_up_checked = 2131231029;
    public static final int ic_arrow_sort_action_up_normal = 2131231030;
    public static final int ic_arrrow = 2131231031;
    public static final int ic_assets_copy = 2131231033;
    /**
     * Several names pair with a _kitkat variant that usually takes the very next value, such as
     * ic_assets_deposit at 2131231034 and its variant at 2131231035. This is not a fixed offset:
     * ic_assets_transfer_kitkat is two above ic_assets_transfer, at 2131231046 against 2131231044,
     * because ic_assets_transfer_double sorts between them. Code must therefore name the variant
     * rather than add one.
     */
    public static final int ic_assets_deposit = 2131231034;
    public static final int ic_assets_deposit_kitkat = 2131231035;
    public static final int ic_assets_eye_close = 2131231036;
    public static final int ic_assets_eye_open = 2131231037;
    public static final int ic_assets_hide_help = 2131231038;
    public static final int ic_assets_history = 2131231039;
    public static final int ic_assets_history_kitkat = 2131231040;
    public static final int ic_assets_search = 2131231042;
    public static final int ic_assets_search_kitkat = 2131231043;
    public static final int ic_assets_transfer = 2131231044;
    public static final int ic_assets_transfer_double = 2131231045;
    public static final int ic_assets_transfer_kitkat = 2131231046;
    public static final int ic_assets_visibility_invisible = 2131231048;
    public static final int ic_assets_visibility_visible = 2131231049;
    public static final int ic_assets_warn = 2131231050;
    public static final int ic_assets_warn_kitkat = 2131231051;
    public static final int ic_assets_withdraw = 2131231052;
    public static final int ic_assets_withdraw_kitkat = 2131231053;
    public static final int ic_banner_placeholder = 2131231054;
    public static final int ic_banner_placeholder_content = 2131231056;
    public static final int ic_c2c_complete = 2131231059;
    public static final int ic_c2c_transaction_guide_right = 2131231069;
    public static final int ic_c2c_transfer_no_padding = 2131231070;
    public static final int ic_calendar_black_24dp = 2131231072;
    public static final int ic_cancel_order = 2131231073;
    public static final int ic_check = 2131231076;
    public static final int ic_check_white_48dp = 2131231077;
    public static final int ic_checked = 2131231078;
    public static final int ic_clear_black_24dp = 2131231079;
    public static final int ic_clear_white_48dp = 2131231080;
    public static final int ic_close = 2131231081;
    public static final int ic_close_color_on_primary = 2131231083;
    public static final int ic_close_out = 2131231084;
    /**
     * The three close-out names form a base, _buy and _sell triple at 2131231084 to 2131231086.
     * selector_close_out_buy and selector_close_out_sell later take the adjacent pair 2131231339
     * and 2131231340.
     */
    public static final int ic_close_out_buy = 2131231085;
    public static final int ic_close_out_sell = 2131231086;
    public static final int ic_coin_config_warn = 2131231087;
    public static final int ic_copy = 2131231089;
    public static final int ic_copy_kitkat = 2131231090;
    public static final int ic_edit_black_24dp = 2131231093;
    public static final int ic_empty_folder = 2131231094;
    public static final int ic_error_outline_white_48dp = 2131231095;
    public static final int ic_error_red = 2131231096;
    public static final int ic_home_head_menu_bg_mining = 2131231099;
    public static final int ic_home_head_menu_bg_staging = 2131231100;
    public static final int ic_home_head_menu_bg_staking = 2131231101;
    public static final int ic_home_head_menu_invite_friends = 2131231102;
    public static final int ic_home_head_menu_simplex = 2131231103;
    public static final int ic_home_transaction_guide_right = 2131231104;
    public static final int ic_info_outline_white_48dp = 2131231106;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231108;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231109;
    public static final int ic_kline_amplification = 2131231110;
    public static final int ic_kline_narrow = 2131231111;
    public static final int ic_kline_option_check = 2131231112;
    public static final int ic_kline_option_drop_down = 2131231113;
    public static final int ic_lever_borrow_history = 2131231115;
    public static final int ic_lever_trade_assets_arrow_head_down = 2131231116;
    public static final int ic_lever_trade_assets_arrow_head_up = 2131231117;
    public static final int ic_market_pair_favorite_checked = 2131231118;
    public static final int ic_market_pair_favorite_normal = 2131231119;
    public static final int ic_market_pair_favorite_selector = 2131231120;
    public static final int ic_markets_search = 2131231121;
    public static final int ic_menu_arrow_down_black_24dp = 2131231122;
    public static final int ic_menu_arrow_up_black_24dp = 2131231123;
    public static final int ic_menu_kline = 2131231124;
    public static final int ic_menu_transfer = 2131231125;
    public static final int ic_menu_transfer2 = 2131231126;
    public static final int ic_mtrl_checked_circle = 2131231128;
    public static final int ic_mtrl_chip_checked_black = 2131231129;
    public static final int ic_mtrl_chip_checked_circle = 2131231130;
    public static final int ic_mtrl_chip_close_circle = 2131231131;
    /**
     * The value jumps by 39, from ic_mtrl_chip_close_circle at 2131231131 to this field at
     * 2131231170. That is the largest step between neighbouring fields in the class. The name must
     * be used exactly as written wherever it is referenced.
     */
    public static final int ic_noitication_small = 2131231170;
    public static final int ic_options_floating_p_l = 2131231171;
    public static final int ic_order_book_opened_price = 2131231172;
    public static final int ic_otc_transaction_guide_right = 2131231174;
    public static final int ic_plate_defi = 2131231176;
    public static final int ic_plate_mining_token = 2131231177;
    public static final int ic_popup_arrow = 2131231179;
    public static final int ic_poster_placeholder = 2131231180;
    public static final int ic_reduction_price_arrow = 2131231181;
    public static final int ic_rising_price_arrow = 2131231182;
    public static final int ic_scan = 2131231183;
    public static final int ic_scan_primary = 2131231184;
    /**
     * The initialiser is a constant expression, so it is folded at compile time, and the field
     * stays usable as a switch case label. 2131231185 is odd, so its lowest bit is already 1, and
     * OR-ing it with 0x1 still gives 2131231185. That keeps this field strictly between
     * ic_scan_primary at 2131231184 and ic_select_date_filter at 2131231186, so the rising order
     * of values holds here too.
     */
    public static final int ic_search_hint_18dp = 2131231185 | 0x1;
    public static final int ic_select_date_filter = 2131231186;
    public static final int ic_select_date_order_history = 2131231187;
    public static final int ic_setting_row_arrow = 2131231188;
    public static final int ic_share_kline = 2131231189;
    /**
     * The sequence jumps from ic_share_kline at 2131231189 to 2131231201 here, a step of 12. Any
     * code that walks from one field's value to the next must expect uneven steps like this.
     */
    public static final int ic_staking_arrow_right = 2131231201;
    public static final int ic_tab_drop_down = 2131231202;
    public static final int ic_tab_drop_down_checked = 2131231203;
    public static final int ic_tab_drop_down_normal = 2131231204;
    public static final int ic_trade_more = 2131231208;
    public static final int ic_trade_options_description = 2131231210;
    public static final int ic_trade_websocket_disconnet = 2131231211;
    public static final int ic_trading = 2131231212;
    public static final int ic_trading_kitkat = 2131231213;
    public static final int ic_trading_percentage_span = 2131231214;
    public static final int ic_user_info = 2131231216;
    public static final int ic_warning_outline_white = 2131231217;
    public static final int ic_warning_white_48dp = 2131231218;
    public static final int icon_cloud = 2131231221;
    /**
     * The invite images carry the suffixes en, es, ja, ko, ru and zh and take the consecutive
     * values 2131231229 to 2131231234 in that alphabetical order. Picking one by a language code
     * string means mapping each string to its field. Adding a new suffix would shift neighbours
     * only in a regenerated table, never in callers that are already compiled.
     */
    public static final int img_bithumb_family = 2131231227;
    public static final int img_count_down_back = 2131231228;
    public static final int img_invite_friends_en = 2131231229;
    public static final int img_invite_friends_es = 2131231230;
    public static final int img_invite_friends_ja = 2131231231;
    public static final int img_invite_friends_ko = 2131231232;
    public static final int img_invite_friends_ru = 2131231233;
    public static final int img_invite_friends_zh = 2131231234;
    public static final int img_logo_make_kline = 2131231253;
    public static final int img_simplex_visa = 2131231254;
    public static final int isb_indicator_rounded_corners = 2131231260;
    public static final int isb_indicator_square_corners = 2131231261;
    /**
     * The four kyc names run unbroken from 2131231270 to 2131231273 in name order.
     * kyc_mark_selector therefore sits between kyc_mark_completed and kyc_mark_unfinished by
     * spelling alone, with no tie to any state those names suggest.
     */
    public static final int kyc_mark_completed = 2131231270;
    public static final int kyc_mark_selector = 2131231271;
    public static final int kyc_mark_unfinished = 2131231272;
    public static final int kyc_state_reverify = 2131231273;
    public static final int logo_bithumb_global = 2131231276;
    public static final int logo_bithumb_global3 = 2131231277;
    public static final int logo_bithumb_global_icon = 2131231278;
    public static final int logo_bithumb_global_title = 2131231279;
    public static final int logo_home_bithumb_global = 2131231280;
    public static final int mask_c2c_transaction_guide_right = 2131231282;
    public static final int mask_otc_transaction_guide_right = 2131231283;
    /**
     * From mtrl_dialog_background to navigation_empty_icon, ten fields fill 2131231289 through
     * 2131231298 without a gap. Then the next field skips to 2131231307.
     */
    public static final int mtrl_dialog_background = 2131231289;
    public static final int mtrl_dropdown_arrow = 2131231290;
    public static final int mtrl_ic_arrow_drop_down = 2131231291;
    public static final int mtrl_ic_arrow_drop_up = 2131231292;
    public static final int mtrl_ic_cancel = 2131231293;
    public static final int mtrl_ic_error = 2131231294;
    public static final int mtrl_popupmenu_background = 2131231295;
    public static final int mtrl_popupmenu_background_dark = 2131231296;
    public static final int mtrl_tabs_default_indicator = 2131231297;
    public static final int navigation_empty_icon = 2131231298;
    public static final int nis_captcha_anim_loading = 2131231307;
    /**
     * The notification names fill the thirteen values 2131231307 to 2131231319 without a gap,
     * counting from nis_captcha_anim_loading through notify_panel_notification_icon_bg. This is
     * one of the longer unbroken runs after the first block of 86.
     */
    public static final int notification_action_background = 2131231308;
    public static final int notification_bg = 2131231309;
    public static final int notification_bg_low = 2131231310;
    public static final int notification_bg_low_normal = 2131231311;
    public static final int notification_bg_low_pressed = 2131231312;
    public static final int notification_bg_normal = 2131231313;
    public static final int notification_bg_normal_pressed = 2131231314;
    public static final int notification_icon_background = 2131231315;
    public static final int notification_template_icon_bg = 2131231316;
    public static final int notification_template_icon_low_bg = 2131231317;
    public static final int notification_tile_bg = 2131231318;
    public static final int notify_panel_notification_icon_bg = 2131231319;
    public static final int payment_mark_bg_alipay = 2131231324;
    public static final int payment_mark_bg_bank_card = 2131231325;
    public static final int payment_mark_bg_wechat_pay = 2131231326;
    /**
     * The five progress_horizontal names take 2131231330 to 2131231334 and
     * progressbar_web_view_surface continues at 2131231335. The buy, sell and sell_startof forms
     * are ordered only by spelling.
     */
    public static final int progress_horizontal_order_book_buy = 2131231330;
    public static final int progress_horizontal_order_book_sell = 2131231331;
    public static final int progress_horizontal_order_book_sell_startof = 2131231332;
    public static final int progress_horizontal_order_opened_buy = 2131231333;
    public static final int progress_horizontal_order_opened_sell = 2131231334;
    public static final int progressbar_web_view_surface = 2131231335;
    public static final int screenshot_logo_bithumb_global = 2131231337;
    public static final int select_item_checked_icon = 2131231338;
    public static final int selector_close_out_buy = 2131231339;
    public static final int selector_close_out_sell = 2131231340;
    public static final int selector_select_date_filter = 2131231341;
    /**
     * From shape_circle_white to shape_staging, eleven fields run unbroken from 2131231345 to
     * 2131231355. Names such as shape_difi are used exactly as they stand.
     */
    public static final int shape_circle_white = 2131231345;
    public static final int shape_control_normal_r20 = 2131231346;
    public static final int shape_difi = 2131231347;
    public static final int shape_etf = 2131231348;
    public static final int shape_event = 2131231349;
    public static final int shape_innovation_a10_r4 = 2131231350;
    public static final int shape_overlay_r20 = 2131231351;
    public static final int shape_primary_a10_r4 = 2131231352;
    public static final int shape_primary_a5_r4 = 2131231353;
    public static final int shape_primary_round = 2131231354;
    public static final int shape_staging = 2131231355;
    public static final int surface_item_background = 2131231358;
    public static final int surface_item_background_dark = 2131231359;
    public static final int test_custom_background = 2131231361;
    public static final int tick_marks_drawable = 2131231362;
    /**
     * The base, _buy and _sell triple appears again here at 2131231362 to 2131231364 and for
     * tsb_thumb_drawable at 2131231371 to 2131231373. In each case the base name sorts first and
     * the sell form last.
     */
    public static final int tick_marks_drawable_buy = 2131231363;
    public static final int tick_marks_drawable_sell = 2131231364;
    public static final int toast_frame = 2131231366;
    public static final int tooltip_frame_dark = 2131231367;
    public static final int tooltip_frame_light = 2131231368;
    public static final int trading_toolbar_navigation_icon = 2131231369;
    public static final int tsb_thumb_drawable = 2131231371;
    public static final int tsb_thumb_drawable_buy = 2131231372;
    public static final int tsb_thumb_drawable_sell = 2131231373;
    public static final int umeng_push_notification_default_large_icon = 2131231375;
    public static final int umeng_push_notification_default_small_icon = 2131231376;
    /**
     * This field closes the table with the highest value, 2131231383, so the 419 fields occupy 419
     * of the 652 numbers from 2131230732 upward. Every value is positive and stays below
     * Integer.MAX_VALUE, 2147483647, by 16252264. An int literal above that limit would fail to
     * compile rather than wrap around.
     */
    public static final int woolingbg = 2131231383;
}
