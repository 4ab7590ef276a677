/*
 * Holds a flat table of named int constants, one per identifier, with no methods and no state
 * beyond those values. Every field is public, static and final with a literal initializer, so each
 * is a compile-time constant that Java copies into any code that reads it. The values start at
 * 2131361792 and rise by one per field in the order written, ending at 2131363825 after 2034
 * fields. That order is the plain code-point order of the names. A field's value therefore encodes
 * only its alphabetical position, never anything about what its name describes.
 */
package io.bithumb.android;

/**
 * Final, so no subclass can add or shadow ids. It declares no constructor, so the implicit public
 * one exists, but an instance carries no state and all reads go through the static fields. Reading
 * any of these constant fields does not by itself run this class's initialization, because Java
 * treats access to a constant variable as a use of its value.
 */
public final class R$id {
  /**
   * First and smallest value, 2131361792, which is 0x7F0A0000 in hex. Each later field adds one,
   * so a field's value minus 2131361792 is its zero-based position: CardID at 2131361811 is
   * position 19.
   */
  public static final int ALT = 2131361792;
  
  /**
   * Names that start with an uppercase letter come first, because uppercase code points (65 to 90)
   * are below lowercase ones (97 to 122). ApplyCompanyKYCBtn sorts after ALT because 'L' (76) is
   * below 'p' (112).
   */
  public static final int ApplyCompanyKYCBtn = 2131361793;
  
  /**
   * A name that is a prefix of another sorts directly before it. ApplyCompanyKYCBtn takes
   * 2131361793 and this longer name takes the next value, 2131361794.
   */
  public static final int ApplyCompanyKYCBtnAgain = 2131361794;
  
  public static final int ApplyPersonKYCBtn = 2131361795;
  
  public static final int AvailableTitle = 2131361796;
  
  public static final int AvailableValue = 2131361797;
  
  /**
   * BEZIER follows AvailableValue because 'A' is below 'B'. Among names starting with 'B' the
   * second character decides, placing BEZIER (E) before BOTTOM_END (O) and BY_DISTANCE (Y).
   */
  public static final int BEZIER = 2131361798;
  
  public static final int BOTTOM_END = 2131361799;
  
  public static final int BOTTOM_START = 2131361800;
  
  public static final int BY_DISTANCE = 2131361801;
  
  public static final int BY_LAYOUT = 2131361802;
  
  public static final int BY_RADIUS = 2131361803;
  
  /**
   * Lands after BY_RADIUS although 'a' reads as earlier than 'Y' in the alphabet. The comparison
   * is by code point, and 'Y' is 89 while 'a' is 97, so the BY_ names take 2131361801 to
   * 2131361803 first.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361804;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361805;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361806;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361807;
  
  public static final int CIRCLE = 2131361808;
  
  /**
   * CIRCLE_LINE takes 2131361809, one past CIRCLE, because the shorter name is its prefix. The
   * same prefix rule decides many neighbours below, such as fragment_container before
   * fragment_container_view_tag.
   */
  public static final int CIRCLE_LINE = 2131361809;
  
  /**
   * CTRL (2131361810) comes before CardID (2131361811) for the same case reason: 'T' is 84 and 'a'
   * is 97.
   */
  public static final int CTRL = 2131361810;
  
  public static final int CardID = 2131361811;
  
  public static final int FUNCTION = 2131361812;
  
  public static final int LINE = 2131361813;
  
  public static final int META = 2131361814;
  
  public static final int NO_DEBUG = 2131361815;
  
  public static final int PriceTitle = 2131361816;
  
  public static final int PriceValue = 2131361817;
  
  public static final int SHIFT = 2131361818;
  
  public static final int SHOW_ALL = 2131361819;
  
  public static final int SHOW_PATH = 2131361820;
  
  public static final int SHOW_PROGRESS = 2131361821;
  
  public static final int SPRING = 2131361822;
  
  public static final int SYM = 2131361823;
  
  public static final int TOP_END = 2131361824;
  
  public static final int TOP_START = 2131361825;
  
  public static final int TotalTitle = 2131361826;
  
  /**
   * Last of the uppercase-initial names, at 2131361827. There are 36 of them, at offsets 0 to 35,
   * and every lowercase-initial name follows.
   */
  public static final int TotalValue = 2131361827;
  
  /**
   * First lowercase-initial name, at offset 36 from ALT, so its value is 2131361792 + 36 =
   * 2131361828.
   */
  public static final int accelerate = 2131361828;
  
  public static final int accessibility_action_clickable_span = 2131361829;
  
  /**
   * Starts a run of 32 fields numbered 0 to 31 that fill 2131361830 to 2131361861. Their order is
   * textual, not numeric, so the value for index n is not 2131361830 + n.
   */
  public static final int accessibility_custom_action_0 = 2131361830;
  
  public static final int accessibility_custom_action_1 = 2131361831;
  
  /**
   * _10 sorts right after _1, because the strings are compared character by character and the
   * shorter string wins a tie. So _10 gets 2131361832, while _2 appears only later, at 2131361842.
   */
  public static final int accessibility_custom_action_10 = 2131361832;
  
  public static final int accessibility_custom_action_11 = 2131361833;
  
  public static final int accessibility_custom_action_12 = 2131361834;
  
  public static final int accessibility_custom_action_13 = 2131361835;
  
  public static final int accessibility_custom_action_14 = 2131361836;
  
  public static final int accessibility_custom_action_15 = 2131361837;
  
  public static final int accessibility_custom_action_16 = 2131361838;
  
  public static final int accessibility_custom_action_17 = 2131361839;
  
  public static final int accessibility_custom_action_18 = 2131361840;
  
  public static final int accessibility_custom_action_19 = 2131361841;
  
  /**
   * Index 2 lands at 2131361842, twelve past _0, after the ten two-digit names beginning with 1. A
   * loop that adds an index to _0's value would reach _10 at offset 2 instead of _2.
   */
  public static final int accessibility_custom_action_2 = 2131361842;
  
  public static final int accessibility_custom_action_20 = 2131361843;
  
  public static final int accessibility_custom_action_21 = 2131361844;
  
  public static final int accessibility_custom_action_22 = 2131361845;
  
  public static final int accessibility_custom_action_23 = 2131361846;
  
  public static final int accessibility_custom_action_24 = 2131361847;
  
  public static final int accessibility_custom_action_25 = 2131361848;
  
  public static final int accessibility_custom_action_26 = 2131361849;
  
  public static final int accessibility_custom_action_27 = 2131361850;
  
  public static final int accessibility_custom_action_28 = 2131361851;
  
  public static final int accessibility_custom_action_29 = 2131361852;
  
  public static final int accessibility_custom_action_3 = 2131361853;
  
  public static final int accessibility_custom_action_30 = 2131361854;
  
  /**
   * _31 at 2131361855 is followed by _4, because '4' comes only after every name whose first
   * differing character is '3'. _9 closes the run at 2131361861, offset 31 from _0.
   */
  public static final int accessibility_custom_action_31 = 2131361855;
  
  public static final int accessibility_custom_action_4 = 2131361856;
  
  public static final int accessibility_custom_action_5 = 2131361857;
  
  public static final int accessibility_custom_action_6 = 2131361858;
  
  public static final int accessibility_custom_action_7 = 2131361859;
  
  public static final int accessibility_custom_action_8 = 2131361860;
  
  public static final int accessibility_custom_action_9 = 2131361861;
  
  /**
   * action0 precedes action_add because the digit '0' (48) is below the underscore (95). Digits
   * sort before uppercase letters, uppercase letters before '_', and '_' before lowercase letters.
   */
  public static final int action0 = 2131361862;
  
  public static final int action_add = 2131361863;
  
  public static final int action_bar = 2131361864;
  
  public static final int action_bar_activity_content = 2131361865;
  
  public static final int action_bar_container = 2131361866;
  
  public static final int action_bar_root = 2131361867;
  
  public static final int action_bar_spinner = 2131361868;
  
  public static final int action_bar_subtitle = 2131361869;
  
  public static final int action_bar_title = 2131361870;
  
  public static final int action_buy = 2131361871;
  
  public static final int action_clean_cache = 2131361872;
  
  public static final int action_close = 2131361873;
  
  public static final int action_container = 2131361874;
  
  public static final int action_context_bar = 2131361875;
  
  public static final int action_copy_url = 2131361876;
  
  public static final int action_divider = 2131361877;
  
  public static final int action_flashlight = 2131361878;
  
  public static final int action_image = 2131361879;
  
  public static final int action_lever_repayment = 2131361880;
  
  public static final int action_manage_google_authentication_better = 2131361881;
  
  public static final int action_menu_divider = 2131361882;
  
  public static final int action_menu_presenter = 2131361883;
  
  public static final int action_mode_bar = 2131361884;
  
  public static final int action_mode_bar_stub = 2131361885;
  
  public static final int action_mode_close_button = 2131361886;
  
  public static final int action_more = 2131361887;
  
  public static final int action_open_history_order = 2131361888;
  
  public static final int action_open_kline = 2131361889;
  
  public static final int action_open_photo = 2131361890;
  
  public static final int action_open_url = 2131361891;
  
  public static final int action_options_description = 2131361892;
  
  public static final int action_refresh = 2131361893;
  
  public static final int action_search = 2131361894;
  
  public static final int action_select_date = 2131361895;
  
  public static final int action_share = 2131361896;
  
  public static final int action_sign_in = 2131361897;
  
  public static final int action_sign_up = 2131361898;
  
  public static final int action_text = 2131361899;
  
  public static final int action_transfer = 2131361900;
  
  /**
   * actions (2131361901) follows every action_ name because '_' (95) is below 's' (115). The whole
   * action_ family therefore forms one unbroken block from 2131361863 to 2131361900.
   */
  public static final int actions = 2131361901;
  
  public static final int activity_chooser_view_content = 2131361902;
  
  /**
   * activity_request and its 14 longer activity_request_ names fill 2131361903 to 2131361917 in a
   * row, with the bare name first by the prefix rule.
   */
  public static final int activity_request = 2131361903;
  
  public static final int activity_request_appbar = 2131361904;
  
  public static final int activity_request_compat_toolbar_shadow = 2131361905;
  
  public static final int activity_request_conversation = 2131361906;
  
  public static final int activity_request_conversation_disabled = 2131361907;
  
  public static final int activity_request_loading = 2131361908;
  
  public static final int activity_request_message_composer = 2131361909;
  
  public static final int activity_request_progressbar = 2131361910;
  
  public static final int activity_request_recycler_view = 2131361911;
  
  public static final int activity_request_root = 2131361912;
  
  public static final int activity_request_toolbar = 2131361913;
  
  public static final int activity_request_toolbar_avatar_holder = 2131361914;
  
  public static final int activity_request_toolbar_container = 2131361915;
  
  public static final int activity_request_toolbar_custom_sub_title = 2131361916;
  
  public static final int activity_request_toolbar_custom_title = 2131361917;
  
  public static final int add = 2131361918;
  
  public static final int adjust_height = 2131361919;
  
  public static final int adjust_width = 2131361920;
  
  public static final int alertTitle = 2131361921;
  
  public static final int align = 2131361922;
  
  public static final int aligned = 2131361923;
  
  public static final int all = 2131361924;
  
  public static final int always = 2131361925;
  
  public static final int animateToEnd = 2131361926;
  
  public static final int animateToStart = 2131361927;
  
  public static final int animation_view = 2131361928;
  
  /**
   * appBarLayout comes before appbar because 'B' (66) is below 'b' (98). The two names differ in
   * case and length and hold the adjacent values 2131361929 and 2131361930, so neither field can
   * stand in for the other.
   */
  public static final int appBarLayout = 2131361929;
  
  public static final int appbar = 2131361930;
  
  public static final int arrow = 2131361931;
  
  public static final int article_attachment_row_filename_text = 2131361932;
  
  public static final int article_attachment_row_filesize_text = 2131361933;
  
  public static final int article_title = 2131361934;
  
  public static final int article_voting_container = 2131361935;
  
  public static final int asConfigured = 2131361936;
  
  public static final int asks_flag = 2131361937;
  
  public static final int async = 2131361938;
  
  public static final int attachments_indicator_bottom_border = 2131361939;
  
  public static final int attachments_indicator_counter = 2131361940;
  
  public static final int attachments_indicator_icon = 2131361941;
  
  public static final int auto = 2131361942;
  
  public static final int autoComplete = 2131361943;
  
  public static final int autoCompleteToEnd = 2131361944;
  
  public static final int autoCompleteToStart = 2131361945;
  
  public static final int automatic = 2131361946;
  
  public static final int banner = 2131361947;
  
  public static final int barrier = 2131361948;
  
  public static final int base_popup_content_root = 2131361949;
  
  public static final int baseline = 2131361950;
  
  public static final int beginOnFirstDraw = 2131361951;
  
  public static final int beginning = 2131361952;
  
  public static final int belvedere_dialog_listview = 2131361953;
  
  public static final int belvedere_dialog_row_image = 2131361954;
  
  public static final int belvedere_dialog_row_text = 2131361955;
  
  public static final int belvedere_fam_item_documents = 2131361956;
  
  public static final int belvedere_fam_item_google_photos = 2131361957;
  
  public static final int belvedere_selectable_view_checkbox = 2131361958;
  
  public static final int bgaqrcode_camera_preview = 2131361959;
  
  public static final int bids_flag = 2131361960;
  
  public static final int blocking = 2131361961;
  
  /**
   * bottom (2131361962) and the uppercase BOTTOM_END (2131361799) are unrelated fields.
   * Identifiers are case-sensitive, so case alone makes distinct names, and each gets its own
   * value from its own spelling.
   */
  public static final int bottom = 2131361962;
  
  public static final int bottom_inside = 2131361963;
  
  public static final int bottom_navigation = 2131361964;
  
  public static final int bottom_sheet = 2131361965;
  
  public static final int bottom_to_top = 2131361966;
  
  public static final int bounce = 2131361967;
  
  /**
   * btnPBL sorts ahead of every btn_ name because 'P' (80) is below '_' (95). It gets 2131361968,
   * and btn_action1 takes 2131361969.
   */
  public static final int btnPBL = 2131361968;
  
  public static final int btn_action1 = 2131361969;
  
  public static final int btn_action2 = 2131361970;
  
  public static final int btn_action_go_to_trade = 2131361971;
  
  public static final int btn_ali_pay = 2131361972;
  
  public static final int btn_auth = 2131361973;
  
  public static final int btn_binding_alipay = 2131361974;
  
  public static final int btn_binding_bank_card = 2131361975;
  
  public static final int btn_binding_wechat_pay = 2131361976;
  
  public static final int btn_buy = 2131361977;
  
  public static final int btn_buy_now = 2131361978;
  
  public static final int btn_buy_sell = 2131361979;
  
  public static final int btn_cancel = 2131361980;
  
  public static final int btn_choose_file = 2131361981;
  
  public static final int btn_close = 2131361982;
  
  public static final int btn_commit = 2131361983;
  
  public static final int btn_complete_pay = 2131361984;
  
  public static final int btn_confirm = 2131361985;
  
  public static final int btn_confirm_received = 2131361986;
  
  public static final int btn_confirm_turn_off_google_auth = 2131361987;
  
  public static final int btn_confirm_turn_on_google_auth = 2131361988;
  
  public static final int btn_date_from = 2131361989;
  
  public static final int btn_date_to = 2131361990;
  
  public static final int btn_download = 2131361991;
  
  public static final int btn_edit_ad = 2131361992;
  
  public static final int btn_get_on_google_play = 2131361993;
  
  public static final int btn_go_setting = 2131361994;
  
  public static final int btn_invite = 2131361995;
  
  public static final int btn_is_default = 2131361996;
  
  public static final int btn_loan_lever_multiple = 2131361997;
  
