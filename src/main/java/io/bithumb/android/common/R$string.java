/*
 * Maps each string resource name of the Android app to the int identifier that Android resource
 * calls such as Resources.getString(int) accept; the class has no methods and no mutable state.
 * Fields are listed in character-code order of their names, and their values rise down the list in
 * step with that order. The first value is 2131886080 (hex 0x7F120000) and the last is 2131887908
 * (0x7F120724). The numbers are not consecutive throughout, so a constant has to be referenced by
 * its name and never computed from a neighbour. Each value only has meaning against the resource
 * table packaged with the same build.
 */
package io.bithumb.android.common;

/**
 * Every member is a public static final int with a literal initializer, which Java treats as a
 * constant variable. Code that reads one gets the number copied into its own class file at compile
 * time, so changing a value here reaches only classes compiled afterwards. The same property lets
 * these fields serve as case labels in a switch. The class is final and declares no constructor,
 * so Java supplies a public no-argument one, and an instance carries no data.
 */
public final class R$string {
  /**
   * This is the lowest value in the table: 2131886080 is 0x7F120000, and subtracting it from any
   * later field gives that field's offset. For example, abc_action_bar_up_description below is
   * 2131886081, offset 1, and your_poster at the end is offset 1828 (0x724). The upper sixteen
   * bits stay 0x7F12 across the whole list because the largest offset is far below 65536.
   */
  public static final int abc_action_bar_home_description = 2131886080;
  
  public static final int abc_action_bar_up_description = 2131886081;
  
  /**
   * abc_action_menu_overflow_description sorts ahead of abc_action_mode_done because, after the
   * shared text abc_action_m, the letter e (code 101) precedes o (111). Their values, 2131886082
   * and 2131886083, follow that same order, which is how every neighbouring pair in this table is
   * laid out.
   */
  public static final int abc_action_menu_overflow_description = 2131886082;
  
  public static final int abc_action_mode_done = 2131886083;
  
  /**
   * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application even
   * though both begin with abc_activity. The next character is an underscore (95) here and c (99)
   * in the other name, and the lower character code sorts first. Its value, 2131886084, is
   * therefore one below the other name's 2131886085.
   */
  public static final int abc_activity_chooser_view_see_all = 2131886084;
  
  public static final int abc_activitychooserview_choose_application = 2131886085;
  
  public static final int abc_app_name = 2131886086;
  
  /**
   * abc_capital_off (2131886087) comes before abc_capital_on (2131886088) because f precedes n,
   * and here the pair differ by exactly one. Related pairs elsewhere are not adjacent:
   * c2c_buy_coin is 2131886391 and c2c_sell_coin is 2131886496, 105 apart. Code that needs both
   * members of a pair therefore has to name both fields rather than add an offset to one.
   */
  public static final int abc_capital_off = 2131886087;
  
  public static final int abc_capital_on = 2131886088;
  
  /**
   * The nine abc_menu_*_shortcut_label fields run from 2131886089 to 2131886097 without a gap, in
   * the order alt, ctrl, delete, enter, function, meta, shift, space, sym, which is set by their
   * middle word. abc_prepend_shortcut_label sits after them at 2131886098 because m sorts before
   * p.
   */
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
  
  /**
   * abc_toolbar_collapse_description is 2131886107, offset 27 (0x1B). The next field, action_add,
   * is 2131886108, so the values carry straight on across the change of name prefix; groups of
   * related names get no separate numbering of their own.
   */
  public static final int abc_toolbar_collapse_description = 2131886107;
  
  public static final int action_add = 2131886108;
  
  public static final int action_add_to_favorite = 2131886109;
  
  public static final int action_agree = 2131886110;
  
  public static final int action_buy_crypto = 2131886111;
  
  public static final int action_cancel = 2131886112;
  
  public static final int action_cancel_all = 2131886113;
  
  public static final int action_choose_photo_from_album = 2131886114;
  
  public static final int action_choose_photo_from_camera = 2131886115;
  
  public static final int action_choose_photo_from_file = 2131886116;
  
  public static final int action_choose_photos = 2131886117;
  
  public static final int action_clean_cache = 2131886118;
  
  public static final int action_close = 2131886119;
  
  public static final int action_close_position = 2131886120;
  
  public static final int action_commit_appeal = 2131886121;
  
  public static final int action_confirm = 2131886122;
  
  public static final int action_confirm_risk = 2131886123;
  
  public static final int action_deposit = 2131886124;
  
  public static final int action_download = 2131886125;
  
  public static final int action_download_immediately = 2131886126;
  
  public static final int action_edit = 2131886127;
  
  public static final int action_edit_ad = 2131886128;
  
  public static final int action_exit = 2131886129;
  
  public static final int action_go_to_google_play = 2131886130;
  
  public static final int action_go_to_trade = 2131886131;
  
  public static final int action_history = 2131886132;
  
  /**
   * action_i_know (2131886133) and action_iknow (2131886134) are distinct fields with distinct
   * values, and their order comes from the underscore (95) sorting before k (107). Referencing one
   * in place of the other reads a different resource entry.
   */
  public static final int action_i_know = 2131886133;
  
  public static final int action_iknow = 2131886134;
  
  public static final int action_innovation_plate_protocol_cancel = 2131886135;
  
  public static final int action_innovation_plate_protocol_ok = 2131886136;
  
  public static final int action_later = 2131886137;
  
  public static final int action_loan = 2131886138;
  
  public static final int action_login_now = 2131886139;
  
  public static final int action_look_at = 2131886140;
  
  public static final int action_make_sure_buy = 2131886141;
  
  public static final int action_manage_google_authentication_better = 2131886142;
  
  public static final int action_manual_authorization = 2131886143;
  
  public static final int action_modify = 2131886144;
  
  public static final int action_more = 2131886145;
  
  public static final int action_next = 2131886146;
  
  public static final int action_open_orders = 2131886147;
  
  public static final int action_open_photo = 2131886148;
  
  public static final int action_paste = 2131886149;
  
  public static final int action_place_ad_and_start_ordering = 2131886150;
  
  public static final int action_register_success = 2131886151;
  
  public static final int action_remove_from_favorite = 2131886152;
  
  public static final int action_repayment = 2131886153;
  
  public static final int action_retry = 2131886154;
  
  public static final int action_save = 2131886155;
  
  public static final int action_save_image = 2131886156;
  
  public static final int action_sell_crypto_deposit = 2131886157;
  
  public static final int action_send = 2131886158;
  
  public static final int action_send_success = 2131886159;
  
  public static final int action_share = 2131886160;
  
  public static final int action_sign_in = 2131886161;
  
  public static final int action_sign_out = 2131886162;
  
  public static final int action_sign_up = 2131886163;
  
  public static final int action_start_ordering = 2131886164;
  
  public static final int action_submit = 2131886165;
  
  public static final int action_submit_success = 2131886166;
  
  public static final int action_trading = 2131886167;
  
  public static final int action_transfer = 2131886168;
  
  public static final int action_unbind = 2131886169;
  
  public static final int action_use_bithumb_account_auth_login = 2131886170;
  
  public static final int action_verify_now = 2131886171;
  
  public static final int action_withdraw = 2131886172;
  
  /**
   * add_favorite_success, at 2131886173, directly follows action_withdraw at 2131886172. After the
   * shared letter a, c (99) precedes d (100), so all action_ names are placed before all add_
   * names, and the value steps by one across that boundary.
   */
  public static final int add_favorite_success = 2131886173;
  
  public static final int agreement_crypto_channel = 2131886174;
  
  public static final int agreement_simplex_risk = 2131886175;
  
  /**
   * app_name is 2131886176, which is offset 96 from the first field, so its hex form is
   * 0x7F120060. Its value shifts if names that sort before it are added or removed in the resource
   * set, so it must not be stored as a literal elsewhere.
   */
  public static final int app_name = 2131886176;
  
  /**
   * appbar_scrolling_view_behavior follows app_name because, after the shared app, the underscore
   * (95) precedes b (98). At 2131886177 it is the last value before a jump to 2131886181, so no
   * field here holds the three integers in between.
   */
  public static final int appbar_scrolling_view_behavior = 2131886177;
  
  /**
   * assets_accept_payment opens the assets_ group at 2131886181, four above the previous field.
   * This is one of many places where the table is not a dense range: an array indexed by value
   * minus 2131886080 would have empty slots at offsets 98, 99 and 100.
   */
  public static final int assets_accept_payment = 2131886181;
  
  public static final int assets_add = 2131886182;
  
  public static final int assets_address = 2131886183;
  
  public static final int assets_address_paste = 2131886184;
  
  public static final int assets_address_type = 2131886185;
  
  public static final int assets_after = 2131886186;
  
  public static final int assets_all = 2131886187;
  
  public static final int assets_amount = 2131886188;
  
  public static final int assets_attention = 2131886189;
  
  public static final int assets_available = 2131886190;
  
  public static final int assets_balances = 2131886191;
  
  public static final int assets_balances_valued_less_than_hint = 2131886192;
  
  public static final int assets_before = 2131886193;
  
  public static final int assets_bith_transfer_fee = 2131886194;
  
  public static final int assets_bith_transfer_fee_content = 2131886195;
  
  public static final int assets_bithumb = 2131886196;
  
  public static final int assets_bithumb_family_transfer = 2131886197;
  
  public static final int assets_bithumb_family_transfer_is = 2131886198;
  
  public static final int assets_bithumb_family_transfer_is_content = 2131886199;
  
  public static final int assets_bithumb_global = 2131886200;
  
  public static final int assets_bithumb_kyc2_warn = 2131886201;
  
  public static final int assets_bithumb_singapore = 2131886202;
  
  public static final int assets_block_trade = 2131886203;
  
  public static final int assets_buy_amt = 2131886204;
  
  /**
   * The six assets_buy_bitcoin_notice_N fields hold 2131886205 through 2131886210 in step with N,
   * so in this run N equals the value minus 2131886204. assets_buy_bitcoin_notice_title follows at
   * 2131886211 because t sorts after the digit 6. The same arithmetic fails for the
   * staking_project_detail_qa series further down.
   */
  public static final int assets_buy_bitcoin_notice_1 = 2131886205;
  
  public static final int assets_buy_bitcoin_notice_2 = 2131886206;
  
  public static final int assets_buy_bitcoin_notice_3 = 2131886207;
  
  public static final int assets_buy_bitcoin_notice_4 = 2131886208;
  
  public static final int assets_buy_bitcoin_notice_5 = 2131886209;
  
  public static final int assets_buy_bitcoin_notice_6 = 2131886210;
  
  public static final int assets_buy_bitcoin_notice_title = 2131886211;
  
  public static final int assets_buy_crypto = 2131886212;
  
  public static final int assets_buy_crypto_channel_terms_of_use = 2131886213;
  
  public static final int assets_buy_lower_limit = 2131886214;
  
  public static final int assets_buy_lower_limit_deposit = 2131886215;
  
  public static final int assets_buy_now = 2131886216;
  
  public static final int assets_buy_over_limit = 2131886217;
  
  public static final int assets_buy_success = 2131886218;
  
  public static final int assets_can_transfer = 2131886219;
  
  public static final int assets_coin = 2131886220;
  
  public static final int assets_confirm_your_order = 2131886221;
  
  public static final int assets_confirm_your_order_top_hint = 2131886222;
  
  public static final int assets_currency = 2131886223;
  
  public static final int assets_current_loan = 2131886224;
  
  public static final int assets_customer_support = 2131886225;
  
  public static final int assets_day_rate = 2131886226;
  
  public static final int assets_dealing = 2131886227;
  
  public static final int assets_debt_total_value = 2131886228;
  
  public static final int assets_delete = 2131886229;
  
  public static final int assets_delete_address_failed_toast = 2131886230;
  
  public static final int assets_delete_address_success_toast = 2131886231;
  
  /**
   * A _stg variant sits directly after its base name because a name that is a prefix of a longer
   * one sorts first. Here assets_deposit_check_memo_label is 2131886232 and its _stg form is
   * 2131886233. assets_deposit_warn_hint and its _stg form follow the same pattern at 2131886237
   * and 2131886238.
   */
  public static final int assets_deposit_check_memo_label = 2131886232;
  
  public static final int assets_deposit_check_memo_label_stg = 2131886233;
  
  public static final int assets_deposit_coin_warn_hint = 2131886234;
  
  public static final int assets_deposit_history = 2131886235;
  
  public static final int assets_deposit_to_account = 2131886236;
  
  public static final int assets_deposit_warn_hint = 2131886237;
  
  public static final int assets_deposit_warn_hint_stg = 2131886238;
  
  public static final int assets_disclaimer = 2131886239;
  
  public static final int assets_disclaimer_content = 2131886240;
  
  public static final int assets_disclaimer_content_terms_of_use = 2131886241;
  
  public static final int assets_fast_transfer = 2131886242;
  
  public static final int assets_fast_transfer_content = 2131886243;
  
  public static final int assets_fee = 2131886244;
  
  public static final int assets_fee_rate = 2131886245;
  
  public static final int assets_fiat_type_deposit_toast = 2131886246;
  
  public static final int assets_from = 2131886247;
  
  public static final int assets_frozen = 2131886248;
  
  public static final int assets_get = 2131886249;
  
  public static final int assets_go_auth = 2131886250;
  
  public static final int assets_go_back_home = 2131886251;
  
  public static final int assets_guarantee_rate = 2131886252;
  
  public static final int assets_have_read_agreed_disclaimer = 2131886253;
  
  public static final int assets_internal_transaction_free_dialog_message = 2131886254;
  
  public static final int assets_internal_transaction_free_lable = 2131886255;
  
  public static final int assets_kyc1 = 2131886256;
  
  public static final int assets_kyc2_up = 2131886257;
  
  public static final int assets_kyc_level = 2131886258;
  
  public static final int assets_limit_amount = 2131886259;
  
  public static final int assets_loan = 2131886260;
  
  public static final int assets_loan_completed = 2131886261;
  
  public static final int assets_loan_processing = 2131886262;
  
  public static final int assets_max_transfer = 2131886263;
  
  public static final int assets_memo = 2131886264;
  
  public static final int assets_net_assets = 2131886265;
  
  public static final int assets_net_total_value = 2131886266;
  
  public static final int assets_not_limit = 2131886267;
  
  public static final int assets_not_transfer = 2131886268;
  
  public static final int assets_notice_list = 2131886269;
  
  /**
   * assets_notice_list_content_1 to _5 occupy 2131886270 to 2131886274, directly after
   * assets_notice_list at 2131886269. The bare name is a prefix of the numbered ones, so the
   * heading and its five items form a run of six consecutive values.
   */
  public static final int assets_notice_list_content_1 = 2131886270;
  
