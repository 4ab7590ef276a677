/*
 * Screen where a buyer confirms that they paid for a peer-to-peer order. The buyer picks a
 * transfer type, enters a transfer name, attaches up to three proof images and submits. Each slot
 * setter stores its file, shows a Glide preview, checks the 1M size limit and works out again
 * whether the paid button is enabled, from the name length, transferType and the other slots'
 * compressing flags. onCreate wires the listeners and observers, starts a server-time load that
 * feeds the countdown observer, and restores saved files. A back press opens a cancel dialog that
 * carries on the page's remaining countdown. Compression subscriptions live in disposables until
 * onDestroy.
 */
package io.bithumb.android.c2c.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base2.BaseActivity;
import app.c2c.dialogs.PayTypePicker;
import app.media.picker.PhotoPickerHelper;
import app.kyc.ui.FileCallbackAdapter;
import app.c2c.fastbuy.ConfirmCheckClickListener;
import app.c2c.fastbuy.CountdownCancelClickListener;
import app.c2c.fastbuy.CountdownFinishListener;
import app.c2c.fastbuy.MakeSurePaidCountdownObserver;
import app.c2c.fastbuy.MakeSurePaidObserver;
import app.c2c.fastbuy.MakeSurePaidSubmitObserver;
import app.c2c.fastbuy.PaidButtonBinder;
import app.c2c.fastbuy.PaidButtonEnabler;
import app.c2c.fastbuy.PaidButtonListener;
import app.c2c.fastbuy.PaidFormHolder;
import app.c2c.fastbuy.PaidProofClickListener;
import app.c2c.fastbuy.PayTypeClickListener;
import app.c2c.fastbuy.PayTypeSelectAction;
import app.c2c.fastbuy.PaymentUploadClickListener;
import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.PendingCancelAction;
import app.c2c.order.AssetErrorPoster;
import app.c2c.order.UploadViewModel;
import app.c2c.order.GenericValueSetter;
import app.image.FileUploader;
import app.ui.form.ActivityResultRegistry;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.C2COrderDetail;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import kotlin.LazyKt;