  public static final int btn_login = 2131361998;
  
  public static final int btn_next = 2131361999;
  
  public static final int btn_ok = 2131362000;
  
  public static final int btn_ok_time = 2131362001;
  
  public static final int btn_paid = 2131362002;
  
  public static final int btn_payment = 2131362003;
  
  /**
   * The four percentage buttons are ordered 100, 25, 50, 75 by text. The smallest value,
   * 2131362004, belongs to 100 and 25 gets 2131362005, so these values do not rise with the
   * percentage.
   */
  public static final int btn_percentage_100 = 2131362004;
  
  public static final int btn_percentage_25 = 2131362005;
  
  public static final int btn_percentage_50 = 2131362006;
  
  public static final int btn_percentage_75 = 2131362007;
  
  public static final int btn_place_ad = 2131362008;
  
  public static final int btn_place_order = 2131362009;
  
  public static final int btn_place_order_long = 2131362010;
  
  public static final int btn_place_order_short = 2131362011;
  
  public static final int btn_quick_unwind_place_order = 2131362012;
  
  public static final int btn_redemption = 2131362013;
  
  public static final int btn_save = 2131362014;
  
  public static final int btn_save_fund_password = 2131362015;
  
  public static final int btn_sell = 2131362016;
  
  public static final int btn_set_as_default = 2131362017;
  
  public static final int btn_set_up = 2131362018;
  
  public static final int btn_share = 2131362019;
  
  public static final int btn_sign_in = 2131362020;
  
  public static final int btn_sign_out = 2131362021;
  
  public static final int btn_sign_up = 2131362022;
  
  public static final int btn_status = 2131362023;
  
  public static final int btn_submit = 2131362024;
  
  public static final int btn_submit_anti_fishing = 2131362025;
  
  public static final int btn_submit_change_password = 2131362026;
  
  /**
   * btn_submit_kyc_lv1 to lv3 are adjacent (2131362027 to 2131362029). The similarly named
   * pbtn_submit_kyc_lv1 sits at 2131362720, 693 higher, because names starting with 'p' sort much
   * later; a similar name says nothing about a nearby value.
   */
  public static final int btn_submit_kyc_lv1 = 2131362027;
  
  public static final int btn_submit_kyc_lv2 = 2131362028;
  
  public static final int btn_submit_kyc_lv3 = 2131362029;
  
  public static final int btn_submit_off_sms = 2131362030;
  
  public static final int btn_toggle_buy = 2131362031;
  
  public static final int btn_toggle_sell = 2131362032;
  
  public static final int btn_transfer = 2131362033;
  
  public static final int btn_upload_video = 2131362034;
  
  public static final int btn_withdraw = 2131362035;
  
  public static final int btn_your_poster = 2131362036;
  
  /**
   * buttonPanel follows every btn_ name because its second character 'u' (117) is above 't' (116).
   * The btn_ block therefore closes first, at 2131362036.
   */
  public static final int buttonPanel = 2131362037;
  
  public static final int buy_sell_toggle = 2131362038;
  
  /**
   * The c2c_ names come before cache_measures because the digit '2' (50) is below 'a' (97) at the
   * second character.
   */
  public static final int c2c_optional = 2131362039;
  
  public static final int c2c_quick = 2131362040;
  
  public static final int c2c_toggle_group = 2131362041;
  
  public static final int cache_measures = 2131362042;
  
  public static final int cancel_action = 2131362043;
  
  public static final int cancel_button = 2131362044;
  
  public static final int candle = 2131362045;
  
  public static final int candle_chart = 2131362046;
  
  public static final int candle_chart_options = 2131362047;
  
  /**
   * cardRadioGroup precedes card_add_receipt_qr_code because 'R' (82) is below '_' (95).
   */
  public static final int cardRadioGroup = 2131362048;
  
  public static final int card_add_receipt_qr_code = 2131362049;
  
  public static final int card_buy_sell_depth = 2131362050;
  
  public static final int card_buy_sell_look_select = 2131362051;
  
  public static final int card_c2c = 2131362052;
  
  public static final int card_invitation_poster = 2131362053;
  
  public static final int card_otc = 2131362054;
  
  public static final int card_qr_code = 2131362055;
  
  public static final int card_staking_assets_header = 2131362056;
  
  public static final int card_staking_market_header = 2131362057;
  
  public static final int card_tip = 2131362058;
  
  public static final int category_title = 2131362059;
  
  public static final int cb_agreement = 2131362060;
  
  public static final int cb_confirm = 2131362061;
  
  public static final int cb_disclaimer = 2131362062;
  
  public static final int cb_memo = 2131362063;
  
  public static final int cb_no_ask = 2131362064;
  
  public static final int cb_not_hint = 2131362065;
  
  public static final int center = 2131362066;
  
  public static final int center_horizontal = 2131362067;
  
  public static final int center_vertical = 2131362068;
  
  public static final int chain = 2131362069;
  
  public static final int chains = 2131362070;
  
  public static final int chart_layout = 2131362071;
  
  public static final int checkbox = 2131362072;
  
  public static final int checked = 2131362073;
  
  public static final int chg_flick = 2131362074;
  
  public static final int chip = 2131362075;
  
  public static final int chip_group = 2131362076;
  
  public static final int chronometer = 2131362077;
  
  public static final int circular_bubble = 2131362078;
  
  public static final int clear_text = 2131362079;
  
  public static final int clip_horizontal = 2131362080;
  
  public static final int clip_vertical = 2131362081;
  
  public static final int collapseActionView = 2131362082;
  
  public static final int color = 2131362083;
  
  public static final int confirm_button = 2131362084;
  
  public static final int contact_us_button = 2131362085;
  
  public static final int container = 2131362086;
  
  public static final int content = 2131362087;
  
  public static final int contentPanel = 2131362088;
  
  public static final int content_opened_quotation = 2131362089;
  
  public static final int content_text = 2131362090;
  
  public static final int content_view = 2131362091;
  
  public static final int content_view_kline = 2131362092;
  
  public static final int coordinator = 2131362093;
  
  public static final int cos = 2131362094;
  
  /**
   * countdownView (2131362095) and countdown_view (2131362096) differ only in the separator and
   * one capital, and both exist as separate ids. 'V' (86) is below '_' (95), which puts the
   * camel-case name first.
   */
  public static final int countdownView = 2131362095;
  
  public static final int countdown_view = 2131362096;
  
  public static final int cover = 2131362097;
  
  public static final int custom = 2131362098;
  
  public static final int customPanel = 2131362099;
  
  public static final int cut = 2131362100;
  
  public static final int cv_appealing = 2131362101;
  
  public static final int cv_guide_content = 2131362102;
  
  public static final int cv_order_cancelled = 2131362103;
  
  public static final int cv_order_complete = 2131362104;
  
  public static final int cv_wait_confirm = 2131362105;
  
  public static final int cv_wait_pay = 2131362106;
  
  public static final int dark = 2131362107;
  
  public static final int dataBinding = 2131362108;
  
  public static final int date_picker_actions = 2131362109;
  
  public static final int decelerate = 2131362110;
  
  public static final int decelerateAndComplete = 2131362111;
  
  public static final int decor_content_parent = 2131362112;
  
  public static final int default_activity_button = 2131362113;
  
  public static final int default_style = 2131362114;
  
  public static final int deltaRelative = 2131362115;
  
  public static final int dependency_ordering = 2131362116;
  
  public static final int depth = 2131362117;
  
  public static final int depth_chart = 2131362118;
  
  public static final int design_bottom_sheet = 2131362119;
  
  public static final int design_menu_item_action_area = 2131362120;
  
  public static final int design_menu_item_action_area_stub = 2131362121;
  
  public static final int design_menu_item_text = 2131362122;
  
  public static final int design_navigation_view = 2131362123;
  
  public static final int dialog_button = 2131362124;
  
  public static final int dimensions = 2131362125;
  
  public static final int direct = 2131362126;
  
  public static final int disableHome = 2131362127;
  
  public static final int disablePostScroll = 2131362128;
  
  public static final int disableScroll = 2131362129;
  
  public static final int dismiss_area = 2131362130;
  
  public static final int divider = 2131362131;
  
  public static final int divider_center_bottom = 2131362132;
  
  public static final int divider_center_top = 2131362133;
  
  public static final int divider_tab = 2131362134;
  
  public static final int divider_trade_assets = 2131362135;
  
  public static final int downvote_button = 2131362136;
  
  public static final int downvote_button_frame = 2131362137;
  
  public static final int dragDown = 2131362138;
  
  public static final int dragEnd = 2131362139;
  
  public static final int dragLeft = 2131362140;
  
  public static final int dragRight = 2131362141;
  
  public static final int dragStart = 2131362142;
  
  public static final int dragUp = 2131362143;
  
  public static final int drawer = 2131362144;
  
  public static final int drop = 2131362145;
  
  public static final int dropdown_menu = 2131362146;
  
  public static final int easeIn = 2131362147;
  
  public static final int easeInOut = 2131362148;
  
  public static final int easeOut = 2131362149;
  
  public static final int edit_query = 2131362150;
  
  public static final int empty_stateful = 2131362151;
  
  public static final int end = 2131362152;
  
  public static final int end_padder = 2131362153;
  
  public static final int enterAlways = 2131362154;
  
  public static final int enterAlwaysCollapsed = 2131362155;
  
  public static final int error_view = 2131362156;
  
  /**
   * Start of the et_ block, which runs 69 names from 2131362157 to 2131362225 with no other name
   * in between.
   */
  public static final int et_actual_name = 2131362157;
  
  public static final int et_address = 2131362158;
  
  public static final int et_address_type = 2131362159;
  
  public static final int et_alipay_account = 2131362160;
  
  public static final int et_alipay_nickname = 2131362161;
  
  public static final int et_amount = 2131362162;
  
  public static final int et_anti_fishing = 2131362163;
  
  public static final int et_bank_account = 2131362164;
  
  public static final int et_bank_branch_optional = 2131362165;
  
  public static final int et_bank_card_number = 2131362166;
  
  public static final int et_birthday = 2131362167;
  
  public static final int et_business_name = 2131362168;
  
  public static final int et_city = 2131362169;
  
  public static final int et_coin_amount = 2131362170;
  
  public static final int et_confirm_new_password = 2131362171;
  
  public static final int et_confirm_password = 2131362172;
  
  public static final int et_country = 2131362173;
  
  public static final int et_currency_amount = 2131362174;
  
  public static final int et_detailed_address = 2131362175;
  
  public static final int et_document_type = 2131362176;
  
  public static final int et_email = 2131362177;
  
  public static final int et_email_verify_code = 2131362178;
  
  public static final int et_fiat = 2131362179;
  
  public static final int et_first_name = 2131362180;
  
  public static final int et_float_orientation = 2131362181;
  
  public static final int et_float_type = 2131362182;
  
  public static final int et_fund_password = 2131362183;
  
  public static final int et_gender = 2131362184;
  
  public static final int et_google_authenticator = 2131362185;
  
  public static final int et_id_card = 2131362186;
  
  public static final int et_input_transaction_quantity = 2131362187;
  
  public static final int et_invest_amount = 2131362188;
  
  public static final int et_invite_code = 2131362189;
  
  public static final int et_mail_code = 2131362190;
  
  public static final int et_maximum_limit = 2131362191;
  
  public static final int et_memo = 2131362192;
  
  public static final int et_min_amount = 2131362193;
  
  public static final int et_minimum_limit = 2131362194;
  
  public static final int et_new_password = 2131362195;
  
  public static final int et_old_password = 2131362196;
  
  public static final int et_password = 2131362197;
  
  public static final int et_password_confirm = 2131362198;
  
  public static final int et_pay_pwd = 2131362199;
  
  public static final int et_phone = 2131362200;
  
  public static final int et_phone_verify_code = 2131362201;
  
  public static final int et_postcode = 2131362202;
  
  public static final int et_price = 2131362203;
  
  public static final int et_proportion = 2131362204;
  
  public static final int et_reason = 2131362205;
  
  public static final int et_reason_detail = 2131362206;
  
  public static final int et_redemption_amount = 2131362207;
  
  public static final int et_remark = 2131362208;
  
  public static final int et_search = 2131362209;
  
  public static final int et_spread_price = 2131362210;
  
  public static final int et_token = 2131362211;
  
  public static final int et_trade_amount = 2131362212;
  
  /**
   * Suffix variants follow their base name directly: et_trade_amount is 2131362212, _long is
   * 2131362213 and _short is 2131362214, since 'l' (108) is below 's' (115).
   */
  public static final int et_trade_amount_long = 2131362213;
  
  public static final int et_trade_amount_short = 2131362214;
  
  public static final int et_trade_limit = 2131362215;
  
  public static final int et_trade_price = 2131362216;
  
  public static final int et_trade_price_quick_unwind = 2131362217;
  
  public static final int et_trade_total = 2131362218;
  
  public static final int et_trade_trade_percentage = 2131362219;
  
  public static final int et_trade_trade_type = 2131362220;
  
  public static final int et_transaction_unit_price = 2131362221;
  
  public static final int et_transfer_name = 2131362222;
  
  public static final int et_transfer_type = 2131362223;
  
  public static final int et_wechat_account = 2131362224;
  
  public static final int et_wechat_nickname = 2131362225;
  
  public static final int exitUntilCollapsed = 2131362226;
  
  public static final int expand_activities_button = 2131362227;
  
  public static final int expanded_menu = 2131362228;
  
  public static final int fade = 2131362229;
  
  public static final int far = 2131362230;
  
  public static final int file_picker_btn = 2131362231;
  
  public static final int fill = 2131362232;
  
  public static final int fill_and_stroke = 2131362233;
  
  public static final int fill_horizontal = 2131362234;
  
  public static final int fill_vertical = 2131362235;
  
  public static final int filled = 2131362236;
  
  public static final int filter_chip = 2131362237;
  
  public static final int fitToContents = 2131362238;
  
  public static final int fixed = 2131362239;
  
  public static final int fl_coin_icon = 2131362240;
  
  public static final int fl_label_btn_chg = 2131362241;
  
  public static final int fl_payment = 2131362242;
  
  public static final int fl_start_ordering = 2131362243;
  
  public static final int fl_tab = 2131362244;
  
  public static final int flagCumulativePayment = 2131362245;
  
  public static final int flag_amount_and_profit_loss = 2131362246;
  
  public static final int flag_avg_price_order_history = 2131362247;
  
  public static final int flag_exercise_price_and_settlement_price = 2131362248;
  
  public static final int flag_filled_amount_order_history = 2131362249;
  
  public static final int flag_pair_order_history = 2131362250;
  
  public static final int flag_price_filled_trade_history = 2131362251;
  
  public static final int flip = 2131362252;
  
  public static final int floating_action_menu = 2131362253;
  
  public static final int floating_action_menu_fab = 2131362254;
  
  public static final int flyt_deposit = 2131362255;
  
  public static final int flyt_withdraw = 2131362256;
  
  public static final int footer = 2131362257;
  
  public static final int forever = 2131362258;
  
  public static final int fragment_container = 2131362259;
  
  public static final int fragment_container_view_tag = 2131362260;
  
  public static final int fragment_help_menu_contact = 2131362261;
  
  public static final int fragment_help_menu_search = 2131362262;
  
  public static final int gap_style = 2131362263;
  
  public static final int ghost_view = 2131362264;
  
  public static final int ghost_view_holder = 2131362265;
  
  public static final int glide_custom_view_target_tag = 2131362266;
  
  public static final int gone = 2131362267;
  
  public static final int graph = 2131362268;
  
  public static final int graph_wrap = 2131362269;
  
  public static final int group_divider = 2131362270;
  
  public static final int grouping = 2131362271;
  
  public static final int groups = 2131362272;
  
  public static final int guide_center = 2131362273;
  
