package io.bithumb.android.user.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import app.base2.BaseActivity;
import app.util.ViewUtils;

import io.bithumb.android.user.R;

import java.io.File;

/**
 * Shows one chosen KYC paper full screen (missing from the tree; written from its callers, which
 * open it with the picked file when its preview is tapped).
 */
public final class KycPhotoViewActivity extends BaseActivity {
    public static final String EXTRA_FILE = "file";

    public static void start(Context context, File file) {
        context.startActivity(new Intent(context, KycPhotoViewActivity.class).putExtra(EXTRA_FILE, file));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ViewUtils.setupToolbar(this, null, false, null, 7);
        File file = (File) getIntent().getSerializableExtra(EXTRA_FILE);
        Glide.with(this).load(file).into((PhotoView) findViewById(R.id.photo_view));
    }
}