  public static final int assets_notice_list_content_2 = 2131886271;
  
  public static final int assets_notice_list_content_3 = 2131886272;
  
  public static final int assets_notice_list_content_4 = 2131886273;
  
  public static final int assets_notice_list_content_5 = 2131886274;
  
  public static final int assets_orcode = 2131886275;
  
  public static final int assets_order_amount = 2131886276;
  
  public static final int assets_order_id = 2131886277;
  
  public static final int assets_order_management = 2131886278;
  
  public static final int assets_otc_buy_dialog_hint = 2131886279;
  
  public static final int assets_pay_way = 2131886280;
  
  public static final int assets_payable_interest = 2131886281;
  
  public static final int assets_payment_status = 2131886282;
  
  public static final int assets_payment_status_hint = 2131886283;
  
  public static final int assets_payment_support = 2131886284;
  
  public static final int assets_please_enter_address = 2131886285;
  
  public static final int assets_please_note = 2131886286;
  
  public static final int assets_please_select_address_type = 2131886287;
  
  public static final int assets_please_select_token = 2131886288;
  
  public static final int assets_powered_by = 2131886289;
  
  public static final int assets_rejected = 2131886290;
  
  public static final int assets_remark = 2131886291;
  
  public static final int assets_search = 2131886292;
  
  public static final int assets_sell_amount = 2131886293;
  
  public static final int assets_sell_lower_limit_deposit = 2131886294;
  
  public static final int assets_sell_success = 2131886295;
  
  public static final int assets_set_up = 2131886296;
  
  public static final int assets_settle_account = 2131886297;
  
  public static final int assets_status = 2131886298;
  
  public static final int assets_success = 2131886299;
  
  public static final int assets_tag = 2131886300;
  
  public static final int assets_time = 2131886301;
  
  public static final int assets_tips = 2131886302;
  
  public static final int assets_title_buy_bitcoin = 2131886303;
  
  public static final int assets_title_deposit = 2131886304;
  
  public static final int assets_title_payment_status = 2131886305;
  
  public static final int assets_title_transfer = 2131886306;
  
  public static final int assets_to = 2131886307;
  
  public static final int assets_toast_address_copy_error = 2131886308;
  
  public static final int assets_token_hide_small_amounts = 2131886309;
  
  public static final int assets_total_assets = 2131886310;
  
  public static final int assets_total_charge = 2131886311;
  
  public static final int assets_total_charge_hint = 2131886312;
  
  public static final int assets_total_fee = 2131886313;
  
  public static final int assets_total_liabilities = 2131886314;
  
  public static final int assets_transfer = 2131886315;
  
  public static final int assets_transfer_available = 2131886316;
  
  public static final int assets_transfer_repayment_total = 2131886317;
  
  public static final int assets_transfer_wallet = 2131886318;
  
  public static final int assets_trust_amount = 2131886319;
  
  public static final int assets_txhash = 2131886320;
  
  public static final int assets_unit_price = 2131886321;
  
  public static final int assets_week = 2131886322;
  
  public static final int assets_what_do_next = 2131886323;
  
  public static final int assets_withdraw_available_count_limit_hint = 2131886324;
  
  public static final int assets_withdraw_coin_warn_hint = 2131886325;
  
  public static final int assets_withdraw_coin_warn_hint_bithumb = 2131886326;
  
  public static final int assets_withdraw_daily_limit_hint = 2131886327;
  
  public static final int assets_withdraw_google_verification_hint = 2131886328;
  
  public static final int assets_withdraw_memo_label = 2131886329;
  
  public static final int assets_withdraw_min_count_hint = 2131886330;
  
  public static final int assets_withdraw_min_count_limit_hint = 2131886331;
  
  public static final int assets_withdraw_not_permitted_label = 2131886332;
  
  public static final int assets_withdraw_recent_changes_label = 2131886333;
  
  public static final int assets_withdraw_set_pay_password_label = 2131886334;
  
  public static final int assets_withdraw_to_bithumb = 2131886335;
  
  /**
   * assets_withdraw_to_wallet is 2131886336, offset exactly 256, so its hex form 0x7F120100 is the
   * first here whose offset needs three hex digits. It is also the last assets_ field, closing the
   * run that began at offset 101 with assets_accept_payment.
   */
  public static final int assets_withdraw_to_wallet = 2131886336;
  
  /**
   * bear, at 2131886337, follows with no gap. The next field, bottom_sheet_behavior, jumps to
   * 2131886355, eighteen higher, so no field here holds any of the seventeen values in between.
   */
  public static final int bear = 2131886337;
  
  public static final int bottom_sheet_behavior = 2131886355;
  
  /**
   * The four brvah_ fields run from 2131886356 to 2131886359 in the order load_complete, load_end,
   * load_failed, loading. brvah_loading comes last because, after brvah_load, the underscore (95)
   * sorts before i (105).
   */
  public static final int brvah_load_complete = 2131886356;
  
  public static final int brvah_load_end = 2131886357;
  
  public static final int brvah_load_failed = 2131886358;
  
  public static final int brvah_loading = 2131886359;
  
  /**
   * bull (2131886360) precedes bull_bear (2131886361) because a name that is a prefix of another
   * sorts first. bear itself sits far earlier at 2131886337, 23 below bull, since b-e sorts before
   * b-u.
   */
  public static final int bull = 2131886360;
  
  public static final int bull_bear = 2131886361;
  
  /**
   * The two button_options_place_orde_ fields differ only in their last word: long is 2131886362
   * and short is 2131886363, ordered by l before s. Lookups by name must match the spelling
   * exactly as it stands, character for character.
   */
  public static final int button_options_place_orde_long = 2131886362;
  
  public static final int button_options_place_orde_short = 2131886363;
  
  /**
   * buy is 2131886364, while sell, its counterpart by name, is 2131887542, which is 1178 higher.
   * The gap comes purely from alphabetical position, so no relation between buy and sell can be
   * derived from their numbers.
   */
  public static final int buy = 2131886364;
  
  public static final int c2c_accept = 2131886365;
  
  public static final int c2c_accept_trade = 2131886366;
  
  public static final int c2c_account_bank = 2131886367;
  
  public static final int c2c_action_add_picture = 2131886368;
  
  public static final int c2c_action_binding_alipay = 2131886369;
  
  public static final int c2c_action_binding_bank_card = 2131886370;
  
  public static final int c2c_action_binding_wechat = 2131886371;
  
  public static final int c2c_action_go_to_bind = 2131886372;
  
  public static final int c2c_action_go_to_set = 2131886373;
  
  public static final int c2c_action_make_sure_paid = 2131886374;
  
  public static final int c2c_action_reselect = 2131886375;
  
  public static final int c2c_action_sell_all = 2131886376;
  
  public static final int c2c_action_set_as_default = 2131886377;
  
  public static final int c2c_action_think_again = 2131886378;
  
  public static final int c2c_agreement_trading_instructions = 2131886379;
  
  public static final int c2c_amount = 2131886380;
  
  public static final int c2c_amount_buy = 2131886381;
  
  public static final int c2c_amount_coin = 2131886382;
  
  public static final int c2c_amount_coin_post_other_wallet_account = 2131886383;
  
  public static final int c2c_amount_coin_post_wallet_account = 2131886384;
  
  public static final int c2c_amount_sell = 2131886385;
  
  public static final int c2c_appeal_reason = 2131886386;
  
  public static final int c2c_appealing = 2131886387;
  
  public static final int c2c_appealing_phone_answer = 2131886388;
  
  public static final int c2c_bank_branch = 2131886389;
  
  public static final int c2c_buy_all = 2131886390;
  
  public static final int c2c_buy_coin = 2131886391;
  
  public static final int c2c_buy_coin_hint = 2131886392;
  
  public static final int c2c_buy_name = 2131886393;
  
  /**
   * The seven c2c_buy_order_status_ fields are consecutive, from 2131886394 (appealing) to
   * 2131886400 (wait_pay). cancelled precedes cancelled_cant_look because it is a prefix of it,
   * and wait_confirm precedes wait_pay since c sorts before p. A mapping from order status to text
   * therefore has to pick each field by name; the value order reflects only spelling.
   */
  public static final int c2c_buy_order_status_appealing = 2131886394;
  
  public static final int c2c_buy_order_status_cancelled = 2131886395;
  
  public static final int c2c_buy_order_status_cancelled_cant_look = 2131886396;
  
  public static final int c2c_buy_order_status_complete = 2131886397;
  
  public static final int c2c_buy_order_status_paid = 2131886398;
  
  public static final int c2c_buy_order_status_wait_confirm = 2131886399;
  
  public static final int c2c_buy_order_status_wait_pay = 2131886400;
  
  public static final int c2c_buy_paid_money = 2131886401;
  
  public static final int c2c_buy_paid_to_your = 2131886402;
  
  public static final int c2c_buy_start_hint = 2131886403;
  
  public static final int c2c_buy_wait_confirm_order_action = 2131886404;
  
  public static final int c2c_buyer = 2131886405;
  
  public static final int c2c_cancel_appeal = 2131886406;
  
  public static final int c2c_cancel_confirm_paid = 2131886407;
  
  public static final int c2c_cancel_confirm_paid_count_down_next = 2131886408;
  
  public static final int c2c_cancel_confirm_paid_count_down_pre = 2131886409;
  
  public static final int c2c_cancel_order = 2131886410;
  
  public static final int c2c_cancel_trade = 2131886411;
  
  public static final int c2c_cancelled = 2131886412;
  
  public static final int c2c_check_confirm_received = 2131886413;
  
  public static final int c2c_click_look = 2131886414;
  
  public static final int c2c_close = 2131886415;
  
  public static final int c2c_coin_remain_amount = 2131886416;
  
  public static final int c2c_coin_total_asset = 2131886417;
  
  public static final int c2c_coin_unit_limit_amount = 2131886418;
  
  public static final int c2c_complete = 2131886419;
  
  public static final int c2c_complete_pay = 2131886420;
  
  public static final int c2c_confirm_not_paid_other = 2131886421;
  
  public static final int c2c_confirm_received = 2131886422;
  
  public static final int c2c_count_down_close = 2131886423;
  
  public static final int c2c_create_order_time = 2131886424;
  
  public static final int c2c_go_to_pay = 2131886425;
  
  public static final int c2c_hint_id_card = 2131886426;
  
  public static final int c2c_if_paid_please_confirm = 2131886427;
  
  public static final int c2c_limit_price_currency = 2131886428;
  
  public static final int c2c_look_qrcode_order_action = 2131886429;
  
  /**
   * c2c_make_confirm_order_count_down is 2131886430 and its _pre form is 2131886431, because the
   * shorter name is a prefix of the longer and so sorts and numbers first. The same holds for
   * c2c_sell_make_confirm_order_count_down (2131886497 and 2131886498) and for
   * c2c_wait_pay_order_count_down (2131886524 and 2131886525).
   */
  public static final int c2c_make_confirm_order_count_down = 2131886430;
  
  public static final int c2c_make_confirm_order_count_down_pre = 2131886431;
  
  public static final int c2c_make_sure_accept_trade = 2131886432;
  
  public static final int c2c_make_sure_cancel_appeal = 2131886433;
  
  public static final int c2c_make_sure_cancel_trade = 2131886434;
  
  public static final int c2c_make_sure_paid = 2131886435;
  
  public static final int c2c_make_sure_paid_hint = 2131886436;
  
  public static final int c2c_make_sure_received = 2131886437;
  
  public static final int c2c_make_sure_received_hint = 2131886438;
  
  public static final int c2c_make_sure_refuse_trade = 2131886439;
  
  public static final int c2c_max_sell_amount_hint = 2131886440;
  
  public static final int c2c_message_merchant_certification = 2131886441;
  
  public static final int c2c_message_please_bind_phone_first = 2131886442;
  
  public static final int c2c_message_save_success = 2131886443;
  
  public static final int c2c_messge_place_ad_succes = 2131886444;
  
  public static final int c2c_month_list = 2131886445;
  
  public static final int c2c_my_available_asset = 2131886446;
  
  public static final int c2c_my_received_account = 2131886447;
  
  public static final int c2c_need_appeal = 2131886448;
  
  public static final int c2c_order_appealing = 2131886449;
  
  public static final int c2c_order_check_processing = 2131886450;
  
  public static final int c2c_order_check_processing_subtitle = 2131886451;
  
  public static final int c2c_order_detail = 2131886452;
  
  public static final int c2c_order_no = 2131886453;
  
  public static final int c2c_other_confirm_received = 2131886454;
  
  public static final int c2c_other_name = 2131886455;
  
  public static final int c2c_paid_image_label = 2131886456;
  
  public static final int c2c_pay_ali = 2131886457;
  
  public static final int c2c_pay_bank = 2131886458;
  
  /**
   * c2c_pay_dialog_count_down_pre (2131886459) precedes c2c_pay_dialog_count_down_right
   * (2131886460) because p comes before r. Earlier, c2c_cancel_confirm_paid_count_down_next
   * (2131886408) came before its _pre form (2131886409) because n comes before p. The suffix
   * letters alone decide each pair's order.
   */
  public static final int c2c_pay_dialog_count_down_pre = 2131886459;
  
  public static final int c2c_pay_dialog_count_down_right = 2131886460;
  
  public static final int c2c_pay_to_other = 2131886461;
  
  public static final int c2c_pay_wechat = 2131886462;
  
  public static final int c2c_payee = 2131886463;
  
  public static final int c2c_payee_upload_file = 2131886464;
  
  public static final int c2c_payment_account_name = 2131886465;
  
  public static final int c2c_phone = 2131886466;
  
  public static final int c2c_phone_authentication = 2131886467;
  
  public static final int c2c_please_confirm_agree_trade = 2131886468;
  
  public static final int c2c_please_input_assets_password = 2131886469;
  
  public static final int c2c_please_input_buy_amount = 2131886470;
  
  public static final int c2c_please_input_detail_reason = 2131886471;
  
  public static final int c2c_please_input_trade_amount = 2131886472;
  
  public static final int c2c_please_input_trade_price = 2131886473;
  
  public static final int c2c_please_select_transfer_account = 2131886474;
  
  public static final int c2c_price_buy = 2131886475;
  
  public static final int c2c_price_sell = 2131886476;
  
  public static final int c2c_processing = 2131886477;
  
  public static final int c2c_real_amount_coin = 2131886478;
  
  public static final int c2c_real_name_authentication = 2131886479;
  
  public static final int c2c_receive_account = 2131886480;
  
  public static final int c2c_received_account = 2131886481;
  