  public static final int guideline_center_vertical = 2131362274;
  
  public static final int hardware = 2131362275;
  
  public static final int header_divider = 2131362276;
  
  public static final int header_flag = 2131362277;
  
  public static final int header_home = 2131362278;
  
  public static final int help_center_article_list = 2131362279;
  
  public static final int help_section_action_button = 2131362280;
  
  public static final int help_section_loading_progress = 2131362281;
  
  public static final int hideable = 2131362282;
  
  public static final int home = 2131362283;
  
  public static final int homeAsUp = 2131362284;
  
  public static final int home_head_menu_bg_clouding = 2131362285;
  
  public static final int home_head_menu_bg_learning = 2131362286;
  
  public static final int home_head_menu_bg_staging = 2131362287;
  
  public static final int home_head_menu_bg_staking = 2131362288;
  
  public static final int home_head_menu_bgtwo_stacking = 2131362289;
  
  public static final int home_head_menu_invite_friends = 2131362290;
  
  public static final int home_head_menu_simplex = 2131362291;
  
  public static final int home_swipe = 2131362292;
  
  public static final int honorRequest = 2131362293;
  
  public static final int horizontal = 2131362294;
  
  /**
   * Like every field here, icon is a constant variable, so a switch may use it as a case label.
   * The Java compiler rejects two labels with equal values, and the distinct consecutive values
   * here never produce that clash.
   */
  public static final int icon = 2131362295;
  
  public static final int icon_group = 2131362296;
  
  public static final int icon_only = 2131362297;
  
  public static final int icon_rejected = 2131362298;
  
  public static final int icon_submited = 2131362299;
  
  public static final int icon_successed = 2131362300;
  
  public static final int ifRoom = 2131362301;
  
  public static final int ignore = 2131362302;
  
  public static final int ignoreRequest = 2131362303;
  
  /**
   * image_list, image_stream_compat_shadow and image_view follow image in the code-point order of
   * the character after the underscore: l, s, v.
   */
  public static final int image = 2131362304;
  
  public static final int image_list = 2131362305;
  
  public static final int image_stream_compat_shadow = 2131362306;
  
  public static final int image_stream_toolbar = 2131362307;
  
  public static final int image_stream_toolbar_container = 2131362308;
  
  public static final int image_view = 2131362309;
  
  public static final int img_btn_close = 2131362310;
  
  public static final int immersion_fits_layout_overlap = 2131362311;
  
  public static final int immersion_navigation_bar_view = 2131362312;
  
  public static final int immersion_status_bar_view = 2131362313;
  
  public static final int incomePaidTitle = 2131362314;
  
  public static final int incomePaidValue = 2131362315;
  
  public static final int incomeSumTitle = 2131362316;
  
  public static final int incomeSumValue = 2131362317;
  
  public static final int indicatorContainer = 2131362318;
  
  public static final int indicator_arrow = 2131362319;
  
  public static final int indicator_container = 2131362320;
  
  public static final int indicator_home_head_menu = 2131362321;
  
  public static final int indicator_line = 2131362322;
  
  public static final int info = 2131362323;
  
  public static final int inner_circle = 2131362324;
  
  public static final int input_box_attachments_indicator = 2131362325;
  
  public static final int input_box_input_text = 2131362326;
  
  public static final int input_box_send_btn = 2131362327;
  
  public static final int inside = 2131362328;
  
  public static final int invisible = 2131362329;
  
  public static final int isb_progress = 2131362330;
  
  public static final int italic = 2131362331;
  
  /**
   * itemNumberCardID to itemNumberFirstName (2131362332 to 2131362335) precede
   * item_touch_helper_previous_elevation because 'N' (78) is below '_' (95).
   */
  public static final int itemNumberCardID = 2131362332;
  
  public static final int itemNumberDelete = 2131362333;
  
  public static final int itemNumberEdit = 2131362334;
  
  public static final int itemNumberFirstName = 2131362335;
  
  public static final int item_touch_helper_previous_elevation = 2131362336;
  
  public static final int iv_action_open_lever_borrow_history = 2131362337;
  
  public static final int iv_action_open_lever_order_history = 2131362338;
  
  public static final int iv_ad = 2131362339;
  
  public static final int iv_appealing_file1 = 2131362340;
  
  public static final int iv_appealing_file2 = 2131362341;
  
  public static final int iv_appealing_file3 = 2131362342;
  
  public static final int iv_appealing_order_no_copy = 2131362343;
  
  public static final int iv_appealing_payment_account_nick_name_copy = 2131362344;
  
  public static final int iv_appealing_received_user_name_copy = 2131362345;
  
  public static final int iv_arrow = 2131362346;
  
  public static final int iv_arrow_kyc = 2131362347;
  
  public static final int iv_arrow_kyc_setting = 2131362348;
  
  public static final int iv_arrow_sort_action_down = 2131362349;
  
  public static final int iv_arrow_sort_action_up = 2131362350;
  
  public static final int iv_assets_visibility = 2131362351;
  
  public static final int iv_bank_branch_copy = 2131362352;
  
  public static final int iv_bithumb_family = 2131362353;
  
  public static final int iv_c2c_menu = 2131362354;
  
  public static final int iv_c2c_transaction_guide_right = 2131362355;
  
  public static final int iv_cancel = 2131362356;
  
  public static final int iv_check = 2131362357;
  
  public static final int iv_check_invitation_poster = 2131362358;
  
  public static final int iv_close = 2131362359;
  
  public static final int iv_close_ad = 2131362360;
  
  public static final int iv_close_loan = 2131362361;
  
  public static final int iv_coin_logo = 2131362362;
  
  public static final int iv_content = 2131362363;
  
  public static final int iv_copy_address = 2131362364;
  
  public static final int iv_copy_tx = 2131362365;
  
  public static final int iv_display_video1 = 2131362366;
  
  public static final int iv_display_video2 = 2131362367;
  
  public static final int iv_eye = 2131362368;
  
  /**
   * iv_file1 is 2131362369 but iv_file2 is 2131362371, not one more, because iv_file1_add sorts
   * between them. The same gap of two holds from iv_file2 to iv_file3 (2131362371 to 2131362373).
   */
  public static final int iv_file1 = 2131362369;
  
  public static final int iv_file1_add = 2131362370;
  
  public static final int iv_file2 = 2131362371;
  
  public static final int iv_file2_add = 2131362372;
  
  public static final int iv_file3 = 2131362373;
  
  public static final int iv_file3_add = 2131362374;
  
  public static final int iv_flag_opened_price = 2131362375;
  
  public static final int iv_flashlight = 2131362376;
  
  public static final int iv_guide_bank_branch_copy = 2131362377;
  
  public static final int iv_guide_down_left = 2131362378;
  
  public static final int iv_guide_down_right = 2131362379;
  
  public static final int iv_guide_received_account_no_copy = 2131362380;
  
  public static final int iv_guide_received_info = 2131362381;
  
  public static final int iv_guide_received_name_copy = 2131362382;
  
  public static final int iv_hide_help = 2131362383;
  
  public static final int iv_home_transaction_guide_right = 2131362384;
  
  public static final int iv_icon = 2131362385;
  
  public static final int iv_icon_floating_p_l = 2131362386;
  
  public static final int iv_image = 2131362387;
  
  public static final int iv_invitation_poster = 2131362388;
  
  public static final int iv_kline_amplification = 2131362389;
  
  public static final int iv_kline_narrow = 2131362390;
  
  public static final int iv_kline_option_check = 2131362391;
  
  public static final int iv_lever_trade_assets_arrow = 2131362392;
  
  public static final int iv_loading = 2131362393;
  
  public static final int iv_logo = 2131362394;
  
  public static final int iv_market_pair_favorite = 2131362395;
  
  public static final int iv_method_logo = 2131362396;
  
  public static final int iv_net_error = 2131362397;
  
  public static final int iv_order_cancelled_order_no_copy = 2131362398;
  
  public static final int iv_order_cancelled_other_name_copy = 2131362399;
  
  public static final int iv_order_complete_file1 = 2131362400;
  
  public static final int iv_order_complete_file2 = 2131362401;
  
  public static final int iv_order_complete_file3 = 2131362402;
  
  public static final int iv_order_complete_order_no_copy = 2131362403;
  
  public static final int iv_order_complete_payment_account_nick_name_copy = 2131362404;
  
  public static final int iv_order_complete_received_user_name_copy = 2131362405;
  
  public static final int iv_otc_transaction_guide_right = 2131362406;
  
  public static final int iv_price_arrow = 2131362407;
  
  public static final int iv_project_logo = 2131362408;
  
  public static final int iv_project_title = 2131362409;
  
  public static final int iv_qr = 2131362410;
  
  public static final int iv_qr_code = 2131362411;
  
  public static final int iv_qrcode = 2131362412;
  
  public static final int iv_received_account_no_copy = 2131362413;
  
  public static final int iv_received_info = 2131362414;
  
  public static final int iv_received_name_copy = 2131362415;
  
  public static final int iv_screenshot = 2131362416;
  
  public static final int iv_select = 2131362417;
  
  public static final int iv_should_pay_money_copy = 2131362418;
  
  public static final int iv_time = 2131362419;
  
  public static final int iv_transfer = 2131362420;
  
  public static final int iv_user_info = 2131362421;
  
  public static final int iv_wait_confirm_order_no_copy = 2131362422;
  
  public static final int iv_wait_confirm_other_name_copy = 2131362423;
  
  public static final int iv_wait_pay_order_no_copy = 2131362424;
  
  public static final int iv_wait_pay_qrcode_ali = 2131362425;
  
  public static final int iv_wait_pay_qrcode_wechat = 2131362426;
  
  public static final int iv_wait_pay_way_ali_selected = 2131362427;
  
  public static final int iv_wait_pay_way_bank_selected = 2131362428;
  
  public static final int iv_wait_pay_way_wechat_selected = 2131362429;
  
  public static final int jumpToEnd = 2131362430;
  
  public static final int jumpToStart = 2131362431;
  
  public static final int kline_top_view = 2131362432;
  
  /**
   * The kycCompany names come before kyc_level_view because 'C' (67) is below '_' (95). They fill
   * 2131362433 to 2131362481, which is 49 values.
   */
  public static final int kycCompanyBasicInfoCountryContent = 2131362433;
  
  public static final int kycCompanyBasicInfoCountryInput = 2131362434;
  
  public static final int kycCompanyBasicInfoCountrySelect = 2131362435;
  
  public static final int kycCompanyBasicInfoNameContent = 2131362436;
  
  public static final int kycCompanyBasicInfoNameInput = 2131362437;
  
  public static final int kycCompanyBasicInfoNextStepBtn = 2131362438;
  
  public static final int kycCompanyBasicInfoSignCodeContent = 2131362439;
  
  public static final int kycCompanyBasicInfoSignCodeInput = 2131362440;
  
  public static final int kycCompanyBasicInfoTradeAddressContent = 2131362441;
  
  public static final int kycCompanyBasicInfoTradeAddressInput = 2131362442;
  
  /**
   * BirthDaySelect (2131362443) sorts before BirthdayContent (2131362444) because 'D' (68) is
   * below 'd' (100). Names that differ only in the case of one letter are ordered by that letter,
   * not grouped by meaning.
   */
  public static final int kycCompanyContractBirthDaySelect = 2131362443;
  
  public static final int kycCompanyContractBirthdayContent = 2131362444;
  
  public static final int kycCompanyContractBirthdayInput = 2131362445;
  
  public static final int kycCompanyContractGenderContent = 2131362446;
  
  public static final int kycCompanyContractGenderInput = 2131362447;
  
  public static final int kycCompanyContractGenderSelect = 2131362448;
  
  public static final int kycCompanyContractNameContent = 2131362449;
  
  public static final int kycCompanyContractNameInput = 2131362450;
  
  public static final int kycCompanyCountryContent = 2131362451;
  
  public static final int kycCompanyCountryInput = 2131362452;
  
  public static final int kycCompanyCountrySelect = 2131362453;
  
  public static final int kycCompanyDocumentTypeContent = 2131362454;
  
  public static final int kycCompanyDocumentTypeInput = 2131362455;
  
  public static final int kycCompanyDocumentTypeSelect = 2131362456;
  
  public static final int kycCompanyIdcardContent = 2131362457;
  
  public static final int kycCompanyIdcardInput = 2131362458;
  
  public static final int kycCompanyLastStepBtn = 2131362459;
  
  public static final int kycCompanyNextStepBtn = 2131362460;
  
  public static final int kycCompanyNextStepBtnLL = 2131362461;
  
  public static final int kycCompanyOperateMoneyfrom = 2131362462;
  
  public static final int kycCompanyOperateinfoNextStepBtnLL = 2131362463;
  
  public static final int kycCompanyResultLL = 2131362464;
  
  public static final int kycCompanyResultRejectedContent = 2131362465;
  
  public static final int kycCompanyResultRejectedLL = 2131362466;
  
  public static final int kycCompanyResultSubmited = 2131362467;
  
  public static final int kycCompanyResultSubmitedLL = 2131362468;
  
  public static final int kycCompanyResultSuccess = 2131362469;
  
  /**
   * kycCompanyResultrejected starts its last word with a lowercase 'r' (114), so it falls after
   * kycCompanyResultSuccess ('S', 83) at 2131362470. It does not sit beside
   * kycCompanyResultRejectedContent, which is at 2131362465.
   */
  public static final int kycCompanyResultrejected = 2131362470;
  
  public static final int kycCompanySignDayContent = 2131362471;
  
  public static final int kycCompanySignDayInput = 2131362472;
  
  public static final int kycCompanySignDaySelect = 2131362473;
  
  public static final int kycCompanyStockLastStepBtn = 2131362474;
  
  public static final int kycCompanyStockNumberAdd = 2131362475;
  
  public static final int kycCompanyStockNumberList = 2131362476;
  
  public static final int kycCompanyStockNumberListAdd = 2131362477;
  
  public static final int kycCompanyStockSubmit = 2131362478;
  
  public static final int kycCompanyStockSubmitBtn = 2131362479;
  
  public static final int kycCompanyVerificationFailedContent = 2131362480;
  
  public static final int kycCompanyVerificationFailedLL = 2131362481;
  
  public static final int kyc_level_view = 2131362482;
  
  public static final int label_btn_chg = 2131362483;
  
  public static final int label_buy_or_sell = 2131362484;
  
  public static final int label_current_win_rate = 2131362485;
  
  public static final int label_lever_multiple = 2131362486;
  
  public static final int labeled = 2131362487;
  
  public static final int largeLabel = 2131362488;
  
  public static final int latest_transaction = 2131362489;
  
  public static final int layout = 2131362490;
  
  public static final int layout_add_video1 = 2131362491;
  
  public static final int layout_add_video2 = 2131362492;
  
  public static final int layout_center_vertical = 2131362493;
  
  public static final int layout_content_merchant_certification = 2131362494;
  
  public static final int layout_filter_markets_header = 2131362495;
  
  public static final int layout_home_head_menu = 2131362496;
  
  public static final int layout_home_transaction_guide = 2131362497;
  
  public static final int layout_kyc_lv2_upload_id_card = 2131362498;
  
  public static final int layout_kyc_lv2_upload_passport = 2131362499;
  
  public static final int layout_kyc_upload_operate_card = 2131362500;
  
  public static final int layout_lever_trade_assets_2 = 2131362501;
  
  public static final int layout_lever_trade_assets_header = 2131362502;
  
  public static final int layout_lever_trade_panel_operate = 2131362503;
  
  public static final int layout_lever_trade_panel_quick_unwind = 2131362504;
  
  public static final int layout_my_header = 2131362505;
  
  public static final int layout_my_header_content = 2131362506;
  
  public static final int layout_open_quotation_countdown = 2131362507;
  
  public static final int layout_payments_kyc_warn = 2131362508;
  
