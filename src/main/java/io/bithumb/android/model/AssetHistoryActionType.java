/*
 * Lists the kinds of asset-history entries, each tying a string value to two R.string ids, one
 * read through getWalletMsg and one through getSpotMsg. The constructor stores the three arguments
 * in final fields and the getters only return them, so every constant is fixed once the class
 * loads. Only BB_TO_WALLET_TRANSFER and WALLET_TO_BB give the spot id its own resource, ending in
 * _spot; every other constant passes the same id twice.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum AssetHistoryActionType {
    RECHARGE("recharge", R.string.wallet_change_type_recharge, R.string.wallet_change_type_recharge),
    WITHDRAW("withdraw", R.string.wallet_change_type_withdraw, R.string.wallet_change_type_withdraw),
    COMMISSION("commission", R.string.wallet_change_type_commission, R.string.wallet_change_type_commission),
    /**
     * Value strings are stored exactly as written, letter case included, so the BK constants keep
     * uppercase strings while the others are lowercase.
     */
    BB_TO_WALLET_TRANSFER("trlnfer_bb_counter", R.string.wallet_change_type_bb_to_wallet_transfer, R.string.wallet_change_type_bb_to_wallet_transfer_spot),
    WALLET_TO_BB("trlnfer_bb_center", R.string.wallet_change_type_wallet_to_bb, R.string.wallet_change_type_wallet_to_bb_spot),
    CONTRACT_TO_WALLET("trlnfer_counter", R.string.wallet_change_type_contract_to_wallet, R.string.wallet_change_type_contract_to_wallet),
    CONTRACT_TO_BB("futures_trlnfer_bb", R.string.wallet_change_type_contract_to_bb, R.string.wallet_change_type_contract_to_bb),
    BB_TO_CONTRACT("bb_trlnfer_futures", R.string.wallet_change_type_bb_to_contract, R.string.wallet_change_type_bb_to_contract),
    WALLET_TO_CONTRACT("trlnfer_center", R.string.wallet_change_type_wallet_to_contract, R.string.wallet_change_type_wallet_to_contract),

    INSIDE_ASSET_COUNTER_OUT("inside_asset_counter_out", R.string.wallet_change_type_inside_asset_counter_out, R.string.wallet_change_type_inside_asset_counter_out),
    INSIDE_ASSET_COUNTER_IN("inside_asset_counter_in", R.string.wallet_change_type_inside_asset_counter_in, R.string.wallet_change_type_inside_asset_counter_in),
    /**
     * INSIDE_WITHDRAW_IN reuses the recharge text and INSIDE_WITHDRAW the withdraw text, so each
     * shows the same label as RECHARGE or WITHDRAW; only getValue tells them apart.
     */
    INSIDE_WITHDRAW_IN("inside_withdraw_in", R.string.wallet_change_type_recharge, R.string.wallet_change_type_recharge),
    INSIDE_WITHDRAW("inside_withdraw", R.string.wallet_change_type_withdraw, R.string.wallet_change_type_withdraw),
    WITHDRAW_CANCEL("cancel_withdraw", R.string.wallet_change_type_withdraw_cancel, R.string.wallet_change_type_withdraw_cancel),
    FIAT_WITHDRAW("fiat_withdraw", R.string.wallet_change_type_fiat_withdraw, R.string.wallet_change_type_fiat_withdraw),
    FIAT_WITHDRAW_CANCEL("fiat_cancel_withdraw", R.string.wallet_change_type_fiat_withdraw_cancel, R.string.wallet_change_type_fiat_withdraw_cancel),
    FIAT_WITHDRAW_FAIL("fiat_withdraw_fail", R.string.wallet_change_type_fiat_withdraw_fail, R.string.wallet_change_type_fiat_withdraw_fail),
    AIR_DROP("airdrop", R.string.wallet_change_type_airdrop, R.string.wallet_change_type_airdrop),

    C2C_FROZEN("c2c_frozen", R.string.wallet_change_type_c2c_frozen, R.string.wallet_change_type_c2c_frozen),
    C2C_THAW("c2c_thaw", R.string.wallet_change_type_c2c_thaw, R.string.wallet_change_type_c2c_thaw),
    C2C_ADD("c2c_add", R.string.wallet_change_type_c2c_add, R.string.wallet_change_type_c2c_add),
    C2C_REDUCE("c2c_reduce", R.string.wallet_change_type_c2c_reduce, R.string.wallet_change_type_c2c_reduce),
    FINANCIAL_PROFIT("financial_profit", R.string.wallet_change_type_staking_profit, R.string.wallet_change_type_staking_profit),

    /**
     * ALL is an ordinary constant with value "all", so values() returns it together with the real
     * entry kinds.
     */
    ALL("all", R.string.change_type_all, R.string.change_type_all),
    COUPON_BUY("coupon_buy", R.string.change_type_coupon_buy, R.string.change_type_coupon_buy),
    SPOT_TRANS_LEVER("spot_transfer_lever", R.string.change_type_spot_transfer_lever, R.string.change_type_spot_transfer_lever),
    LEVER_TRANS_SPOT("lever_transfer_spot", R.string.change_type_lever_transfer_spot, R.string.change_type_lever_transfer_spot),

    BK_TRANSFER_IN("BK_TRANSFER_IN", R.string.change_type_bk_transfer_in, R.string.change_type_bk_transfer_in),
    BK_TRANSFER_OUT("BK_TRANSFER_OUT", R.string.change_type_bk_transfer_out, R.string.change_type_bk_transfer_out),

    BK_SETTLE_ACCOUNT_TRANSFER_IN("BK_SETTLE_ACCOUNT_TRANSFER_IN", R.string.change_type_bk_settle_account_transfer_in, R.string.change_type_bk_settle_account_transfer_in);
    ;

    private final String value;
    /**
     * For each constant except the two transfers named above, walletMsg and spotMsg hold the same
     * id, so either getter yields the same text.
     */
    private final int walletMsg;
    private final int spotMsg;

    /**
     * Runs once per constant at class load and checks nothing, so an empty or repeated value
     * string would be accepted as is.
     */
    AssetHistoryActionType(String value, int walletMsg, int spotMsg) {
        this.value = value;
        this.walletMsg = walletMsg;
        this.spotMsg = spotMsg;
    }

    /**
     * For WALLET_TO_BB this returns wallet_change_type_wallet_to_bb_spot, while getWalletMsg
     * returns wallet_change_type_wallet_to_bb.
     */
    public final int getSpotMsg() {
        return spotMsg;
    }

    public final String getValue() {
        return value;
    }

    public final int getWalletMsg() {
        return walletMsg;
    }

}