  public static final int c2c_received_account_name = 2131886482;
  
  public static final int c2c_received_account_no = 2131886483;
  
  public static final int c2c_received_name = 2131886484;
  
  public static final int c2c_received_qrcode = 2131886485;
  
  public static final int c2c_received_qrcode_type = 2131886486;
  
  public static final int c2c_refuse = 2131886487;
  
  public static final int c2c_refuse_trade = 2131886488;
  
  public static final int c2c_remain_time = 2131886489;
  
  public static final int c2c_save_qrcode = 2131886490;
  
  public static final int c2c_select_pay_way = 2131886491;
  
  public static final int c2c_select_receive_way = 2131886492;
  
  /**
   * c2c_sell_all (2131886493) and c2c_action_sell_all (2131886376) are separate entries 117 apart,
   * so choosing one or the other changes which resource is read. Likewise c2c_buy_all is
   * 2131886390, directly before c2c_buy_coin at 2131886391.
   */
  public static final int c2c_sell_all = 2131886493;
  
  public static final int c2c_sell_by_amount_asset_hint = 2131886494;
  
  public static final int c2c_sell_by_amount_hint = 2131886495;
  
  public static final int c2c_sell_coin = 2131886496;
  
  public static final int c2c_sell_make_confirm_order_count_down = 2131886497;
  
  public static final int c2c_sell_make_confirm_order_count_down_pre = 2131886498;
  
  public static final int c2c_sell_make_sure_paid = 2131886499;
  
  public static final int c2c_sell_name = 2131886500;
  
  public static final int c2c_sell_order_status_wait_confirm = 2131886501;
  
  public static final int c2c_sell_order_status_wait_confirm_received = 2131886502;
  
  public static final int c2c_sell_order_status_wait_pay = 2131886503;
  
  public static final int c2c_sell_start_hint = 2131886504;
  
  public static final int c2c_sell_wait_confirm_order_action = 2131886505;
  
  public static final int c2c_sell_wait_pay_order_count_down = 2131886506;
  
  public static final int c2c_sell_wait_pay_order_count_down_pre = 2131886507;
  
  public static final int c2c_seller = 2131886508;
  
  public static final int c2c_senior_authentication = 2131886509;
  
  public static final int c2c_should_pay_monty = 2131886510;
  
  public static final int c2c_think_unit_price = 2131886511;
  
  public static final int c2c_time = 2131886512;
  
  public static final int c2c_to_pay = 2131886513;
  
  public static final int c2c_total_price_cny = 2131886514;
  
  public static final int c2c_total_price_coin = 2131886515;
  
  public static final int c2c_trade_canceled = 2131886516;
  
  public static final int c2c_trade_complete = 2131886517;
  
  public static final int c2c_trade_notice = 2131886518;
  
  public static final int c2c_unit_price_currency = 2131886519;
  
  public static final int c2c_wait_confirm_received = 2131886520;
  
  public static final int c2c_wait_other_confirm = 2131886521;
  
  public static final int c2c_wait_other_pay = 2131886522;
  
  public static final int c2c_wait_pay = 2131886523;
  
  public static final int c2c_wait_pay_order_count_down = 2131886524;
  
  public static final int c2c_wait_pay_order_count_down_pre = 2131886525;
  
  /**
   * cancelled is 2131886526, offset 446, and directly follows the last c2c_ field,
   * c2c_wait_pay_order_count_down_pre at 2131886525. The digit 2 (code 50) sorts before a (97), so
   * all c2c_ names come before cancelled even though cancelled reads earlier in ordinary
   * alphabetical order.
   */
  public static final int cancelled = 2131886526;
  
  public static final int caption_avail = 2131886527;
  
  public static final int caption_old_anti_fishing_code = 2131886528;
  
  public static final int caption_preview_anti_fishing_code = 2131886529;
  
  /**
   * character_counter_content_description is 2131886538, nine above
   * caption_preview_anti_fishing_code at 2131886529, so eight integers between them have no field
   * here. From this point the values rise by one per field up to compressing at 2131886566.
   */
  public static final int character_counter_content_description = 2131886538;
  
  public static final int character_counter_overflowed_content_description = 2131886539;
  
  public static final int character_counter_pattern = 2131886540;
  
  public static final int chip_text = 2131886541;
  
  public static final int clear_text_end_icon_content_description = 2131886542;
  
  public static final int click_to_load_more = 2131886543;
  
  public static final int close_loan = 2131886544;
  
  public static final int coin_contract_address = 2131886545;
  
  public static final int coin_pi_hint = 2131886546;
  
  public static final int commission_total_label = 2131886547;
  
  /**
   * The fifteen common_google_play_services_ fields take 2131886548 through 2131886562, ordered by
   * their trailing words: enable, install, notification, unknown, unsupported, update, updating,
   * wear. update_ precedes updating because e (101) sorts before i (105). common_open_on_phone and
   * the two common_signin_ fields follow at 2131886563 to 2131886565.
   */
  public static final int common_google_play_services_enable_button = 2131886548;
  
  public static final int common_google_play_services_enable_text = 2131886549;
  
  public static final int common_google_play_services_enable_title = 2131886550;
  
  public static final int common_google_play_services_install_button = 2131886551;
  
  public static final int common_google_play_services_install_text = 2131886552;
  
  public static final int common_google_play_services_install_title = 2131886553;
  
  public static final int common_google_play_services_notification_channel_name = 2131886554;
  
  public static final int common_google_play_services_notification_ticker = 2131886555;
  
  public static final int common_google_play_services_unknown_issue = 2131886556;
  
  public static final int common_google_play_services_unsupported_text = 2131886557;
  
  public static final int common_google_play_services_update_button = 2131886558;
  
  public static final int common_google_play_services_update_text = 2131886559;
  
  public static final int common_google_play_services_update_title = 2131886560;
  
  public static final int common_google_play_services_updating_text = 2131886561;
  
  public static final int common_google_play_services_wear_update_text = 2131886562;
  
  public static final int common_open_on_phone = 2131886563;
  
  public static final int common_signin_button_text = 2131886564;
  
  public static final int common_signin_button_text_long = 2131886565;
  
  public static final int compressing = 2131886566;
  
  /**
   * copied is 2131886568, two above compressing at 2131886566, so one value between them is not
   * used here. copy follows at 2131886569 because i sorts before y after the shared cop, and
   * copy_url_web comes next at 2131886570 because copy is its prefix.
   */
  public static final int copied = 2131886568;
  
  public static final int copy = 2131886569;
  
  public static final int copy_url_web = 2131886570;
  
  public static final int cur_position = 2131886571;
  
  public static final int dark_mode_no = 2131886572;
  
  public static final int dark_mode_yes = 2131886573;
  
  public static final int default_payment = 2131886574;
  
  /**
   * deposit_fees_free is 2131886576, two above default_payment at 2131886574, leaving one unused
   * value. Within the d names, e sorts before i, so all de- names precede director at 2131886577.
   */
  public static final int deposit_fees_free = 2131886576;
  
  public static final int director = 2131886577;
  
  public static final int downloading_updates_in_background = 2131886578;
  
  public static final int edit_digits_email = 2131886579;
  
  /**
   * The language names are scattered across the table: english at 2131886580, french at
   * 2131887127, japanese at 2131887213, korean at 2131887225, russian at 2131887536,
   * simplified_chinese at 2131887546, spanish at 2131887547, traditional_chinese at 2131887821 and
   * turkish at 2131887824. A language picker cannot walk a value range; it has to list each field.
   */
  public static final int english = 2131886580;
  
  /**
   * error_code_10000_content starts the error_code_ block at 2131886581 (offset 501). The names
   * embed a code, but fields are ordered by the characters of the name and not by the numeric
   * code, so a code's field cannot be found by numeric range or by bisecting values.
   */
  public static final int error_code_10000_content = 2131886581;
  
  public static final int error_code_10001_content = 2131886582;
  
  public static final int error_code_10002_content = 2131886583;
  
  public static final int error_code_10004_content = 2131886584;
  
  public static final int error_code_10005_content = 2131886585;
  
  public static final int error_code_10009_content = 2131886586;
  
  public static final int error_code_10012_content = 2131886587;
  
  public static final int error_code_10014_content = 2131886588;
  
  public static final int error_code_10015_content = 2131886589;
  
  public static final int error_code_10019_content = 2131886590;
  
  public static final int error_code_10020_content = 2131886591;
  
  public static final int error_code_10021_content = 2131886592;
  
  public static final int error_code_10022_content = 2131886593;
  
  public static final int error_code_10025_content = 2131886594;
  
  public static final int error_code_10026_content = 2131886595;
  
  public static final int error_code_10028_content = 2131886596;
  
  public static final int error_code_10031_content = 2131886597;
  
  public static final int error_code_10032_content = 2131886598;
  
  public static final int error_code_10033_content = 2131886599;
  
  public static final int error_code_10034_content = 2131886600;
  
  public static final int error_code_10036_content = 2131886601;
  
  public static final int error_code_10037_content = 2131886602;
  
  public static final int error_code_10038_content = 2131886603;
  
  public static final int error_code_10040_content = 2131886604;
  
  public static final int error_code_10041_content = 2131886605;
  
  public static final int error_code_10044_content = 2131886606;
  
  public static final int error_code_10048_content = 2131886607;
  
  public static final int error_code_10050_content = 2131886608;
  
  public static final int error_code_10051_content = 2131886609;
  
  public static final int error_code_10053_content = 2131886610;
  
  /**
   * error_code_1006_content has a four-digit code yet sits at 2131886611, between
   * error_code_10053_content (2131886610) and error_code_10070_content (2131886612). Comparing
   * character by character, 1005 sorts before 1006, and 6 sorts before 7 at the fourth digit, so
   * shorter codes interleave with longer ones.
   */
  public static final int error_code_1006_content = 2131886611;
  
  public static final int error_code_10070_content = 2131886612;
  
  public static final int error_code_10071_content = 2131886613;
  
  public static final int error_code_10074_content = 2131886614;
  
  public static final int error_code_10076_content = 2131886615;
  
  public static final int error_code_10087_content = 2131886616;
  
  public static final int error_code_10088_content = 2131886617;
  
  public static final int error_code_10089_content = 2131886618;
  
  public static final int error_code_10091_content = 2131886619;
  
  public static final int error_code_10092_content = 2131886620;
  
  public static final int error_code_10093_content = 2131886621;
  
  public static final int error_code_10094_content = 2131886622;
  
  public static final int error_code_10095_content = 2131886623;
  
  public static final int error_code_10096_content = 2131886624;
  
  public static final int error_code_10097_content = 2131886625;
  
  public static final int error_code_10098_content = 2131886626;
  
  public static final int error_code_10099_content = 2131886627;
  
  public static final int error_code_10100_content = 2131886628;
  
  public static final int error_code_10101_content = 2131886629;
  
  public static final int error_code_10102_content = 2131886630;
  
  public static final int error_code_10103_content = 2131886631;
  
  public static final int error_code_10104_content = 2131886632;
  
  public static final int error_code_10105_content = 2131886633;
  
  public static final int error_code_10106_content = 2131886634;
  
  public static final int error_code_10107_content = 2131886635;
  
  public static final int error_code_10108_content = 2131886636;
  
  public static final int error_code_10109_content = 2131886637;
  
  public static final int error_code_10110_content = 2131886638;
  
  public static final int error_code_10111_content = 2131886639;
  
  public static final int error_code_10112_content = 2131886640;
  
  public static final int error_code_10113_content = 2131886641;
  
  public static final int error_code_10114_content = 2131886642;
  
  /**
   * error_code_11002_content, at 2131886643, comes right after error_code_10114_content at
   * 2131886642. The codes differ by 888 but the values by only one, because each step in value
   * counts one declared name, not one code number.
   */
  public static final int error_code_11002_content = 2131886643;
  
  public static final int error_code_12000_content = 2131886644;
  
  public static final int error_code_12001_content = 2131886645;
  
  public static final int error_code_12002_content = 2131886646;
  
  public static final int error_code_12003_content = 2131886647;
  
  public static final int error_code_12004_content = 2131886648;
  
  public static final int error_code_12005_content = 2131886649;
  
  public static final int error_code_12006_content = 2131886650;
  
  public static final int error_code_12010_content = 2131886651;
  
  public static final int error_code_12011_content = 2131886652;
  
  public static final int error_code_12012_content = 2131886653;
  
  public static final int error_code_12013_content = 2131886654;
  
  public static final int error_code_12020_content = 2131886655;
  
  public static final int error_code_12021_content = 2131886656;
  
  public static final int error_code_12022_content = 2131886657;
  
  /**
   * error_code_20000_content, at 2131886658, follows error_code_12022_content at 2131886657. Codes
   * 12023 to 19999 have no field here, which again shows that neighbouring values can belong to
   * widely separated codes.
   */
  public static final int error_code_20000_content = 2131886658;
  
  public static final int error_code_20002_content = 2131886659;
  
  public static final int error_code_20003_content = 2131886660;
  
  public static final int error_code_20004_content = 2131886661;
  
  public static final int error_code_20006_content = 2131886662;
  
  public static final int error_code_20007_content = 2131886663;
  
  public static final int error_code_20009_content = 2131886664;
  
  public static final int error_code_20012_content = 2131886665;
  
  public static final int error_code_20014_content = 2131886666;
  
  public static final int error_code_20016_content = 2131886667;
  
  public static final int error_code_20022_content = 2131886668;
  
  public static final int error_code_20023_content = 2131886669;
  
  public static final int error_code_20025_content = 2131886670;
  
  public static final int error_code_20027_content = 2131886671;
  
  public static final int error_code_20029_content = 2131886672;
  
  public static final int error_code_20030_content = 2131886673;
  
  public static final int error_code_20031_content = 2131886674;
  
  public static final int error_code_20034_content = 2131886675;
  
  public static final int error_code_20036_content = 2131886676;
  
  public static final int error_code_20037_content = 2131886677;
  
  public static final int error_code_20038_content = 2131886678;
  
  public static final int error_code_20039_content = 2131886679;
  
  public static final int error_code_20040_content = 2131886680;
  
  public static final int error_code_20041_content = 2131886681;
  
  public static final int error_code_20042_content = 2131886682;
  
  public static final int error_code_20043_content = 2131886683;
  
  public static final int error_code_20044_content = 2131886684;
  
  public static final int error_code_20046_content = 2131886685;
  
  public static final int error_code_20047_content = 2131886686;
  
  public static final int error_code_20048_content = 2131886687;
  
  public static final int error_code_20049_content = 2131886688;
  
  public static final int error_code_20050_content = 2131886689;
  
  public static final int error_code_20051_content = 2131886690;
  