  public static final int layout_ticker = 2131362509;
  
  public static final int layout_trade_control_operating = 2131362510;
  
  public static final int layout_trade_control_orders = 2131362511;
  
  public static final int left = 2131362512;
  
  public static final int left_to_right = 2131362513;
  
  public static final int light = 2131362514;
  
  public static final int line1 = 2131362515;
  
  public static final int line3 = 2131362516;
  
  /**
   * line1 and line3 come before line_deposit because digits are below '_'. There is no line2, so
   * line3 is line1 + 1 (2131362515 to 2131362516).
   */
  public static final int line_deposit = 2131362517;
  
  public static final int line_withdraw = 2131362518;
  
  public static final int linear = 2131362519;
  
  public static final int listMode = 2131362520;
  
  public static final int list_item = 2131362521;
  
  public static final int list_item_file_container = 2131362522;
  
  public static final int list_item_file_holder = 2131362523;
  
  public static final int list_item_file_icon = 2131362524;
  
  public static final int list_item_file_label = 2131362525;
  
  public static final int list_item_file_title = 2131362526;
  
  public static final int list_item_image = 2131362527;
  
  public static final int list_item_selectable = 2131362528;
  
  public static final int list_item_static_click_area = 2131362529;
  
  public static final int list_item_static_image = 2131362530;
  
  public static final int ll_action_auth_login = 2131362531;
  
  public static final int ll_action_more = 2131362532;
  
  public static final int ll_action_open_lever_borrow_history = 2131362533;
  
  public static final int ll_action_open_lever_order_history = 2131362534;
  
  public static final int ll_announcement = 2131362535;
  
  public static final int ll_avail_buy = 2131362536;
  
  public static final int ll_avail_sell = 2131362537;
  
  public static final int ll_btn = 2131362538;
  
  public static final int ll_buy_sell_look_select = 2131362539;
  
  public static final int ll_flag_kyc_verification_failed = 2131362540;
  
  public static final int ll_kyc_level = 2131362541;
  
  public static final int ll_list_group = 2131362542;
  
  public static final int ll_logged = 2131362543;
  
  public static final int ll_logo_welcome = 2131362544;
  
  public static final int ll_old_anti_fishing_code = 2131362545;
  
  public static final int ll_option_kline = 2131362546;
  
  public static final int ll_placeholder_qr_code = 2131362547;
  
  public static final int ll_quick_operation = 2131362548;
  
  public static final int ll_reselect = 2131362549;
  
  public static final int ll_select_trade_depth = 2131362550;
  
  public static final int ll_time_suffix = 2131362551;
  
  public static final int ll_title_c2c = 2131362552;
  
  public static final int ll_title_otc_1 = 2131362553;
  
  public static final int ll_trading_percentage_buy = 2131362554;
  
  public static final int ll_txt_c2c = 2131362555;
  
  public static final int ll_txt_otc = 2131362556;
  
  public static final int llyt_add_video2_parent = 2131362557;
  
  public static final int llyt_address = 2131362558;
  
  public static final int llyt_appealing_trade_notice = 2131362559;
  
  public static final int llyt_assets_content = 2131362560;
  
  public static final int llyt_coin = 2131362561;
  
  public static final int llyt_content = 2131362562;
  
  public static final int llyt_currency = 2131362563;
  
  public static final int llyt_error = 2131362564;
  
  public static final int llyt_fiat = 2131362565;
  
  public static final int llyt_free_label = 2131362566;
  
  public static final int llyt_guide = 2131362567;
  
  public static final int llyt_guide_second_bottom = 2131362568;
  
  public static final int llyt_left = 2131362569;
  
  public static final int llyt_loan_assets_header_search = 2131362570;
  
  public static final int llyt_memo_check = 2131362571;
  
  public static final int llyt_order_cancelled_trade_notice = 2131362572;
  
  public static final int llyt_order_complete_trade_notice = 2131362573;
  
  public static final int llyt_parent = 2131362574;
  
  public static final int llyt_phone = 2131362575;
  
  public static final int llyt_price = 2131362576;
  
  public static final int llyt_progress = 2131362577;
  
  public static final int llyt_qr_code = 2131362578;
  
  public static final int llyt_remain_amount = 2131362579;
  
  public static final int llyt_settle_account = 2131362580;
  
  public static final int llyt_sms_email = 2131362581;
  
  public static final int llyt_spot_assets_header_search = 2131362582;
  
  public static final int llyt_success = 2131362583;
  
  public static final int llyt_tx = 2131362584;
  
  public static final int llyt_verify_code = 2131362585;
  
  public static final int llyt_wait_confirm_trade_notice = 2131362586;
  
  public static final int llyt_wait_pay_trade_notice = 2131362587;
  
  public static final int llyt_wait_pay_way_ali = 2131362588;
  
  public static final int llyt_wait_pay_way_bank = 2131362589;
  
  public static final int llyt_wait_pay_way_wechat = 2131362590;
  
  public static final int load_more_load_complete_view = 2131362591;
  
  public static final int load_more_load_end_view = 2131362592;
  
  public static final int load_more_load_fail_view = 2131362593;
  
  public static final int load_more_loading_view = 2131362594;
  
  public static final int loading_progress = 2131362595;
  
  public static final int loading_text = 2131362596;
  
  public static final int loading_view = 2131362597;
  
  public static final int lottie_layer_name = 2131362598;
  
  public static final int main_content = 2131362599;
  
  public static final int marqueeView = 2131362600;
  
  public static final int mask = 2131362601;
  
  public static final int mask_invitation_poster = 2131362602;
  
  public static final int masked = 2131362603;
  
  public static final int max = 2131362604;
  
  public static final int media_actions = 2131362605;
  
  public static final int menu_add = 2131362606;
  
  public static final int menu_address = 2131362607;
  
  public static final int menu_c2c_ad = 2131362608;
  
  public static final int menu_order = 2131362609;
  
  public static final int menu_payment_status = 2131362610;
  
  public static final int menu_rule = 2131362611;
  
  public static final int menu_scan = 2131362612;
  
  public static final int menu_search = 2131362613;
  
  public static final int menu_simplex = 2131362614;
  
  public static final int message = 2131362615;
  
  public static final int message_composer_attachments_indicator = 2131362616;
  
  public static final int message_composer_input_text = 2131362617;
  
  public static final int message_composer_send_btn = 2131362618;
  
  public static final int middle = 2131362619;
  
  /**
   * min is 2131362620 and max is 2131362604, so max holds the smaller number. The values follow
   * spelling, not meaning.
   */
  public static final int min = 2131362620;
  
  public static final int mini = 2131362621;
  
  public static final int monospace = 2131362622;
  
  public static final int month_grid = 2131362623;
  
  public static final int month_navigation_bar = 2131362624;
  
  public static final int month_navigation_fragment_toggle = 2131362625;
  
  public static final int month_navigation_next = 2131362626;
  
  public static final int month_navigation_previous = 2131362627;
  
  public static final int month_title = 2131362628;
  
  public static final int more_content_container = 2131362629;
  
  public static final int motion_base = 2131362630;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362631;
  
  public static final int mtrl_calendar_days_of_week = 2131362632;
  
  public static final int mtrl_calendar_frame = 2131362633;
  
  public static final int mtrl_calendar_main_pane = 2131362634;
  
  public static final int mtrl_calendar_months = 2131362635;
  
  public static final int mtrl_calendar_selection_frame = 2131362636;
  
  public static final int mtrl_calendar_text_input_frame = 2131362637;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362638;
  
  public static final int mtrl_card_checked_layer_id = 2131362639;
  
  public static final int mtrl_child_content_container = 2131362640;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362641;
  
  public static final int mtrl_picker_fullscreen = 2131362642;
  
  public static final int mtrl_picker_header = 2131362643;
  
  public static final int mtrl_picker_header_selection_text = 2131362644;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362645;
  
  public static final int mtrl_picker_header_toggle = 2131362646;
  
  public static final int mtrl_picker_text_input_date = 2131362647;
  
  public static final int mtrl_picker_text_input_range_end = 2131362648;
  
  public static final int mtrl_picker_text_input_range_start = 2131362649;
  
  public static final int mtrl_picker_title_text = 2131362650;
  
  public static final int multiply = 2131362651;
  
  public static final int my_swipe = 2131362652;
  
  public static final int navigation = 2131362653;
  
  public static final int navigation_assets = 2131362654;
  
  public static final int navigation_assets_market = 2131362655;
  
  public static final int navigation_c2c = 2131362656;
  
  public static final int navigation_header_container = 2131362657;
  
  public static final int navigation_home = 2131362658;
  
  public static final int navigation_markets = 2131362659;
  
  public static final int navigation_staking_market = 2131362660;
  
  public static final int navigation_trading = 2131362661;
  
  public static final int never = 2131362662;
  
  public static final int noScroll = 2131362663;
  
  /**
   * Readers of a constant field get its value copied into their own code. Changing none's
   * 2131362664 here leaves any class built against the old value using the old number until that
   * class is rebuilt too.
   */
  public static final int none = 2131362664;
  
  public static final int normal = 2131362665;
  
  public static final int notification_background = 2131362666;
  
  public static final int notification_bar_image = 2131362667;
  
  public static final int notification_large_icon1 = 2131362668;
  
  public static final int notification_large_icon2 = 2131362669;
  
  public static final int notification_main_column = 2131362670;
  
  public static final int notification_main_column_container = 2131362671;
  
  public static final int notification_text = 2131362672;
  
  public static final int notification_title = 2131362673;
  
  public static final int numbersAddCardID = 2131362674;
  
  public static final int numbersAddClose = 2131362675;
  
  public static final int numbersAddFirstName = 2131362676;
  
  public static final int numbersAddSure = 2131362677;
  
  public static final int off = 2131362678;
  
  public static final int on = 2131362679;
  
  public static final int onAttachStateChangeListener = 2131362680;
  
  public static final int onDateChanged = 2131362681;
  
  public static final int option_kline_primary_indicator = 2131362682;
  
  public static final int option_kline_secondary_indicator = 2131362683;
  
  public static final int option_kline_type = 2131362684;
  
  public static final int outline = 2131362685;
  
  public static final int oval = 2131362686;
  
  public static final int packed = 2131362687;
  
  public static final int padding = 2131362688;
  
  public static final int parallax = 2131362689;
  
  public static final int parent = 2131362690;
  
  public static final int parentPanel = 2131362691;
  
  public static final int parentRelative = 2131362692;
  
  public static final int parent_matrix = 2131362693;
  
  /**
   * passwordID precedes password_toggle because 'I' (73) is below '_' (95).
   */
  public static final int passwordID = 2131362694;
  
  public static final int password_toggle = 2131362695;
  
  public static final int path = 2131362696;
  
  public static final int pathRelative = 2131362697;
  
  /**
   * pb_trade_websocket_connecting precedes pblyt_submit because '_' (95) is below 'l' (108).
   * pblyt_ in turn precedes the pbtn_ names because 'l' is below 't'.
   */
  public static final int pb_trade_websocket_connecting = 2131362698;
  
  public static final int pblyt_submit = 2131362699;
  
  public static final int pbtn_binding_alipay = 2131362700;
  
  public static final int pbtn_binding_bank_card = 2131362701;
  
  public static final int pbtn_binding_wechat_pay = 2131362702;
  
  public static final int pbtn_buy = 2131362703;
  
  public static final int pbtn_commit = 2131362704;
  
  public static final int pbtn_confirm_received = 2131362705;
  
  public static final int pbtn_confirm_turn_off_google_auth = 2131362706;
  
  public static final int pbtn_confirm_turn_on_google_auth = 2131362707;
  
  public static final int pbtn_next_forget_password = 2131362708;
  
  public static final int pbtn_ok = 2131362709;
  
  public static final int pbtn_paid = 2131362710;
  
  public static final int pbtn_payment = 2131362711;
  
  public static final int pbtn_place_ad = 2131362712;
  
  public static final int pbtn_save_fund_password = 2131362713;
  
  public static final int pbtn_sell = 2131362714;
  
  public static final int pbtn_sign_in = 2131362715;
  
  public static final int pbtn_sign_up = 2131362716;
  
  public static final int pbtn_submit = 2131362717;
  
  public static final int pbtn_submit_anti_fishing = 2131362718;
  
  public static final int pbtn_submit_change_password = 2131362719;
  
  public static final int pbtn_submit_kyc_lv1 = 2131362720;
  
  public static final int pbtn_submit_kyc_lv2 = 2131362721;
  
  public static final int pbtn_submit_kyc_lv3 = 2131362722;
  
  public static final int pbtn_submit_off_sms = 2131362723;
  
  public static final int pbtn_submit_reset_password = 2131362724;
  
  public static final int pbtn_upload_video = 2131362725;
  
  public static final int peekHeight = 2131362726;
  
  public static final int percent = 2131362727;
  
  public static final int photo_view = 2131362728;
  
  public static final int pin = 2131362729;
  
  public static final int position = 2131362730;
  
  public static final int postLayout = 2131362731;
  
  public static final int pro_loading = 2131362732;
  
  public static final int pro_risk = 2131362733;
  
  public static final int pro_staking = 2131362734;
  
  public static final int progress = 2131362735;
  
  public static final int progress_bank_message = 2131362736;
  
  public static final int progress_bar = 2131362737;
  
  public static final int progress_circular = 2131362738;
  
  public static final int progress_horizontal = 2131362739;
  
  public static final int progress_order_book = 2131362740;
  
  public static final int progress_order_opened = 2131362741;
  
  public static final int ptn_buy = 2131362742;
  
  public static final int radio = 2131362743;
  
  public static final int ratio = 2131362744;
  
  public static final int rectangle = 2131362745;
  
  public static final int rectangles = 2131362746;
  
  public static final int recycler_view = 2131362747;
  
  /**
   * rejectedIcon (2131362748) and rejectedtitle (2131362749) are adjacent, with 'I' (73) before
   * 't' (116). Their order comes from the case of the first letter after the shared prefix.
   */
  public static final int rejectedIcon = 2131362748;
  
  public static final int rejectedtitle = 2131362749;
  
  public static final int request_actionview_attachment_count = 2131362750;
  
  public static final int request_actionview_badge_container = 2131362751;
  
  public static final int request_actionview_compat_shadow = 2131362752;
  
  public static final int request_agent_attachment_card = 2131362753;
  
  public static final int request_agent_attachment_generic_agent_name = 2131362754;
  
  public static final int request_agent_attachment_generic_container = 2131362755;
  
  public static final int request_agent_attachment_generic_icon = 2131362756;
  
  public static final int request_agent_attachment_generic_name = 2131362757;
  
  public static final int request_agent_attachment_generic_type = 2131362758;
  
  public static final int request_agent_attachment_name = 2131362759;
  
  public static final int request_agent_message_attachment_image = 2131362760;
  
  public static final int request_agent_message_bubble = 2131362761;
  
  public static final int request_agent_message_container = 2131362762;
  
  public static final int request_agent_message_text = 2131362763;
  
  public static final int request_agent_name = 2131362764;
  
  public static final int request_attachment_carousel = 2131362765;
  
  public static final int request_attachment_carousel_file_app_name = 2131362766;
  
  public static final int request_attachment_carousel_file_icon = 2131362767;
  
  public static final int request_attachment_carousel_file_title = 2131362768;
  
  public static final int request_attachment_carousel_image = 2131362769;
  
  public static final int request_attachment_carousel_remove = 2131362770;
  
  public static final int request_attachment_file_carousel_container = 2131362771;
  
  public static final int request_attachment_image_carousel_container = 2131362772;
  
  public static final int request_conversations_disabled_menu_ic_add_attachments = 2131362773;
  
  public static final int request_conversations_disabled_menu_ic_send = 2131362774;
  
  public static final int request_conversations_disabled_scrollview = 2131362775;
  
