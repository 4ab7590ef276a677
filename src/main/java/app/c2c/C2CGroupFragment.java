package app.c2c;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base2.BaseFragment;
import app.c2c.order.C2cOrderViewModel;
import app.session.SessionManager;

import io.bithumb.android.c2c.R$drawable;
import io.bithumb.android.c2c.R$id;
import io.bithumb.android.c2c.R$layout;
import io.bithumb.android.c2c.R$string;
import io.bithumb.android.common.widget.ItemsMenuPopup;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p0.w.v;

import razerdp.basepopup.BasePopupWindow;

import s0.i.a.c.k.a0;

/**
 * Hosts two C2C tabs and swaps the child fragment under R$id.container whenever the selected tag
 * changes. It also offers a popup menu for orders and ad management. onViewCreated binds the tab
 * views, restores selectedTag, forces the quick tab through onClick and wires the menu icon. It
 * then starts two observers on the view lifecycle: session changes reload trading instructions,
 * and confirmNoticeEnabled values go to C2CFragmentCallback. Services come from five Lazy fields
 * built from provider lambdas, and the callback, observer and MenuItemClickListener read those
 * fields directly.
 */
public final class C2CGroupFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Tab tags are the decimal strings of the two view ids. onClick stores the same form in
     * selectedTag, and FragmentFactory parses it back with Integer.parseInt.
     */
    public final String[] filterIds = {String.valueOf(R$id.c2c_optional), String.valueOf(R$id.c2c_quick)};
    /**
     * The shared factory builds a fresh child fragment for a tag, and throws for any tag outside
     * the two tab ids.
     */
    public final Function1<String, Fragment> fragmentFactory = FragmentFactory.INSTANCE;
    public View c2cOptional;
    public View c2cQuick;
    /**
     * Tag of the tab last swapped in. It is null until the first click or a restore from saved
     * state, and is written in onClick and restored in onViewCreated.
     */
    public String selectedTag;
    /**
     * Each Lazy wraps a provider bound to this fragment. In order they yield SessionManager,
     * C2cPrecheckHelper, IntentLauncher, C2cOrderViewModel and C2CInstructionsLoader.
     */
    public final Lazy c2cStore$delegate = a0.C3(new C2CStoreProvider(this, null, null));
    public final Lazy dialogHelper$delegate = a0.C3(new DialogHelperProvider(this, null, null));
    public final Lazy popupHelper$delegate = a0.C3(new PopupHelperProvider(this, null, null));
    public final Lazy viewModel$delegate = a0.C3(new C2CViewModelProvider(this, null, null));
    public final Lazy adManager$delegate = a0.C3(new AdManagerProvider(this, null, null));

    @Override
    public Integer getLayoutResId() {
        return R$layout.fragment_c2c_group;
    }

    @Override
    public void onViewDestroyed() {
    }

    public final SessionManager getC2cStore() {
        return (SessionManager) this.c2cStore$delegate.getValue();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("v");
            throw null;
        }
        View view2 = this.c2cOptional;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c2cOptional");
            throw null;
        }
        // Selection follows the clicked id. c2c_optional selects itself and clears c2c_quick, and
        // c2c_quick does the reverse. A view with neither id clears both, while its id still
        // becomes the candidate tag.
        view2.setSelected(view.getId() == R$id.c2c_optional);
        View view3 = this.c2cQuick;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c2cQuick");
            throw null;
        }
        view3.setSelected(view.getId() == R$id.c2c_quick);
        String valueOf = String.valueOf(view.getId());
        // Only swap the child fragment when another tab was picked
        if (!Intrinsics.areEqual(this.selectedTag, valueOf)) {
            this.selectedTag = valueOf;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            // For a new tag, the child manager, container id, tag, both tab tags and factory are
            // passed to a0.K4. Clicking the active tab again skips this call, so the child
            // fragments stay as they are.
            a0.K4(childFragmentManager, R$id.container, valueOf, this.filterIds, this.fragmentFactory);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            super.onSaveInstanceState(bundle);
            // onViewCreated reads this saved value back before the forced click. It is null if no
            // tab was ever chosen.
            bundle.putString("selectedTag", this.selectedTag);
            return;
        }
        Intrinsics.throwParameterIsNullException("outState");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // The tag must be restored before the forced click below, because onClick compares against
        // it to decide whether to swap.
        this.selectedTag = bundle != null ? bundle.getString("selectedTag") : null;
        View findViewById = view.findViewById(R$id.c2c_optional);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<View>(R.id.c2c_optional)");
        this.c2cOptional = findViewById;
        View findViewById2 = view.findViewById(R$id.c2c_quick);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById<View>(R.id.c2c_quick)");
        this.c2cQuick = findViewById2;
        View view2 = this.c2cOptional;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c2cOptional");
            throw null;
        }
        view2.setOnClickListener(this);
        View view3 = this.c2cQuick;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c2cQuick");
            throw null;
        }
        view3.setOnClickListener(this);
        View view4 = this.c2cQuick;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("c2cQuick");
            throw null;
        }
        // Always opens on the quick tab. If the restored tag is already quick, onClick sees no
        // change and skips the swap. If it is the optional tag or null, onClick stores the quick
        // tag and swaps.
        onClick(view4);
        View findViewById3 = view.findViewById(R$id.iv_c2c_menu);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById<View>(R.id.iv_c2c_menu)");
        // Shows the popup menu with the order and ad manager entries
        final class MenuIconClick extends Lambda implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                Fragment fragment = C2CGroupFragment.this;
                if (view == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int initialState = C2CGroupFragment.INITIAL_STATE;
                // Entry order is fixed: orders at index 0 and ad manager at index 1.
                // MenuItemClickListener treats 0 as orders and every other position as ad manager,
                // so reordering here requires changing both.
                Pair[] pairs = new Pair[2];
                Context context = fragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                Drawable drawable1 = v.p0(context, R$drawable.ic_c2c_menu_my_order);
                String string1 = fragment.requireContext().getString(R$string.title_c2c_order);
                pairs[0] = new Pair<>(drawable1, string1);
                Context context1 = fragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context1, "requireContext()");
                Drawable drawable2 = v.p0(context1, R$drawable.ic_c2c_menu_ad_manage);
                String string2 = fragment.requireContext().getString(R$string.title_ad_manager);
                pairs[1] = new Pair<>(drawable2, string2);
                List list = w0.t.g.G(pairs);
                Context context2 = fragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
                MenuItemClickListener menuItemClickListener = new MenuItemClickListener(C2CGroupFragment.this);
                BasePopupWindow window = new ItemsMenuPopup(context2, list, menuItemClickListener);
                window.x(-2);
                window.y(view);
                return Unit.INSTANCE;
            }

            public MenuIconClick() {
                super(1);
            }
        }
        v.a(findViewById3, new MenuIconClick());
        // Both observers use the view lifecycle owner. They stop when the view is destroyed and
        // are added again on the next onViewCreated.
        getC2cStore().getSessionLiveData().observe(getViewLifecycleOwner(), new C2CFragmentObserver<>(this));
        LiveData confirmNoticeEnabled = ((C2cOrderViewModel) this.viewModel$delegate.getValue()).confirmNoticeEnabled;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // confirmNoticeEnabled values go to C2CFragmentCallback, which stores the agreement flag
        // and runs the pre-checks. The ad-manager menu entry calls fetchConfirmNotice on this same
        // view model when the flag is not yet set.
        confirmNoticeEnabled.observe(viewLifecycleOwner, new C2CFragmentCallback(childFragmentManager, requireContext, childFragmentManager, requireContext, this));
    }
}