  public static final int error_code_20052_content = 2131886691;
  
  public static final int error_code_20053_content = 2131886692;
  
  public static final int error_code_20054_content = 2131886693;
  
  public static final int error_code_20056_content = 2131886694;
  
  public static final int error_code_20057_content = 2131886695;
  
  public static final int error_code_20058_content = 2131886696;
  
  public static final int error_code_30000_content = 2131886697;
  
  /**
   * error_code_51000_content (2131886698) has no matching _title field, while 51001 has both
   * content and title at 2131886699 and 2131886700. Titles exist only for some codes, for example
   * 51001, 52001, 52002, 53000 to 53002 and 54000 to 54021. Code that builds a title reference
   * from a code must therefore handle a code that has only content.
   */
  public static final int error_code_51000_content = 2131886698;
  
  /**
   * _content precedes _title for the same code because c sorts before t. Within each such pair the
   * title value is exactly one above the content value, for example 2131886699 and 2131886700 for
   * 51001.
   */
  public static final int error_code_51001_content = 2131886699;
  
  public static final int error_code_51001_title = 2131886700;
  
  public static final int error_code_51002_content = 2131886701;
  
  public static final int error_code_51003_content = 2131886702;
  
  public static final int error_code_52001_content = 2131886703;
  
  public static final int error_code_52001_title = 2131886704;
  
  public static final int error_code_52002_content = 2131886705;
  
  public static final int error_code_52002_title = 2131886706;
  
  public static final int error_code_52003_content = 2131886707;
  
  public static final int error_code_53000_content = 2131886708;
  
  public static final int error_code_53000_title = 2131886709;
  
  public static final int error_code_53001_content = 2131886710;
  
  public static final int error_code_53001_title = 2131886711;
  
  public static final int error_code_53002_content = 2131886712;
  
  public static final int error_code_53002_title = 2131886713;
  
  /**
   * Codes 54000 to 54021 all have both content and title, giving 22 pairs and 44 consecutive
   * values from 2131886714 to 2131886757. Within this run, a code's content value is 2131886714
   * plus twice its distance from 54000. For example, 54010 gives 2131886714 + 20 = 2131886734,
   * which matches error_code_54010_content.
   */
  public static final int error_code_54000_content = 2131886714;
  
  public static final int error_code_54000_title = 2131886715;
  
  public static final int error_code_54001_content = 2131886716;
  
  public static final int error_code_54001_title = 2131886717;
  
  public static final int error_code_54002_content = 2131886718;
  
  public static final int error_code_54002_title = 2131886719;
  
  public static final int error_code_54003_content = 2131886720;
  
  public static final int error_code_54003_title = 2131886721;
  
  public static final int error_code_54004_content = 2131886722;
  
  public static final int error_code_54004_title = 2131886723;
  
  public static final int error_code_54005_content = 2131886724;
  
  public static final int error_code_54005_title = 2131886725;
  
  public static final int error_code_54006_content = 2131886726;
  
  public static final int error_code_54006_title = 2131886727;
  
  public static final int error_code_54007_content = 2131886728;
  
  public static final int error_code_54007_title = 2131886729;
  
  public static final int error_code_54008_content = 2131886730;
  
  public static final int error_code_54008_title = 2131886731;
  
  public static final int error_code_54009_content = 2131886732;
  
  public static final int error_code_54009_title = 2131886733;
  
  public static final int error_code_54010_content = 2131886734;
  
  public static final int error_code_54010_title = 2131886735;
  
  public static final int error_code_54011_content = 2131886736;
  
  public static final int error_code_54011_title = 2131886737;
  
  public static final int error_code_54012_content = 2131886738;
  
  public static final int error_code_54012_title = 2131886739;
  
  public static final int error_code_54013_content = 2131886740;
  
  public static final int error_code_54013_title = 2131886741;
  
  public static final int error_code_54014_content = 2131886742;
  
  public static final int error_code_54014_title = 2131886743;
  
  public static final int error_code_54015_content = 2131886744;
  
  public static final int error_code_54015_title = 2131886745;
  
  public static final int error_code_54016_content = 2131886746;
  
  public static final int error_code_54016_title = 2131886747;
  
  public static final int error_code_54017_content = 2131886748;
  
  public static final int error_code_54017_title = 2131886749;
  
  public static final int error_code_54018_content = 2131886750;
  
  public static final int error_code_54018_title = 2131886751;
  
  public static final int error_code_54019_content = 2131886752;
  
  public static final int error_code_54019_title = 2131886753;
  
  public static final int error_code_54020_content = 2131886754;
  
  public static final int error_code_54020_title = 2131886755;
  
  public static final int error_code_54021_content = 2131886756;
  
  public static final int error_code_54021_title = 2131886757;
  
  public static final int error_code_55000_content = 2131886758;
  
  public static final int error_code_55000_title = 2131886759;
  
  public static final int error_code_55001_content = 2131886760;
  
  public static final int error_code_55001_title = 2131886761;
  
  /**
   * error_code_56000_content (2131886762) has no title, yet 56001 and 56002 do, and 56003 and
   * 56004 again have only content. The pattern changes from code to code, so the pairing
   * arithmetic of the 54000 run does not extend here.
   */
  public static final int error_code_56000_content = 2131886762;
  
  public static final int error_code_56001_content = 2131886763;
  
  public static final int error_code_56001_title = 2131886764;
  
  public static final int error_code_56002_content = 2131886765;
  
  public static final int error_code_56002_title = 2131886766;
  
  public static final int error_code_56003_content = 2131886767;
  
  public static final int error_code_56004_content = 2131886768;
  
  public static final int error_code_57001_content = 2131886769;
  
  public static final int error_code_57001_title = 2131886770;
  
  public static final int error_code_58001_content = 2131886771;
  
  public static final int error_code_58001_title = 2131886772;
  
  public static final int error_code_59000_content = 2131886773;
  
  public static final int error_code_59001_content = 2131886774;
  
  public static final int error_code_59002_content = 2131886775;
  
  public static final int error_code_59003_content = 2131886776;
  
  public static final int error_code_59004_content = 2131886777;
  
  public static final int error_code_59005_content = 2131886778;
  
  public static final int error_code_59006_content = 2131886779;
  
  public static final int error_code_59999_content = 2131886780;
  
  /**
   * error_code_61000_content to 61003 take 2131886781 to 2131886784, and error_code_62001_content
   * follows at 2131886785 with no 62000 entry. Each group starts wherever its lowest present code
   * falls, not at a round code.
   */
  public static final int error_code_61000_content = 2131886781;
  
  public static final int error_code_61001_content = 2131886782;
  
  public static final int error_code_61002_content = 2131886783;
  
  public static final int error_code_61003_content = 2131886784;
  
  public static final int error_code_62001_content = 2131886785;
  
  public static final int error_code_63000_content = 2131886786;
  
  public static final int error_code_63001_content = 2131886787;
  
  public static final int error_code_63002_content = 2131886788;
  
  public static final int error_code_63003_content = 2131886789;
  
  public static final int error_code_64000_content = 2131886790;
  
  public static final int error_code_64001_content = 2131886791;
  
  public static final int error_code_64002_content = 2131886792;
  
  public static final int error_code_64003_content = 2131886793;
  
  public static final int error_code_64004_content = 2131886794;
  
  public static final int error_code_64005_content = 2131886795;
  
  public static final int error_code_64006_content = 2131886796;
  
  public static final int error_code_64007_content = 2131886797;
  
  public static final int error_code_64008_content = 2131886798;
  
  public static final int error_code_64009_content = 2131886799;
  
  public static final int error_code_66001_content = 2131886800;
  
  public static final int error_code_70000_content = 2131886801;
  
  public static final int error_code_70001_content = 2131886802;
  
  public static final int error_code_70002_content = 2131886803;
  
  public static final int error_code_70004_content = 2131886804;
  
  public static final int error_code_70005_content = 2131886805;
  
  public static final int error_code_70006_content = 2131886806;
  
  public static final int error_code_70007_content = 2131886807;
  
  public static final int error_code_71001_content = 2131886808;
  
  public static final int error_code_71002_content = 2131886809;
  
  public static final int error_code_71003_content = 2131886810;
  
  public static final int error_code_71004_content = 2131886811;
  
  /**
   * error_code_8001_content is 2131886812 and comes after error_code_71004_content at 2131886811.
   * Its first digit, 8, sorts after 7, so this four-digit code lands after all five-digit codes
   * starting with 7 and before any starting with 9.
   */
  public static final int error_code_8001_content = 2131886812;
  
  public static final int error_code_8002_content = 2131886813;
  
  public static final int error_code_8003_content = 2131886814;
  
  public static final int error_code_8004_content = 2131886815;
  
  public static final int error_code_8005_content = 2131886816;
  
  public static final int error_code_8006_content = 2131886817;
  
  public static final int error_code_8007_content = 2131886818;
  
  public static final int error_code_8008_content = 2131886819;
  
  public static final int error_code_8101_content = 2131886820;
  
  public static final int error_code_8102_content = 2131886821;
  
  public static final int error_code_8103_content = 2131886822;
  
  public static final int error_code_8105_content = 2131886823;
  
  public static final int error_code_8106_content = 2131886824;
  
  public static final int error_code_8107_content = 2131886825;
  
  /**
   * error_code_90009_content (2131886826) comes before error_code_9001_content (2131886827) and
   * error_code_90020_content (2131886828), because at the fourth character 0 < 1 < 2.
   * error_code_9005_content follows 90027 because 2 < 5 at that same position. A numeric sort of
   * these codes would give a different order from the one their values follow.
   */
  public static final int error_code_90009_content = 2131886826;
  
  public static final int error_code_9001_content = 2131886827;
  
  public static final int error_code_90020_content = 2131886828;
  
  public static final int error_code_90027_content = 2131886829;
  
  public static final int error_code_9005_content = 2131886830;
  
  public static final int error_code_9999_content = 2131886831;
  
  /**
   * error_code_ADV_CASH_AMOUNT_OUT_OF_RANGE_content follows error_code_9999_content because
   * uppercase A (65) sorts after all digits (48 to 57). Uppercase letters also sort before
   * underscore and lowercase, so the letter-coded groups come after all numeric codes and before
   * error_code__content.
   */
  public static final int error_code_ADV_CASH_AMOUNT_OUT_OF_RANGE_content = 2131886832;
  
  public static final int error_code_ADV_CASH_WITHDRAW_ERROR_content = 2131886833;
  
  public static final int error_code_ADV_CASH_WITHDRAW_INFO_ERROR_content = 2131886834;
  
  public static final int error_code_ADV_CASH_WITHDRAW_NOT_VALID_BANKNO_content = 2131886835;
  
  public static final int error_code_ADV_CASH_WITHDRAW_UNSUPPORTED_BANKCARD_content = 2131886836;
  
  public static final int error_code_ADV_CASH_WITHDRAW_UNSUPPORTED_COUNTRY_content = 2131886837;
  
  /**
   * error_code_C2C10000_content to error_code_C2C10050_content form an unbroken run of 51 fields
   * from 2131886838 to 2131886888. Within that run, value = 2131886838 + (code − 10000); for
   * example, C2C10025 gives 2131886863, which matches its field.
   */
  public static final int error_code_C2C10000_content = 2131886838;
  
  public static final int error_code_C2C10001_content = 2131886839;
  
  public static final int error_code_C2C10002_content = 2131886840;
  
  public static final int error_code_C2C10003_content = 2131886841;
  
  public static final int error_code_C2C10004_content = 2131886842;
  
  public static final int error_code_C2C10005_content = 2131886843;
  
  public static final int error_code_C2C10006_content = 2131886844;
  
  public static final int error_code_C2C10007_content = 2131886845;
  
  public static final int error_code_C2C10008_content = 2131886846;
  
  public static final int error_code_C2C10009_content = 2131886847;
  
  public static final int error_code_C2C10010_content = 2131886848;
  
  public static final int error_code_C2C10011_content = 2131886849;
  
  public static final int error_code_C2C10012_content = 2131886850;
  
  public static final int error_code_C2C10013_content = 2131886851;
  
  public static final int error_code_C2C10014_content = 2131886852;
  
  public static final int error_code_C2C10015_content = 2131886853;
  
  public static final int error_code_C2C10016_content = 2131886854;
  
  public static final int error_code_C2C10017_content = 2131886855;
  
  public static final int error_code_C2C10018_content = 2131886856;
  
  public static final int error_code_C2C10019_content = 2131886857;
  
  public static final int error_code_C2C10020_content = 2131886858;
  
  public static final int error_code_C2C10021_content = 2131886859;
  
  public static final int error_code_C2C10022_content = 2131886860;
  
  public static final int error_code_C2C10023_content = 2131886861;
  
  public static final int error_code_C2C10024_content = 2131886862;
  
  public static final int error_code_C2C10025_content = 2131886863;
  
  public static final int error_code_C2C10026_content = 2131886864;
  
  public static final int error_code_C2C10027_content = 2131886865;
  
  public static final int error_code_C2C10028_content = 2131886866;
  
  public static final int error_code_C2C10029_content = 2131886867;
  
  public static final int error_code_C2C10030_content = 2131886868;
  
  public static final int error_code_C2C10031_content = 2131886869;
  
  public static final int error_code_C2C10032_content = 2131886870;
  
  public static final int error_code_C2C10033_content = 2131886871;
  
  public static final int error_code_C2C10034_content = 2131886872;
  
  public static final int error_code_C2C10035_content = 2131886873;
  
  public static final int error_code_C2C10036_content = 2131886874;
  
  public static final int error_code_C2C10037_content = 2131886875;
  
  public static final int error_code_C2C10038_content = 2131886876;
  
  public static final int error_code_C2C10039_content = 2131886877;
  
  public static final int error_code_C2C10040_content = 2131886878;
  
  public static final int error_code_C2C10041_content = 2131886879;
  
  public static final int error_code_C2C10042_content = 2131886880;
  
  public static final int error_code_C2C10043_content = 2131886881;
  
  public static final int error_code_C2C10044_content = 2131886882;
  
  public static final int error_code_C2C10045_content = 2131886883;
  
  public static final int error_code_C2C10046_content = 2131886884;
  
  public static final int error_code_C2C10047_content = 2131886885;
  
  public static final int error_code_C2C10048_content = 2131886886;
  
  public static final int error_code_C2C10049_content = 2131886887;
  
  public static final int error_code_C2C10050_content = 2131886888;
  
  /**
   * error_code_C2C10057_content (2131886889) directly follows error_code_C2C10050_content
   * (2131886888). Codes 10051 to 10056 have no field, so the formula from the run above stops
   * holding here: it would give 2131886895 for 10057.
   */
  public static final int error_code_C2C10057_content = 2131886889;
  
