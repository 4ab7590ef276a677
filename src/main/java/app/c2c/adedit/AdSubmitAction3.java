/*
 * Handles submission of the ad form. It reads the ad being edited from the fragment and the five
 * text inputs, then builds either an add body or an update body. Whether the ad's id is null
 * decides which one. The request is handed to the fragment's PlaceAdViewModel through
 * submitPlaceAd, so this class never subscribes to it itself. The ad's coinId and priceUnit must
 * be non-null, or the handler throws before any input is read.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputEditText;

import app.account.remote.C2CRepository;
import app.account.remote.DiscardApiResult;
import app.account.remote.AddAdResultMapper;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.body.C2CAdAddBody;
import io.bithumb.android.model.remote.body.C2CAdUpdateBody;

/**
 * Публикует новое объявление или изменяет существующее при отправке формы
 */
public final class AdSubmitAction3 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.form.FormResult, kotlin.Unit> {
    /**
     * Keeps the setup object so the fragment can be reached through it when the form is submitted.
     */
    public AdSubmitAction3(AdFormSetup adFormSetup) {
        super(1);
        this.setup = adFormSetup;
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.vvalidator.form.FormResult formResult) {
        if (formResult == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        AdEditFragment fragment = this.setup.fragment;
        AdEditFragment adEditFragment = fragment;

        // The view model comes from the fragment's lazy editViewModel. Calling getValue creates it
        // on first use.
        PlaceAdViewModel viewModel = (PlaceAdViewModel) fragment.editViewModel.getValue();
        String id = fragment.getAdBean().getId();
        int tradeType = fragment.getAdBean().getTradeType();
        String coinId = fragment.getAdBean().getCoinId();
        // coinId is checked before priceUnit. If either one is null, the handler throws an NPE and
        // no request is built.
        if (coinId != null) {
            String priceUnit = fragment.getAdBean().getPriceUnit();
            if (priceUnit != null) {
                TextInputEditText unitPriceInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_transaction_unit_price);
                // Every field is read as a string with no parsing here. Number formats and limits
                // reach the request exactly as the user typed them.
                String unitPrice = app.util.FormatUtils.getInputText(unitPriceInput, "et_transaction_unit_price");
                TextInputEditText quantityInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_input_transaction_quantity);

                String quantity = app.util.FormatUtils.getInputText(quantityInput, "et_input_transaction_quantity");
                TextInputEditText minLimitInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_minimum_limit);
                String minLimit = app.util.FormatUtils.getInputText(minLimitInput, "et_minimum_limit");
                TextInputEditText maxLimitInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_maximum_limit);
                String maxLimit = app.util.FormatUtils.getInputText(maxLimitInput, "et_maximum_limit");
                TextInputEditText fundPasswordInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_fund_password);
                String fundPassword = app.util.FormatUtils.getInputText(fundPasswordInput, "et_fund_password");

                // A null id means the ad has not been created yet, so an add request is sent. Any
                // existing id leads to an update of that ad instead.
                if (id == null) {
                    C2CRepository dataSource = viewModel.c2cDataSource;
                    // tradeType is sent as a string, so a trade type of 1 becomes "1". The fund
                    // password goes through PasswordCodec.encryptPassword before it is put in the
                    // body.
                    C2CAdAddBody c2CAdAddBody = new C2CAdAddBody(quantity, coinId, maxLimit, minLimit, unitPrice,
                             priceUnit,
                            String.valueOf(tradeType),
                            app.util.PasswordCodec.encryptPassword(fundPassword), 1, null, null);

                    // The raw service response is mapped by AddAdResultMapper before the view
                    // model receives it.
                    io.reactivex.rxjava3.core.Observable addRequest = dataSource.c2cService.saveAd(c2CAdAddBody).map(AddAdResultMapper.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addRequest, "c2CService.addAd(c2CAdAddBody).map { }");

                    viewModel.submitPlaceAd(addRequest);
                } else {
                    C2CRepository dataSource2 = viewModel.c2cDataSource;
                    C2CAdUpdateBody c2CAdUpdateBody = new C2CAdUpdateBody(id, quantity, coinId, maxLimit, minLimit, unitPrice,
                          priceUnit,
                            String.valueOf(tradeType),
                            app.util.PasswordCodec.encryptPassword(fundPassword), 1, null, null);
                    // The update path maps its response with DiscardApiResult, while the add path
                    // uses AddAdResultMapper. Both are then passed to the same submitPlaceAd.
                    io.reactivex.rxjava3.core.Observable updateRequest = dataSource2.c2cService.updateAd(c2CAdUpdateBody).map(DiscardApiResult.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updateRequest, "c2CService.updateAd(c2CAdUpdateBody).map { }");
                    viewModel.submitPlaceAd(updateRequest);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached only when priceUnit is null.
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // Reached only when coinId is null.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    public final AdFormSetup setup;
}