public final class BidsMakeSurePaidActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /** The constant the screen's helpers read before each use (no other role). */
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * A null or empty value keeps the paid button disabled in each setFile check.
     */
    public String transferType;
    /**
     * Holds the dialog built by the last onBackPressed.
     */
    public AlertDialog cancelDialog;
    /**
     * While true, onBackPressed does nothing at all (not even super), so back neither leaves the
     * screen nor opens the cancel dialog.
     */
    public boolean cancelLocked;
    /**
     * Any of the three TooLarge flags being true keeps the paid button disabled and shows the size
     * error; each flag is recomputed only by its own slot's setter.
     */
    public boolean file1TooLarge;
    public boolean file2TooLarge;
    public boolean file3TooLarge;
    /**
     * Each setter clears its own Compressing flag; a true flag in either of the other slots stops
     * that setter from enabling the paid button.
     */
    public boolean file1Compressing;
    public boolean file2Compressing;
    public boolean file3Compressing;
    /**
     * Non-null files are written to the saved state and fed back through the setters in onCreate.
     */
    public File file1;
    public File file2;
    public File file3;
    /**
     * Maps view id to view; created lazily by findCachedView.
     */
    public HashMap _$_findViewCache;
    /**
     * Its pendingResult is observed in onCreate by the submit observer.
     */
    public final Lazy uploadViewModel = LazyKt.lazy(new UploadViewModelProvider(this, null, null));
    public final Lazy viewModel = LazyKt.lazy(new OrderViewModelProvider(this, null, null));
    /**
     * Read through getOrderDetail and getOrder.
     */
    public final Lazy orderDetailBean = ViewUtils.intentExtra(this, "c2cOrderDetailBean");
    public final Lazy paymentTimeArg$delegate = ViewUtils.intentExtra(this, "paymentTime");
    /** The same pay-time extra under the name the countdown observer reads. */
    public final Lazy paymentTimeArg = paymentTimeArg$delegate;
    /**
     * Built once, without synchronization, and shared by onActivityResult dispatch and the photo
     * picker, so both use the same registry instance.
     */
    public final Lazy resultHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, ResultHandlerProvider.INSTANCE);
    public final Lazy presenter;
    public final Lazy uploadHelper;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * Shows the compressing message and disables the paid button, then starts compression with a 1
     * "M" limit; the result goes to callback through FileCallbackAdapter. The subscription joins
     * activity.disposables, so onDestroy cancels it.
     */
    public static final void compressImage(BidsMakeSurePaidActivity activity, File file, Function1 callback) {
        TextView errorView = (TextView) activity.findCachedView(R.id.tv_error);
        errorView.setVisibility(0);
        errorView = (TextView) activity.findCachedView(R.id.tv_error);
        errorView.setText(activity.getString(R.string.compressing));
        Button paidButton = (Button) activity.findCachedView(R.id.btn_paid);
        paidButton.setEnabled(false);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new FileUploader(activity, 1).compress(file, 1, "M", new FileCallbackAdapter(callback)), activity.disposables);
    }

    /** compressImage under the name the second proof slot's listener calls. */
    public static final void uploadImage(BidsMakeSurePaidActivity activity, File file, Function1 callback) {
        compressImage(activity, file, callback);
    }

    /** The third proof slot's setter under the name its compress callback calls. */
    public final void setPaidFile(File file) {
        setFile3(file);
    }

    /**
     * The first call builds the PhotoPickerHelper through the lazy set up in the constructor.
     */
    public static final PhotoPickerHelper getPresenter(BidsMakeSurePaidActivity activity) {
        return (PhotoPickerHelper) activity.presenter.getValue();
    }

    /**
     * Undoes lockForm by re-enabling every input, and passes the error to the progress button as
     * it stops loading.
     */
    public static final void unlockForm(BidsMakeSurePaidActivity activity, Throwable error) {
        ((SelectTextLayout) activity.findCachedView(R.id.stlyt_transfer_type)).setEnabled(true);
        ((TextInputEditText) activity.findCachedView(R.id.et_transfer_name)).setEnabled(true);
        ((RelativeLayout) activity.findCachedView(R.id.rlyt_add_file1)).setEnabled(true);
        ((RelativeLayout) activity.findCachedView(R.id.rlyt_add_file2)).setEnabled(true);
        ((RelativeLayout) activity.findCachedView(R.id.rlyt_add_file3)).setEnabled(true);
        ((ProgressButtonLayout) activity.findCachedView(R.id.pbtn_paid)).stopLoading(error);
    }

    /**
     * Freezes transfer type, name and the three proof slots while the paid button shows loading,
     * so the form cannot change mid-submit.
     */
    public static final void lockForm(BidsMakeSurePaidActivity activity) {
        ((SelectTextLayout) activity.findCachedView(R.id.stlyt_transfer_type)).setEnabled(false);
        ((TextInputEditText) activity.findCachedView(R.id.et_transfer_name)).setEnabled(false);
        ((RelativeLayout) activity.findCachedView(R.id.rlyt_add_file1)).setEnabled(false);
        ((RelativeLayout) activity.findCachedView(R.id.rlyt_add_file2)).setEnabled(false);
        ((RelativeLayout) activity.findCachedView(R.id.rlyt_add_file3)).setEnabled(false);
        ((ProgressButtonLayout) activity.findCachedView(R.id.pbtn_paid)).startLoading();
    }

    /**
     * A null file is ignored, which lets onCreate pass missing saved entries straight in.
     */
    public final void setFile1(File file) {
        if (file != null) {
            this.file1 = file;
            // Glide cannot start a load for a destroyed activity, so the preview and slot reveal
            // are skipped then, while the flags below are still updated.
            if (!this.isDestroyed()) {
                // show the picked file as preview
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
                request = request.load(file);
                request.into((ImageView) this.findCachedView(R.id.iv_file1));
                ImageView firstFileAdd = (ImageView) this.findCachedView(R.id.iv_file1_add);
                // 8 is View.GONE and 0 is View.VISIBLE: the add icon hides and the second slot
                // appears.
                firstFileAdd.setVisibility(8);
                RelativeLayout second = (RelativeLayout) this.findCachedView(R.id.rlyt_add_file2);
                second.setVisibility(0);
            }

            // Cleared before the check so that this slot no longer blocks the button.
            this.file1Compressing = false;
            this.file1TooLarge = !FileUploader.isWithinSize(file, 1, "M");
            // The size check spans all three slots, so a valid file here still leaves the button
            // off while another slot is over 1M.
            if (!this.file1TooLarge && !this.file2TooLarge && !this.file3TooLarge) {
                TextView errorView = (TextView) this.findCachedView(R.id.tv_error);
                errorView.setVisibility(8);
                Button paidButton = (Button) this.findCachedView(R.id.btn_paid);
                int nameLength = ((TextInputEditText) this.findCachedView(R.id.et_transfer_name)).length();
                // Example: name "abc" (length 3), transferType "bank", file2Compressing and
                // file3Compressing false gives true; an empty name gives false whatever else
                // holds.
                boolean b = true;
                if (nameLength > 0) {
                    CharSequence text = this.transferType;
                    if (text == null || text.length() == 0 || this.file2Compressing || this.file3Compressing) {
                        b = false;
                    }
                } else {
                    b = false;
                }

                paidButton.setEnabled(b);
            } else {
                ((Button) this.findCachedView(R.id.btn_paid)).setEnabled(false);
                TextView errorView = (TextView) this.findCachedView(R.id.tv_error);
                errorView.setVisibility(0);
                TextView errorText = (TextView) this.findCachedView(R.id.tv_error);
                errorText.setText(this.getString(R.string.format_message_image_must_smaller_than, "1M"));
            }
        }

    }

    /**
     * Mirrors setFile1 for the second slot: it reveals the third slot and checks the first and
     * third slots' compressing flags.
     */
    public final void setFile2(File file) {
        if (file != null) {
            this.file2 = file;
            if (!this.isDestroyed()) {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
                request = request.load(file);
                request.into((ImageView) this.findCachedView(R.id.iv_file2));
                ImageView secondFileAdd = (ImageView) this.findCachedView(R.id.iv_file2_add);
                secondFileAdd.setVisibility(8);
                RelativeLayout third = (RelativeLayout) this.findCachedView(R.id.rlyt_add_file3);
                third.setVisibility(0);
            }

            this.file2Compressing = false;
            this.file2TooLarge = !FileUploader.isWithinSize(file, 1, "M");
            if (!this.file1TooLarge && !this.file2TooLarge && !this.file3TooLarge) {
                TextView errorView = (TextView) this.findCachedView(R.id.tv_error);
                errorView.setVisibility(8);
                Button paidButton = (Button) this.findCachedView(R.id.btn_paid);
                int nameLength = ((TextInputEditText) this.findCachedView(R.id.et_transfer_name)).length();
                boolean b = true;
                if (nameLength > 0) {
                    CharSequence text = this.transferType;
                    if (text == null || text.length() == 0 || this.file1Compressing || this.file3Compressing) {
                        b = false;
                    }
                } else {
                    b = false;
                }

                paidButton.setEnabled(b);
            } else {
                ((Button) this.findCachedView(R.id.btn_paid)).setEnabled(false);
                TextView errorView = (TextView) this.findCachedView(R.id.tv_error);
                errorView.setVisibility(0);
                TextView errorText = (TextView) this.findCachedView(R.id.tv_error);
                errorText.setText(this.getString(R.string.format_message_image_must_smaller_than, "1M"));
            }
        }

    }

    /**
     * Third slot: it reveals no further slot, and b starts false, becoming true only when every
     * enabling condition holds.
     */
    public final void setFile3(File file) {
        if (file != null) {
            this.file3 = file;
            TextView errorView = (TextView) this.findCachedView(R.id.tv_error);
            boolean b = false;
            // The compressing text is shown at once, then either hidden or replaced by the size
            // error later in this same call.
            errorView.setVisibility(0);
            errorView = (TextView) this.findCachedView(R.id.tv_error);
            errorView.setText(this.getString(R.string.compressing));
            if (!this.isDestroyed()) {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
                request = request.load(file);
                request.into((ImageView) this.findCachedView(R.id.iv_file3));
                ImageView thirdFileAdd = (ImageView) this.findCachedView(R.id.iv_file3_add);
                thirdFileAdd.setVisibility(8);
            }

            this.file3Compressing = false;
            this.file3TooLarge = !FileUploader.isWithinSize(file, 1, "M");
            if (!this.file1TooLarge && !this.file2TooLarge && !this.file3TooLarge) {
                errorView = (TextView) this.findCachedView(R.id.tv_error);
                errorView.setVisibility(8);
                Button paidButton = (Button) this.findCachedView(R.id.btn_paid);
                int nameLength = ((TextInputEditText) this.findCachedView(R.id.et_transfer_name)).length();
                if (nameLength > 0) {
                    CharSequence text = this.transferType;
                    if (text != null && text.length() != 0 && !this.file1Compressing && !this.file2Compressing) {
                        b = true;
                    }
                }

                paidButton.setEnabled(b);
            } else {
                ((Button) this.findCachedView(R.id.btn_paid)).setEnabled(false);
                errorView = (TextView) this.findCachedView(R.id.tv_error);
                errorView.setVisibility(0);
                TextView errorText = (TextView) this.findCachedView(R.id.tv_error);
                errorText.setText(this.getString(R.string.format_message_image_must_smaller_than, "1M"));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the shared registry that the photo picker was built with,
        // so picked images come back through it.
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityResultRegistry) this.resultHandler.getValue()).dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!this.cancelLocked) {
            int countdownViewId = R.id.countdownView;
            CountdownView pageCountdown = (CountdownView) this.findCachedView(countdownViewId);
            // The dialog's countdown starts from the page's remaining time, so both end together;
            // both end listeners are CountdownFinishListener.
            long remainTime = pageCountdown.getRemainTime();
            View content = LayoutInflater.from(this).inflate(R.layout.layout_c2c_cancel_confirm_paid, null, false);
            CountdownView countdownView = (CountdownView) content.findViewById(countdownViewId);
            // continue the page countdown inside the dialog
            countdownView.start(remainTime);
            countdownView.setOnCountdownEndListener(new CountdownFinishListener(this));
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this);
            String title = this.getString(R.string.c2c_cancel_confirm_paid);
            MaterialAlertDialogBuilder params = dialogBuilder;
            params.setTitle(title);
            params.setView(content);
            dialogBuilder.setNegativeButton(this.getString(R.string.action_cancel), new CountdownCancelClickListener(countdownView));
            // The positive listener stays null here and is replaced after show, because getButton
            // only returns the button once the dialog is shown, and a listener set directly on the
            // button stops the click from auto-dismissing the dialog.
            dialogBuilder.setPositiveButton(this.getString(R.string.c2c_refuse), null);
            // Touching outside or pressing back cannot dismiss the dialog; only its buttons act.
            dialogBuilder.setCancelable(false);
            AlertDialog dialog = dialogBuilder.create();
            this.cancelDialog = dialog;
            dialog.show();
            AlertDialog alert = dialog;
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ConfirmCheckClickListener(this, content, countdownView));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findCachedView call, since the lookups need this layout.
        this.setContentView(R.layout.activity_bids_make_sure_paid);
        String title = this.getString(R.string.c2c_make_sure_paid);
        ViewUtils.setupToolbar(this, title, false, null, 6);
        PaidButtonEnabler buttonEnabler = new PaidButtonEnabler(this);
        EditText transferTypeInput = (TextInputEditText) this.findCachedView(R.id.et_transfer_type);
        com.afollestad.vvalidator.VvalidatorKt.onTextChanged(transferTypeInput, 300, buttonEnabler);
        com.afollestad.vvalidator.VvalidatorKt.form(this, new PaidButtonBinder(this));
        ((SelectTextLayout) this.findCachedView(R.id.stlyt_transfer_type)).setOnClickListener(new PayTypeClickListener(this));
        ((RelativeLayout) this.findCachedView(R.id.rlyt_add_file1)).setOnClickListener(new PaidProofClickListener(this));
        ((RelativeLayout) this.findCachedView(R.id.rlyt_add_file2)).setOnClickListener(new PaidButtonListener(this));
        ((RelativeLayout) this.findCachedView(R.id.rlyt_add_file3)).setOnClickListener(new PaymentUploadClickListener(this));
        // Order status, submit result and server time are all observed with this activity as
        // owner, so updates stop when it is destroyed.
        this.getViewModel().orderStatus.observe(this, new MakeSurePaidObserver(this));
        ((UploadViewModel) this.uploadViewModel.getValue()).pendingResult.observe(this, new MakeSurePaidSubmitObserver(this));
        LiveData serverTime = this.getViewModel().serverTime;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        serverTime.observe(this, new MakeSurePaidCountdownObserver(supportFragmentManager, this, supportFragmentManager, this, this));
        C2cOrderViewModel orderViewModel = this.getViewModel();
        // Server time flows from the repository with the view model's schedulers into
        // serverTimeData through GenericValueSetter; errors go to the same LiveData through
        // AssetErrorPoster, and MakeSurePaidCountdownObserver reacts to both.
        io.reactivex.rxjava3.core.Observable source = app.util.BigDecimalUtils.applySchedulers(orderViewModel.repository.loadServerTime(), orderViewModel.schedulers);
        MutableLiveData serverTimeData = orderViewModel.serverTime;
        app.ui.resource.PendingResult pending = com.shared.util.outline.Outlines.pendingFor(null, 1, serverTimeData);
        io.reactivex.rxjava3.disposables.Disposable disposable = source.subscribe(new GenericValueSetter<>(serverTimeData), new AssetErrorPoster<>(serverTimeData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // The pending entry gets a cancel action holding this subscription and the LiveData.
        pending.cancelAction = new PendingCancelAction(disposable, serverTimeData);
        // The subscription is also handed to the view model's addDisposable.
        orderViewModel.addDisposable(disposable);
        ((CountdownView) this.findCachedView(R.id.countdownView)).setOnCountdownEndListener(new CountdownFinishListener(this));
        // On recreation each saved file goes back through its setter, which redoes the preview,
        // size check and button state; a missing or non-File entry becomes null and is ignored.
        if (savedInstanceState != null) {
            Serializable saved1 = savedInstanceState.getSerializable("file1");
            this.setFile1((File) (!(saved1 instanceof File) ? null : saved1));
            Serializable saved2 = savedInstanceState.getSerializable("file2");
            this.setFile2((File) (!(saved2 instanceof File) ? null : saved2));
            Serializable saved3 = savedInstanceState.getSerializable("file3");
            this.setFile3((File) (!(saved3 instanceof File) ? null : saved3));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only non-null files are written, under the keys onCreate reads; File is Serializable.
        super.onSaveInstanceState(outState);
        File file1 = this.file1;
        if (file1 != null) {
            outState.putSerializable("file1", (Serializable)file1);
        }
        file1 = this.file2;
        if (file1 != null) {
            outState.putSerializable("file2", (Serializable)file1);
        }
        file1 = this.file3;
        if (file1 != null) {
            outState.putSerializable("file3", (Serializable)file1);
        }

    }

    /**
     * Both lazies capture this activity; neither the photo picker nor the pay-type picker is built
     * until first use.
     */
    public BidsMakeSurePaidActivity() {
        final class PhotoPickerProvider extends Lambda<PhotoPickerHelper> implements Function0<PhotoPickerHelper> {
            PhotoPickerProvider() {
                super(0);
            }

            @Override
            public PhotoPickerHelper invoke() {
                // The picker shares the activity's result registry and gets RxPermissions bound to
                // this activity.
                return new PhotoPickerHelper(BidsMakeSurePaidActivity.this,
                        (ActivityResultRegistry) BidsMakeSurePaidActivity.this.resultHandler.getValue(),
                        new com.tbruyelle.rxpermissions3.RxPermissions(BidsMakeSurePaidActivity.this));
            }
        }
        this.presenter = LazyKt.lazy(new PhotoPickerProvider());
        final class PayTypePickerProvider extends Lambda<PayTypePicker> implements Function0<PayTypePicker> {
            PayTypePickerProvider() {
                super(0);
            }

            @Override
            public PayTypePicker invoke() {
                PayTypePicker it = new PayTypePicker(BidsMakeSurePaidActivity.this);
                // A pay-type selection flows through PayTypeSelectAction into a PaidFormHolder for
                // this activity.
                it.callback = new PayTypeSelectAction(new PaidFormHolder(BidsMakeSurePaidActivity.this));
                return it;
            }
        }
        this.uploadHelper = LazyKt.lazy(new PayTypePickerProvider());
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * The first call resolves the view model through OrderViewModelProvider.
     */
    public final C2cOrderViewModel getViewModel() {
        return (C2cOrderViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the "c2cOrderDetailBean" intent extra.
     */
    public final C2COrderDetail getOrderDetail() {
        return (C2COrderDetail) this.orderDetailBean.getValue();
    }

    /** The order passed in (the name the submit action reads). */
    public final C2COrderDetail getOrder() {
        return getOrderDetail();
    }

    /** The view cache under the name the form binder reads. */
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    /** The pay-type sheet's holder (the lazy field keeps its decompiled name). */
    public final PayTypePicker getUploadHelper() {
        return (PayTypePicker) this.uploadHelper.getValue();
    }

    public final String getTransferType() {
        return this.transferType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running compression, so its callbacks cannot touch views after destroy.
        this.disposables.dispose();
    }

    /**
     * A null lookup is stored, but the next call sees null and looks again, so an id missing
     * before setContentView is found once the layout exists.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