  public static final int error_code_C2C10058_content = 2131886890;
  
  public static final int error_code_C2C10061_content = 2131886891;
  
  public static final int error_code_C2C10062_content = 2131886892;
  
  public static final int error_code_C2C10063_content = 2131886893;
  
  /**
   * error_code_C2C_UUEX_000_content, at 2131886894, follows error_code_C2C10063_content. After
   * C2C, the digit 1 (49) sorts before underscore (95), so all C2C1 names precede all C2C_ names.
   */
  public static final int error_code_C2C_UUEX_000_content = 2131886894;
  
  public static final int error_code_C2C_UUEX_004_content = 2131886895;
  
  public static final int error_code_C2C_UUEX_005_content = 2131886896;
  
  public static final int error_code_C2C_UUEX_009_content = 2131886897;
  
  public static final int error_code_C2C_UUEX_013_content = 2131886898;
  
  public static final int error_code_C2C_UUEX_017_content = 2131886899;
  
  public static final int error_code_C2C_UUEX_021_content = 2131886900;
  
  public static final int error_code_C2C_UUEX_023_content = 2131886901;
  
  public static final int error_code_C2C_UUEX_024_content = 2131886902;
  
  public static final int error_code_C2C_UUEX_025_content = 2131886903;
  
  /**
   * error_code_C2C_UUEX_02_content (2131886904) sits after _021, _023, _024 and _025 (2131886900
   * to 2131886903), not before them. At the character after 02, each of the digits 1, 3, 4 and 5
   * sorts below the underscore that follows 02 in this name.
   */
  public static final int error_code_C2C_UUEX_02_content = 2131886904;
  
  public static final int error_code_C2C_UUEX_032_content = 2131886905;
  
  public static final int error_code_C2C_UUEX_034_content = 2131886906;
  
  public static final int error_code_C2C_UUEX_035_content = 2131886907;
  
  public static final int error_code_C2C_UUEX_037_content = 2131886908;
  
  public static final int error_code_C2C_UUEX_038_content = 2131886909;
  
  public static final int error_code_C2C_UUEX_040_content = 2131886910;
  
  public static final int error_code_C2C_UUEX_041_content = 2131886911;
  
  public static final int error_code_C2C_UUEX_042_content = 2131886912;
  
  public static final int error_code_C2C_UUEX_047_content = 2131886913;
  
  public static final int error_code_C2C_UUEX_057_content = 2131886914;
  
  public static final int error_code_C2C_UUEX_062_content = 2131886915;
  
  public static final int error_code_C2C_UUEX_066_content = 2131886916;
  
  public static final int error_code_C2C_UUEX_074_content = 2131886917;
  
  public static final int error_code_C2C_UUEX_075_content = 2131886918;
  
  public static final int error_code_C2C_UUEX_076_content = 2131886919;
  
  public static final int error_code_C2C_UUEX_078_content = 2131886920;
  
  public static final int error_code_C2C_UUEX_080_content = 2131886921;
  
  public static final int error_code_C2C_UUEX_081_content = 2131886922;
  
  public static final int error_code_C2C_UUEX_082_content = 2131886923;
  
  public static final int error_code_C2C_UUEX_083_content = 2131886924;
  
  public static final int error_code_C2C_UUEX_084_content = 2131886925;
  
  public static final int error_code_C2C_UUEX_085_content = 2131886926;
  
  public static final int error_code_C2C_UUEX_108_content = 2131886927;
  
  public static final int error_code_C2C_UUEX_109_content = 2131886928;
  
  public static final int error_code_C2C_UUEX_115_content = 2131886929;
  
  public static final int error_code_C2C_UUEX_117_content = 2131886930;
  
  public static final int error_code_C2C_UUEX_118_content = 2131886931;
  
  public static final int error_code_C2C_UUEX_121_content = 2131886932;
  
  public static final int error_code_C2C_UUEX_202_content = 2131886933;
  
  public static final int error_code_C2C_UUEX_204_content = 2131886934;
  
  public static final int error_code_C2C_UUEX_205_content = 2131886935;
  
  public static final int error_code_C2C_UUEX_400_content = 2131886936;
  
  public static final int error_code_C2C_UUEX_402_content = 2131886937;
  
  public static final int error_code_C2C_UUEX_403_content = 2131886938;
  
  public static final int error_code_C2C_UUEX_406_content = 2131886939;
  
  /**
   * The five error_code_CREDIT_CARD_ fields (2131886940 to 2131886944) follow the C2C_UUEX block
   * because, after C, the digit 2 (50) sorts before R (82). Within them, AMOUNT_MAX precedes
   * AMOUNT_MIN because A sorts before I.
   */
  public static final int error_code_CREDIT_CARD_AMOUNT_MAX_ERROR_content = 2131886940;
  
  public static final int error_code_CREDIT_CARD_AMOUNT_MIN_ERROR_content = 2131886941;
  
  public static final int error_code_CREDIT_CARD_GET_QUOTA_ERROR_content = 2131886942;
  
  public static final int error_code_CREDIT_CARD_GET_RATE_ERROR_content = 2131886943;
  
  public static final int error_code_CREDIT_CARD_PAYMENT_REQUEST_ERROR_content = 2131886944;
  
  /**
   * error_code_L10001_content to error_code_L10007_content are seven consecutive values, from
   * 2131886945 to 2131886951. Here the code suffix N gives the value 2131886944 + N, a relation
   * limited to this run.
   */
  public static final int error_code_L10001_content = 2131886945;
  
  public static final int error_code_L10002_content = 2131886946;
  
  public static final int error_code_L10003_content = 2131886947;
  
  public static final int error_code_L10004_content = 2131886948;
  
  public static final int error_code_L10005_content = 2131886949;
  
  public static final int error_code_L10006_content = 2131886950;
  
  public static final int error_code_L10007_content = 2131886951;
  
  /**
   * error_code__content, at 2131886952, is the last error_code_ entry and comes after
   * error_code_L10007_content, because underscore (95) sorts after uppercase L (76).
   */
  public static final int error_code__content = 2131886952;
  
  /**
   * error_http_code_502 is 2131886953. The 502 belongs only to the name and has no relation to the
   * value; it follows the error_code_ block because c sorts before h after error_.
   */
  public static final int error_http_code_502 = 2131886953;
  
  public static final int error_icon_content_description = 2131886954;
  
  /**
   * error_new_password_atlast_three_char is 2131886958, four above error_icon_content_description
   * at 2131886954, so three values in between have no field here.
   */
  public static final int error_new_password_atlast_three_char = 2131886958;
  
  public static final int error_new_password_cannot_equel_old_password = 2131886959;
  
  public static final int error_opening_the_camera = 2131886960;
  
  public static final int error_server = 2131886961;
  
  public static final int estimate_total_value = 2131886962;
  
  /**
   * The ten exception_ fields run from 2131886963 to 2131886972 with no gaps. exception_connect
   * precedes exception_connection_was_rest because it is that name's prefix, and exception_timeout
   * follows exception_ssl because s sorts before t.
   */
  public static final int exception_connect = 2131886963;
  
  public static final int exception_connection_was_rest = 2131886964;
  
  public static final int exception_default = 2131886965;
  
  public static final int exception_json = 2131886966;
  
  public static final int exception_protocol_error = 2131886967;
  
  public static final int exception_security = 2131886968;
  
  public static final int exception_socket_time_out = 2131886969;
  
  public static final int exception_ssl = 2131886970;
  
  public static final int exception_timeout = 2131886971;
  
  public static final int exception_unknown_host = 2131886972;
  
  public static final int exposed_dropdown_menu_content_description = 2131886973;
  
  public static final int fab_transformation_scrim_behavior = 2131886974;
  
  public static final int fab_transformation_sheet_behavior = 2131886975;
  
  public static final int fcm_fallback_notification_channel_label = 2131886976;
  
  /**
   * first_name is 2131886978, two above fcm_fallback_notification_channel_label at 2131886976, so
   * one value between them is unused in this class.
   */
  public static final int first_name = 2131886978;
  
  public static final int flag_amount_and_profit_loss = 2131886979;
  
  public static final int flag_amount_fee = 2131886980;
  
  public static final int flag_at_most = 2131886981;
  
  public static final int flag_available = 2131886982;
  
  public static final int flag_avg_price_order_history = 2131886983;
  
  public static final int flag_borrow_assets_balance = 2131886984;
  
  public static final int flag_borrow_coin_type = 2131886985;
  
  public static final int flag_borrow_debit_amount = 2131886986;
  
  public static final int flag_borrow_detail_available = 2131886987;
  
  public static final int flag_borrow_detail_interest_payable = 2131886988;
  
  public static final int flag_borrow_detail_loan = 2131886989;
  
  public static final int flag_borrow_detail_total_assets = 2131886990;
  
  public static final int flag_borrow_detail_transferable = 2131886991;
  
  public static final int flag_borrow_number_and_type = 2131886992;
  
  public static final int flag_c2c_ad_last_update = 2131886993;
  
  public static final int flag_c2c_ad_processing_order = 2131886994;
  
  public static final int flag_c2c_merchant_margin = 2131886995;
  
  public static final int flag_coin_time = 2131886996;
  
  public static final int flag_coin_type_and_time = 2131886997;
  
  public static final int flag_cumulative_payment = 2131886998;
  
  public static final int flag_current_win_rate = 2131886999;
  
  public static final int flag_cushion_rate = 2131887000;
  
  public static final int flag_deposit_fees = 2131887001;
  
  public static final int flag_depth_asks = 2131887002;
  
  public static final int flag_depth_bids = 2131887003;
  
  public static final int flag_exercise_price_and_settlement_price = 2131887004;
  
  /**
   * flag_filled__order_detail_trade (2131887005) precedes flag_filled_amount_order_history
   * (2131887006). After flag_filled_, the second underscore (95) sorts before a (97), so the
   * doubled underscore moves this name ahead.
   */
  public static final int flag_filled__order_detail_trade = 2131887005;
  
  public static final int flag_filled_amount_order_history = 2131887006;
  
  public static final int flag_filter = 2131887007;
  
  /**
   * The five flag_format_ fields take 2131887008 to 2131887012 in the order depth_ask_amount,
   * depth_bid_amount, depth_price, market_trades_amount, market_trades_price.
   * flag_format_total_profit_and_loss continues at 2131887013.
   */
  public static final int flag_format_depth_ask_amount = 2131887008;
  
  public static final int flag_format_depth_bid_amount = 2131887009;
  
  public static final int flag_format_depth_price = 2131887010;
  
  public static final int flag_format_market_trades_amount = 2131887011;
  
  public static final int flag_format_market_trades_price = 2131887012;
  
  public static final int flag_format_total_profit_and_loss = 2131887013;
  
  public static final int flag_from_order_history = 2131887014;
  
  public static final int flag_full_margin = 2131887015;
  
  public static final int flag_home_market_chg = 2131887016;
  
  public static final int flag_home_market_price = 2131887017;
  
  public static final int flag_home_market_symbol_pair = 2131887018;
  
  public static final int flag_kline_top_hign_price = 2131887019;
  
  public static final int flag_kline_top_low_price = 2131887020;
  
  public static final int flag_kline_top_turnover = 2131887021;
  
  public static final int flag_kyc_verification_failed = 2131887022;
  
  public static final int flag_kyc_withdrawal_amount = 2131887023;
  
  public static final int flag_lever_borrow_this_time = 2131887024;
  
  public static final int flag_lever_multiple = 2131887025;
  
  public static final int flag_lever_repayment_expected_return = 2131887026;
  
  public static final int flag_lever_trade_amount_interest_payable = 2131887027;
  
  public static final int flag_lever_trade_coping_quantity = 2131887028;
  
  public static final int flag_lever_trade_need_buy = 2131887029;
  
  public static final int flag_lever_trade_need_sell = 2131887030;
  
  public static final int flag_lever_trade_position_type = 2131887031;
  
  public static final int flag_lever_trading_available_borrowable = 2131887032;
  
  public static final int flag_login_history_date = 2131887033;
  
  /**
   * The three flag_login_history_ fields, date, ip_address and location, are consecutive from
   * 2131887033 to 2131887035, ordered by d, i, l.
   */
  public static final int flag_login_history_ip_address = 2131887034;
  
  public static final int flag_login_history_location = 2131887035;
  
  public static final int flag_maintain_margin = 2131887036;
  
  public static final int flag_maker_fees = 2131887037;
  
  public static final int flag_market_pair = 2131887038;
  
  public static final int flag_market_price = 2131887039;
  
  public static final int flag_market_trades_time = 2131887040;
  
  public static final int flag_markets_pair = 2131887041;
  
  public static final int flag_min_withdrawal_amount = 2131887042;
  
  public static final int flag_number_of_unwind = 2131887043;
  
  public static final int flag_open_trading_time = 2131887044;
  
  public static final int flag_options_open_interest = 2131887045;
  
  public static final int flag_options_order_name = 2131887046;
  
  public static final int flag_order_amount = 2131887047;
  
  public static final int flag_order_detail_avg_price = 2131887048;
  
  public static final int flag_order_detail_fee = 2131887049;
  
  public static final int flag_order_detail_filled_amount = 2131887050;
  
  public static final int flag_order_detail_placed_time = 2131887051;
  
  public static final int flag_order_detail_status = 2131887052;
  
  public static final int flag_order_detail_total = 2131887053;
  
  public static final int flag_order_detail_type = 2131887054;
  
  public static final int flag_order_detail_volume = 2131887055;
  
  public static final int flag_order_filled = 2131887056;
  
  public static final int flag_order_price = 2131887057;
  
  public static final int flag_pair_order_history = 2131887058;
  
  public static final int flag_place_order_warn_amount = 2131887059;
  
  public static final int flag_place_order_warn_price = 2131887060;
  
  public static final int flag_price_filled_trade_history = 2131887061;
  
  public static final int flag_price_order_detail_trade = 2131887062;
  
  public static final int flag_profit_loss_ratio = 2131887063;
  
  public static final int flag_remain_borrow_and_remain_interest = 2131887064;
  
  /**
   * The twelve flag_staking_ fields run from 2131887065 to 2131887076 without gaps.
   * flag_staking_income_amount_and_time precedes flag_staking_income_and_type because, after
   * income_a, m sorts before n.
   */
  public static final int flag_staking_cashed_income = 2131887065;
  
  public static final int flag_staking_cumulative_investment = 2131887066;
  
  public static final int flag_staking_cumulative_redemption = 2131887067;
  
  public static final int flag_staking_current_investment_balance = 2131887068;
  