  public static final int request_date_message_text = 2131362776;
  
  public static final int request_dialog_retry_delete = 2131362777;
  
  public static final int request_dialog_retry_retry = 2131362778;
  
  public static final int request_email_field = 2131362779;
  
  public static final int request_email_layout = 2131362780;
  
  public static final int request_input_container = 2131362781;
  
  public static final int request_list_compat_shadow = 2131362782;
  
  public static final int request_list_coordinator_layout = 2131362783;
  
  public static final int request_list_create_new_ticket_fab = 2131362784;
  
  public static final int request_list_description_empty = 2131362785;
  
  public static final int request_list_empty_start_conversation = 2131362786;
  
  public static final int request_list_item_avatar = 2131362787;
  
  public static final int request_list_item_body = 2131362788;
  
  public static final int request_list_item_status = 2131362789;
  
  public static final int request_list_item_subject = 2131362790;
  
  public static final int request_list_item_time = 2131362791;
  
  public static final int request_list_item_user = 2131362792;
  
  public static final int request_list_progressBar = 2131362793;
  
  public static final int request_list_recycler = 2131362794;
  
  public static final int request_list_scene_root = 2131362795;
  
  public static final int request_list_scrollview = 2131362796;
  
  public static final int request_list_swipe_refresh_layout = 2131362797;
  
  public static final int request_list_swipe_refresh_layout_empty = 2131362798;
  
  public static final int request_list_toolbar = 2131362799;
  
  public static final int request_list_view = 2131362800;
  
  public static final int request_list_zendesk_logo = 2131362801;
  
  public static final int request_list_zendesk_logo_empty = 2131362802;
  
  public static final int request_message_field = 2131362803;
  
  public static final int request_message_layout = 2131362804;
  
  public static final int request_name_field = 2131362805;
  
  public static final int request_name_layout = 2131362806;
  
  public static final int request_system_message_text = 2131362807;
  
  public static final int request_user_attachment_generic_container = 2131362808;
  
  public static final int request_user_attachment_generic_icon = 2131362809;
  
  public static final int request_user_attachment_generic_name = 2131362810;
  
  public static final int request_user_attachment_generic_status = 2131362811;
  
  public static final int request_user_attachment_generic_type = 2131362812;
  
  public static final int request_user_attachment_image_status = 2131362813;
  
  public static final int request_user_message_attachment_container = 2131362814;
  
  public static final int request_user_message_attachment_image = 2131362815;
  
  public static final int request_user_message_bubble = 2131362816;
  
  public static final int request_user_message_container = 2131362817;
  
  public static final int request_user_message_status = 2131362818;
  
  public static final int request_user_message_text = 2131362819;
  
  public static final int request_zendesk_logo = 2131362820;
  
  public static final int restart = 2131362821;
  
  public static final int retry_view = 2131362822;
  
  public static final int reverse = 2131362823;
  
  public static final int reverseSawtooth = 2131362824;
  
  public static final int right = 2131362825;
  
  public static final int right_icon = 2131362826;
  
  public static final int right_side = 2131362827;
  
  public static final int right_to_left = 2131362828;
  
  public static final int rlyt_add_file1 = 2131362829;
  
  public static final int rlyt_add_file2 = 2131362830;
  
  public static final int rlyt_add_file3 = 2131362831;
  
  public static final int rlyt_bank_branch = 2131362832;
  
  public static final int rlyt_coin = 2131362833;
  
  public static final int rlyt_detail = 2131362834;
  
  public static final int rlyt_guide_bank_branch = 2131362835;
  
  public static final int rlyt_method = 2131362836;
  
  public static final int rlyt_parent = 2131362837;
  
  public static final int rlyt_profit = 2131362838;
  
  public static final int rlyt_qrcode = 2131362839;
  
  public static final int rlyt_reason_detail = 2131362840;
  
  public static final int rlyt_repayment_total = 2131362841;
  
  public static final int rlyt_status = 2131362842;
  
  public static final int rlyt_switch = 2131362843;
  
  public static final int rlyt_to_detail = 2131362844;
  
  public static final int rounded = 2131362845;
  
  public static final int rounded_rectangle = 2131362846;
  
  /**
   * rowUploadAddress, rowUploadBusinessLicense and rowUploadEstablish come before row_about_us
   * because 'U' (85) is below '_' (95). They take 2131362847 to 2131362849, ahead of the row_
   * block.
   */
  public static final int rowUploadAddress = 2131362847;
  
  public static final int rowUploadBusinessLicense = 2131362848;
  
  public static final int rowUploadEstablish = 2131362849;
  
  public static final int row_about_us = 2131362850;
  
  public static final int row_all_status = 2131362851;
  
  public static final int row_amount = 2131362852;
  
  public static final int row_anti_fishing_code = 2131362853;
  
  public static final int row_api_management = 2131362854;
  
  public static final int row_bithumb = 2131362855;
  
  public static final int row_bithumb_dex = 2131362856;
  
  public static final int row_bithumb_family = 2131362857;
  
  public static final int row_bithumb_global = 2131362858;
  
  public static final int row_bithumb_singapore = 2131362859;
  
  public static final int row_bithumb_xangle = 2131362860;
  
  public static final int row_bk_related = 2131362861;
  
  public static final int row_borrow_detail_available = 2131362862;
  
  public static final int row_borrow_detail_interest_payable = 2131362863;
  
  public static final int row_borrow_detail_loan = 2131362864;
  
  public static final int row_borrow_detail_total_assets = 2131362865;
  
  public static final int row_borrow_detail_transferable = 2131362866;
  
  public static final int row_bt_one = 2131362867;
  
  public static final int row_btc_investment = 2131362868;
  
  public static final int row_change_password = 2131362869;
  
  public static final int row_check_update = 2131362870;
  
  public static final int row_counter = 2131362871;
  
  public static final int row_currency_setting = 2131362872;
  
  public static final int row_effective_status = 2131362873;
  
  public static final int row_email_authentication = 2131362874;
  
  public static final int row_exercise_price = 2131362875;
  
  public static final int row_facebook = 2131362876;
  
  public static final int row_fee = 2131362877;
  
  public static final int row_forbid_status = 2131362878;
  
  public static final int row_forget_password = 2131362879;
  
  public static final int row_fund_password = 2131362880;
  
  public static final int row_google_authenticator = 2131362881;
  
  public static final int row_help = 2131362882;
  
  public static final int row_in_vault = 2131362883;
  
  public static final int row_instagram = 2131362884;
  
  public static final int row_invalid_status = 2131362885;
  
  public static final int row_kakao = 2131362886;
  
  public static final int row_kodebox = 2131362887;
  
  /**
   * row_kyc_lv1 to lv3 are consecutive at 2131362888 to 2131362890, unlike iv_file1 to iv_file3,
   * because no other name sorts between them.
   */
  public static final int row_kyc_lv1 = 2131362888;
  
  public static final int row_kyc_lv2 = 2131362889;
  
  public static final int row_kyc_lv3 = 2131362890;
  
  public static final int row_language_english = 2131362891;
  
  public static final int row_language_follow_system = 2131362892;
  
  public static final int row_language_french = 2131362893;
  
  public static final int row_language_japanese = 2131362894;
  
  public static final int row_language_korean = 2131362895;
  
  public static final int row_language_russian = 2131362896;
  
  public static final int row_language_setting = 2131362897;
  
  public static final int row_language_simplified_chinese = 2131362898;
  
  public static final int row_language_spanish = 2131362899;
  
  public static final int row_language_traditional_chinese = 2131362900;
  
  public static final int row_language_turkish = 2131362901;
  
  public static final int row_limit_delegate = 2131362902;
  
  public static final int row_listing_application = 2131362903;
  
  public static final int row_login_history = 2131362904;
  
  public static final int row_market_delegate = 2131362905;
  
  public static final int row_medium = 2131362906;
  
  public static final int row_my_bt = 2131362907;
  
  public static final int row_my_coupon = 2131362908;
  
  public static final int row_order_detail_avg_price = 2131362909;
  
  public static final int row_order_detail_fee = 2131362910;
  
  public static final int row_order_detail_filled_amount = 2131362911;
  
  public static final int row_order_detail_placed_time = 2131362912;
  
  public static final int row_order_detail_status = 2131362913;
  
  public static final int row_order_detail_total = 2131362914;
  
  public static final int row_order_detail_type = 2131362915;
  
  public static final int row_ortus = 2131362916;
  
  public static final int row_partnership_inquiry = 2131362917;
  
  public static final int row_phone_number = 2131362918;
  
  public static final int row_premium = 2131362919;
  
  public static final int row_privacy_policy = 2131362920;
  
  public static final int row_profit_and_loss = 2131362921;
  
  public static final int row_receiving_account_management = 2131362922;
  
  public static final int row_reddit = 2131362923;
  
  public static final int row_security = 2131362924;
  
  public static final int row_series_one = 2131362925;
  
  public static final int row_setting = 2131362926;
  
  public static final int row_settlement_price = 2131362927;
  
  public static final int row_social_media = 2131362928;
  
  public static final int row_telegram = 2131362929;
  
  public static final int row_terms_of_chat = 2131362930;
  
  public static final int row_terms_of_service = 2131362931;
  
  public static final int row_theme = 2131362932;
  
  public static final int row_theme_follow_system = 2131362933;
  
  public static final int row_theme_light = 2131362934;
  
  public static final int row_theme_night = 2131362935;
  
  public static final int row_theme_setting = 2131362936;
  
  public static final int row_time = 2131362937;
  
  public static final int row_transfer_fee = 2131362938;
  
  public static final int row_twitter = 2131362939;
  
  public static final int row_upload_address_information = 2131362940;
  
  public static final int row_upload_id_card_front = 2131362941;
  
  public static final int row_upload_id_card_handheld = 2131362942;
  
  public static final int row_upload_id_card_opposite = 2131362943;
  
  public static final int row_upload_passport_front = 2131362944;
  
  public static final int row_upload_passport_handheld = 2131362945;
  
  /**
   * row_user_Agreement (2131362946) precedes row_user_guide (2131362947) because the capital 'A'
   * (65) is below 'g' (103).
   */
  public static final int row_user_Agreement = 2131362946;
  
  public static final int row_user_guide = 2131362947;
  
  public static final int row_vautrust = 2131362948;
  
  public static final int row_wechat = 2131362949;
  
  public static final int row_weibo = 2131362950;
  
  public static final int row_youtube = 2131362951;
  
  public static final int rv_asks = 2131362952;
  
  public static final int rv_bids = 2131362953;
  
  public static final int rv_buy = 2131362954;
  
  public static final int rv_data = 2131362955;
  
  public static final int rv_filter_markets_header = 2131362956;
  
  public static final int rv_invitation_poster = 2131362957;
  
  public static final int rv_market_trades = 2131362958;
  
  public static final int rv_sell = 2131362959;
  
  public static final int rv_with_footer_loading_load = 2131362960;
  
  public static final int sans = 2131362961;
  
  public static final int save_non_transition_alpha = 2131362962;
  
  public static final int save_overlay_view = 2131362963;
  
  public static final int sawtooth = 2131362964;
  
  public static final int scale = 2131362965;
  
  public static final int scale_down = 2131362966;
  
  public static final int scale_tab_layout = 2131362967;
  
  public static final int screen = 2131362968;
  
  public static final int scroll = 2131362969;
  
  public static final int scrollIndicatorDown = 2131362970;
  
  public static final int scrollIndicatorUp = 2131362971;
  
  public static final int scrollView = 2131362972;
  
  public static final int scrollable = 2131362973;
  
  public static final int search_badge = 2131362974;
  
  public static final int search_bar = 2131362975;
  
  public static final int search_button = 2131362976;
  
  public static final int search_close_btn = 2131362977;
  
  public static final int search_edit_frame = 2131362978;
  
  public static final int search_go_btn = 2131362979;
  
  public static final int search_mag_icon = 2131362980;
  
  public static final int search_plate = 2131362981;
  
  public static final int search_src_text = 2131362982;
  
  public static final int search_voice_btn = 2131362983;
  
  public static final int section_group = 2131362984;
  
  public static final int section_title = 2131362985;
  
  public static final int seek_bar_trading_percentage_buy = 2131362986;
  
  public static final int seek_bar_trading_percentage_sell = 2131362987;
  
  public static final int select_birthday = 2131362988;
  
  public static final int select_country = 2131362989;
  
  public static final int select_delegate_type = 2131362990;
  
  public static final int select_dialog_listview = 2131362991;
  
  public static final int select_document_type = 2131362992;
  
  public static final int select_float_orientation = 2131362993;
  
  public static final int select_float_type = 2131362994;
  
  public static final int select_gender = 2131362995;
  
  public static final int select_text_country = 2131362996;
  
  public static final int select_trade_percentage = 2131362997;
  
  public static final int select_trade_type = 2131362998;
  
  public static final int selected = 2131362999;
  
  public static final int selected_background = 2131363000;
  
  public static final int serif = 2131363001;
  
  public static final int session_net_error = 2131363002;
  
  public static final int shortcut = 2131363003;
  
  public static final int showCustom = 2131363004;
  
  public static final int showHome = 2131363005;
  
  public static final int showTitle = 2131363006;
  
  public static final int side_bar = 2131363007;
  
  public static final int sin = 2131363008;
  
  public static final int siv_type = 2131363009;
  
  public static final int skipCollapsed = 2131363010;
  
  public static final int slidable_content = 2131363011;
  
  public static final int slidable_panel = 2131363012;
  
  public static final int slide = 2131363013;
  
  public static final int slide_left_container = 2131363014;
  
  public static final int sm_hide = 2131363015;
  
  public static final int smallLabel = 2131363016;
  
  public static final int snackbar_action = 2131363017;
  
  public static final int snackbar_text = 2131363018;
  
  public static final int snap = 2131363019;
  
  public static final int snapMargins = 2131363020;
  
  public static final int software = 2131363021;
  
  public static final int sort_action_change = 2131363022;
  
  public static final int sort_action_total = 2131363023;
  
  public static final int space_filling = 2131363024;
  
  public static final int space_marginLeft = 2131363025;
  
  public static final int spacer = 2131363026;
  
  public static final int spline = 2131363027;
  
  public static final int split_action_bar = 2131363028;
  
  public static final int spread = 2131363029;
  
  public static final int spread_inside = 2131363030;
  
  public static final int square = 2131363031;
  
  public static final int src_atop = 2131363032;
  
  public static final int src_in = 2131363033;
  
  public static final int src_over = 2131363034;
  
  public static final int staking_top_gradient = 2131363035;
  
  public static final int standard = 2131363036;
  
  public static final int start = 2131363037;
  
  public static final int startHorizontal = 2131363038;
  
  public static final int startVertical = 2131363039;
  
  public static final int start_image = 2131363040;
  
  public static final int stateful = 2131363041;
  
  public static final int stateful_group = 2131363042;
  
  public static final int stateful_group_market = 2131363043;
  
  public static final int stateful_kline = 2131363044;
  
  public static final int stateful_list = 2131363045;
  
  public static final int stateful_qr_code = 2131363046;
  
  public static final int stateful_view = 2131363047;
  
  public static final int staticLayout = 2131363048;
  
  public static final int staticPostLayout = 2131363049;
  
  public static final int status_bar_latest_event_content = 2131363050;
  
  public static final int status_bar_view = 2131363051;
  
  public static final int stlyt_address_type = 2131363052;
  
  public static final int stlyt_fiat = 2131363053;
  
  public static final int stlyt_reason = 2131363054;
  
  public static final int stlyt_token = 2131363055;
  
  public static final int stlyt_transfer_type = 2131363056;
  
  public static final int stop = 2131363057;
  
  public static final int stretch = 2131363058;
  
  public static final int stroke = 2131363059;
  
