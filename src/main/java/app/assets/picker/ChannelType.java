package app.assets.picker;

import io.bithumb.android.assets.R;

/**
 * Each channel pairs a lowercase string value with a drawable logo id. getValue returns the string
 * and getLogo the resource id.
 */
public enum ChannelType {
    BANXA("banxa", R.drawable.banxa),
    COINIFY("coinify", R.drawable.coinify),
    INDACOIN("indacoin", R.drawable.ic_indacoin),
    KOINAL("koinal", R.drawable.ic_koinal),
    MERCURYO("mercuryo", R.drawable.mercuryo),
    MOONPAY("moonpay", R.drawable.ic_moonpay),
    OTC("otc", R.drawable.ic_otc),
    SIMPLEX("simplex", R.drawable.simplex),
    XANPOOL("xanpool", R.drawable.xanpool),
    LATAMEX("latamex", R.drawable.latamex),
    PAXFUL("paxful", R.drawable.paxful),
    WYRE("wyre", R.drawable.wyre);
    
    private final int logo;
    private final String value;

    private ChannelType(String str, int i) {
        this.value = str;
        this.logo = i;
    }

    public final int getLogo() {
        return this.logo;
    }

    public final String getValue() {
        return this.value;
    }

    /** The value under the name the buy-history adapter reads it by. */
    public final String getName() {
        return this.value;
    }

    /** The value under the name the buy-history channel picker reads it by. */
    public final String getChannel() {
        return this.value;
    }

    /** The value under the name the channel dialog compares sources with. */
    public final String channel() {
        return this.value;
    }

    /** The value under the name the terms link compares sources with. */
    public final String getCode() {
        return this.value;
    }

    /** The logo under the name the channel list shows it by. */
    public final int getIcon() {
        return this.logo;
    }

    /** The value under the name the channel list matches a deal's source with. */
    public final String getSource() {
        return this.value;
    }
}