  public static final int flag_staking_days_invested = 2131887069;
  
  public static final int flag_staking_income_amount_and_time = 2131887070;
  
  public static final int flag_staking_income_and_type = 2131887071;
  
  public static final int flag_staking_income_state = 2131887072;
  
  public static final int flag_staking_pending_income = 2131887073;
  
  public static final int flag_staking_redeemable_remaining = 2131887074;
  
  public static final int flag_staking_redemption_proceeds = 2131887075;
  
  public static final int flag_staking_total_revenue = 2131887076;
  
  public static final int flag_taker_fees = 2131887077;
  
  public static final int flag_time_order_detail_trade = 2131887078;
  
  public static final int flag_to_order_history = 2131887079;
  
  public static final int flag_total_fee_trade_history = 2131887080;
  
  public static final int flag_type_assets_history = 2131887081;
  
  public static final int flag_win_rate = 2131887082;
  
  public static final int flag_withdrawal_fees = 2131887083;
  
  /**
   * follow_system, at 2131887084, follows flag_withdrawal_fees at 2131887083 because l sorts
   * before o after f. The flag_ block ends here with no jump in value.
   */
  public static final int follow_system = 2131887084;
  
  public static final int forget_password_firstly_register = 2131887085;
  
  public static final int forget_password_firstly_register_highlight = 2131887086;
  
  /**
   * The five form_ fields take 2131887087 to 2131887091, and format_action_lever_repayment follows
   * at 2131887092. After form, the underscore (95) sorts before a (97), so all form_ names come
   * before all format_ names.
   */
  public static final int form_desc_length_at_least = 2131887087;
  
  public static final int form_invalid_email_address = 2131887088;
  
  public static final int form_invalid_password = 2131887089;
  
  public static final int form_invalid_phone = 2131887090;
  
  public static final int form_is_not_empty = 2131887091;
  
  public static final int format_action_lever_repayment = 2131887092;
  
  public static final int format_buy_to_close = 2131887093;
  
  public static final int format_buy_to_repay_loan = 2131887094;
  
  public static final int format_flag_amount_processed_c2c_ad = 2131887095;
  
  public static final int format_flag_coin_daily_interest_rate = 2131887096;
  
  public static final int format_flag_lever_net_assets = 2131887097;
  
  public static final int format_flag_lever_total_assets = 2131887098;
  
  public static final int format_flag_lever_trading_available_credit = 2131887099;
  
  public static final int format_flag_lever_trading_currently_borrowed = 2131887100;
  
  public static final int format_flag_limit_c2c_ad = 2131887101;
  
  public static final int format_flag_remaining_c2c_ad = 2131887102;
  
  public static final int format_flag_unit_price_c2c_ad = 2131887103;
  
  public static final int format_google_auth_key = 2131887104;
  
  public static final int format_helper_text_c2c_transaction_quantity = 2131887105;
  
  public static final int format_helper_text_c2c_transaction_unit_price = 2131887106;
  
  public static final int format_hint_c2c_maximum_limit = 2131887107;
  
  public static final int format_hint_minimum_limit = 2131887108;
  
  public static final int format_hint_transaction_quantity = 2131887109;
  
  public static final int format_hint_transaction_unit_price = 2131887110;
  
  public static final int format_lever_long_coin = 2131887111;
  
  public static final int format_lever_repayment_title = 2131887112;
  
  public static final int format_lever_short_coin = 2131887113;
  
  public static final int format_lever_transfer_coin = 2131887114;
  
  public static final int format_mark_price = 2131887115;
  
  public static final int format_message_image_must_smaller_than = 2131887116;
  
  public static final int format_message_scanner_result_statement = 2131887117;
  
  public static final int format_new_version = 2131887118;
  
  public static final int format_preview_anti_fishing_code = 2131887119;
  
  public static final int format_sell_to_close = 2131887120;
  
  public static final int format_sell_to_repay_loan = 2131887121;
  
  public static final int format_share_invitation_message = 2131887122;
  
  public static final int format_title_ad_edit_buy = 2131887123;
  
  public static final int format_title_ad_edit_sell = 2131887124;
  
  public static final int format_title_c2c_ad_buy = 2131887125;
  
  public static final int format_title_c2c_ad_sell = 2131887126;
  
  /**
   * french is 2131887127, and the next field, helper_text_anti_fishing, is 2131887139, twelve
   * higher, so eleven integers between them have no field here.
   */
  public static final int french = 2131887127;
  
  public static final int helper_text_anti_fishing = 2131887139;
  
  public static final int helper_text_fund_password = 2131887140;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131887141;
  
  public static final int hint_actual_name = 2131887142;
  
  public static final int hint_add_receipt_qr_code = 2131887143;
  
  public static final int hint_alipay_account = 2131887144;
  
  public static final int hint_alipay_nickname = 2131887145;
  
  public static final int hint_anti_fishing = 2131887146;
  
  public static final int hint_bank_account = 2131887147;
  
  public static final int hint_bank_branch_optional = 2131887148;
  
  public static final int hint_bank_card = 2131887149;
  
  public static final int hint_birthday = 2131887150;
  
  public static final int hint_city = 2131887151;
  
  public static final int hint_confirm_new_password = 2131887152;
  
  public static final int hint_country = 2131887153;
  
  public static final int hint_detailed_address = 2131887154;
  
  public static final int hint_document_type = 2131887155;
  
  public static final int hint_email = 2131887156;
  
  public static final int hint_gender = 2131887157;
  
  public static final int hint_google_authenticator = 2131887158;
  
  public static final int hint_id_card_number = 2131887159;
  
  public static final int hint_incorrect_rule_withdrawal_address = 2131887160;
  
  public static final int hint_mail_code = 2131887161;
  
  public static final int hint_name = 2131887162;
  
  public static final int hint_new_password = 2131887163;
  
  public static final int hint_no_fees_internal_address = 2131887164;
  
  public static final int hint_old_password = 2131887165;
  
  public static final int hint_password_sign_in = 2131887166;
  
  /**
   * hint_phone_Number (2131887167) precedes hint_phone_verify_code (2131887168) because uppercase
   * N (78) sorts before lowercase v (118). Name lookups are case sensitive, so the capital letter
   * is part of the key.
   */
  public static final int hint_phone_Number = 2131887167;
  
  public static final int hint_phone_verify_code = 2131887168;
  
  public static final int hint_postcode = 2131887169;
  
  public static final int hint_search_market_pair = 2131887170;
  
  public static final int hint_sign_up_invite_code = 2131887171;
  
  public static final int hint_sign_up_password = 2131887172;
  
  public static final int hint_sign_up_password_confirm = 2131887173;
  
  public static final int hint_staking_redemption_amount = 2131887174;
  
  public static final int hint_suspension_deposit = 2131887175;
  
  public static final int hint_suspension_withdrawal = 2131887176;
  
  public static final int hint_trade_control_amount = 2131887177;
  
  public static final int hint_trade_control_price = 2131887178;
  
  public static final int hint_trade_control_total = 2131887179;
  
  public static final int hint_wechat_accout = 2131887180;
  
  public static final int hint_wechat_nickname = 2131887181;
  
  public static final int home_message_currency_transaction_guide = 2131887182;
  
  public static final int home_title_currency_transaction_guide = 2131887183;
  
  public static final int home_title_referral = 2131887184;
  
  public static final int home_title_simples = 2131887185;
  
  /**
   * hours_4 is 2131887186 and is followed by icon_content_description at 2131887187. The digit in
   * the name plays no part in the value.
   */
  public static final int hours_4 = 2131887186;
  
  public static final int icon_content_description = 2131887187;
  
  public static final int invite_account_label = 2131887188;
  
  public static final int invite_amount = 2131887189;
  
  public static final int invite_code = 2131887190;
  
  public static final int invite_coin = 2131887191;
  
  public static final int invite_commission_status_grant = 2131887192;
  
  public static final int invite_commission_status_granting = 2131887193;
  
  public static final int invite_commission_status_stop_grant = 2131887194;
  
  public static final int invite_end_time = 2131887195;
  
  public static final int invite_friend = 2131887196;
  
  public static final int invite_number_label = 2131887197;
  
  public static final int invite_people_dialog_hint = 2131887198;
  
  public static final int invite_people_dialog_title = 2131887199;
  
  public static final int invite_people_label = 2131887200;
  
  public static final int invite_people_status_3_hint = 2131887201;
  
  public static final int invite_register_time_label = 2131887202;
  
  public static final int invite_status = 2131887203;
  
  /**
   * invite_style is 2131887208, five above invite_status at 2131887203. invite_style_direct,
   * _indirect and _self follow at 2131887209 to 2131887211, ordered by d, i, s.
   */
  public static final int invite_style = 2131887208;
  
  public static final int invite_style_direct = 2131887209;
  
  public static final int invite_style_indirect = 2131887210;
  
  public static final int invite_style_self = 2131887211;
  
  public static final int invite_total_label = 2131887212;
  
  public static final int japanese = 2131887213;
  
  /**
   * korean is 2131887225, twelve above japanese at 2131887213, so eleven values in between have no
   * field here.
   */
  public static final int korean = 2131887225;
  
  public static final int kyc_apply_company = 2131887226;
  
  public static final int kyc_auth_reason = 2131887227;
  
  public static final int kyc_click_add_video = 2131887228;
  
  public static final int kyc_company_again = 2131887229;
  
  public static final int kyc_company_basicinfo = 2131887230;
  
  public static final int kyc_company_from = 2131887231;
  
  public static final int kyc_company_from_notice = 2131887232;
  
  public static final int kyc_company_name = 2131887233;
  
  public static final int kyc_company_notice_one = 2131887234;
  
  public static final int kyc_company_notice_three = 2131887235;
  
  public static final int kyc_company_notice_two = 2131887236;
  
  public static final int kyc_company_rejected = 2131887237;
  
  public static final int kyc_company_rejected_content = 2131887238;
  
  public static final int kyc_company_sign_country = 2131887239;
  
  public static final int kyc_company_signtime = 2131887240;
  
  public static final int kyc_company_submited_content = 2131887241;
  
  public static final int kyc_company_submited_my = 2131887242;
  
  public static final int kyc_company_success = 2131887243;
  
  public static final int kyc_company_trade_country = 2131887244;
  
  public static final int kyc_companycode = 2131887245;
  
  public static final int kyc_person_apply = 2131887246;
  
  /**
   * kyc_uplaod_address_content is 2131887263, seventeen above kyc_person_apply at 2131887246. The
   * kyc_uplaod_ names sort before kyc_upload because a precedes o at that position.
   */
  public static final int kyc_uplaod_address_content = 2131887263;
  
  public static final int kyc_uplaod_address_title = 2131887264;
  
  public static final int kyc_upload = 2131887265;
  
  public static final int kyc_upload_business_license_content = 2131887266;
  
  public static final int kyc_upload_business_license_title = 2131887267;
  
  public static final int kyc_upload_company_numberadd = 2131887268;
  
  public static final int kyc_upload_company_numberadd_title = 2131887269;
  
  public static final int kyc_upload_company_numbers = 2131887270;
  
  public static final int kyc_upload_establish_content = 2131887271;
  
  public static final int kyc_upload_establish_title = 2131887272;
  
  public static final int kyc_upload_video = 2131887273;
  
  public static final int kyc_upload_video_compressing = 2131887274;
  
  public static final int kyc_upload_video_exception = 2131887275;
  
  public static final int kyc_upload_video_select = 2131887276;
  
  public static final int kyc_upload_video_too_large_hint = 2131887277;
  
  /**
   * kyc_video_reason_1 to _3 hold 2131887278 to 2131887280, so within this run reason N is
   * 2131887277 + N.
   */
  public static final int kyc_video_reason_1 = 2131887278;
  
  public static final int kyc_video_reason_2 = 2131887279;
  
  public static final int kyc_video_reason_3 = 2131887280;
  
  public static final int last_step = 2131887281;
  
  /**
   * live_chat is 2131887309, twenty-eight above last_step at 2131887281, one of the larger jumps
   * in the table.
   */
  public static final int live_chat = 2131887309;
  
  public static final int liveness_face_failure = 2131887310;
  
  public static final int liveness_failure = 2131887311;
  
  public static final int liveness_finish = 2131887312;
  
  public static final int liveness_finish_trade = 2131887313;
  
  public static final int liveness_live_failure = 2131887314;
  
  public static final int liveness_not = 2131887315;
  
  public static final int liveness_start = 2131887316;
  
  public static final int liveness_user_cancel = 2131887317;
  
  public static final int loading = 2131887318;
  
  /**
   * loan_total_asset is 2131887328, ten above loading at 2131887318. Although loading comes first,
   * it is not a prefix of loan_; a sorts before d after loa.
   */
  public static final int loan_total_asset = 2131887328;
  
  public static final int login_forgot_password_hint = 2131887329;
  
  public static final int look_top_30_list = 2131887330;
  
  /**
   * lv1 to lv3 are consecutive at 2131887331 to 2131887333, so here the trailing digit d maps to
   * 2131887330 + d.
   */
  public static final int lv1 = 2131887331;
  
  public static final int lv2 = 2131887332;
  
  public static final int lv3 = 2131887333;
  
  public static final int make_sure_order = 2131887334;
  
  public static final int maximum = 2131887335;
  
  public static final int message_agreed_fab_transaction_agreement = 2131887336;
  
  public static final int message_agreed_lever_trade_protocol = 2131887337;
  
  public static final int message_agreed_tune_transaction_agreement = 2131887338;
  
  public static final int message_already_have_account = 2131887339;
  
  public static final int message_already_innovation_plate_protocol_agreement = 2131887340;
  
  public static final int message_api_management_prompt = 2131887341;
  
  public static final int message_bithumb_auth_failure = 2131887342;
  
  public static final int message_bithumb_auth_success = 2131887343;
  
  public static final int message_bk_unbind_dialog_prompt = 2131887344;
  
  public static final int message_bk_unbind_failed = 2131887345;
  
  public static final int message_bk_unbind_successful = 2131887346;
  
  public static final int message_buy_crypto_channel = 2131887347;
  
  public static final int message_c2c_trading_instructions = 2131887348;
  
  public static final int message_cancel_order_successful = 2131887349;
  
  public static final int message_change_anti_phishing_code_successful = 2131887350;
  
  public static final int message_change_password_warn = 2131887351;
  
  public static final int message_clear_cache_successfully = 2131887352;
  
  public static final int message_coming_soon = 2131887353;
  
  /**
   * message_dialog_lever_warn1 to warn3 take 2131887354 to 2131887356 in digit order. The numbers
   * follow warn directly, without an underscore.
   */
  public static final int message_dialog_lever_warn1 = 2131887354;
  
