package io.bithumb.android.user.kyc;

import java.lang.ref.WeakReference;

import app.base2.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The video check's upload screen (missing from the tree; written from its callers). The KYC
 * settings screen leaves a weak reference to its re-check here; after a successful upload the
 * screen runs it, so the settings screen asks again whether a video may be uploaded.
 */
public final class KycUploadVideoActivity extends BaseActivity {
    public static WeakReference<Function0<Unit>> pendingCallback;
}
