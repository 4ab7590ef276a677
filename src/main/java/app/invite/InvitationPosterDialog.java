/*
 * A bottom sheet where the user picks one of three language-specific invitation posters, then
 * saves or shares it with a QR code of the invitation URL drawn in its lower-right corner.
 * onViewCreated picks the poster set from the app's language tag, fills the horizontal list
 * adapter, and wires both buttons to saveOrShareBitmap, which differ only in the share flag.
 * saveOrShareBitmap composites the selected poster with the lazily built QR bitmap, requests the
 * storage permission, and passes the image to PosterSaveFunction and the outcome to
 * PosterSaveResultHandler or ErrorToastAction. The URL comes from the fragment arguments. Views
 * are looked up through an id cache that is emptied in onDestroyView.
 */
package app.invite;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.base.util.MD5;
import app.util.AppExtensions;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.util.ViewUtils;
import app.widget.SpacingItemDecoration;
import io.bithumb.android.user.R;
import io.bithumb.android.user.views.InvitationPostersAdapter;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class InvitationPosterDialog extends BottomSheetDialogFragment {
	/**
	 * Maps a view id to the view found for it. It is created on the first lookup and cleared when
	 * the view is destroyed, so views from an old layout are not handed out again.
	 */
	public HashMap viewCache;

	public final Lazy rxPermissions = AppExtensions.lazy(new Function0<RxPermissions>() {
		@Override
		public final RxPermissions invoke() {
			return new RxPermissions(InvitationPosterDialog.this);
		}
	});

	public final Lazy qrBitmap = AppExtensions.lazy(new Function0<Bitmap>() {
		@Override
		public final Bitmap invoke() {
			// Built once from the URL argument with size 192, UTF-8 text, black on white. A null
			// result is turned into an exception, so getQrBitmap either returns a bitmap or
			// throws.
			Bitmap bitmap = AppExtensions.createQrBitmap(InvitationPosterDialog.this.getUrl(), 192, "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, null, 0.0f);
			if (bitmap == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			return bitmap;
		}
	});

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return layoutInflater.inflate(R.layout.fragment_invitation_poster, viewGroup, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog instanceof BottomSheetDialog) {
			BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
			BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
			// 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
			behavior.setState(3);
			BottomSheetBehavior<FrameLayout> behavior2 = bottomSheetDialog.getBehavior();
			Context requireContext = requireContext();
			Resources resources = requireContext.getResources();
			// A peek height equal to the screen height makes the collapsed state as tall as the
			// screen, so dragging down does not leave the sheet half-shown.
			behavior2.setPeekHeight(resources.getDisplayMetrics().heightPixels);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_invitation_poster);
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
		RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_invitation_poster);
		SpacingItemDecoration.Builder builder = new SpacingItemDecoration.Builder();
		Context requireContext = requireContext();
		// 10 dp converted to pixels. includeEdge also puts that gap before the first poster and
		// after the last one.
		builder.spacing = ViewUtils.dpToPx(requireContext, 10.0f);
		builder.includeEdge = true;
		recyclerView2.addItemDecoration(new SpacingItemDecoration(builder));
		Context requireContext2 = requireContext();
		String languageTag = AppExtensions.getLanguageTag(requireContext2);
		int firstPoster;
		int secondPoster;
		int thirdPoster;
		ArrayList arrayList;
		String url;
		// Each language tag maps to three poster drawables; "tr-tr" and any unlisted tag both get
		// the English set. For example, "fr-fr" yields fr_1, fr_2 and fr_3, and fr_1 is
		// preselected below.
		switch (languageTag) {
			case "es-es":
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_es_1;
				secondPoster = R.drawable.img_invite_poster_es_2;
				thirdPoster = R.drawable.img_invite_poster_es_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			case "fr-fr":
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_fr_1;
				secondPoster = R.drawable.img_invite_poster_fr_2;
				thirdPoster = R.drawable.img_invite_poster_fr_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			case "ja-jp":
				url = getUrl();
				firstPoster = R.drawable.invitation_poster_ja1;
				secondPoster = R.drawable.invitation_poster_ja2;
				thirdPoster = R.drawable.invitation_poster_ja3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			case "ko-kr":
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_kr_1;
				secondPoster = R.drawable.img_invite_poster_kr_2;
				thirdPoster = R.drawable.img_invite_poster_kr_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			case "ru-ru":
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_ru_1;
				secondPoster = R.drawable.img_invite_poster_ru_2;
				thirdPoster = R.drawable.img_invite_poster_ru_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			case "tr-tr":
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_en_1;
				secondPoster = R.drawable.img_invite_poster_en_2;
				thirdPoster = R.drawable.img_invite_poster_en_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			case "zh-cn":
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_cn_1;
				secondPoster = R.drawable.img_invite_poster_cn_2;
				thirdPoster = R.drawable.img_invite_poster_cn_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
			default:
				url = getUrl();
				firstPoster = R.drawable.img_invite_poster_en_1;
				secondPoster = R.drawable.img_invite_poster_en_2;
				thirdPoster = R.drawable.img_invite_poster_en_3;
				arrayList = CollectionsKt.arrayListOf(firstPoster, secondPoster, thirdPoster);
				break;
		}

		InvitationPostersAdapter adapter = new InvitationPostersAdapter(url, arrayList);
		// Preselects the first poster of the set with false as the second argument, whereas user
		// clicks pass true.
		adapter.selectPoster(firstPoster, false);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
				// getItem returns the drawable id at the tapped position, which is the value
				// selectPoster takes.
				adapter.selectPoster(adapter.getItem(position), true);
			}
		});
		RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.rv_invitation_poster);
		recyclerView3.setAdapter(adapter);
		Button button = (Button) findCachedView(R.id.btn_share);
		ViewUtils.setOnClick(button, new Function1<View, Unit>() {
			@Override
			public Unit invoke(View view) {
				InvitationPosterDialog.saveOrShareBitmap(InvitationPosterDialog.this, adapter, true);
				return Unit.INSTANCE;
			}
		});
		Button button2 = (Button) findCachedView(R.id.btn_save);
		ViewUtils.setOnClick(button2, new Function1<View, Unit>() {
			@Override
			public Unit invoke(View view) {
				InvitationPosterDialog.saveOrShareBitmap(InvitationPosterDialog.this, adapter, false);
				return Unit.INSTANCE;
			}
		});
	}

	/**
	 * Draws the QR code onto the selected poster and saves or shares it once storage permission is granted.
	 */
	public static final void saveOrShareBitmap(InvitationPosterDialog dialog, InvitationPostersAdapter adapter, boolean share) {
		// A null resource id means the adapter has not settled a selection yet. If a position is
		// selected anyway, the list scrolls to it and AdapterReloadRunnable retries after 500 ms
		// with the same share flag.
		Integer selectedResId = (Integer) adapter.selectedResId;
		if (selectedResId != null) {
			int resId = selectedResId;
			Resources resources = dialog.getResources();
			TypedValue typedValue = new TypedValue();
			// Fills typedValue with the resource's own density. Using that value as
			// inTargetDensity stops decodeResource from scaling to the screen density, so the
			// poster keeps its native pixel size.
			resources.openRawResource(resId, typedValue);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTargetDensity = typedValue.density;
			Bitmap decodeResource = BitmapFactory.decodeResource(resources, resId, options);
			// A blank bitmap of the same size and config, so the poster and the QR code can be
			// drawn onto a fresh canvas.
			Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
			Canvas canvas = new Canvas(createBitmap);
			canvas.drawBitmap(decodeResource, new Matrix(), null);
			// The QR code sits flush with the right edge and 16 px above the bottom. For example,
			// a 1080×1920 poster and a 200×200 code give a left of 880 and a top of 1704.
			canvas.drawBitmap(dialog.getQrBitmap(), (float) (decodeResource.getWidth() - dialog.getQrBitmap().getWidth()), ((float) (decodeResource.getHeight() - dialog.getQrBitmap().getHeight())) - 16.0f, null);
			// The MD5 of the URL, an underscore and the selected position is the key given to
			// PosterSaveFunction, so the same URL and poster always give the same key.
			String md5 = MD5.getMessageDigest(dialog.getUrl() + "_" + adapter.getSelectedPosition());
			// The permission result is flat-mapped through PosterSaveFunction with the key and the
			// composited bitmap, so the image work happens only after the request answers.
			Observable observable = ((RxPermissions) dialog.rxPermissions.getValue()).request("android.permission.WRITE_EXTERNAL_STORAGE").flatMap(new PosterSaveFunction(dialog, md5, createBitmap), false, Integer.MAX_VALUE);
			PosterSaveResultHandler resultHandler = new PosterSaveResultHandler(dialog, share);
			// Errors go to ErrorToastAction and completion does nothing. Each emitted result goes
			// to PosterSaveResultHandler with the share flag, and the subscription is bound to the
			// dialog's lifecycle.
			ViewUtils.bindToLifecycle(SubscribersKt.subscribeBy(observable, new ErrorToastAction(dialog), () -> Unit.INSTANCE, resultHandler), dialog);
		} else if (adapter.getSelectedPosition() >= 0) {
			((RecyclerView) dialog.findCachedView(R.id.rv_invitation_poster)).scrollToPosition(adapter.getSelectedPosition());
			((RecyclerView) dialog.findCachedView(R.id.rv_invitation_poster)).postDelayed(new AdapterReloadRunnable(dialog, adapter, share), 500L);
		}
	}

	/**
	 * Read lazily from the fragment arguments under the key "url", so the dialog must be created
	 * with that argument.
	 */
	public final Lazy url = ViewUtils.lazyArgument(this, "url");

	public final Bitmap getQrBitmap() {
		return (Bitmap) this.qrBitmap.getValue();
	}

	public final String getUrl() {
		return (String) this.url.getValue();
	}

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Returns null, and caches nothing, while the fragment has no view. An id missing from the
	 * layout is stored as null, so it is searched again on the next call.
	 */
	public View findCachedView(int id) {
		View view = null;
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		view = (View) this.viewCache.get(Integer.valueOf(id));
		if (view == null) {
			View rootView = getView();
			if (rootView == null) {
				return null;
			}
			view = rootView.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
			return view;
		}
		return view;
	}
}
