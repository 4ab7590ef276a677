/*
 * Runs when the float-price ad form is submitted: it reads the ad bean and form fields from the
 * AdEditFloatPriceFragment held by the configurer. It derives the price type and float value from
 * the fragment's floatType and floatOrientation. It then builds a create body when the ad has no
 * id, or an update body carrying the id. The fund password is passed through PasswordCodec before
 * the request is built. The resulting Observable, mapped to Unit, goes to the view model's
 * submitPlaceAd.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.body.C2CAdAddBody;
import io.bithumb.android.model.remote.body.C2CAdUpdateBody;

import java.math.BigDecimal;

import app.account.remote.C2CRepository;
import app.account.remote.DiscardApiResult;
import app.account.remote.AddAdResultMapper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.form.FormResult;
import app.util.PasswordCodec;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class AdSubmitAction2 extends Lambda implements Function1 {
   // Configurer whose outer field supplies the fragment this callback reads from.
   public final PlaceAdFormConfigurer this$0;

   @Override
   public Object invoke(Object action) {
      this.invoke((FormResult)action);
      return Unit.INSTANCE;
   }

   public final void invoke(FormResult it) {
      if (it == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
      AdEditFloatPriceFragment fragment = this.this$0.outer;
      int type = AdEditFloatPriceFragment.DEFAULT_TYPE;

      PlaceAdViewModel placeAdViewModel = fragment.getViewModel();
      String adId = fragment.getAdBean().getId();
      int tradeType = fragment.getAdBean().getTradeType();
      String coinId = fragment.getAdBean().getCoinId();
      // A missing coin id or price unit throws NullPointerException before any request is built.
      if (coinId == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         String priceUnit = fragment.getAdBean().getPriceUnit();
         if (priceUnit == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            // floatType 0 means a proportion and sends price type 1; any other value means a
            // spread and sends 2.
            int priceType = fragment.floatType == 0 ? 1 : 2;
            String checkTransactionQuantity = app.util.FormatUtils.getInputText((TextInputEditText)fragment.findViewCached(R.id.et_input_transaction_quantity), "et_input_transaction_quantity");
            String checkMinLimit = app.util.FormatUtils.getInputText((TextInputEditText)fragment.findViewCached(R.id.et_minimum_limit), "et_minimum_limit");
            String checkMaxLimit = app.util.FormatUtils.getInputText((TextInputEditText)fragment.findViewCached(R.id.et_maximum_limit), "et_maximum_limit");
            String fundPassword = app.util.FormatUtils.getInputText((TextInputEditText)fragment.findViewCached(R.id.et_fund_password), "et_fund_password");

            // A proportion is entered in percent, a spread as an amount; a downward float makes either negative
            String float_price;
            if (fragment.floatType == 0) {
               String proportion = app.util.FormatUtils.getInputText((TextInputEditText) fragment.findViewCached(R.id.et_proportion), "et_proportion");
               // Example: "5" gives 0.05, and with floatOrientation 1 it becomes "-0.05". A
               // non-numeric proportion throws NumberFormatException here.
               BigDecimal ratio = new BigDecimal(proportion).divide(new BigDecimal(100));
               ratio = fragment.floatOrientation == 0 ? ratio : BigDecimal.ZERO.subtract(ratio);
               float_price = ratio.stripTrailingZeros().toPlainString();
            } else {
               float_price = app.util.FormatUtils.getInputText((TextInputEditText) fragment.findViewCached(R.id.et_spread_price), "et_spread_price");
               // Example: spread "3" with floatOrientation 1 is sent as "-3"; any other
               // orientation leaves it positive.
               if (fragment.floatOrientation == 1) {
                  float_price = "-" + float_price;
               }
            }


            // No id means a new ad, sent through saveAd. Otherwise updateAd is sent with the same
            // fields plus the id. Both bodies pass null for the fifth argument and 2 as the
            // constant before the price type.
            if (adId == null) {
               C2CRepository dataSource = placeAdViewModel.c2cDataSource;
               C2CAdAddBody c2CAdAddBody = new C2CAdAddBody(checkTransactionQuantity, coinId, checkMaxLimit, checkMinLimit, (String)null, priceUnit, String.valueOf(tradeType), PasswordCodec.encryptPassword(fundPassword), 2, priceType, float_price);
               Observable<Unit> addRequest = dataSource.c2cService.saveAd(c2CAdAddBody).map(AddAdResultMapper.INSTANCE);
               Intrinsics.checkNotNullExpressionValue(addRequest, "c2CService.addAd(c2CAdAddBody).map { }");
               placeAdViewModel.submitPlaceAd(addRequest);
            } else {
               C2CRepository dataSource = placeAdViewModel.c2cDataSource;
               C2CAdUpdateBody updateBody = new C2CAdUpdateBody(adId, checkTransactionQuantity, coinId, checkMaxLimit, checkMinLimit, (String)null, priceUnit, String.valueOf(tradeType), PasswordCodec.encryptPassword(fundPassword), 2, priceType, float_price);
               Observable<Unit> updateRequest = dataSource.c2cService.updateAd(updateBody).map(DiscardApiResult.INSTANCE);
               Intrinsics.checkNotNullExpressionValue(updateRequest, "c2CService.updateAd(c2CAdUpdateBody).map { }");
               placeAdViewModel.submitPlaceAd(updateRequest);
            }

         }
      }
   }

   // super(1) declares this lambda's arity as one argument, the FormResult.
   public AdSubmitAction2(PlaceAdFormConfigurer configurer) {
      super(1);
      this.this$0 = configurer;
   }
}
