/*
 * Gives each drawable a fixed public int, so that code can refer to it by field name and pass the
 * number to Android resource calls instead of writing the number itself. The class holds only
 * static constants, so nothing reads or writes state at run time and no call order applies. Fields
 * appear in the character order of their names, and across all 338 of them the values rise
 * strictly in that same order, from 2131230732 to 2131231383. Values are therefore unique, but
 * neighbours often differ by more than one, so an id must be looked up by name and never computed
 * from another.
 */
package io.bithumb.android.repository;

/**
 * Final and without instance members, so it serves only as a namespace for constants; its binary
 * name is the one javac gives a member class drawable of a class R in this package, so such a
 * nested class would clash with it.
 */
public final class R$drawable {
	/**
	 * Every field is public static final int with a literal initializer, which makes it a
	 * compile-time constant that javac copies into each class that reads it; after a value is
	 * edited, every reader must be recompiled or it keeps the old number.
	 */
	public final static int a1=2131230732;
	/**
	 * Names sort by character, not by numeric suffix, so a10 (2131230733) directly follows a1
	 * (2131230732), and the ten names a10 to a19 take 2131230733 through 2131230742.
	 */
	public final static int a10=2131230733;
	public final static int a11=2131230734;
	public final static int a12=2131230735;
	public final static int a13=2131230736;
	public final static int a14=2131230737;
	public final static int a15=2131230738;
	public final static int a16=2131230739;
	public final static int a17=2131230740;
	public final static int a18=2131230741;
	public final static int a19=2131230742;
	/**
	 * a2 therefore lands at 2131230743, eleven above a1, because the whole a1x run sits between
	 * them; a2 to a9 are not consecutive with each other either, since a20 to a27 come before a3.
	 */
	public final static int a2=2131230743;
	public final static int a20=2131230744;
	public final static int a21=2131230745;
	public final static int a22=2131230746;
	public final static int a23=2131230747;
	public final static int a24=2131230748;
	public final static int a25=2131230749;
	public final static int a26=2131230750;
	public final static int a27=2131230751;
	/**
	 * a3 at 2131230752 is a27 (2131230751) plus one; from here a3 to a9 step by one and end at
	 * 2131230758.
	 */
	public final static int a3=2131230752;
	public final static int a4=2131230753;
	public final static int a5=2131230754;
	public final static int a6=2131230755;
	public final static int a7=2131230756;
	public final static int a8=2131230757;
	public final static int a9=2131230758;
	/**
	 * The digit in a9 sorts before the letter b in abc, so this run starts right after a9 at
	 * 2131230759; its 86 fields, through abc_vector_test, step by one and end at 2131230844.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha=2131230759;
	public final static int abc_action_bar_item_background_material=2131230760;
	public final static int abc_btn_borderless_material=2131230761;
	public final static int abc_btn_check_material=2131230762;
	public final static int abc_btn_check_material_anim=2131230763;
	/**
	 * With zero-padded suffixes, character order matches numeric order, so the _000 field
	 * (2131230764) comes before _015 (2131230765); the _00001 and _00012 switch fields below
	 * follow the same rule.
	 */
	public final static int abc_btn_check_to_on_mtrl_000=2131230764;
	public final static int abc_btn_check_to_on_mtrl_015=2131230765;
	public final static int abc_btn_colored_material=2131230766;
	public final static int abc_btn_default_mtrl_shape=2131230767;
	public final static int abc_btn_radio_material=2131230768;
	public final static int abc_btn_radio_material_anim=2131230769;
	public final static int abc_btn_radio_to_on_mtrl_000=2131230770;
	public final static int abc_btn_radio_to_on_mtrl_015=2131230771;
	public final static int abc_btn_switch_to_on_mtrl_00001=2131230772;
	public final static int abc_btn_switch_to_on_mtrl_00012=2131230773;
	public final static int abc_cab_background_internal_bg=2131230774;
	public final static int abc_cab_background_top_material=2131230775;
	public final static int abc_cab_background_top_mtrl_alpha=2131230776;
	public final static int abc_control_background_material=2131230777;
	public final static int abc_dialog_material_background=2131230778;
	public final static int abc_edit_text_material=2131230779;
	public final static int abc_ic_ab_back_material=2131230780;
	public final static int abc_ic_arrow_drop_right_black_24dp=2131230781;
	public final static int abc_ic_clear_material=2131230782;
	public final static int abc_ic_commit_search_api_mtrl_alpha=2131230783;
	public final static int abc_ic_go_search_api_material=2131230784;
	public final static int abc_ic_menu_copy_mtrl_am_alpha=2131230785;
	public final static int abc_ic_menu_cut_mtrl_alpha=2131230786;
	public final static int abc_ic_menu_overflow_material=2131230787;
	public final static int abc_ic_menu_paste_mtrl_am_alpha=2131230788;
	public final static int abc_ic_menu_selectall_mtrl_alpha=2131230789;
	public final static int abc_ic_menu_share_mtrl_alpha=2131230790;
	public final static int abc_ic_search_api_material=2131230791;
	public final static int abc_ic_star_black_16dp=2131230792;
	public final static int abc_ic_star_black_36dp=2131230793;
	public final static int abc_ic_star_black_48dp=2131230794;
	public final static int abc_ic_star_half_black_16dp=2131230795;
	public final static int abc_ic_star_half_black_36dp=2131230796;
	public final static int abc_ic_star_half_black_48dp=2131230797;
	public final static int abc_ic_voice_search_api_material=2131230798;
	public final static int abc_item_background_holo_dark=2131230799;
	public final static int abc_item_background_holo_light=2131230800;
	public final static int abc_list_divider_material=2131230801;
	public final static int abc_list_divider_mtrl_alpha=2131230802;
	public final static int abc_list_focused_holo=2131230803;
	public final static int abc_list_longpressed_holo=2131230804;
	public final static int abc_list_pressed_holo_dark=2131230805;
	public final static int abc_list_pressed_holo_light=2131230806;
	public final static int abc_list_selector_background_transition_holo_dark=2131230807;
	public final static int abc_list_selector_background_transition_holo_light=2131230808;
	public final static int abc_list_selector_disabled_holo_dark=2131230809;
	public final static int abc_list_selector_disabled_holo_light=2131230810;
	public final static int abc_list_selector_holo_dark=2131230811;
	public final static int abc_list_selector_holo_light=2131230812;
	public final static int abc_menu_hardkey_panel_mtrl_mult=2131230813;
	public final static int abc_popup_background_mtrl_mult=2131230814;
	public final static int abc_ratingbar_indicator_material=2131230815;
	public final static int abc_ratingbar_material=2131230816;
	public final static int abc_ratingbar_small_material=2131230817;
	public final static int abc_scrubber_control_off_mtrl_alpha=2131230818;
	public final static int abc_scrubber_control_to_pressed_mtrl_000=2131230819;
	public final static int abc_scrubber_control_to_pressed_mtrl_005=2131230820;
	public final static int abc_scrubber_primary_mtrl_alpha=2131230821;
	public final static int abc_scrubber_track_mtrl_alpha=2131230822;
	public final static int abc_seekbar_thumb_material=2131230823;
	public final static int abc_seekbar_tick_mark_material=2131230824;
	public final static int abc_seekbar_track_material=2131230825;
	public final static int abc_spinner_mtrl_am_alpha=2131230826;
	public final static int abc_spinner_textfield_background_material=2131230827;
	public final static int abc_switch_thumb_material=2131230828;
	public final static int abc_switch_track_mtrl_alpha=2131230829;
	public final static int abc_tab_indicator_material=2131230830;
	public final static int abc_tab_indicator_mtrl_alpha=2131230831;
	public final static int abc_text_cursor_material=2131230832;
	/**
	 * Each left, middle and right handle has a dark and a light field, and dark sorts before
	 * light, so every pair runs dark then light, for example 2131230833 then 2131230834.
	 */
	public final static int abc_text_select_handle_left_mtrl_dark=2131230833;
	public final static int abc_text_select_handle_left_mtrl_light=2131230834;
	public final static int abc_text_select_handle_middle_mtrl_dark=2131230835;
	public final static int abc_text_select_handle_middle_mtrl_light=2131230836;
	public final static int abc_text_select_handle_right_mtrl_dark=2131230837;
	public final static int abc_text_select_handle_right_mtrl_light=2131230838;
	public final static int abc_textfield_activated_mtrl_alpha=2131230839;
	public final static int abc_textfield_default_mtrl_alpha=2131230840;
	public final static int abc_textfield_search_activated_mtrl_alpha=2131230841;
	public final static int abc_textfield_search_default_mtrl_alpha=2131230842;
	public final static int abc_textfield_search_material=2131230843;
	public final static int abc_vector_test=2131230844;
	public final static int action_bar_navigation_icon=2131230845;
	public final static int action_bar_navigation_icon_white=2131230846;
	/**
	 * This is the first step larger than one: the field above is 2131230846 and this one is
	 * 2131230848, so adding one to an id does not give the next name.
	 */
	public final static int address_select_selector=2131230848;
	public final static int avd_hide_password=2131230859;
	public final static int avd_show_password=2131230860;
	public final static int banner_indicator_normal=2131230862;
	public final static int banner_indicator_selected=2131230863;
	/**
	 * Steps widen from here: the banner entry above is 2131230863 and this field is 2131230877,
	 * and the bg_round4_ run has its own holes, for example 2131230913 for buy and then 2131230915
	 * for coming.
	 */
	public final static int bg_assets_address_remark=2131230877;
	public final static int bg_assets_download=2131230878;
	public final static int bg_assets_search=2131230879;
	public final static int bg_c2c_order_detail_pay_way_selector=2131230891;
	public final static int bg_coin_unit=2131230895;
	public final static int bg_dialog_loading=2131230898;
	public final static int bg_grdient_promary=2131230900;
	public final static int bg_rect_warn=2131230908;
	public final static int bg_round4_assets_transfer_family=2131230912;
	public final static int bg_round4_buy=2131230913;
	public final static int bg_round4_coming=2131230915;
	public final static int bg_round4_control_normal=2131230916;
	public final static int bg_round4_primary_alpha10=2131230917;
	public final static int bg_round4_primary_alpha5=2131230918;
	public final static int bg_round4_sell=2131230919;
	public final static int bg_round4_surface=2131230922;
	public final static int bg_round4_text_primary=2131230923;
	public final static int bg_round4_tx=2131230924;
	public final static int bg_round4_warn=2131230925;
	public final static int brvah_sample_footer_loading=2131230934;
	public final static int brvah_sample_footer_loading_progress=2131230935;
	/**
	 * In each state group, mtrl sorts before to_, so the still drawable comes before its
	 * animation, for example 2131230938 and then 2131230939 for the checked checkbox.
	 */
	public final static int btn_checkbox_checked_mtrl=2131230938;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation=2131230939;
	public final static int btn_checkbox_unchecked_mtrl=2131230940;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation=2131230941;
	public final static int btn_radio_off_mtrl=2131230942;
	public final static int btn_radio_off_to_on_mtrl_animation=2131230943;
	public final static int btn_radio_on_mtrl=2131230944;
	public final static int btn_radio_on_to_off_mtrl_animation=2131230945;
	public final static int chg_minus_filcker=2131230947;
	public final static int chg_plus_filcker=2131230948;
	public final static int circle_text_color_primary=2131230949;
	/**
	 * Each coin_icon_ code has three fields, base then _checked then _nomal, because the bare name
	 * is a prefix of the other two and c sorts before n; for this code that gives 2131230950,
	 * 2131230951 and 2131230952, and all 18 fields step by one up to 2131230967.
	 */
	public final static int coin_icon_cny=2131230950;
	public final static int coin_icon_cny_checked=2131230951;
	public final static int coin_icon_cny_nomal=2131230952;
	public final static int coin_icon_eur=2131230953;
	public final static int coin_icon_eur_checked=2131230954;
	public final static int coin_icon_eur_nomal=2131230955;
	public final static int coin_icon_gbp=2131230956;
	public final static int coin_icon_gbp_checked=2131230957;
	public final static int coin_icon_gbp_nomal=2131230958;
	public final static int coin_icon_jpy=2131230959;
	public final static int coin_icon_jpy_checked=2131230960;
	public final static int coin_icon_jpy_nomal=2131230961;
	public final static int coin_icon_krw=2131230962;
	public final static int coin_icon_krw_checked=2131230963;
	public final static int coin_icon_krw_nomal=2131230964;
	public final static int coin_icon_usd=2131230965;
	public final static int coin_icon_usd_checked=2131230966;
	public final static int coin_icon_usd_nomal=2131230967;
	public final static int common_full_open_on_phone=2131230969;
	/**
	 * These 18 fields (2131230970 to 2131230987) form icon and text halves; each half has dark and
	 * light sets of four (base, _focused, _normal, _normal_background) with one _disabled field
	 * between them, because disabled sorts between dark and light.
	 */
	public final static int common_google_signin_btn_icon_dark=2131230970;
	public final static int common_google_signin_btn_icon_dark_focused=2131230971;
	public final static int common_google_signin_btn_icon_dark_normal=2131230972;
	public final static int common_google_signin_btn_icon_dark_normal_background=2131230973;
	public final static int common_google_signin_btn_icon_disabled=2131230974;
	public final static int common_google_signin_btn_icon_light=2131230975;
	public final static int common_google_signin_btn_icon_light_focused=2131230976;
	public final static int common_google_signin_btn_icon_light_normal=2131230977;
	public final static int common_google_signin_btn_icon_light_normal_background=2131230978;
	public final static int common_google_signin_btn_text_dark=2131230979;
	public final static int common_google_signin_btn_text_dark_focused=2131230980;
	public final static int common_google_signin_btn_text_dark_normal=2131230981;
	public final static int common_google_signin_btn_text_dark_normal_background=2131230982;
	public final static int common_google_signin_btn_text_disabled=2131230983;
	public final static int common_google_signin_btn_text_light=2131230984;
	public final static int common_google_signin_btn_text_light_focused=2131230985;
	public final static int common_google_signin_btn_text_light_normal=2131230986;
	public final static int common_google_signin_btn_text_light_normal_background=2131230987;
	public final static int design_bottom_navigation_item_background=2131230989;
	public final static int design_fab_background=2131230990;
	public final static int design_ic_visibility=2131230991;
	public final static int design_ic_visibility_off=2131230992;
	public final static int design_password_eye=2131230993;
	public final static int design_snackbar_background=2131230994;
	public final static int dialog_background_primary=2131230995;
	public final static int dialog_background_surface=2131230996;
	public final static int divider_horizontal_light=2131230997;
	public final static int divider_vertical_colored=2131230998;
	public final static int divider_vertical_dark=2131230999;
	public final static int divider_vertical_dark2=2131231000;
	public final static int divider_vertical_light=2131231001;
	public final static int eye_assets_selector=2131231005;
	public final static int googleg_disabled_color_18=2131231010;
	public final static int googleg_standard_color_18=2131231011;
	public final static int ic_add=2131231017;
	public final static int ic_arrow_drop_down=2131231020;
	public final static int ic_arrow_drop_down_outline=2131231021;
	public final static int ic_arrow_drop_down_outline_selector=2131231022;
	public final static int ic_arrow_drop_down_outline_tertiary=2131231023;
	/**
	 * A base name sorts before every name it prefixes, so ic_arrow_sort_action_down (2131231025)
	 * precedes its _checked (2131231026) and _normal (2131231027) forms; the up trio repeats this
	 * at 2131231028 to 2131231030.
	 */
	public final static int ic_arrow_sort_action_down=2131231025;
	public final static int ic_arrow_sort_action_down_checked=2131231026;
	public final static int ic_arrow_sort_action_down_normal=2131231027;
	public final static int ic_arrow_sort_action_up=2131231028;
	public final static int ic_arrow_sort_action_up_checked=2131231029;
	public final static int ic_arrow_sort_action_up_normal=2131231030;
	public final static int ic_arrrow=2131231031;
	public final static int ic_assets_copy=2131231033;
	public final static int ic_assets_deposit=2131231034;
	/**
	 * A _kitkat field often sits one above its base, as here (2131231034 and 2131231035), but that
	 * is not a rule to compute from; see the transfer fields below.
	 */
	public final static int ic_assets_deposit_kitkat=2131231035;
	public final static int ic_assets_eye_close=2131231036;
	public final static int ic_assets_eye_open=2131231037;
	public final static int ic_assets_hide_help=2131231038;
	public final static int ic_assets_history=2131231039;
	public final static int ic_assets_history_kitkat=2131231040;
	public final static int ic_assets_search=2131231042;
	public final static int ic_assets_search_kitkat=2131231043;
	public final static int ic_assets_transfer=2131231044;
	/**
	 * The _double name sorts between ic_assets_transfer (2131231044) and its _kitkat form, so that
	 * form is 2131231046, two above its base rather than one.
	 */
	public final static int ic_assets_transfer_double=2131231045;
	public final static int ic_assets_transfer_kitkat=2131231046;
	public final static int ic_assets_visibility_invisible=2131231048;
	public final static int ic_assets_visibility_visible=2131231049;
	public final static int ic_assets_warn=2131231050;
	public final static int ic_assets_warn_kitkat=2131231051;
	public final static int ic_assets_withdraw=2131231052;
	public final static int ic_assets_withdraw_kitkat=2131231053;
	/**
	 * Adjacent in this list but eleven apart in value (2131231059 and 2131231070), so position in
	 * the list says nothing about the distance between values.
	 */
	public final static int ic_c2c_complete=2131231059;
	public final static int ic_c2c_transfer_no_padding=2131231070;
	public final static int ic_calendar_black_24dp=2131231072;
	public final static int ic_check=2131231076;
	public final static int ic_check_white_48dp=2131231077;
	public final static int ic_checked=2131231078;
	public final static int ic_clear_black_24dp=2131231079;
	public final static int ic_clear_white_48dp=2131231080;
	public final static int ic_close=2131231081;
	public final static int ic_close_color_on_primary=2131231083;
	public final static int ic_coin_config_warn=2131231087;
	public final static int ic_copy=2131231089;
	public final static int ic_copy_kitkat=2131231090;
	public final static int ic_edit_black_24dp=2131231093;
	public final static int ic_empty_folder=2131231094;
	public final static int ic_error_outline_white_48dp=2131231095;
	public final static int ic_error_red=2131231096;
	public final static int ic_info_outline_white_48dp=2131231106;
	public final static int ic_keyboard_arrow_left_black_24dp=2131231108;
	public final static int ic_keyboard_arrow_right_black_24dp=2131231109;
	public final static int ic_markets_search=2131231121;
	public final static int ic_menu_arrow_down_black_24dp=2131231122;
	public final static int ic_menu_arrow_up_black_24dp=2131231123;
	public final static int ic_mtrl_checked_circle=2131231128;
	public final static int ic_mtrl_chip_checked_black=2131231129;
	public final static int ic_mtrl_chip_checked_circle=2131231130;
	public final static int ic_mtrl_chip_close_circle=2131231131;
	/**
	 * A jump of 39: the field above is 2131231131 and this one is 2131231170.
	 */
	public final static int ic_noitication_small=2131231170;
	public final static int ic_poster_placeholder=2131231180;
	public final static int ic_scan=2131231183;
	public final static int ic_scan_primary=2131231184;
	public final static int ic_search_hint_18dp=2131231185;
	public final static int ic_select_date_filter=2131231186;
	public final static int ic_setting_row_arrow=2131231188;
	public final static int ic_staking_arrow_right=2131231201;
	public final static int ic_tab_drop_down=2131231202;
	public final static int ic_tab_drop_down_checked=2131231203;
	public final static int ic_tab_drop_down_normal=2131231204;
	public final static int ic_trading=2131231212;
	public final static int ic_trading_kitkat=2131231213;
	public final static int ic_warning_outline_white=2131231217;
	public final static int ic_warning_white_48dp=2131231218;
	/**
	 * The largest step in the class: the field above is 2131231218 and this one is 2131231260, a
	 * jump of 42.
	 */
	public final static int isb_indicator_rounded_corners=2131231260;
	public final static int isb_indicator_square_corners=2131231261;
	public final static int kyc_mark_completed=2131231270;
	public final static int kyc_mark_selector=2131231271;
	public final static int kyc_mark_unfinished=2131231272;
	public final static int kyc_state_reverify=2131231273;
	/**
	 * The five logo_ fields run 2131231276 to 2131231280 without a gap; among the four that share
	 * a prefix the shortest comes first, and the digit suffix comes before the underscore suffixes
	 * because a digit sorts before an underscore.
	 */
	public final static int logo_bithumb_global=2131231276;
	public final static int logo_bithumb_global3=2131231277;
	public final static int logo_bithumb_global_icon=2131231278;
	public final static int logo_bithumb_global_title=2131231279;
	public final static int logo_home_bithumb_global=2131231280;
	public final static int mtrl_dialog_background=2131231289;
	public final static int mtrl_dropdown_arrow=2131231290;
	public final static int mtrl_ic_arrow_drop_down=2131231291;
	public final static int mtrl_ic_arrow_drop_up=2131231292;
	public final static int mtrl_ic_cancel=2131231293;
	public final static int mtrl_ic_error=2131231294;
	public final static int mtrl_popupmenu_background=2131231295;
	public final static int mtrl_popupmenu_background_dark=2131231296;
	public final static int mtrl_tabs_default_indicator=2131231297;
	public final static int navigation_empty_icon=2131231298;
	public final static int nis_captcha_anim_loading=2131231307;
	/**
	 * The twelve fields from here through notify_panel_notification_icon_bg step by one from
	 * 2131231308 to 2131231319; the bg names come before icon because b sorts before i, and
	 * notify_ comes last because y sorts after i.
	 */
	public final static int notification_action_background=2131231308;
	public final static int notification_bg=2131231309;
	public final static int notification_bg_low=2131231310;
	public final static int notification_bg_low_normal=2131231311;
	public final static int notification_bg_low_pressed=2131231312;
	public final static int notification_bg_normal=2131231313;
	public final static int notification_bg_normal_pressed=2131231314;
	public final static int notification_icon_background=2131231315;
	public final static int notification_template_icon_bg=2131231316;
	public final static int notification_template_icon_low_bg=2131231317;
	public final static int notification_tile_bg=2131231318;
	public final static int notify_panel_notification_icon_bg=2131231319;
	/**
	 * The three payment_mark_bg_ fields step by one, 2131231324 to 2131231326, in the character
	 * order of their suffixes.
	 */
	public final static int payment_mark_bg_alipay=2131231324;
	public final static int payment_mark_bg_bank_card=2131231325;
	public final static int payment_mark_bg_wechat_pay=2131231326;
	public final static int progressbar_web_view_surface=2131231335;
	public final static int select_item_checked_icon=2131231338;
	public final static int selector_select_date_filter=2131231341;
	/**
	 * The eleven shape_ fields step by one from 2131231345 to 2131231355; suffixes such as a10 and
	 * a5 follow the character rule, so a10 comes before a5.
	 */
	public final static int shape_circle_white=2131231345;
	public final static int shape_control_normal_r20=2131231346;
	public final static int shape_difi=2131231347;
	public final static int shape_etf=2131231348;
	public final static int shape_event=2131231349;
	public final static int shape_innovation_a10_r4=2131231350;
	public final static int shape_overlay_r20=2131231351;
	public final static int shape_primary_a10_r4=2131231352;
	public final static int shape_primary_a5_r4=2131231353;
	public final static int shape_primary_round=2131231354;
	public final static int shape_staging=2131231355;
	/**
	 * A base name comes before its _dark form, so the pair is 2131231358 and then 2131231359.
	 */
	public final static int surface_item_background=2131231358;
	public final static int surface_item_background_dark=2131231359;
	public final static int test_custom_background=2131231361;
	public final static int toast_frame=2131231366;
	public final static int tooltip_frame_dark=2131231367;
	public final static int tooltip_frame_light=2131231368;
	/**
	 * The two notification icon names differ only in large versus small, and l sorts before s,
	 * giving 2131231375 and then 2131231376.
	 */
	public final static int umeng_push_notification_default_large_icon=2131231375;
	public final static int umeng_push_notification_default_small_icon=2131231376;
	/**
	 * This is the last and largest value; the class covers 2131230732 to 2131231383, which is 652
	 * possible values for 338 fields, so a number inside that range is not proof that a field here
	 * holds it.
	 */
	public final static int woolingbg=2131231383;
}
