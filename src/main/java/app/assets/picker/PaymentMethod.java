/*
 * Fixed table of payment methods, each with a display label and a logo drawable. getMethodName
 * returns the same label as getValue, and getLogoRes the same drawable as getLogo.
 */
package app.assets.picker;

import io.bithumb.android.assets.R;

public enum PaymentMethod
{
    /**
     * Labels can differ from constant names. Bank_Transfer has the label "Bank Transfer", and
     * Asset_balance has "Asset balance". Compare labels through getValue or getMethodName, not
     * valueOf.
     */
    MasterCard("MasterCard", R.drawable.mastercard), 
    VISA("VISA", R.drawable.visa), 
    UnoinPay("UnoinPay", R.drawable.unoinpay), 
    SEPA("SEPA", R.drawable.sepa), 
    Bank_Transfer("Bank Transfer", R.drawable.bank_transfer), 
    ApplePay("ApplePay", R.drawable.apple_pay), 
    POLi("POLi", R.drawable.poli), 
    Bpay("Bpay", R.drawable.bpay), 
    Payid("Payid", R.drawable.payid), 
    Blueshyft("Blueshyft", R.drawable.blueshyft), 
    Flexepin("Flexepin", R.drawable.flexepin), 
    iDEAL("iDEAL", R.drawable.ideal), 
    Interac("Interac", R.drawable.interac), 
    Asset_balance("Asset balance", R.drawable.asset_balance), 
    FPS("FPS", R.drawable.fps), 
    Alipay_HK("Alipay HK", R.drawable.alipay_hk), 
    Skrill("Skrill", R.drawable.skrill), 
    M_Pesa("M-Pesa", R.drawable.mpesa), 
    Payeer("Payeer", R.drawable.payeer), 
    Yandex_Money("Yandex.Money", R.drawable.yandexmoney), 
    Advcash("Advcash", R.drawable.advcash), 
    Kakao_Pay("Kakao pay", R.drawable.kakaopay), 
    Gift_Cards("Gift Cards", R.drawable.giftcards), 
    Western_Union("Western union", R.drawable.westernunion), 
    Paypal("Paypal", R.drawable.paypal), 
    Google_Pay("Google pay", R.drawable.googlepay), 
    Mercado_Pago("Mercado Pago", R.drawable.mercadopago);
    
    /**
     * Labels are distinct across all constants, so each label maps back to exactly one method.
     */
    private final String value;
    private final int logo;
    
    private PaymentMethod(final String value, final int logo) {
        this.value = value;
        this.logo = logo;
    }
    
    public final int getLogo() {
        return this.logo;
    }
    
    public final String getValue() {
        return this.value;
    }

    /** The value under the name the OTC buy tab matches methods by. */
    public final String getMethodName() {
        return this.value;
    }

    /** The logo under the name the OTC buy tab shows it by. */
    public final int getLogoRes() {
        return this.logo;
    }
}
