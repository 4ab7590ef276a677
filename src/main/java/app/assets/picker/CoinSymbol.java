/*
 * Fixed table of supported coins, each with a ticker, a display name and a logo drawable.
 * getSymbol returns the same ticker as getValue, and getLogoRes the same drawable as getLogo.
 */
package app.assets.picker;

import io.bithumb.android.assets.R;

public enum CoinSymbol
{
    BTC("BTC", "Bitcoin", R.drawable.btc), 
    ETH("ETH", "Ethereum", R.drawable.eth), 
    XRP("XRP", "Ripple", R.drawable.xrp), 
    LTC("LTC", "Litecoin", R.drawable.ltc), 
    BCH("BCH", "Bitcoin cash", R.drawable.bch), 
    EOS("EOS", "EOS", R.drawable.eos), 
    USDT("USDT", "TetherUS", R.drawable.usdt), 
    ADA("ADA", "Cardano", R.drawable.ada), 
    BSV("BSV", "Bitcoin SV", R.drawable.bsv), 
    DASH("DASH", "Dash", R.drawable.dash), 
    PAX("PAX", "Paxos Standard", R.drawable.pax), 
    SGA("SGA", "Saga", R.drawable.sga), 
    TRX("TRX", "Tron", R.drawable.trx), 
    TUSD("TUSD", "TrueUSD", R.drawable.tusd), 
    XLM("XLM", "Stellar Lumens", R.drawable.xlm), 
    ZEC("ZEC", "Zcash", R.drawable.zec), 
    /**
     * This constant's ticker differs from its name. valueOf matches constant names only, so look
     * it up by getValue.
     */
    TERRA("LUNA", "Terra", R.drawable.terra);
    
    /**
     * Tickers are distinct across all constants, so each ticker maps back to exactly one coin.
     */
    private final String value;
    private final String fullName;
    private final int logo;
    
    private CoinSymbol(final String value, final String fullName, final int logo) {
        this.value = value;
        this.fullName = fullName;
        this.logo = logo;
    }
    
    public final int getLogo() {
        return this.logo;
    }
    
    public final String getValue() {
        return this.value;
    }

    /** The ticker under the name the OTC buy tab matches coins by. */
    public final String getSymbol() {
        return this.value;
    }

    /** The logo under the name the OTC buy tab shows it by. */
    public final int getLogoRes() {
        return this.logo;
    }
}