  public static final int message_dialog_lever_warn2 = 2131887355;
  
  public static final int message_dialog_lever_warn3 = 2131887356;
  
  public static final int message_difi_plate_desc = 2131887357;
  
  public static final int message_dont_ask_me_again = 2131887358;
  
  public static final int message_downloading = 2131887359;
  
  public static final int message_empty = 2131887360;
  
  public static final int message_empty_asks = 2131887361;
  
  public static final int message_empty_bids = 2131887362;
  
  public static final int message_environment_too_dark_no_flash = 2131887363;
  
  public static final int message_etf_plate_desc = 2131887364;
  
  public static final int message_event_mining_desc = 2131887365;
  
  public static final int message_event_plate_desc = 2131887366;
  
  public static final int message_event_warning_desc = 2131887367;
  
  public static final int message_first_bind_email = 2131887368;
  
  public static final int message_first_bind_phone = 2131887369;
  
  public static final int message_forget_password_sign_in = 2131887370;
  
  public static final int message_fun_liveness = 2131887371;
  
  public static final int message_guide_block_deal = 2131887372;
  
  public static final int message_guide_home_simplex = 2131887373;
  
  public static final int message_have_read_add_alipay_agreement = 2131887374;
  
  public static final int message_have_read_add_alipay_agreement_clickable_span = 2131887375;
  
  public static final int message_have_read_add_bank_card_agreement = 2131887376;
  
  public static final int message_have_read_add_bank_card_agreement_clickable_span = 2131887377;
  
  public static final int message_have_read_add_wechat_pay_agreement = 2131887378;
  
  public static final int message_have_read_add_wechat_pay_agreement_clickable_span = 2131887379;
  
  public static final int message_have_read_agreement = 2131887380;
  
  public static final int message_have_read_agreement_clickable_span = 2131887381;
  
  public static final int message_innovation_plate_protocol_1 = 2131887382;
  
  /**
   * message_innovation_plate_protocol_1_smart (2131887383) sits between _1 (2131887382) and _2
   * (2131887384). _1 is a prefix of _1_smart, and 1 sorts before 2, so each base name is followed
   * by its _smart form.
   */
  public static final int message_innovation_plate_protocol_1_smart = 2131887383;
  
  public static final int message_innovation_plate_protocol_2 = 2131887384;
  
  public static final int message_innovation_plate_protocol_2_smart = 2131887385;
  
  public static final int message_kyc2_identity_information = 2131887386;
  
  public static final int message_kyc2_preconditions = 2131887387;
  
  public static final int message_kyc2_preconditions2 = 2131887388;
  
  public static final int message_kyc2_step2_billing_address = 2131887389;
  
  public static final int message_kyc3_prompt = 2131887390;
  
  public static final int message_kyc_lv2_upload_id_card_front = 2131887391;
  
  public static final int message_kyc_lv2_upload_id_card_handheld = 2131887392;
  
  public static final int message_kyc_lv2_upload_id_card_opposite = 2131887393;
  
  public static final int message_kyc_lv2_upload_passport_front = 2131887394;
  
  public static final int message_kyc_lv3_upload_id_address_information = 2131887395;
  
  public static final int message_kyc_upload_caption = 2131887396;
  
  public static final int message_launcher_welcome = 2131887397;
  
  public static final int message_lever_repayment_suggest = 2131887398;
  
  /**
   * message_list_the_end is 2131887406, eight above message_lever_repayment_suggest at 2131887398.
   * message_load_more_failure follows at 2131887408, so one further value is skipped.
   */
  public static final int message_list_the_end = 2131887406;
  
  public static final int message_load_more_failure = 2131887408;
  
  public static final int message_login_status_expired = 2131887409;
  
  public static final int message_logout_success = 2131887410;
  
  public static final int message_main_plate_desc = 2131887411;
  
  public static final int message_next_plate_desc = 2131887412;
  
  public static final int message_no_app_update = 2131887413;
  
  public static final int message_not_recognized = 2131887414;
  
  public static final int message_place_order_successful = 2131887415;
  
  public static final int message_screenshot_kline = 2131887416;
  
  public static final int message_set_anti_phishing_code_successful = 2131887417;
  
  public static final int message_simplex_risk = 2131887418;
  
  public static final int message_ssl_authentication_failed = 2131887419;
  
  public static final int message_staging_plate_desc = 2131887420;
  
  public static final int message_trade_market_delegate_placeholder_buy = 2131887421;
  
  public static final int message_trade_market_delegate_placeholder_sell = 2131887422;
  
  public static final int message_trading_on_connected = 2131887423;
  
  public static final int message_trading_on_disconnect = 2131887424;
  
  /**
   * message_turn_on_google_auth_step2 (2131887425) and step3 (2131887426) come before step_1
   * (2131887427), because the digits 2 and 3 sort below underscore. The numbering of the steps
   * therefore does not match the order of their values.
   */
  public static final int message_turn_on_google_auth_step2 = 2131887425;
  
  public static final int message_turn_on_google_auth_step3 = 2131887426;
  
  public static final int message_turn_on_google_auth_step_1 = 2131887427;
  
  public static final int message_unknown_error = 2131887428;
  
  public static final int message_warn_lever_repayment = 2131887429;
  
  public static final int message_withdrawal_successful = 2131887430;
  
  public static final int minimum = 2131887431;
  
  /**
   * The thirty-four mtrl_ fields hold an unbroken run from 2131887432 to 2131887465. mtrl_badge_
   * precedes mtrl_chip_ and mtrl_exceed_, and all the mtrl_picker_ names follow.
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
   * network_state_connected is 2131887467, two above mtrl_picker_toggle_to_year_selection at
   * 2131887465. network_state_disconnected follows at 2131887468 because c sorts before d.
   */
  public static final int network_state_connected = 2131887467;
  
  public static final int network_state_disconnected = 2131887468;
  
  public static final int night_mode = 2131887469;
  
  public static final int not_install_alipay = 2131887470;
  
  /**
   * notification_channel_id_token_expired (2131887471) and notification_channel_name_token_expired
   * (2131887472) are adjacent because i sorts before n. They are still separate entries, each
   * referenced by its own field.
   */
  public static final int notification_channel_id_token_expired = 2131887471;
  
  public static final int notification_channel_name_token_expired = 2131887472;
  
  public static final int open_url_web = 2131887473;
  
  public static final int options_exercise_price = 2131887474;
  
  public static final int options_premium = 2131887475;
  
  public static final int options_profit_and_loss = 2131887476;
  
  public static final int options_settlement_price = 2131887477;
  
  /**
   * password_toggle_content_description is 2131887480, three above options_settlement_price at
   * 2131887477.
   */
  public static final int password_toggle_content_description = 2131887480;
  
  public static final int path_password_eye = 2131887481;
  
  public static final int path_password_eye_mask_strike_through = 2131887482;
  
  public static final int path_password_eye_mask_visible = 2131887483;
  
  public static final int path_password_strike_through = 2131887484;
  
  public static final int permission_request_access_album_image = 2131887485;
  
  public static final int permission_request_rejected_scanner = 2131887486;
  
  public static final int permission_request_save_image = 2131887487;
  
  public static final int placeholder_text_loading = 2131887488;
  
  /**
   * please_input_google_verification_code is 2131887491, three above placeholder_text_loading at
   * 2131887488. After pl, a sorts before e.
   */
  public static final int please_input_google_verification_code = 2131887491;
  
  public static final int please_input_transfer_account_name = 2131887492;
  
  public static final int please_log_in_first = 2131887493;
  
  public static final int please_select_appeal_reason = 2131887494;
  
  public static final int please_select_pay_way = 2131887495;
  
  public static final int press_again_to_exit = 2131887496;
  
  /**
   * quick_unwind is 2131887498, two above press_again_to_exit at 2131887496.
   */
  public static final int quick_unwind = 2131887498;
  
  public static final int receipt_picture_saved_to = 2131887499;
  
  public static final int refresh = 2131887500;
  
  public static final int remove_favorite_success = 2131887501;
  
  /**
   * rule is 2131887535, thirty-four above remove_favorite_success at 2131887501, the widest jump
   * in this stretch.
   */
  public static final int rule = 2131887535;
  
  public static final int russian = 2131887536;
  
  public static final int search_menu_title = 2131887537;
  
  /**
   * select_trade_buy_look is 2131887539, two above search_menu_title at 2131887537. The three
   * select_trade_ fields then run buy, default, sell at 2131887539 to 2131887541.
   */
  public static final int select_trade_buy_look = 2131887539;
  
  public static final int select_trade_default_look = 2131887540;
  
  public static final int select_trade_sell_look = 2131887541;
  
  /**
   * sell, at 2131887542, directly follows select_trade_sell_look. After sel, e sorts before l, so
   * all select_ names precede sell.
   */
  public static final int sell = 2131887542;
  
  public static final int should_be_checked = 2131887543;
  
  public static final int simplex_coming_soon = 2131887544;
  
  public static final int simplex_risk_disclaimer = 2131887545;
  
  public static final int simplified_chinese = 2131887546;
  
  public static final int spanish = 2131887547;
  
  public static final int staking_actual_income = 2131887548;
  
  public static final int staking_after_buy = 2131887549;
  
  public static final int staking_after_buy_all = 2131887550;
  
  public static final int staking_annual_revenue = 2131887551;
  
  public static final int staking_available_wallet_balance = 2131887552;
  
  public static final int staking_buy = 2131887553;
  
  public static final int staking_close_recruitment = 2131887554;
  
  public static final int staking_coming = 2131887555;
  
  public static final int staking_detail = 2131887556;
  
  public static final int staking_distriduting = 2131887557;
  
  public static final int staking_due_principal_interest = 2131887558;
  
  public static final int staking_ended = 2131887559;
  
  public static final int staking_exhausted = 2131887560;
  
  public static final int staking_expired = 2131887561;
  
  public static final int staking_immediately_buy = 2131887562;
  
  public static final int staking_income_histores = 2131887563;
  
  /**
   * staking_income_type_1 to _3 take 2131887564 to 2131887566. staking_invest_Amount follows at
   * 2131887567 because c sorts before v after staking_in.
   */
  public static final int staking_income_type_1 = 2131887564;
  
  public static final int staking_income_type_2 = 2131887565;
  
  public static final int staking_income_type_3 = 2131887566;
  
  /**
   * staking_invest_Amount (2131887567) precedes staking_invest_mixquantity (2131887568) because
   * uppercase A (65) sorts before lowercase m (109).
   */
  public static final int staking_invest_Amount = 2131887567;
  
  public static final int staking_invest_mixquantity = 2131887568;
  
  public static final int staking_investing_amount = 2131887569;
  
  public static final int staking_investing_min_count_hint = 2131887570;
  
  public static final int staking_lock_up_token = 2131887571;
  
  public static final int staking_locking = 2131887572;
  
  public static final int staking_nomal_question = 2131887573;
  
  public static final int staking_payment_method = 2131887574;
  
  public static final int staking_period = 2131887575;
  
  /**
   * The staking_project_detail_qa series is not in numeric order: qa1 is 2131887576, qa10 is
   * 2131887577, and qa2 to qa9 follow at 2131887578 to 2131887585. For N from 2 to 9 the value is
   * 2131887576 + N, but adding 1 to qa1 reaches qa10, not qa2.
   */
  public static final int staking_project_detail_qa1 = 2131887576;
  
  public static final int staking_project_detail_qa10 = 2131887577;
  
  public static final int staking_project_detail_qa2 = 2131887578;
  
  public static final int staking_project_detail_qa3 = 2131887579;
  
  public static final int staking_project_detail_qa4 = 2131887580;
  
  public static final int staking_project_detail_qa5 = 2131887581;
  
  public static final int staking_project_detail_qa6 = 2131887582;
  
  public static final int staking_project_detail_qa7 = 2131887583;
  
  public static final int staking_project_detail_qa8 = 2131887584;
  
  public static final int staking_project_detail_qa9 = 2131887585;
  
  /**
   * staking_project_detail_qa_v2_1 comes after qa9 at 2131887586 because the digit 9 (57) sorts
   * before underscore (95).
   */
  public static final int staking_project_detail_qa_v2_1 = 2131887586;
  
  public static final int staking_project_due_date = 2131887587;
  
  public static final int staking_project_qa_v2_1 = 2131887588;
  
  public static final int staking_project_scale = 2131887589;
  
  public static final int staking_projects_investment = 2131887590;
  
  public static final int staking_prospective_returns = 2131887591;
  
  public static final int staking_rate = 2131887592;
  
  public static final int staking_redeem_immediately = 2131887593;
  
  public static final int staking_remaining = 2131887594;
  
  public static final int staking_start_interest_accrual = 2131887595;
  
  public static final int staking_start_recruitment = 2131887596;
  
  public static final int staking_underway = 2131887597;
  
  public static final int state_close = 2131887598;
  
  public static final int state_completed = 2131887599;
  
  /**
   * state_order_cancelled is 2131887601, two above state_completed at 2131887599, so one value
   * between them has no field here.
   */
  public static final int state_order_cancelled = 2131887601;
  
  public static final int state_order_cointransferred = 2131887602;
  
  public static final int state_order_complete = 2131887603;
  
  public static final int state_order_declined = 2131887604;
  
  public static final int state_order_expired = 2131887605;
  
  public static final int state_order_failed = 2131887606;
  
  public static final int state_order_inprogress = 2131887607;
  
  /**
   * The state_order_ values skip single numbers in several places: inprogress is 2131887607,
   * payment_received is 2131887609, pending_payment is 2131887611, and waiting_authorization is
   * 2131887613. Only waiting_payment, at 2131887614, is adjacent to its predecessor.
   */
  public static final int state_order_payment_received = 2131887609;
  
  public static final int state_order_pending_payment = 2131887611;
  
  public static final int state_order_waiting_authorization = 2131887613;
  
  public static final int state_order_waiting_payment = 2131887614;
  
  public static final int state_reverify = 2131887615;
  
  public static final int state_submitted = 2131887616;
  
  public static final int state_unavailable = 2131887617;
  
  public static final int status_bar_notification_info_overflow = 2131887618;
  
  /**
   * switch_state_off is 2131887628, ten above status_bar_notification_info_overflow at 2131887618.
   * switch_state_on follows at 2131887629 because f sorts before n.
   */
  public static final int switch_state_off = 2131887628;
  
  public static final int switch_state_on = 2131887629;
  
  public static final int time_notice = 2131887630;
  
  public static final int time_share_chart = 2131887631;
  
