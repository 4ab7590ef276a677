package app.c2c;

import androidx.fragment.app.Fragment;

import app.base2.BaseFragment;

import io.bithumb.android.c2c.R$id;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.a;

/**
 * Maps a tab tag to a new child fragment. The tag is parsed as a decimal view id: c2c_optional
 * gives a C2cFragment and c2c_quick a C2cFastFragment, a fresh instance on each call.
 * C2CGroupFragment uses the shared INSTANCE.
 */
public final class FragmentFactory extends Lambda implements Function1<String, Fragment> {
    public static final FragmentFactory INSTANCE = new FragmentFactory();

    public FragmentFactory() {
        super(1);
    }

    @Override
    public Fragment invoke(String str) {
        BaseFragment baseFragment;
        if (str == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        // A tag that is not a decimal integer throws NumberFormatException here, before the id
        // comparisons.
        int parseInt = Integer.parseInt(str);
        if (parseInt == R$id.c2c_optional) {
            baseFragment = new C2cFragment();
        } else if (parseInt == R$id.c2c_quick) {
            baseFragment = new C2cFastFragment();
        } else {
            // Any other numeric id throws IllegalStateException, with the tag included in the
            // message.
            String message = a.z("没有给 fragment tag：", str, " 返回对应的 Fragment 实例。");
            throw new IllegalStateException(message.toString());
        }
        return baseFragment;
    }
}
