/*
 * Shows one image full screen: start puts a file path into the launching Intent, and onCreate
 * reads it back, fits the toolbar under an immersive status bar and has Glide load the path into a
 * zoomable PhotoView. Views are fetched through a per-activity cache keyed by view id.
 */
package io.bithumb.android.c2c.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;

import app.base2.BaseActivity;

import io.bithumb.android.c2c.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class PhotoViewActivity extends BaseActivity {
	public HashMap viewCache;
	private static final String KEY_FILE_PATH = "file_path";
	
	/**
	 * A null context fails Kotlin's parameter check before any Intent is built, while filePath
	 * goes into the extra as given.
	 */
	public static final void start(Context context, String filePath) {
		if (context == null) {
			Intrinsics.checkNotNullParameter(context, "context");
			throw null;
		}
		Intent intent = new Intent(context, PhotoViewActivity.class);
		intent.putExtra(KEY_FILE_PATH, filePath);
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_view);
		ViewUtils.setupToolbar(this, null, false, null, 7);
		ImmersionBar.with(this).titleBar((Toolbar) this.findViewCached(R.id.toolbar)).init();
		String filePath = this.getIntent().getStringExtra(KEY_FILE_PATH);
		PhotoView photoView = (PhotoView) findViewCached(R.id.photo_view);
		com.bumptech.glide.Glide.with(this)
				.load(filePath)
				.into(photoView);
	}
	
	// Looks up a view once and caches it by id
	public View findViewCached(int id) {
		// The map is created on first use. A lookup that finds no view stores null, which reads
		// back as a miss, so that id is searched again on every call.
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}
		
		return view;
	}
}