  /**
   * The four time_suffix_ fields run days, hrs, mins, secs at 2131887632 to 2131887635. Their
   * order is alphabetical, which here happens to match largest unit to smallest.
   */
  public static final int time_suffix_days = 2131887632;
  
  public static final int time_suffix_hrs = 2131887633;
  
  public static final int time_suffix_mins = 2131887634;
  
  public static final int time_suffix_secs = 2131887635;
  
  public static final int tip_init_timeout = 2131887636;
  
  public static final int tip_lever_available_quantity = 2131887637;
  
  public static final int tip_load_failed = 2131887638;
  
  public static final int tip_loading = 2131887639;
  
  public static final int tip_no_network = 2131887640;
  
  public static final int tip_open_fail = 2131887641;
  
  public static final int tip_validate_timeout = 2131887642;
  
  /**
   * titile_invitation_rank, at 2131887643, precedes all title_ names because, after tit, i (105)
   * sorts before l (108).
   */
  public static final int titile_invitation_rank = 2131887643;
  
  public static final int title_about_lever_trade = 2131887644;
  
  public static final int title_about_leveraged_assets = 2131887645;
  
  public static final int title_about_us = 2131887646;
  
  public static final int title_ad_manager = 2131887647;
  
  public static final int title_agreement = 2131887648;
  
  public static final int title_alipay = 2131887649;
  
  public static final int title_anti_fishing_code = 2131887650;
  
  public static final int title_api_management = 2131887651;
  
  public static final int title_assets = 2131887652;
  
  public static final int title_assets_add_new_address = 2131887653;
  
  public static final int title_assets_bithumb_asset = 2131887654;
  
  public static final int title_assets_buy = 2131887655;
  
  public static final int title_assets_detail = 2131887656;
  
  public static final int title_assets_history = 2131887657;
  
  public static final int title_assets_sell = 2131887658;
  
  public static final int title_assets_transfer = 2131887659;
  
  public static final int title_assets_wallet = 2131887660;
  
  public static final int title_bank_card = 2131887661;
  
  public static final int title_bg_clouding = 2131887662;
  
  public static final int title_bg_learning = 2131887663;
  
  public static final int title_bg_mining = 2131887664;
  
  public static final int title_bg_stagging = 2131887665;
  
  public static final int title_bg_staking = 2131887666;
  
  public static final int title_bind_alipay = 2131887667;
  
  public static final int title_bind_bithumb_account = 2131887668;
  
  public static final int title_bind_card = 2131887669;
  
  public static final int title_bind_phone = 2131887670;
  
  public static final int title_bind_wechat_pay = 2131887671;
  
  public static final int title_bithumb = 2131887672;
  
  public static final int title_bithumb_dex = 2131887673;
  
  public static final int title_bithumb_family = 2131887674;
  
  public static final int title_bithumb_singapore = 2131887675;
  
  public static final int title_bithumb_xangle = 2131887676;
  
  public static final int title_block_deal = 2131887677;
  
  public static final int title_borrow_summary = 2131887678;
  
  public static final int title_bt_one = 2131887679;
  
  public static final int title_btc_investment = 2131887680;
  
  public static final int title_buy_crypto_channel = 2131887681;
  
  public static final int title_c2c = 2131887682;
  
  public static final int title_c2c_asks = 2131887683;
  
  public static final int title_c2c_bids = 2131887684;
  
  public static final int title_c2c_group_optional = 2131887685;
  
  public static final int title_c2c_group_quick = 2131887686;
  
  public static final int title_c2c_order = 2131887687;
  
  public static final int title_c2c_trading_instructions = 2131887688;
  
  public static final int title_change_password = 2131887689;
  
  public static final int title_channels = 2131887690;
  
  public static final int title_check_update = 2131887691;
  
  public static final int title_chg_rank = 2131887692;
  
  public static final int title_commission_record = 2131887693;
  
  public static final int title_counter = 2131887694;
  
  public static final int title_currency_setting = 2131887695;
  
  public static final int title_dark_mode = 2131887696;
  
  public static final int title_dialog_lever_warn = 2131887697;
  
  public static final int title_edit_withdraw_address = 2131887698;
  
  public static final int title_email_authentication = 2131887699;
  
  public static final int title_enable_email_verification = 2131887700;
  
  public static final int title_event_plate = 2131887701;
  
  public static final int title_fab_transaction_agreement = 2131887702;
  
  public static final int title_favorite = 2131887703;
  
  public static final int title_fee = 2131887704;
  
  public static final int title_forget_password = 2131887705;
  
  public static final int title_format_options_trade_symbol = 2131887706;
  
  public static final int title_fun_email_authentication = 2131887707;
  
  public static final int title_fun_sms_verification = 2131887708;
  
  public static final int title_fund_password = 2131887709;
  
  public static final int title_google_authenticator = 2131887710;
  
  public static final int title_help = 2131887711;
  
  public static final int title_history = 2131887712;
  
  public static final int title_hold = 2131887713;
  
  public static final int title_home = 2131887714;
  
  public static final int title_in_vault = 2131887715;
  
  public static final int title_indicate = 2131887716;
  
  public static final int title_innovation_pate_protocol = 2131887717;
  
  public static final int title_innovation_pate_protocol_smart = 2131887718;
  
  public static final int title_invite_record = 2131887719;
  
  public static final int title_kline_depth = 2131887720;
  
  public static final int title_kodebox = 2131887721;
  
  public static final int title_kyc = 2131887722;
  
  /**
   * title_kyc2_preconditions (2131887723) precedes title_kyc_1 (2131887724) because the digit 2
   * sorts before underscore. title_kyc itself is 2131887722, ahead of both as their common prefix.
   */
  public static final int title_kyc2_preconditions = 2131887723;
  
  public static final int title_kyc_1 = 2131887724;
  
  public static final int title_kyc_2 = 2131887725;
  
  public static final int title_kyc_2_highlight = 2131887726;
  
  public static final int title_kyc_3 = 2131887727;
  
  public static final int title_kyc_3_highlight = 2131887728;
  
  public static final int title_kyc_company = 2131887729;
  
  public static final int title_kyc_company_contractinfo = 2131887730;
  
  public static final int title_kyc_company_operateinfo = 2131887731;
  
  public static final int title_kyc_company_stockinfo = 2131887732;
  
  public static final int title_kyc_setting = 2131887733;
  
  public static final int title_language_setting = 2131887734;
  
  public static final int title_lever_borrow_history2 = 2131887735;
  
  public static final int title_lever_trade = 2131887736;
  
  public static final int title_lever_trade_protocol = 2131887737;
  
  public static final int title_listing_application = 2131887738;
  
  public static final int title_liveness = 2131887739;
  
  public static final int title_loan_assets = 2131887740;
  
  public static final int title_login_history = 2131887741;
  
  public static final int title_login_or_sign_up = 2131887742;
  
  public static final int title_main_indicate = 2131887743;
  
  public static final int title_main_plate = 2131887744;
  
  public static final int title_market = 2131887745;
  
  public static final int title_market_trades = 2131887746;
  
  /**
   * title_modify_fund_password is 2131887748, two above title_market_trades at 2131887746, so one
   * value between them is unused.
   */
  public static final int title_modify_fund_password = 2131887748;
  
  public static final int title_my = 2131887749;
  
  public static final int title_my_earnings = 2131887750;
  
  public static final int title_new_coin_rank = 2131887751;
  
  public static final int title_next_plate = 2131887752;
  
  public static final int title_order_detail = 2131887753;
  
  public static final int title_order_history = 2131887754;
  
  public static final int title_ortus = 2131887755;
  
  public static final int title_partnership_inquiry = 2131887756;
  
  public static final int title_phone_verification = 2131887757;
  
  public static final int title_privacy_policy = 2131887758;
  
  public static final int title_quick_operation = 2131887759;
  
  public static final int title_receipt_account_manage = 2131887760;
  
  public static final int title_receiving_account_management = 2131887761;
  
  public static final int title_redemption = 2131887762;
  
  public static final int title_reset_password = 2131887763;
  
  public static final int title_scan_result = 2131887764;
  
  public static final int title_security = 2131887765;
  
  public static final int title_select_coin = 2131887766;
  
  public static final int title_select_country = 2131887767;
  
  public static final int title_sell = 2131887768;
  
  public static final int title_series_one = 2131887769;
  
  public static final int title_set_anti_fishing_code = 2131887770;
  
  public static final int title_set_fund_password = 2131887771;
  
  public static final int title_setting = 2131887772;
  
  public static final int title_sign_in = 2131887773;
  
  public static final int title_sign_up = 2131887774;
  
  public static final int title_simplex = 2131887775;
  
  public static final int title_sms_verification = 2131887776;
  
  public static final int title_social_media = 2131887777;
  
  public static final int title_spot_assets = 2131887778;
  
  public static final int title_spot_trade = 2131887779;
  
  public static final int title_staging_plate = 2131887780;
  
  public static final int title_staking_buy = 2131887781;
  
  public static final int title_staking_project_detail = 2131887782;
  
  public static final int title_staking_redemption_record = 2131887783;
  
  public static final int title_subtitle_block_deal = 2131887784;
  
  public static final int title_subtitle_home_simplex = 2131887785;
  
  public static final int title_tab_order_history = 2131887786;
  
  public static final int title_tab_trade_history = 2131887787;
  
  public static final int title_terms_of_service = 2131887788;
  
  public static final int title_trade_detail = 2131887789;
  
  public static final int title_trading = 2131887790;
  
  public static final int title_tune_transaction_agreement = 2131887791;
  
  public static final int title_turn_off_google_authenticator = 2131887792;
  
  public static final int title_turn_off_sms_verification = 2131887793;
  
  public static final int title_turn_on_google_authenticator = 2131887794;
  
  public static final int title_turn_on_sms_verification = 2131887795;
  
  public static final int title_two_step_verification = 2131887796;
  
  public static final int title_user_agreement = 2131887797;
  
  public static final int title_user_guide = 2131887798;
  
  public static final int title_user_invite_commission = 2131887799;
  
  public static final int title_vautrust = 2131887800;
  
  public static final int title_warning_plate = 2131887801;
  
  public static final int title_wechat = 2131887802;
  
  public static final int title_wechat_official_accout = 2131887803;
  
  public static final int title_withdraw_address = 2131887804;
  
  public static final int toast_address_added = 2131887805;
  
  public static final int toast_address_edit_success = 2131887806;
  
  public static final int toast_change_pasword_success = 2131887807;
  
  public static final int toast_copy_success = 2131887808;
  
  public static final int toast_login_success = 2131887809;
  
  public static final int toast_message = 2131887810;
  
  public static final int toast_reset_password_success = 2131887811;
  
  public static final int toast_supplementary_success = 2131887812;
  
  public static final int toast_transfer_success = 2131887813;
  
  public static final int toast_widthdrawal_success = 2131887814;
  
  /**
   * trading_net_assets is 2131887818, four above toast_widthdrawal_success at 2131887814.
   */
  public static final int trading_net_assets = 2131887818;
  
  public static final int trading_risk = 2131887819;
  
  public static final int trading_total_assets = 2131887820;
  
  /**
   * traditional_chinese (2131887821) precedes transfer_account_name (2131887822) because d sorts
   * before n after tra, even though both sit within the trading_ and transfer_ neighbourhood.
   */
  public static final int traditional_chinese = 2131887821;
  
  public static final int transfer_account_name = 2131887822;
  
  public static final int transfer_account_style = 2131887823;
  
  public static final int turkish = 2131887824;
  
  public static final int unbind_bk_warn = 2131887825;
  
  public static final int uninstall_old_version = 2131887826;
  
  public static final int unit_price = 2131887827;
  
  /**
   * uploading is 2131887832, five above unit_price at 2131887827.
   */
  public static final int uploading = 2131887832;
  
  public static final int user_anti_phishing_dear_users = 2131887833;
  
  public static final int user_anti_phishing_example_letter = 2131887834;
  
  public static final int user_bg_coupon = 2131887835;
  
  public static final int user_bt_total_amount = 2131887836;
  
  public static final int user_buy_coupon_get_bt = 2131887837;
  
  public static final int user_coupon_bt_dialog_not_hint = 2131887838;
  
  /**
   * user_coupon_switch is 2131887842, four above user_coupon_bt_dialog_not_hint at 2131887838. The
   * four user_coupon_switch_ dialog fields then follow it consecutively, because
   * user_coupon_switch is their prefix.
   */
  public static final int user_coupon_switch = 2131887842;
  
  public static final int user_coupon_switch_close_dialog_message = 2131887843;
  
  public static final int user_coupon_switch_close_dialog_title = 2131887844;
  
  public static final int user_coupon_switch_close_dialog_title_message = 2131887845;
  
  public static final int user_coupon_switch_open_dialog_title = 2131887846;
  
  public static final int user_coupon_total = 2131887847;
  
  public static final int user_higher_withdrawal_limit = 2131887848;
  
  public static final int user_my_bt = 2131887849;
  
  public static final int user_my_point_card = 2131887850;
  
  public static final int user_point_card_buy = 2131887851;
  
  public static final int user_point_card_details = 2131887852;
  
  public static final int user_point_card_lock_cabin = 2131887853;
  
  public static final int user_point_card_remain_lock_amount = 2131887854;
  
  public static final int user_point_card_transfer = 2131887855;
  
  public static final int user_point_card_unlock_amount = 2131887856;
  
  public static final int user_point_card_unlock_record = 2131887857;
  
  /**
   * warn_fund_password_edit is 2131887885, twenty-eight above user_point_card_unlock_record at
   * 2131887857.
   */
  public static final int warn_fund_password_edit = 2131887885;
  
  public static final int warn_fund_password_setting = 2131887886;
  
  public static final int warn_payments_kyc_please_upgrade = 2131887887;
  
  public static final int warn_payments_kyc_submited = 2131887888;
  
  public static final int warn_set_anti_fishing = 2131887889;
  
  public static final int warn_turn_off_google_auth = 2131887890;
  
  public static final int warn_turn_off_sms_verification = 2131887891;
  
  public static final int warn_turn_on_google_auth_step2 = 2131887892;
  
  public static final int withdraw_coin_pi_hint = 2131887893;
  
  /**
   * wrong_trade_control_amount_less_tick_size is 2131887907, fourteen above withdraw_coin_pi_hint
   * at 2131887893.
   */
  public static final int wrong_trade_control_amount_less_tick_size = 2131887907;
  
  /**
   * your_poster holds the largest value, 2131887908, which is 0x7F120724, offset 1828 from the
   * first field. It is below Integer.MAX_VALUE (2147483647) by 15,595,739, so all values here are
   * positive ints.
   */
  public static final int your_poster = 2131887908;
}
