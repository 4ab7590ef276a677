/*
 * Runs the company basic-information step of KYC, binding its form to a shared company request
 * obtained from the dependency container. Date-picker and country-picker choices reach the request
 * through applySignDate and applyCountry, and typed fields are observed by text watchers. Each
 * change re-evaluates whether the next-step button is enabled. The found date is saved across
 * recreation, and onCreate refills every field from the request after attaching the watchers.
 */
package io.bithumb.android.user.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import app.kline2.KycCompanyRequestHolder;
import app.web.navigation.starter.CountryPicker;
import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;
import app.kyc.ui.BasicInfoCountryClickHandler;
import app.kyc.ui.BasicInfoDatePickerClickHandler;
import app.kyc.ui.BasicInfoNextClick;
import app.kyc.ui.CountryTextWatcher;
import app.kyc.ui.NameTextWatcher;
import app.kyc.ui.SignCodeTextWatcher;

import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import io.bithumb.android.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

import kotlin.LazyKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class KycCompanyBasicInfo extends BaseActivity {
    /**
     * Maps view ids to views and is created on the first findView call.
     */
    public HashMap viewCache;
    // Resolved from the dependency container on first access.
    public final Lazy injectedHelper$delegate = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(CountryPicker.class), null, null));
    /**
     * Although lazy, this is forced while the activity is being constructed, because the request
     * field's initializer reads it.
     */
    public final Lazy kycRequestHolder$delegate = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(KycCompanyRequestHolder.class), null, null));
    /**
     * NONE skips synchronization, so the registry may only be touched from the main thread, as the
     * lifecycle callbacks here do.
     */
    public final Lazy resultHandler$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ActivityResultRegistry());
    /**
     * Read once at construction; setters called on it mutate the holder's request object directly
     * rather than a copy kept by this activity.
     */
    public final KycCompanyReq request = ((KycCompanyRequestHolder) kycRequestHolder$delegate.getValue()).request;
    public static final int ZERO;
    /** The handlers' names for the class's static state (always 0). */
    public static final int INIT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /** The click and result handlers read the country picker and the result registry under these names. */
    public final Lazy injectedHelper = injectedHelper$delegate;
    public final Lazy resultHandler = resultHandler$delegate;

    static {
        ZERO = 0;
    }

    /**
     * A null lookup is stored too, but a null entry fails the cache check, so that id is searched
     * again on the next call.
     */
    public View findView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Income is not part of the check, and a non-null empty string counts as filled; for example,
     * a blank name still enables the button once the other three fields are set.
     */
    public final void updateNextButtonState() {
        Button nextButton = (Button)this.findView(R.id.kycCompanyBasicInfoNextStepBtn);
        nextButton.setEnabled(this.request.getEnterpriseName() != null && this.request.getNumber() != null
                && this.request.getFoundDate() != null && this.request.getRegistAddress() != null);
    }

    public final void applyCountry(CountryInfo country) {
        String countryName;
        if (country != null) {
            countryName = country.getCountryName();
        } else {
            countryName = null;
        }

        String alpha3Code;
        if (country != null) {
            alpha3Code = country.getAlpha3Code();
        } else {
            alpha3Code = null;
        }

        // A country must carry both a name and an alpha-3 code to be stored. Otherwise the field
        // is cleared but any address already in the request is kept.
        if (countryName != null && alpha3Code != null) {
            TextInputEditText countryInput = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoCountryContent);
            countryInput.setText(countryName);
            this.request.setRegistAddress(country);
        } else {
            TextInputEditText countryInput = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoCountryContent);
            countryInput.setText(null);
        }

        // Runs in both branches, so a cleared country re-checks the button too.
        this.updateNextButtonState();
    }

    public final void applySignDate(Date date) {
        // A null date changes neither the field nor the request, but still refreshes the button.
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            ((TextInputEditText)this.findView(R.id.kycCompanySignDayContent)).setText(dateFormat.format(date));
            // The found date is kept as epoch milliseconds.
            this.request.setFoundDate(String.valueOf(date.getTime()));
        }

        this.updateNextButtonState();
    }

    /** Saves the found date under the key onCreate restores it from. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored string comes from applySignDate as milliseconds; Long.parseLong throws
        // NumberFormatException if it holds anything else.
        String foundDate = this.request.getFoundDate();
        if (foundDate != null) {
            outState.putSerializable("found_date", new Date(Long.parseLong(foundDate)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the registry so the picker handlers registered there receive
        // their selections.
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityResultRegistry) this.resultHandler$delegate.getValue()).dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findView call, or lookups return null.
        this.setContentView(R.layout.activity_kyc_company_basicinfo);
        String title = this.getString(R.string.title_kyc_company);
        ViewUtils.setupToolbar(this, title, false, null, 6);
        // Restoring the date here fills the date field and the request before the date-picker
        // handler is attached.
        if (savedInstanceState != null) {
            // A state without a saved date gives null, which leaves the request's date as it is.
            Date signTime = (Date) savedInstanceState.getSerializable("found_date");
            this.applySignDate(signTime);
        }

        SelectTextLayout selectLayout = (SelectTextLayout)this.findView(R.id.kycCompanySignDaySelect);
        ViewUtils.onClick(selectLayout, new BasicInfoDatePickerClickHandler(this));
        // Reads the "country" key; when it is absent, the null result clears the country field
        // while leaving the request's address untouched.
        if (savedInstanceState != null) {
            CountryInfo savedCountry = (CountryInfo)savedInstanceState.getParcelable("country");
            this.applyCountry(savedCountry);
        }

        selectLayout = (SelectTextLayout)this.findView(R.id.kycCompanyBasicInfoCountrySelect);
        ViewUtils.onClick(selectLayout, new BasicInfoCountryClickHandler(this));
        // The watchers are attached before the fields are filled below, so these setText calls
        // pass through them.
        TextInputEditText input = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoNameContent);
        input.addTextChangedListener(new NameTextWatcher(this));
        input = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoSignCodeContent);
        input.addTextChangedListener(new SignCodeTextWatcher(this));
        input = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoCountryContent);
        input.addTextChangedListener(new CountryTextWatcher(this));
        input = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoNameContent);
        input.setText(this.request.getEnterpriseName());
        input = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoSignCodeContent);
        input.setText(this.request.getNumber());
        TextInputEditText field = (TextInputEditText)this.findView(R.id.kycCompanySignDayContent);
        String foundDate = this.request.getFoundDate();
        String text;
        // For example, a stored "1000" becomes a Date of 1000 ms shown as yyyy-MM-dd, while a
        // blank string shows an empty field instead of failing in parseLong.
        if (foundDate != null && !StringsKt.isBlank(foundDate)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            text = dateFormat.format(new Date(Long.parseLong(foundDate)));
        } else {
            text = "";
        }

        field.setText(text);
        field = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoCountryContent);
        CountryInfo registAddress = this.request.getRegistAddress();
        if (registAddress != null) {
            text = registAddress.getCountryName();
        } else {
            text = null;
        }

        // Setting text here fires the country watcher attached above, even when the name is null.
        field.setText(text);
        // The trade-address field is filled from the request's income value.
        field = (TextInputEditText)this.findView(R.id.kycCompanyBasicInfoTradeAddressContent);
        field.setText(this.request.getIncome());
        // The button state is not recomputed at this point; it reflects the last applySignDate or
        // applyCountry call, or the watchers triggered by the setText calls above.
        Button nextButton = (Button)this.findView(R.id.kycCompanyBasicInfoNextStepBtn);
        ViewUtils.onClick(nextButton, new BasicInfoNextClick(this));
    }
}
