/*
 * The screen lets a user file an appeal on a C2C order by choosing a reason, writing detail text,
 * attaching up to three images and submitting. onCreate wires the text watchers, form binder,
 * click listeners and live-data observers, then starts loading the reasons. The three
 * onFileNSelected handlers share file1-file3, their compressing and too-large flags and
 * reasonDetail. Each handler shows a preview, reveals the next slot, checks the 1 M limit and
 * decides whether submit is enabled. Image picking runs through a PhotoPickerHelper built on the
 * same ActivityResultRegistry that onActivityResult forwards to. Compression subscriptions live in
 * disposables until onDestroy.
 */
package io.bithumb.android.c2c.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base2.BaseActivity;
import app.image.FileUploader;
import app.ui.form.ActivityResultRegistry;
import app.c2c.fastbuy.AppealClickAction;
import app.c2c.fastbuy.AppealClickListener2;
import app.c2c.fastbuy.AppealErrorSubscriber;
import app.c2c.fastbuy.AppealReasonPickAction;
import app.c2c.fastbuy.AppealFormBinder;
import app.c2c.fastbuy.AppealImageClickListener;
import app.c2c.fastbuy.AppealListSubscriber;
import app.c2c.fastbuy.AppealReasonSelectAction;
import app.c2c.fastbuy.AppealSubmitSubscriber;
import app.kyc.ui.FileCallbackAdapter;
import app.c2c.fastbuy.SubmitEnabledLambda;
import app.c2c.dialogs.AppealReasonPicker;
import app.media.picker.PhotoPickerHelper;
import app.c2c.order.AppealCancelAction;
import app.c2c.order.AppealViewModel;
import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.ItemValueSetter;
import app.c2c.order.ListErrorPoster;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CAppealReason;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import kotlin.LazyKt;

import unnamed.AppealClickListener;

public final class AppealActivity extends BaseActivity {

	/**
	 * Both view models are resolved on the first getValue(), with no qualifier and no parameters.
	 */
	public final Lazy appealViewModel = kotlin.LazyKt.lazy(new AppealViewModelProvider(this, null, null));
	public final Lazy detailViewModel = kotlin.LazyKt.lazy(new OrderViewModelProvider(this, null, null));

	/**
	 * Read lazily from the intent extra "orderNum", the same key launch writes.
	 */
	public final Lazy orderNumber = ViewUtils.intentExtra(this, "orderNum");

	// region attachment

