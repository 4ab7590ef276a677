/*
 * Creates a fresh ActivityResultRegistry on each call. Its stateless INSTANCE serves as the
 * initializer of AddWechatPayActivity's unsynchronized lazy channelHelper.
 */
package io.bithumb.android.user.receipt;

import app.ui.form.ActivityResultRegistry;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChannelHelperFactory extends Lambda<ActivityResultRegistry> implements Function0<ActivityResultRegistry> {
    public static final ChannelHelperFactory INSTANCE = new ChannelHelperFactory();

    public ChannelHelperFactory() {
        super(0);
    }

    @Override
    public final ActivityResultRegistry invoke() {
        return new ActivityResultRegistry();
    }
}