  public static final int submenuarrow = 2131363060;
  
  public static final int submitIcon = 2131363061;
  
  public static final int submit_area = 2131363062;
  
  public static final int subtitle = 2131363063;
  
  public static final int support_compat_shadow = 2131363064;
  
  public static final int support_toolbar = 2131363065;
  
  public static final int sv_content = 2131363066;
  
  public static final int sw_coupon = 2131363067;
  
  public static final int sw_night_mode = 2131363068;
  
  public static final int sw_payment = 2131363069;
  
  public static final int sw_start_ordering = 2131363070;
  
  public static final int swap = 2131363071;
  
  public static final int swipe_refresh_layout = 2131363072;
  
  public static final int swipe_refresh_layout_parent = 2131363073;
  
  /**
   * tabMode precedes tab_history because 'M' (77) is below '_' (95).
   */
  public static final int tabMode = 2131363074;
  
  public static final int tab_history = 2131363075;
  
  public static final int tab_layout = 2131363076;
  
  public static final int tab_lever_trade = 2131363077;
  
  public static final int tab_market = 2131363078;
  
  public static final int tab_more = 2131363079;
  
  public static final int tab_rank = 2131363080;
  
  public static final int tag_accessibility_actions = 2131363081;
  
  public static final int tag_accessibility_clickable_spans = 2131363082;
  
  public static final int tag_accessibility_heading = 2131363083;
  
  public static final int tag_accessibility_pane_title = 2131363084;
  
  public static final int tag_screen_reader_focusable = 2131363085;
  
  public static final int tag_transition_group = 2131363086;
  
  public static final int tag_unhandled_key_event_manager = 2131363087;
  
  public static final int tag_unhandled_key_listeners = 2131363088;
  
  public static final int tc_more_market = 2131363089;
  
  public static final int test_checkbox_android_button_tint = 2131363090;
  
  public static final int test_checkbox_app_button_tint = 2131363091;
  
  /**
   * text is followed in turn by text2, textEnd, textSpacerNoButtons, textSpacerNoTitle, textStart,
   * textWatcher and then text_first_name. The digit 2 sorts first, then the capitals E, S and W,
   * then '_' (95), then lowercase words.
   */
  public static final int text = 2131363092;
  
  public static final int text2 = 2131363093;
  
  public static final int textEnd = 2131363094;
  
  public static final int textSpacerNoButtons = 2131363095;
  
  public static final int textSpacerNoTitle = 2131363096;
  
  public static final int textStart = 2131363097;
  
  public static final int textWatcher = 2131363098;
  
  public static final int text_first_name = 2131363099;
  
  public static final int text_input_actual_name = 2131363100;
  
  public static final int text_input_anti_fishing = 2131363101;
  
  public static final int text_input_birthday = 2131363102;
  
  public static final int text_input_confirm_new_password = 2131363103;
  
  public static final int text_input_confirm_password = 2131363104;
  
  public static final int text_input_country = 2131363105;
  
  public static final int text_input_document_type = 2131363106;
  
  public static final int text_input_email = 2131363107;
  
  public static final int text_input_email_verify_code = 2131363108;
  
  public static final int text_input_end_icon = 2131363109;
  
  public static final int text_input_et_business_name = 2131363110;
  
  public static final int text_input_float_orientation = 2131363111;
  
  public static final int text_input_float_type = 2131363112;
  
  public static final int text_input_fund_password = 2131363113;
  
  public static final int text_input_gender = 2131363114;
  
  public static final int text_input_google_authenticator = 2131363115;
  
  public static final int text_input_id_card = 2131363116;
  
  public static final int text_input_invite_code = 2131363117;
  
  public static final int text_input_limit = 2131363118;
  
  public static final int text_input_mail_code = 2131363119;
  
  public static final int text_input_maximum_limit = 2131363120;
  
  public static final int text_input_minimum_limit = 2131363121;
  
  public static final int text_input_new_password = 2131363122;
  
  public static final int text_input_old_password = 2131363123;
  
  public static final int text_input_password = 2131363124;
  
  public static final int text_input_password_confirm = 2131363125;
  
  public static final int text_input_phone = 2131363126;
  
  public static final int text_input_phone_verify_code = 2131363127;
  
  public static final int text_input_proportion = 2131363128;
  
  public static final int text_input_redemption_amount = 2131363129;
  
  public static final int text_input_search = 2131363130;
  
  public static final int text_input_spread_price = 2131363131;
  
  public static final int text_input_start_icon = 2131363132;
  
  public static final int text_input_trade_amount = 2131363133;
  
  public static final int text_input_trade_amount_long = 2131363134;
  
  public static final int text_input_trade_amount_short = 2131363135;
  
  public static final int text_input_trade_percentage = 2131363136;
  
  public static final int text_input_trade_price = 2131363137;
  
  public static final int text_input_trade_price_quick_unwind = 2131363138;
  
  public static final int text_input_trade_total = 2131363139;
  
  public static final int text_input_trade_type = 2131363140;
  
  public static final int text_input_transaction_quantity = 2131363141;
  
  public static final int text_input_transaction_unit_price = 2131363142;
  
  public static final int textinput_counter = 2131363143;
  
  public static final int textinput_error = 2131363144;
  
  public static final int textinput_helper_text = 2131363145;
  
  public static final int the_end_view = 2131363146;
  
  public static final int thinWorm = 2131363147;
  
  /**
   * ticker_holder_item_1 to _3 are consecutive, 2131363148 to 2131363150, so item n equals item_1
   * + n - 1, but only for n from 1 to 3. With ten or more items, textual order would break that,
   * as in the accessibility_custom_action run.
   */
  public static final int ticker_holder_item_1 = 2131363148;
  
  public static final int ticker_holder_item_2 = 2131363149;
  
  public static final int ticker_holder_item_3 = 2131363150;
  
  public static final int ticker_indicator = 2131363151;
  
  public static final int tilyt_address = 2131363152;
  
  public static final int tilyt_address_type = 2131363153;
  
  public static final int tilyt_amount = 2131363154;
  
  public static final int tilyt_fiat = 2131363155;
  
  public static final int tilyt_google_authenticator = 2131363156;
  
  public static final int tilyt_invest_amount = 2131363157;
  
  public static final int tilyt_memo = 2131363158;
  
  public static final int tilyt_min_amount = 2131363159;
  
  public static final int tilyt_password = 2131363160;
  
  public static final int tilyt_pay_pwd = 2131363161;
  
  public static final int tilyt_price = 2131363162;
  
  public static final int tilyt_reason = 2131363163;
  
  public static final int tilyt_remark = 2131363164;
  
  public static final int tilyt_token = 2131363165;
  
  public static final int tilyt_transfer_name = 2131363166;
  
  public static final int time = 2131363167;
  
  public static final int tip_dialog_rl = 2131363168;
  
  public static final int title = 2131363169;
  
  public static final int titleDividerNoCustom = 2131363170;
  
  public static final int title_template = 2131363171;
  
  public static final int toast_icon = 2131363172;
  
  public static final int toast_root = 2131363173;
  
  public static final int toast_text = 2131363174;
  
  public static final int toggle = 2131363175;
  
  public static final int toolbar = 2131363176;
  
  public static final int toolbarLayout = 2131363177;
  
  public static final int top = 2131363178;
  
  public static final int topPanel = 2131363179;
  
  public static final int top_inside = 2131363180;
  
  public static final int top_to_bottom = 2131363181;
  
  public static final int touch_outside = 2131363182;
  
  public static final int trade_navigation_lever = 2131363183;
  
  public static final int trade_navigation_spot = 2131363184;
  
  public static final int trade_navigation_toggle_group = 2131363185;
  
  public static final int trade_options = 2131363186;
  
  public static final int trade_smart = 2131363187;
  
  public static final int trade_websocket_disconnect = 2131363188;
  
  public static final int transitionToEnd = 2131363189;
  
  public static final int transitionToStart = 2131363190;
  
  public static final int transition_current_scene = 2131363191;
  
  public static final int transition_layout_save = 2131363192;
  
  public static final int transition_position = 2131363193;
  
  public static final int transition_scene_layoutid_cache = 2131363194;
  
  public static final int transition_transform = 2131363195;
  
  public static final int triangle = 2131363196;
  
  /**
   * Start of the tv_ block, the largest run here. It ends with tv_withdrawal_fees, spanning
   * 2131363197 to 2131363714, which is 518 values.
   */
  public static final int tv_account_payment_channel = 2131363197;
  
  public static final int tv_action = 2131363198;
  
  public static final int tv_action_copy = 2131363199;
  
  public static final int tv_action_kyc_setting = 2131363200;
  
  public static final int tv_action_more = 2131363201;
  
  public static final int tv_action_open_lever_borrow_history = 2131363202;
  
  public static final int tv_action_open_lever_order_history = 2131363203;
  
  public static final int tv_address = 2131363204;
  
  public static final int tv_ali_pay = 2131363205;
  
  public static final int tv_amount = 2131363206;
  
  public static final int tv_amount_coin = 2131363207;
  
  public static final int tv_amount_label = 2131363208;
  
  public static final int tv_amount_processed_c2c_ad = 2131363209;
  
  public static final int tv_annual_revenue = 2131363210;
  
  public static final int tv_appealing_account_text = 2131363211;
  
  public static final int tv_appealing_amount = 2131363212;
  
  public static final int tv_appealing_amount_coin = 2131363213;
  
  public static final int tv_appealing_create_order_time = 2131363214;
  
  public static final int tv_appealing_order_action = 2131363215;
  
  public static final int tv_appealing_order_no = 2131363216;
  
  public static final int tv_appealing_pay_way = 2131363217;
  
  public static final int tv_appealing_pay_way_name = 2131363218;
  
  public static final int tv_appealing_payment_account_nick_name = 2131363219;
  
  public static final int tv_appealing_price_unit = 2131363220;
  
  public static final int tv_appealing_received_account_no = 2131363221;
  
  public static final int tv_appealing_received_user_name = 2131363222;
  
  public static final int tv_appealing_total_price = 2131363223;
  
  public static final int tv_appealing_unit_price = 2131363224;
  
  public static final int tv_appealing_unit_price_currency = 2131363225;
  
  public static final int tv_arrow = 2131363226;
  
  public static final int tv_ask_amount = 2131363227;
  
  public static final int tv_ask_number = 2131363228;
  
  public static final int tv_ask_price = 2131363229;
  
  public static final int tv_asset_available = 2131363230;
  
  public static final int tv_asset_frozen = 2131363231;
  
  public static final int tv_assets_balance = 2131363232;
  
  public static final int tv_assets_loan = 2131363233;
  
  public static final int tv_assets_loan_currency = 2131363234;
  
  public static final int tv_assets_loan_currency_hide = 2131363235;
  
  public static final int tv_at_most = 2131363236;
  
  public static final int tv_at_most_long = 2131363237;
  
  public static final int tv_at_most_short = 2131363238;
  
  public static final int tv_avail_buy = 2131363239;
  
  public static final int tv_avail_buy_unit = 2131363240;
  
  public static final int tv_avail_sell = 2131363241;
  
  public static final int tv_avail_sell_unit = 2131363242;
  
  public static final int tv_available = 2131363243;
  
  public static final int tv_available_balance = 2131363244;
  
  public static final int tv_available_dollar = 2131363245;
  
  public static final int tv_avg = 2131363246;
  
  public static final int tv_bank_branch = 2131363247;
  
  public static final int tv_bank_pay = 2131363248;
  
  public static final int tv_base_asset = 2131363249;
  
  public static final int tv_bid_amount = 2131363250;
  
  public static final int tv_bid_number = 2131363251;
  
  public static final int tv_bid_price = 2131363252;
  
  public static final int tv_block = 2131363253;
  
  public static final int tv_borrow_assets_balance = 2131363254;
  
  public static final int tv_borrow_coin_type = 2131363255;
  
  public static final int tv_borrow_debit_amount = 2131363256;
  
  public static final int tv_borrow_interest_payable = 2131363257;
  
  public static final int tv_borrow_number = 2131363258;
  
  public static final int tv_borrow_type = 2131363259;
  
  public static final int tv_bt_total = 2131363260;
  
  public static final int tv_buy_all = 2131363261;
  
  public static final int tv_buy_bitcoin_notice_5 = 2131363262;
  
  public static final int tv_buy_bitcoin_notice_6 = 2131363263;
  
  public static final int tv_buy_by_amount = 2131363264;
  
  public static final int tv_buy_by_price = 2131363265;
  
  public static final int tv_buy_look_select = 2131363266;
  
  public static final int tv_buy_or_sell = 2131363267;
  
  public static final int tv_buy_sell_depth = 2131363268;
  
  public static final int tv_can_transfer = 2131363269;
  
  public static final int tv_can_transfer_currency = 2131363270;
  
  public static final int tv_cancel = 2131363271;
  
  public static final int tv_cancel_all = 2131363272;
  
  public static final int tv_cancel_look_select = 2131363273;
  
  public static final int tv_caption = 2131363274;
  
  public static final int tv_channel = 2131363275;
  
  public static final int tv_channel_hint = 2131363276;
  
  public static final int tv_chg = 2131363277;
  
  public static final int tv_close_recruitment = 2131363278;
  
  public static final int tv_coin = 2131363279;
  
  public static final int tv_coin_all_name = 2131363280;
  
  public static final int tv_coin_available = 2131363281;
  
  public static final int tv_coin_daily_interest_rate = 2131363282;
  
  public static final int tv_coin_frozen = 2131363283;
  
  public static final int tv_coin_name = 2131363284;
  
  public static final int tv_coin_symbol = 2131363285;
  
  public static final int tv_coin_type = 2131363286;
  
  public static final int tv_coin_type_contract_address = 2131363287;
  
  public static final int tv_coin_type_hint = 2131363288;
  
  public static final int tv_commission_no1 = 2131363289;
  
  public static final int tv_commission_no2 = 2131363290;
  
  public static final int tv_commission_no3 = 2131363291;
  
  public static final int tv_commission_total = 2131363292;
  
  public static final int tv_content = 2131363293;
  
  public static final int tv_content_1 = 2131363294;
  
  public static final int tv_content_2 = 2131363295;
  
  public static final int tv_copy = 2131363296;
  
  public static final int tv_count_down = 2131363297;
  
  public static final int tv_count_down_label = 2131363298;
  
  public static final int tv_countdown_pre = 2131363299;
  
  public static final int tv_coupon_total = 2131363300;
  
  public static final int tv_cumulative_payment = 2131363301;
  
  public static final int tv_currency = 2131363302;
  
  public static final int tv_current_loan = 2131363303;
  
  public static final int tv_current_win_rate = 2131363304;
  
  public static final int tv_cushion_rate = 2131363305;
  
  public static final int tv_date = 2131363306;
  
  public static final int tv_date_filter = 2131363307;
  
  public static final int tv_date_flag_login_history = 2131363308;
  
  public static final int tv_date_login_history = 2131363309;
  
  public static final int tv_day_rate = 2131363310;
  
  public static final int tv_debt_total = 2131363311;
  
  public static final int tv_debt_total_currency = 2131363312;
  
  public static final int tv_debt_total_currency_hide = 2131363313;
  
  public static final int tv_default_look_select = 2131363314;
  
  public static final int tv_deposit = 2131363315;
  
  public static final int tv_deposit_account = 2131363316;
  
  public static final int tv_deposit_coin_warn_hint = 2131363317;
  
  public static final int tv_deposit_fees = 2131363318;
  
  public static final int tv_deposit_warn_hint = 2131363319;
  
  public static final int tv_dialog_title = 2131363320;
  
  public static final int tv_disclaimer_content = 2131363321;
  
  public static final int tv_drop_down = 2131363322;
  
  public static final int tv_edit = 2131363323;
  
  public static final int tv_email = 2131363324;
  