	public final Lazy activityResultHandler = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ActivityResultHandlerProvider.INSTANCE);

	/**
	 * A file is assigned only when its onFileNSelected handler receives a non-null file.
	 * onSaveInstanceState saves each non-null file under "file1".."file3", and onCreate restores
	 * them through the same handlers.
	 */
	public File file1;
	public File file2;
	public File file3;

	/**
	 * Each handler clears its own flag, and the other two flags must be false before that handler
	 * will enable submit.
	 */
	public boolean file1Compressing;
	public boolean file2Compressing;
	public boolean file3Compressing;

	/**
	 * A flag is true when its file fails FileUploader.isWithinSize(file, 1, "M"). While any of the
	 * three is true, submit stays disabled and the size error is shown.
	 */
	public boolean file1TooLarge;
	public boolean file2TooLarge;
	public boolean file3TooLarge;

	// endregion

	public final Lazy presenter;

	/**
	 * Holds the AppealReasonPicker built on first use, with its callback already attached in the
	 * constructor.
	 */
	public final Lazy<AppealReasonPicker> fileUploader;

	public List<C2CAppealReason> reasons;

	/**
	 * Holds the compression subscriptions started by compressImage, and is disposed in onDestroy.
	 */
	public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

	/**
	 * Created on the first findViewCached call and maps a view id to the view found for it.
	 */
	public HashMap viewCache;


	/**
	 * Starts the screen with the order number under "orderNum", the key that orderNumber reads
	 * back.
	 */
	public static final void launch(Context context, String orderNumber) {
		Intent intent = new Intent(context, AppealActivity.class);
		intent.putExtra("orderNum", orderNumber);
		context.startActivity(intent);
	}

	public static final int DEFAULT_INT = 0;

	/**
	 * The file handlers enable submit only when this value is non-null and non-empty.
	 */
	public String reasonDetail;


	// Loads the appeal reasons into the order view model's live data.
	public final void loadReasons() {
		C2cOrderViewModel viewModel = (C2cOrderViewModel) detailViewModel.getValue();
		// The reason request maps the API result to its data and applies the view model's
		// schedulers.
		io.reactivex.rxjava3.core.Observable request = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(viewModel.repository.c2cService.getAppealReasons()), viewModel.schedulers);
		MutableLiveData liveData = viewModel.appealReasons;
		app.ui.resource.PendingResult call = com.shared.util.outline.Outlines.pendingFor(null, 1, liveData);
		// Each emitted value is set on the live data by ItemValueSetter, an error is posted to it
		// by ListErrorPoster, and completion does nothing.
		io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new ItemValueSetter<>(liveData), new ListErrorPoster<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
		// The pending result gets a cancel action built from this subscription and the same live
		// data.
		call.cancelAction = new AppealCancelAction(disposable, liveData);
		// The subscription is tracked by the view model, not by the activity's disposables, so
		// onDestroy here does not stop it.
		viewModel.addDisposable(disposable);
	}

	/**
	 * Shows the "compressing" text in tv_error and disables btn_paid before compression starts.
	 * The file is then compressed against the same 1 "M" limit that isWithinSize checks, with the
	 * result passed to callback through FileCallbackAdapter. The subscription joins disposables,
	 * so leaving the screen cancels it.
	 */
	public static final void compressImage(AppealActivity appealActivity, File file, kotlin.jvm.functions.Function1 callback) {
		TextView errorView = (TextView) appealActivity.findViewCached(R.id.tv_error);
		errorView.setVisibility(0);
		errorView = (TextView) appealActivity.findViewCached(R.id.tv_error);
		errorView.setText(appealActivity.getString(R.string.compressing));
		Button paidButton = (Button) appealActivity.findViewCached(R.id.btn_paid);
		paidButton.setEnabled(false);
		io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new FileUploader(appealActivity, 1).compress(file, 1, "M", new FileCallbackAdapter(callback)), appealActivity.disposables);
	}

	/**
	 * Forces creation of the PhotoPickerHelper on the first call and returns the same instance
	 * afterwards.
	 */
	public static final PhotoPickerHelper getPresenter(AppealActivity appealActivity) {
		return (PhotoPickerHelper) appealActivity.presenter.getValue();
	}

	/**
	 * Locks the reason field, the detail field and all three attachment slots so the input cannot
	 * change while a submission runs, then calls d() on the progress button. onSubmitFailed undoes
	 * this.
	 */
	public static final void onSubmitStarted(AppealActivity appealActivity) {
		TextInputLayout reasonLayout = (TextInputLayout) appealActivity.findViewCached(R.id.tilyt_reason);
		reasonLayout.setEnabled(false);
		RelativeLayout reasonDetailLayout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_reason_detail);
		reasonDetailLayout.setEnabled(false);
		EditText reasonDetailEditText = (TextInputEditText) appealActivity.findViewCached(R.id.et_reason_detail);
		reasonDetailEditText.setEnabled(false);
		RelativeLayout file1Layout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_add_file1);
		file1Layout.setEnabled(false);
		RelativeLayout file2Layout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_add_file2);
		file2Layout.setEnabled(false);
		RelativeLayout file3Layout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_add_file3);
		file3Layout.setEnabled(false);
		ProgressButtonLayout progressButtonLayout = (ProgressButtonLayout) appealActivity.findViewCached(R.id.pbtn_paid);
		progressButtonLayout.d();
	}

	/**
	 * Mirrors onSubmitStarted in reverse: it re-enables every control that method disabled and
	 * passes the error to the progress button's c().
	 */
	public static final void onSubmitFailed(AppealActivity appealActivity, Throwable err) {
		TextInputLayout reasonLayout = (TextInputLayout) appealActivity.findViewCached(R.id.tilyt_reason);
		reasonLayout.setEnabled(true);
		RelativeLayout reasonDetailLayout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_reason_detail);
		reasonDetailLayout.setEnabled(true);
		EditText reasonDetailEditText = (TextInputEditText) appealActivity.findViewCached(R.id.et_reason_detail);
		reasonDetailEditText.setEnabled(true);
		RelativeLayout file1Layout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_add_file1);
		file1Layout.setEnabled(true);
		RelativeLayout file2Layout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_add_file2);
		file2Layout.setEnabled(true);
		RelativeLayout file3Layout = (RelativeLayout) appealActivity.findViewCached(R.id.rlyt_add_file3);
		file3Layout.setEnabled(true);
		ProgressButtonLayout progressButtonLayout = (ProgressButtonLayout) appealActivity.findViewCached(R.id.pbtn_paid);
		progressButtonLayout.c(err);
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		this.setContentView(R.layout.activity_appeal);

		String title = this.getString(R.string.action_commit_appeal);
		ViewUtils.setupToolbar(this, title, false, null, 6);

		// One SubmitEnabledLambda instance is shared by the watchers on both the reason and the
		// detail fields, each registered with the value 300.
		SubmitEnabledLambda submitEnabled = new SubmitEnabledLambda(this);

		EditText editText = (TextInputEditText) findViewCached(R.id.et_reason);
		com.afollestad.vvalidator.VvalidatorKt.onTextChanged(editText, 300, submitEnabled);

		editText = (TextInputEditText) findViewCached(R.id.et_reason_detail);
		com.afollestad.vvalidator.VvalidatorKt.onTextChanged(editText, 300, submitEnabled);

		com.afollestad.vvalidator.VvalidatorKt.form(this, new AppealFormBinder(this));

		RelativeLayout reasonDetailLayout = (RelativeLayout) findViewCached(R.id.rlyt_reason_detail);
		// The same listener class serves the detail row and the reason selector, told apart by the
		// integers 0 and 1.
		reasonDetailLayout.setOnClickListener(new AppealClickListener(0, this));

		SelectTextLayout reasonLayout = (SelectTextLayout) findViewCached(R.id.stlyt_reason);
		reasonLayout.setOnClickListener(new AppealClickListener(1, this));

		RelativeLayout file1Layout = (RelativeLayout) findViewCached(R.id.rlyt_add_file1);
		// Each attachment slot gets its own listener class.
		file1Layout.setOnClickListener(new app.c2c.fastbuy.AppealClickListener(this));

		RelativeLayout file2Layout = (RelativeLayout) findViewCached(R.id.rlyt_add_file2);
		file2Layout.setOnClickListener(new AppealClickListener2(this));

		RelativeLayout file3Layout = (RelativeLayout) findViewCached(R.id.rlyt_add_file3);
		file3Layout.setOnClickListener(new AppealImageClickListener(this));

		((StatefulView) findViewCached(R.id.stateful_list)).setOnRetryListener(new AppealClickAction(this));

		// The observers are registered before loadReasons() runs, so the reason list and the
		// submit results and errors reach this screen.
		C2cOrderViewModel reasonPickerDetailViewModel = (C2cOrderViewModel) this.detailViewModel.getValue();
		reasonPickerDetailViewModel.appealReasons.observe(this, new AppealListSubscriber(this));

		getAppealViewModel().liveResult.observe(this, new AppealErrorSubscriber(this));
		getAppealViewModel().resultSubject.observe(this, new AppealSubmitSubscriber(this));

		loadReasons();

		// On recreation, each saved file goes through its normal handler, so the preview, the slot
		// visibility, the size flag and the submit state are rebuilt. A missing key returns null,
		// and the handler ignores null.
		if (savedState != null) {
			Serializable serial = savedState.getSerializable("file1");
			onFile1Selected(serial instanceof File ? (File) serial : null);

			serial = savedState.getSerializable("file2");
			onFile2Selected(serial instanceof File ? (File) serial : null);

			serial = savedState.getSerializable("file3");
			onFile3Selected(serial instanceof File ? (File) serial : null);
		}
	}

	/**
	 * Does nothing for null. Otherwise it stores the file, shows the preview, hides the add icon
	 * and reveals slot 2. It then re-derives the size flag and the submit state. For example, a 2
	 * M image sets file1TooLarge, disables btn_paid and shows "1M" in the error text. A 500 K
	 * image hides the error, and submit is then enabled only if the detail field and reasonDetail
	 * are both non-empty and neither file2 nor file3 is compressing.
	 */
	public final void onFile1Selected(File file) {
		if (file != null) {
			this.file1 = file;

			// View work is skipped once the activity is destroyed, because Glide.with rejects a
			// destroyed activity.
			if (!this.isDestroyed()) {
				com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
				request = request.load(file);
				request.into((ImageView) this.findViewCached(R.id.iv_file1));

				View view = (ImageView) this.findViewCached(R.id.iv_file1_add);
				view.setVisibility(8);

				view = (RelativeLayout) this.findViewCached(R.id.rlyt_add_file2);
				view.setVisibility(0);
			}

			// The file has arrived, so this slot no longer blocks submit as compressing.
			this.file1Compressing = false;
			this.file1TooLarge = !FileUploader.isWithinSize(file, 1, "M");
			// An oversized file in any slot keeps submit disabled even when this file fits.
			if (!this.file1TooLarge && !this.file2TooLarge && !this.file3TooLarge) {
				TextView tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setVisibility(8);

				Button btnPaid = (Button) this.findViewCached(R.id.btn_paid);
				// Submit needs a detail text, a chosen reason and no other attachment still compressing.
				boolean flag = ((TextInputEditText) this.findViewCached(R.id.et_reason_detail)).length() > 0;
				// If the detail field is empty, flag stays false and the remaining checks are
				// skipped.
				if (flag) {
					if (this.reasonDetail != null) {
						flag = this.reasonDetail.length() != 0;
					} else {
						flag = false;
					}
					if (flag && !this.file2Compressing && !this.file3Compressing) {
						flag = true;
					} else {
						flag = false;
					}
				}
				btnPaid.setEnabled(flag);
			} else {
				// Explains the disable with the size limit text formatted as "1M".
				Button btnPaid = (Button) this.findViewCached(R.id.btn_paid);
				btnPaid.setEnabled(false);
				TextView tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setVisibility(0);
				tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setText(this.getString(R.string.format_message_image_must_smaller_than, "1M"));
			}
		}
	}

	/**
	 * Same steps as onFile1Selected for slot 2. It reveals slot 3 and waits on file1 and file3
	 * compression.
	 */
	public final void onFile2Selected(File file) {
		if (file != null) {
			this.file2 = file;

			if (!this.isDestroyed()) {
				com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
				request = request.load(file);
				request.into((ImageView) this.findViewCached(R.id.iv_file2));

				View view = (ImageView) this.findViewCached(R.id.iv_file2_add);
				view.setVisibility(8);

				view = (RelativeLayout) this.findViewCached(R.id.rlyt_add_file3);
				view.setVisibility(0);
			}

			this.file2Compressing = false;
			this.file2TooLarge = !FileUploader.isWithinSize(file, 1, "M");
			if (!this.file1TooLarge && !this.file2TooLarge && !this.file3TooLarge) {
				TextView tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setVisibility(8);

				Button btnPaid = (Button) this.findViewCached(R.id.btn_paid);
				boolean flag = ((TextInputEditText) this.findViewCached(R.id.et_reason_detail)).length() > 0;
				if (flag) {
					if (this.reasonDetail != null) {
						flag = this.reasonDetail.length() != 0;
					} else {
						flag = false;
					}
					if (flag && !this.file1Compressing && !this.file3Compressing) {
						flag = true;
					} else {
						flag = false;
					}
				}
				btnPaid.setEnabled(flag);
			} else {
				Button btnPaid = (Button) this.findViewCached(R.id.btn_paid);
				btnPaid.setEnabled(false);
				TextView tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setVisibility(0);
				tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setText(this.getString(R.string.format_message_image_must_smaller_than, "1M"));
			}
		}
	}

	/**
	 * Same steps as onFile1Selected for the last slot, so it reveals no further slot and waits on
	 * file1 and file2 compression.
	 */
	public final void onFile3Selected(File file) {
		if (file != null) {
			this.file3 = file;

			if (!this.isDestroyed()) {
				com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).asDrawable();
				request = request.load(file);
				request.into((ImageView) this.findViewCached(R.id.iv_file3));

				View view = (ImageView) this.findViewCached(R.id.iv_file3_add);
				view.setVisibility(8);
			}

			// Recomputed on every selection, so replacing an oversized image with a smaller one
			// clears the error once the other slots also fit.
			this.file3Compressing = false;
			this.file3TooLarge = !FileUploader.isWithinSize(file, 1, "M");
			if (!this.file1TooLarge && !this.file2TooLarge && !this.file3TooLarge) {
				TextView tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setVisibility(8);

				Button btnPaid = (Button) this.findViewCached(R.id.btn_paid);
				boolean flag = ((TextInputEditText) this.findViewCached(R.id.et_reason_detail)).length() > 0;
				if (flag) {
					if (this.reasonDetail != null) {
						flag = this.reasonDetail.length() != 0;
					} else {
						flag = false;
					}
					if (flag && !this.file1Compressing && !this.file2Compressing) {
						flag = true;
					} else {
						flag = false;
					}
				}
				btnPaid.setEnabled(flag);
			} else {
				Button btnPaid = (Button) this.findViewCached(R.id.btn_paid);
				btnPaid.setEnabled(false);
				TextView tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setVisibility(0);
				tvError = (TextView) this.findViewCached(R.id.tv_error);
				tvError.setText(this.getString(R.string.format_message_image_must_smaller_than, "1M"));
			}
		}
	}

	/**
	 * Results are forwarded to the shared registry, which is the one the PhotoPickerHelper was
	 * built with, so picker results reach it.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		((ActivityResultRegistry) activityResultHandler.getValue()).dispatchActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only the files actually chosen are written, which lets the restore in onCreate see null for
	 * the empty slots.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (this.file1 != null) {
			outState.putSerializable("file1", this.file1);
		}

		if (this.file2 != null) {
			outState.putSerializable("file2", this.file2);
		}

		if (this.file3 != null) {
			outState.putSerializable("file3", this.file3);
		}
	}

	/**
	 * Both lazies are built here because their providers capture this activity.
	 */
	public AppealActivity() {
		final class PhotoPickerProvider extends Lambda<PhotoPickerHelper> implements Function0<PhotoPickerHelper> {
			@Override
			public PhotoPickerHelper invoke() {
				// The helper shares activityResultHandler with onActivityResult and gets an
				// RxPermissions bound to this activity.
				return new PhotoPickerHelper(AppealActivity.this, (ActivityResultRegistry) AppealActivity.this.activityResultHandler.getValue(),
						new com.tbruyelle.rxpermissions3.RxPermissions(AppealActivity.this));
			}

			public PhotoPickerProvider() {
				super(0);
			}
		}
		presenter = kotlin.LazyKt.lazy(new PhotoPickerProvider());
		final class AppealReasonPickerProvider extends Lambda<AppealReasonPicker> implements Function0<AppealReasonPicker> {
			@Override
			public AppealReasonPicker invoke() {
				AppealReasonPicker picker = new AppealReasonPicker(AppealActivity.this);
				// A picked reason reaches this activity through AppealReasonPickAction, wrapped in
				// AppealReasonSelectAction.
				picker.callback = new AppealReasonSelectAction(new AppealReasonPickAction(AppealActivity.this));
				return picker;
			}

			public AppealReasonPickerProvider() {
				super(0);
			}
		}
		fileUploader = kotlin.LazyKt.lazy(new AppealReasonPickerProvider());
	}

	public final AppealViewModel getAppealViewModel() {
		return (AppealViewModel) this.appealViewModel.getValue();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels any compression that is still running, so its callback cannot touch views after
		// destroy.
		this.disposables.dispose();
	}

	/** The view cache under the name the screen's observers read. */
	public View _$_findCachedViewById(int id) {
		return findViewCached(id);
	}

	/**
	 * Memoizes findViewById by id. A null lookup is stored, but get then returns null again, so
	 * that id is looked up anew on the next call.
	 */
	public View findViewCached(int id) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = (View) viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}
}
