/*
 * Turns a validated form into an ad request. It reads the ad's id, trade type, coin id and price
 * unit from the activity's ad bean, reads the five text inputs, and builds either an add body or
 * an update body. The fund password is passed through PasswordCodec.encryptPassword, the service
 * call is mapped to a result, and the resulting observable is handed to the view model's
 * submitPlaceAd.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputEditText;

import app.account.remote.AddAdResultMapper;
import app.account.remote.C2CRepository;
import app.account.remote.UpdateAdResultMapper;
import app.util.FormatUtils;
import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.body.C2CAdAddBody;
import io.bithumb.android.model.remote.body.C2CAdUpdateBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
   // $FF: synthetic field
   public final AdEditFormSetup this$0;

   public AdSubmitAction(AdEditFormSetup formSetup) {
      super(1);
      this.this$0 = formSetup;
   }

   @Override
   public Unit invoke(com.afollestad.vvalidator.form.FormResult result) {
      if (result != null) {
         // this$0.this$0 is the activity; reading adViewModelLazy resolves its view model, which
         // the Lazy creates on first read.
         PlaceAdViewModel viewModel = (PlaceAdViewModel)this.this$0.this$0.adViewModelLazy.getValue();
         final String adId = this.this$0.this$0.getAdBean().getId();
         final int tradeType = this.this$0.this$0.getAdBean().getTradeType();
         final String coinId = this.this$0.this$0.getAdBean().getCoinId();
         // A missing coin id or price unit ends the submit with the NullPointerException that
         // throw null raises, before any input is read.
         if (coinId == null) {
            throw null;
         } else {
            String priceUnit = this.this$0.this$0.getAdBean().getPriceUnit();
            if (priceUnit == null) {
               throw null;
            } else {
               String unitPrice = FormatUtils.getInputText((TextInputEditText)this.this$0.this$0.findViewCached(R.id.et_transaction_unit_price), "et_transaction_unit_price");
               String quantity = FormatUtils.getInputText((TextInputEditText)this.this$0.this$0.findViewCached(R.id.et_input_transaction_quantity), "et_input_transaction_quantity");
               String minLimit = FormatUtils.getInputText((TextInputEditText)this.this$0.this$0.findViewCached(R.id.et_minimum_limit), "et_minimum_limit");
               String maxLimit = FormatUtils.getInputText((TextInputEditText)this.this$0.this$0.findViewCached(R.id.et_maximum_limit), "et_maximum_limit");
               String fundPassword = FormatUtils.getInputText((TextInputEditText)this.this$0.this$0.findViewCached(R.id.et_fund_password), "et_fund_password");
               // no id yet means a new ad, otherwise the existing ad is updated
               if (adId == null) {
                  C2CRepository repository = viewModel.c2cDataSource;
                  // The trade type goes out as its decimal string, so 2 becomes "2"; the update
                  // body takes the same arguments in the same order and only adds the id in front.
                  C2CAdAddBody body = new C2CAdAddBody(quantity, coinId, maxLimit, minLimit, unitPrice, priceUnit, String.valueOf(tradeType), app.util.PasswordCodec.encryptPassword(fundPassword), 1, null, null);
                  // The new-ad response goes through AddAdResultMapper, while an update uses
                  // UpdateAdResultMapper; both streams go to submitPlaceAd.
                  io.reactivex.rxjava3.core.Observable request = repository.c2cService.saveAd(body).map(AddAdResultMapper.INSTANCE);
                  viewModel.submitPlaceAd(request);
               } else {
                  C2CRepository repository = viewModel.c2cDataSource;
                  C2CAdUpdateBody body = new C2CAdUpdateBody(adId, quantity, coinId, maxLimit, minLimit, unitPrice, priceUnit, String.valueOf(tradeType), app.util.PasswordCodec.encryptPassword(fundPassword), 1, null, null);
                  io.reactivex.rxjava3.core.Observable request = repository.c2cService.updateAd(body).map(UpdateAdResultMapper.INSTANCE);
                  viewModel.submitPlaceAd(request);
               }

               return Unit.INSTANCE;
            }
         }
      } else {
         // A null form result throws NullPointerException.
         throw null;
      }
   }
}