  public static final int tv_email_no1 = 2131363325;
  
  public static final int tv_email_no2 = 2131363326;
  
  public static final int tv_email_no3 = 2131363327;
  
  public static final int tv_empty_message = 2131363328;
  
  public static final int tv_error = 2131363329;
  
  public static final int tv_error_checkbox = 2131363330;
  
  public static final int tv_error_hint = 2131363331;
  
  public static final int tv_error_message = 2131363332;
  
  public static final int tv_estimate_total = 2131363333;
  
  public static final int tv_estimate_total_currency = 2131363334;
  
  public static final int tv_estimate_total_currency_hide = 2131363335;
  
  public static final int tv_estimate_total_dollar = 2131363336;
  
  public static final int tv_estimate_total_dollar_hide = 2131363337;
  
  public static final int tv_exercise_price = 2131363338;
  
  public static final int tv_fee = 2131363339;
  
  public static final int tv_fee_rare = 2131363340;
  
  public static final int tv_fiat = 2131363341;
  
  public static final int tv_filled = 2131363342;
  
  public static final int tv_flag_amount = 2131363343;
  
  public static final int tv_flag_amount_processed_c2c_ad = 2131363344;
  
  public static final int tv_flag_at_most = 2131363345;
  
  public static final int tv_flag_at_most_long = 2131363346;
  
  public static final int tv_flag_at_most_short = 2131363347;
  
  public static final int tv_flag_cumulative_payment = 2131363348;
  
  public static final int tv_flag_current_win_rate = 2131363349;
  
  public static final int tv_flag_cushion_rate = 2131363350;
  
  public static final int tv_flag_deposit_fees = 2131363351;
  
  public static final int tv_flag_exercise_price = 2131363352;
  
  public static final int tv_flag_format_depth_ask_amount = 2131363353;
  
  public static final int tv_flag_format_depth_bid_amount = 2131363354;
  
  public static final int tv_flag_format_depth_price = 2131363355;
  
  public static final int tv_flag_format_market_trades_amount = 2131363356;
  
  public static final int tv_flag_format_market_trades_price = 2131363357;
  
  public static final int tv_flag_full_margin = 2131363358;
  
  public static final int tv_flag_lever_borrow_this_time = 2131363359;
  
  public static final int tv_flag_lever_multiple = 2131363360;
  
  public static final int tv_flag_lever_net_assets = 2131363361;
  
  public static final int tv_flag_lever_total_assets = 2131363362;
  
  public static final int tv_flag_lever_trading_available_credit = 2131363363;
  
  public static final int tv_flag_lever_trading_currently_borrowed = 2131363364;
  
  public static final int tv_flag_limit_c2c_ad = 2131363365;
  
  public static final int tv_flag_maintain_margin = 2131363366;
  
  public static final int tv_flag_maker_fees = 2131363367;
  
  public static final int tv_flag_min_withdrawal_amount = 2131363368;
  
  public static final int tv_flag_open_interest = 2131363369;
  
  public static final int tv_flag_options_premium_long = 2131363370;
  
  public static final int tv_flag_options_premium_short = 2131363371;
  
  public static final int tv_flag_profit_loss_ratio = 2131363372;
  
  public static final int tv_flag_remaining_c2c_ad = 2131363373;
  
  public static final int tv_flag_staking_cashed_income = 2131363374;
  
  public static final int tv_flag_staking_cumulative_investment = 2131363375;
  
  public static final int tv_flag_staking_cumulative_redemption = 2131363376;
  
  public static final int tv_flag_staking_current_investment_balance = 2131363377;
  
  public static final int tv_flag_staking_days_invested = 2131363378;
  
  public static final int tv_flag_staking_pending_income = 2131363379;
  
  public static final int tv_flag_staking_redeemable_remaining = 2131363380;
  
  public static final int tv_flag_staking_redemption_proceeds = 2131363381;
  
  public static final int tv_flag_staking_total_revenue = 2131363382;
  
  public static final int tv_flag_taker_fees = 2131363383;
  
  public static final int tv_flag_title = 2131363384;
  
  public static final int tv_flag_total_profit_and_loss = 2131363385;
  
  public static final int tv_flag_unit_price_c2c_ad = 2131363386;
  
  public static final int tv_flag_update_date = 2131363387;
  
  public static final int tv_flag_win_rate = 2131363388;
  
  public static final int tv_flag_withdrawal_fees = 2131363389;
  
  public static final int tv_floating_p_l = 2131363390;
  
  public static final int tv_forget_password = 2131363391;
  
  public static final int tv_forget_password_firstly_register = 2131363392;
  
  public static final int tv_frozen = 2131363393;
  
  public static final int tv_full_margin = 2131363394;
  
  public static final int tv_google_auth_key = 2131363395;
  
  public static final int tv_guarantee_rate = 2131363396;
  
  public static final int tv_guide_bank_branch = 2131363397;
  
  public static final int tv_guide_first = 2131363398;
  
  public static final int tv_guide_first_content = 2131363399;
  
  public static final int tv_guide_pay_way = 2131363400;
  
  public static final int tv_guide_pay_way_name = 2131363401;
  
  public static final int tv_guide_received_account_no = 2131363402;
  
  public static final int tv_guide_received_info = 2131363403;
  
  public static final int tv_guide_received_info_label = 2131363404;
  
  public static final int tv_guide_received_name = 2131363405;
  
  public static final int tv_guide_received_name_label = 2131363406;
  
  public static final int tv_high_price = 2131363407;
  
  public static final int tv_high_price_flag = 2131363408;
  
  public static final int tv_history = 2131363409;
  
  public static final int tv_hour_withdraw_limit = 2131363410;
  
  public static final int tv_income = 2131363411;
  
  public static final int tv_investing_amount = 2131363412;
  
  public static final int tv_invite_account = 2131363413;
  
  public static final int tv_invite_code = 2131363414;
  
  public static final int tv_invite_code_label = 2131363415;
  
  public static final int tv_invite_number = 2131363416;
  
  public static final int tv_invite_people = 2131363417;
  
  public static final int tv_invite_style = 2131363418;
  
  public static final int tv_ip_address_flag_login_history = 2131363419;
  
  public static final int tv_ip_address_login_history = 2131363420;
  
  public static final int tv_kline_primary_indicator = 2131363421;
  
  public static final int tv_kline_secondary_indicator = 2131363422;
  
  public static final int tv_kline_time_range = 2131363423;
  
  public static final int tv_kline_type = 2131363424;
  
  public static final int tv_kyc2_limit1 = 2131363425;
  
  public static final int tv_kyc2_limit2 = 2131363426;
  
  public static final int tv_kyc2_limit3 = 2131363427;
  
  /**
   * tv_kyc_mark_LL (2131363428) precedes tv_kyc_mark_lv1 (2131363429) because uppercase 'L' (76)
   * is below lowercase 'l' (108).
   */
  public static final int tv_kyc_mark_LL = 2131363428;
  
  public static final int tv_kyc_mark_lv1 = 2131363429;
  
  public static final int tv_kyc_mark_lv2 = 2131363430;
  
  public static final int tv_kyc_mark_lv3 = 2131363431;
  
  public static final int tv_kyc_verification_failed = 2131363432;
  
  public static final int tv_kyc_warn = 2131363433;
  
  public static final int tv_latest_price = 2131363434;
  
  public static final int tv_latest_price_currency = 2131363435;
  
  public static final int tv_latest_transaction_price = 2131363436;
  
  public static final int tv_latest_transaction_price_currency = 2131363437;
  
  public static final int tv_lever_borrow_this_time = 2131363438;
  
  public static final int tv_lever_multiple = 2131363439;
  
  public static final int tv_lever_net_assets = 2131363440;
  
  public static final int tv_lever_repayment_expected_return = 2131363441;
  
  public static final int tv_lever_total_assets = 2131363442;
  
  public static final int tv_lever_trade_coping_quantity = 2131363443;
  
  public static final int tv_lever_trade_position_type = 2131363444;
  
  public static final int tv_lever_trade_quick_unwind_need_order = 2131363445;
  
  public static final int tv_lever_trading_currently_borrowed = 2131363446;
  
  public static final int tv_limit_amount = 2131363447;
  
  public static final int tv_limit_c2c_ad = 2131363448;
  
  public static final int tv_limit_price = 2131363449;
  
  public static final int tv_limit_price_currency = 2131363450;
  
  public static final int tv_loading_message = 2131363451;
  
  public static final int tv_loan = 2131363452;
  
  public static final int tv_loan_assets_currency = 2131363453;
  
  public static final int tv_loan_total_asset = 2131363454;
  
  public static final int tv_loan_total_asset_currency = 2131363455;
  
  public static final int tv_loan_total_currency_hide = 2131363456;
  
  public static final int tv_location_flag_login_history = 2131363457;
  
  public static final int tv_location_login_history = 2131363458;
  
  public static final int tv_lock = 2131363459;
  
  public static final int tv_look_top_list = 2131363460;
  
  public static final int tv_low_price = 2131363461;
  
  public static final int tv_low_price_flag = 2131363462;
  
  public static final int tv_maintain_margin = 2131363463;
  
  public static final int tv_maker_fees = 2131363464;
  
  public static final int tv_margin_amount = 2131363465;
  
  public static final int tv_margin_unit = 2131363466;
  
  public static final int tv_mark_main = 2131363467;
  
  public static final int tv_mark_price = 2131363468;
  
  public static final int tv_market_delegate_placeholder = 2131363469;
  
  public static final int tv_market_order_type = 2131363470;
  
  public static final int tv_market_pair = 2131363471;
  
  public static final int tv_market_symbol = 2131363472;
  
  public static final int tv_max_transfer = 2131363473;
  
  public static final int tv_max_transfer_all = 2131363474;
  
  public static final int tv_memo_label = 2131363475;
  
  public static final int tv_memo_warn_hint = 2131363476;
  
  public static final int tv_message = 2131363477;
  
  public static final int tv_message_currency_transaction_guide = 2131363478;
  
  public static final int tv_message_step_1 = 2131363479;
  
  public static final int tv_message_step_2 = 2131363480;
  
  public static final int tv_method = 2131363481;
  
  public static final int tv_min_withdrawal_amount = 2131363482;
  
  public static final int tv_money = 2131363483;
  
  public static final int tv_month_list = 2131363484;
  
  public static final int tv_name = 2131363485;
  
  public static final int tv_name_payment_channel = 2131363486;
  
  public static final int tv_net_assets = 2131363487;
  
  public static final int tv_net_assets_currency = 2131363488;
  
  public static final int tv_net_assets_currency_hide = 2131363489;
  
  public static final int tv_net_total = 2131363490;
  
  public static final int tv_net_total_currency = 2131363491;
  
  public static final int tv_net_total_currency_hide = 2131363492;
  
  public static final int tv_nick_name = 2131363493;
  
  public static final int tv_old_anti_fishing_code = 2131363494;
  
  public static final int tv_open_interest = 2131363495;
  
  public static final int tv_open_trading_time = 2131363496;
  
  public static final int tv_options_available = 2131363497;
  
  public static final int tv_options_premium_long = 2131363498;
  
  public static final int tv_options_premium_short = 2131363499;
  
  public static final int tv_options_reference = 2131363500;
  
  public static final int tv_options_strike = 2131363501;
  
  public static final int tv_order_action = 2131363502;
  
  public static final int tv_order_amount = 2131363503;
  
  public static final int tv_order_cancelled_amount = 2131363504;
  
  public static final int tv_order_cancelled_amount_coin = 2131363505;
  
  public static final int tv_order_cancelled_buy_coin = 2131363506;
  
  public static final int tv_order_cancelled_create_order_time = 2131363507;
  
  public static final int tv_order_cancelled_order_no = 2131363508;
  
  public static final int tv_order_cancelled_other_name = 2131363509;
  
  public static final int tv_order_cancelled_total_price = 2131363510;
  
  public static final int tv_order_cancelled_total_price_currency = 2131363511;
  
  public static final int tv_order_cancelled_unit_price = 2131363512;
  
  public static final int tv_order_cancelled_unit_price_currency = 2131363513;
  
  public static final int tv_order_cancelled_user_name_text = 2131363514;
  
  public static final int tv_order_complete_amount = 2131363515;
  
  public static final int tv_order_complete_amount_coin = 2131363516;
  
  public static final int tv_order_complete_buy_coin = 2131363517;
  
  public static final int tv_order_complete_create_order_time = 2131363518;
  
  public static final int tv_order_complete_order_no = 2131363519;
  
  public static final int tv_order_complete_pay_way = 2131363520;
  
  public static final int tv_order_complete_pay_way_name = 2131363521;
  
  public static final int tv_order_complete_payment_account_nick_name = 2131363522;
  
  public static final int tv_order_complete_received_account_no = 2131363523;
  
  public static final int tv_order_complete_received_user_name = 2131363524;
  
  public static final int tv_order_complete_total_price = 2131363525;
  
  public static final int tv_order_complete_total_price_currency = 2131363526;
  
  public static final int tv_order_complete_unit_price = 2131363527;
  
  public static final int tv_order_complete_unit_price_currency = 2131363528;
  
  public static final int tv_order_create_time = 2131363529;
  
  public static final int tv_order_detail_avg_price = 2131363530;
  
  public static final int tv_order_detail_fee = 2131363531;
  
  public static final int tv_order_detail_filled_amount = 2131363532;
  
  public static final int tv_order_detail_placed_time = 2131363533;
  
  public static final int tv_order_detail_status = 2131363534;
  
  public static final int tv_order_detail_total = 2131363535;
  
  public static final int tv_order_detail_type = 2131363536;
  
  public static final int tv_order_filled = 2131363537;
  
  public static final int tv_order_id = 2131363538;
  
  public static final int tv_order_no = 2131363539;
  
  public static final int tv_order_price = 2131363540;
  
  public static final int tv_order_status = 2131363541;
  
  public static final int tv_order_title = 2131363542;
  
  public static final int tv_otc_buy_dialog_hint = 2131363543;
  
  public static final int tv_pair = 2131363544;
  
  public static final int tv_pay_type = 2131363545;
  
  public static final int tv_pay_way = 2131363546;
  
  public static final int tv_pay_way_name = 2131363547;
  
  public static final int tv_payable_interest = 2131363548;
  
  public static final int tv_payable_interest_currency = 2131363549;
  
  public static final int tv_payable_interest_currency_hide = 2131363550;
  
  public static final int tv_payment_method = 2131363551;
  
  public static final int tv_period = 2131363552;
  
  public static final int tv_phone = 2131363553;
  
  public static final int tv_phone_number = 2131363554;
  
  public static final int tv_powered_by = 2131363555;
  
  public static final int tv_premium = 2131363556;
  
  public static final int tv_preview_anti_fishing_code = 2131363557;
  
  public static final int tv_price = 2131363558;
  
  public static final int tv_price_flag = 2131363559;
  
  public static final int tv_price_flag_new_coin = 2131363560;
  
  public static final int tv_price_unit = 2131363561;
  
  public static final int tv_profit_and_loss = 2131363562;
  
  public static final int tv_profit_loss_ratio = 2131363563;
  
  public static final int tv_progress = 2131363564;
  
  public static final int tv_project_due_date = 2131363565;
  
  public static final int tv_project_name = 2131363566;
  
  public static final int tv_project_num = 2131363567;
  
  public static final int tv_project_remaining = 2131363568;
  
  public static final int tv_project_scale = 2131363569;
  
  public static final int tv_project_scale_coin = 2131363570;
  
  public static final int tv_prompt = 2131363571;
  
  public static final int tv_prospective_returns = 2131363572;
  
  public static final int tv_prospective_returns_label = 2131363573;
  
  public static final int tv_protocol = 2131363574;
  
  public static final int tv_quantity = 2131363575;
  
  public static final int tv_quantity_unit = 2131363576;
  
  public static final int tv_quote_price = 2131363577;
  
  public static final int tv_rank_number = 2131363578;
  
  public static final int tv_rate = 2131363579;
  
  public static final int tv_rate_price = 2131363580;
  
  public static final int tv_real_amount = 2131363581;
  
  public static final int tv_real_amount_coin = 2131363582;
  
  public static final int tv_received_account_no = 2131363583;
  
  public static final int tv_received_info = 2131363584;
  
  public static final int tv_received_info_label = 2131363585;
  
  public static final int tv_received_name = 2131363586;
  
  public static final int tv_received_name_label = 2131363587;
  
  public static final int tv_remain = 2131363588;
  
  public static final int tv_remain_amount = 2131363589;
  
  public static final int tv_remain_amount_coin = 2131363590;
  
  public static final int tv_remaining_c2c_ad = 2131363591;
  
  public static final int tv_remaining_time = 2131363592;
  
  public static final int tv_remark = 2131363593;
  
  public static final int tv_repayment_total = 2131363594;
  
  public static final int tv_repayment_total_all = 2131363595;
  
  public static final int tv_repayment_warn = 2131363596;
  
  public static final int tv_residual_borrowing = 2131363597;
  
  public static final int tv_residual_interest = 2131363598;
  
  public static final int tv_risk_intro = 2131363599;
  
  public static final int tv_scanner_result = 2131363600;
  
  public static final int tv_scanner_result_hint = 2131363601;
  
  public static final int tv_section = 2131363602;
  
  public static final int tv_select_from = 2131363603;
  
  public static final int tv_select_to = 2131363604;
  
  public static final int tv_sell_all = 2131363605;
  
  public static final int tv_sell_look_select = 2131363606;
  
  public static final int tv_settle_account = 2131363607;
  
  public static final int tv_settlement_price = 2131363608;
  
  public static final int tv_should_pay_money = 2131363609;
  
  public static final int tv_simple_name = 2131363610;
  
  public static final int tv_sort_action = 2131363611;
  
  public static final int tv_staking_cashed_income = 2131363612;
  
  public static final int tv_staking_cumulative_investment = 2131363613;
  
  public static final int tv_staking_cumulative_redemption = 2131363614;
  
  public static final int tv_staking_current_investment_balance = 2131363615;
  
  public static final int tv_staking_days_invested = 2131363616;
  
  public static final int tv_staking_pending_income = 2131363617;
  
  public static final int tv_staking_redeemable_remaining = 2131363618;
  
  public static final int tv_staking_redemption_proceeds = 2131363619;
  
  public static final int tv_staking_total_revenue = 2131363620;
  
  public static final int tv_start_interest_accrual = 2131363621;
  
  public static final int tv_start_ordering = 2131363622;
  
  public static final int tv_start_recruitment = 2131363623;
  
  public static final int tv_state = 2131363624;
  
  public static final int tv_state_c2c_ad = 2131363625;
  
  public static final int tv_state_c2c_ad_flag = 2131363626;
  
  public static final int tv_status = 2131363627;
  
  public static final int tv_step_1 = 2131363628;
  
  public static final int tv_step_2 = 2131363629;
  
  public static final int tv_style = 2131363630;
  
  public static final int tv_subtitle = 2131363631;
  
  public static final int tv_success = 2131363632;
  
  public static final int tv_symbol = 2131363633;
  
  public static final int tv_symbol_name_open_quotation = 2131363634;
  
  public static final int tv_symbol_open_quotation = 2131363635;
  
  public static final int tv_symbol_pair = 2131363636;
  
  public static final int tv_tab = 2131363637;
  
  public static final int tv_taker_fees = 2131363638;
  
  public static final int tv_time = 2131363639;
  
  public static final int tv_title = 2131363640;
  
  public static final int tv_title_c2c_2 = 2131363641;
  
  public static final int tv_title_c2c_ad = 2131363642;
  
  public static final int tv_title_currency_transaction_guide = 2131363643;
  
  public static final int tv_title_kyc_setting = 2131363644;
  
  public static final int tv_title_login_history = 2131363645;
  
  public static final int tv_title_my = 2131363646;
  
  public static final int tv_title_otc_2 = 2131363647;
  
  public static final int tv_title_trade_detail = 2131363648;
  
  public static final int tv_total = 2131363649;
  
  public static final int tv_total_assets = 2131363650;
  
  public static final int tv_total_assets_coin_type = 2131363651;
  
  public static final int tv_total_assets_currency = 2131363652;
  
  public static final int tv_total_charge = 2131363653;
  
  public static final int tv_total_liabilities = 2131363654;
  
  public static final int tv_total_price = 2131363655;
  
  public static final int tv_total_price_coin = 2131363656;
  
  public static final int tv_total_price_currency = 2131363657;
  
  public static final int tv_total_profit_and_loss = 2131363658;
  
  public static final int tv_trade_chg = 2131363659;
  
  public static final int tv_trade_price = 2131363660;
  
  public static final int tv_trade_style = 2131363661;
  
  public static final int tv_trading = 2131363662;
  
  public static final int tv_transfer = 2131363663;
  
  public static final int tv_trust_amount = 2131363664;
  
  public static final int tv_tx = 2131363665;
  
  public static final int tv_tx_text = 2131363666;
  
  public static final int tv_type = 2131363667;
  
  public static final int tv_type_payment_channel = 2131363668;
  
  public static final int tv_unit = 2131363669;
  
  public static final int tv_unit_limit_amount = 2131363670;
  
  public static final int tv_unit_limit_amount_coin = 2131363671;
  
  public static final int tv_unit_price = 2131363672;
  
  public static final int tv_unit_price_c2c_ad = 2131363673;
  
  public static final int tv_unit_price_currency = 2131363674;
  
  public static final int tv_unit_price_label = 2131363675;
  
  public static final int tv_unlock_num = 2131363676;
  
  public static final int tv_update_date = 2131363677;
  
  public static final int tv_use_asset = 2131363678;
  
  public static final int tv_use_asset_coin = 2131363679;
  
  public static final int tv_user_name = 2131363680;
  
  public static final int tv_user_role = 2131363681;
  
  public static final int tv_verify_type = 2131363682;
  
  public static final int tv_volume = 2131363683;
  
  public static final int tv_volume_flag = 2131363684;
  
  public static final int tv_wait_confirm_amount = 2131363685;
  
  public static final int tv_wait_confirm_amount_coin = 2131363686;
  
  public static final int tv_wait_confirm_create_order_time = 2131363687;
  
  public static final int tv_wait_confirm_order_action = 2131363688;
  
  public static final int tv_wait_confirm_order_no = 2131363689;
  
  public static final int tv_wait_confirm_other_name = 2131363690;
  
  public static final int tv_wait_confirm_price_unit = 2131363691;
  
  public static final int tv_wait_confirm_total_price = 2131363692;
  
  public static final int tv_wait_confirm_unit_price = 2131363693;
  
  public static final int tv_wait_confirm_unit_price_currency = 2131363694;
  
  public static final int tv_wait_pay_amount = 2131363695;
  
  public static final int tv_wait_pay_amount_coin = 2131363696;
  
  public static final int tv_wait_pay_create_order_time = 2131363697;
  
  public static final int tv_wait_pay_order_action = 2131363698;
  
  public static final int tv_wait_pay_order_no = 2131363699;
  
  public static final int tv_wait_pay_price_unit = 2131363700;
  
  public static final int tv_wait_pay_total_price = 2131363701;
  
  public static final int tv_wait_pay_unit_price = 2131363702;
  
  public static final int tv_wait_pay_unit_price_currency = 2131363703;
  
  public static final int tv_wait_pay_way_ali_info = 2131363704;
  
  public static final int tv_wait_pay_way_bank_info = 2131363705;
  
  public static final int tv_wait_pay_way_wechat_info = 2131363706;
  
  public static final int tv_warn = 2131363707;
  
  public static final int tv_warn_step2 = 2131363708;
  
  public static final int tv_wechat_pay = 2131363709;
  
  public static final int tv_win_rate = 2131363710;
  
  public static final int tv_withdraw = 2131363711;
  
  public static final int tv_withdrawal_amount_flag_kyc_setting = 2131363712;
  
  public static final int tv_withdrawal_amount_kyc_setting = 2131363713;
  
  public static final int tv_withdrawal_fees = 2131363714;
  
  /**
   * unchecked (2131363715) directly follows the last tv_ name. checked sits much earlier, at
   * 2131362073, so the pair is 1642 apart.
   */
  public static final int unchecked = 2131363715;
  
  public static final int uniform = 2131363716;
  
  public static final int unlabeled = 2131363717;
  
  /**
   * up, upLoadVideoBtn and upush_notification1 run in that order: the shorter prefix first, then
   * 'L' (76), then 'u' (117).
   */
  public static final int up = 2131363718;
  
  public static final int upLoadVideoBtn = 2131363719;
  
  public static final int upush_notification1 = 2131363720;
  
  public static final int upush_notification2 = 2131363721;
  
  public static final int upvote_button = 2131363722;
  
  public static final int upvote_button_frame = 2131363723;
  
  public static final int useLogo = 2131363724;
  
  public static final int vertical = 2131363725;
  
  public static final int viewPager = 2131363726;
  
  public static final int view_alipay = 2131363727;
  
  public static final int view_article_attachment_coordinator = 2131363728;
  
  public static final int view_article_attachment_list = 2131363729;
  
  public static final int view_article_compat_shadow = 2131363730;
  
  public static final int view_article_content_webview = 2131363731;
  
  public static final int view_article_progress = 2131363732;
  
  public static final int view_article_toolbar = 2131363733;
  
  public static final int view_detail = 2131363734;
  
  public static final int view_line = 2131363735;
  
  public static final int view_offset_helper = 2131363736;
  
  public static final int view_pager = 2131363737;
  
  public static final int view_stub = 2131363738;
  
  public static final int viewpump_layout_res = 2131363739;
  
  public static final int viewpump_tag_id = 2131363740;
  
  /**
   * visible is 2131363741 and invisible is 2131362329, which is 1412 apart. Paired names get their
   * values from their own spelling, never from each other.
   */
  public static final int visible = 2131363741;
  
  public static final int visible_removing_fragment_view_tag = 2131363742;
  
  public static final int vote_was_this_helpful = 2131363743;
  
  public static final int vp_assets = 2131363744;
  
  public static final int vp_assets_bk = 2131363745;
  
  public static final int vp_assets_coin = 2131363746;
  
  public static final int vp_assets_history = 2131363747;
  
  public static final int vp_assets_withdraw = 2131363748;
  
  public static final int vp_buy_sell = 2131363749;
  
  public static final int vp_home_head_menu = 2131363750;
  
  public static final int vp_market = 2131363751;
  
  public static final int vp_record = 2131363752;
  
  public static final int vp_ticker = 2131363753;
  
  public static final int web_view = 2131363754;
  
  public static final int wide = 2131363755;
  
  public static final int withText = 2131363756;
  
  public static final int woolingPercentChoose = 2131363757;
  
  public static final int worm = 2131363758;
  
  public static final int wrap = 2131363759;
  
  public static final int wrap_content = 2131363760;
  
  public static final int zs_avatar_view_image_view = 2131363761;
  
  public static final int zs_avatar_view_text_view = 2131363762;
  
  /**
   * The five avatar ids, _1 to _5, are consecutive at 2131363763 to 2131363767, because single
   * digits sort in numeric order.
   */
  public static final int zs_request_toolbar_avatar_1 = 2131363763;
  
  public static final int zs_request_toolbar_avatar_2 = 2131363764;
  
  public static final int zs_request_toolbar_avatar_3 = 2131363765;
  
  public static final int zs_request_toolbar_avatar_4 = 2131363766;
  
  public static final int zs_request_toolbar_avatar_5 = 2131363767;
  
  public static final int zui_action_option_name = 2131363768;
  
  public static final int zui_agent_message_cell_text_field = 2131363769;
  
  public static final int zui_answer_bot_action_options_header = 2131363770;
  
  public static final int zui_article_icon = 2131363771;
  
  public static final int zui_article_snippet = 2131363772;
  
  public static final int zui_article_title = 2131363773;
  
  public static final int zui_avatar_image = 2131363774;
  
  public static final int zui_avatar_letter = 2131363775;
  
  public static final int zui_cell_action_options_container = 2131363776;
  
  public static final int zui_cell_agent_file_view = 2131363777;
  
  public static final int zui_cell_agent_image_view = 2131363778;
  
  public static final int zui_cell_agent_message = 2131363779;
  
  public static final int zui_cell_end_user_file_view = 2131363780;
  
  public static final int zui_cell_end_user_image = 2131363781;
  
  public static final int zui_cell_end_user_message = 2131363782;
  
  public static final int zui_cell_file_app_icon = 2131363783;
  
  public static final int zui_cell_file_container = 2131363784;
  
  public static final int zui_cell_file_description = 2131363785;
  
  public static final int zui_cell_file_upload_progress = 2131363786;
  
  public static final int zui_cell_label_message = 2131363787;
  
  public static final int zui_cell_label_supplementary_label = 2131363788;
  
  public static final int zui_cell_label_text_field = 2131363789;
  
  public static final int zui_cell_status_view = 2131363790;
  
  public static final int zui_cell_typing_indicator_image = 2131363791;
  
  public static final int zui_container_web_view = 2131363792;
  
  public static final int zui_dialog_input = 2131363793;
  
  public static final int zui_dialog_input_layout = 2131363794;
  
  public static final int zui_dialog_message = 2131363795;
  
  public static final int zui_dialog_negative_button = 2131363796;
  
  public static final int zui_dialog_positive_button = 2131363797;
  
  public static final int zui_dialog_title = 2131363798;
  
  public static final int zui_end_user_message_cell_text_field = 2131363799;
  
  public static final int zui_failed_message_delete = 2131363800;
  
  public static final int zui_failed_message_retry = 2131363801;
  
  public static final int zui_file_cell_name = 2131363802;
  
  public static final int zui_first_article_suggestion = 2131363803;
  
  public static final int zui_header_article_suggestions = 2131363804;
  
  public static final int zui_image_cell_image = 2131363805;
  
  public static final int zui_input_box = 2131363806;
  
  public static final int zui_lost_connection_button = 2131363807;
  
  public static final int zui_lost_connection_label = 2131363808;
  
  public static final int zui_lost_connection_view = 2131363809;
  
  public static final int zui_message_copy = 2131363810;
  
  public static final int zui_navbar = 2131363811;
  
  /**
   * zui_progressBar (2131363812) and zui_progressbar (2131363813) differ only in the case of one
   * letter. Java identifiers are case-sensitive, so both are separate fields with distinct values,
   * and 'B' (66) before 'b' (98) fixes their order.
   */
  public static final int zui_progressBar = 2131363812;
  
  public static final int zui_progressbar = 2131363813;
  
  public static final int zui_recycler_view = 2131363814;
  
  public static final int zui_response_option_text = 2131363815;
  
  public static final int zui_response_options_recycler = 2131363816;
  
  public static final int zui_second_article_suggestion = 2131363817;
  
  public static final int zui_system_message_text = 2131363818;
  
  public static final int zui_third_article_suggestion = 2131363819;
  
  public static final int zui_toolbar = 2131363820;
  
  public static final int zui_toolbar_compat_shadow = 2131363821;
  
  public static final int zui_view_input_box = 2131363822;
  
  public static final int zui_view_messaging = 2131363823;
  
  public static final int zui_webview = 2131363824;
  
  /**
   * Last and largest value, 2131363825 (0x7F0A07F1), at offset 2033 from ALT, which gives 2034
   * fields. It is 16,119,822 below Integer.MAX_VALUE (2147483647), so every value here is a
   * positive int.
   */
  public static final int zxing_view = 2131363825;
}
