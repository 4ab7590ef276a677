/*
 * Lets the user repay one borrowed coin. newInstance stores the coin and amount strings as
 * arguments, and onCreateDialog binds the views and shows those amounts at once. The first onStart
 * fetches the repayment detail to refresh the figures; when the detail lists tradable coins, it
 * sizes the list area and passes the detail on. Services and the two eight-digit formats are
 * resolved lazily on first use. Choosing a tradable row can end in publishTicker, which publishes
 * the matching ticker's symbol and leverage, followed by dismissal. View fields are bound only in
 * onCreateDialog, so anything reading them must run after it.
 */
package app.trade.lever;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;
import app.store.ticker.TickerSubject;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LeverRepaymentDialog extends androidx.fragment.app.DialogFragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Bound in onCreateDialog from the stateful_list view. loadDetail and its handlers throw an
     * uninitialized-property error if they run before that.
     */
    public StatefulView statefulView;
    public TextView borrowDebitAmountView;
    public TextView borrowInterestPayableView;
    public TextView repaymentTotalView;
    public View listGroupView;
    /**
     * Read from the arguments bundle on first access under the keys newInstance writes. The
     * amounts stay strings and are parsed later, where a missing or unparsable value counts as
     * zero.
     */
    public final Lazy availableAmount$delegate = app.util.FragmentArguments.argument(this, "availableAmount");
    public final Lazy borrowedAmount$delegate = app.util.FragmentArguments.argument(this, "borrowedAmount");
    public final Lazy interestAmount$delegate = app.util.FragmentArguments.argument(this, "interestAmount");
    public final Lazy coin$delegate = app.util.FragmentArguments.argument(this, "coin");
    /**
     * Each service below is resolved through Koin only when its getValue is first called, and that
     * instance is reused afterwards.
     */
    public final Lazy symbolConfigStore$delegate = kotlin.LazyKt.lazy(new LeverRepaymentDialog$symbolConfigStore(this, null, null));
    public final Lazy repository$delegate = kotlin.LazyKt.lazy(new LeverRepaymentDialog$transactionRepository(this, null, null));
    public final Lazy tickerSubject$delegate = kotlin.LazyKt.lazy(new LeverRepaymentDialog$tickerSubject(this, null, null));
    public final Lazy tradeTickerRepository$delegate = kotlin.LazyKt.lazy(new LeverRepaymentDialog$tradeTickerRepository(this, null, null));
    /**
     * One shared format instance each. getRoundUpFormat renders every amount the dialog prints, so
     * a positive amount is never shown smaller than its exact value.
     */
    public final Lazy roundUpDecimalFormat$delegate = kotlin.LazyKt.lazy(LeverRepaymentDialog$roundUpFormat.INSTANCE);
    public final Lazy roundDownDecimalFormat$delegate = kotlin.LazyKt.lazy(LeverRepaymentDialog$roundDownFormat.INSTANCE);
    /** The names the list's adapter and the confirm button read these under. */
    public final Lazy roundDownFormat = roundDownDecimalFormat$delegate;
    /** Where the confirm button leads: transferring the coin in to repay. */
    public final Lazy pairCache = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
            .get(Reflection.getOrCreateKotlinClass(app.web.navigation.alert.ConfirmDialog.class), null, null));

    /** Closes the dialog (DialogFragment's own dismissInternal is private). */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    /**
     * Called by TradableClickListener with (false, false), which ends in a plain dismiss() through
     * dismissInternal.
     */
    public final void u(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    /**
     * True until the first onStart. That call clears it and loads the detail, so a later restart
     * of the dialog does not fetch again.
     */
    public boolean loaded = true;

    /** The repayment of one borrowed coin (the borrow page's repay button opens it). */
    public static LeverRepaymentDialog newInstance(String coin, String availableAmount, String borrowedAmount, String interestAmount) {
        LeverRepaymentDialog dialog = new LeverRepaymentDialog();
        android.os.Bundle arguments = new android.os.Bundle();
        // These keys must match the argument delegates' keys above, or those delegates read
        // nothing.
        arguments.putString("coin", coin);
        arguments.putString("availableAmount", availableAmount);
        arguments.putString("borrowedAmount", borrowedAmount);
        arguments.putString("interestAmount", interestAmount);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * A linear scan in which the first ticker passing the check below wins and later matches are
     * ignored. For example, dialog coin BTC and tradable coin USDT look for coin USDT or symbol
     * BTC-USDT. If the list runs out first, found ends null and nothing is published. A found
     * ticker's symbol and leverage go to the ticker subject as one pair. The list itself must not
     * be null.
     */
    public static final void publishTicker(LeverRepaymentDialog dialog, LeverRepaymentDetail.Tradable tradable, List list) {
        Iterator iterator = list.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            TradeTicker ticker = (TradeTicker) found;
            // a ticker matches by coin or by the "<coin>-<tradable coin>" symbol, and must carry a leverage
            if ((Intrinsics.areEqual(ticker.getCoin(), tradable.getCoin())
                    || Intrinsics.areEqual(ticker.getSymbol(), dialog.getCoin() + "-" + tradable.getCoin()))
                    && ticker.getLevInt() != null) {
                break;
            }
        }
        TradeTicker selected = (TradeTicker) found;
        if (selected != null) {
            TickerSubject tickerSubject = (TickerSubject) dialog.tickerSubject$delegate.getValue();
            String symbol = selected.getSymbol();
            Integer levInt = selected.getLevInt();
            if (levInt == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            tickerSubject.publish(new Pair<>(symbol, levInt));
        }
    }

    public final String getCoin() {
        return (String) this.coin$delegate.getValue();
    }

    /**
     * Built on the first call; the same DecimalFormat is then reused for every amount text.
     */
    public final DecimalFormat getRoundUpFormat() {
        return (DecimalFormat) this.roundUpDecimalFormat$delegate.getValue();
    }

    /**
     * Calls the stateful view's f, then starts the detail request described below. It reads
     * statefulView, so it must run after onCreateDialog.
     */
    public final void loadDetail() {
        StatefulView statefulView = this.statefulView;
        if (statefulView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
            throw null;
        }
        StatefulView.f(statefulView, null, 1);
        TransactionRepository repository = (TransactionRepository) this.repository$delegate.getValue();
        String coin = getCoin();
        // A missing coin argument fails here with a null-parameter error before any request is
        // made.
        if (coin == null) {
            Intrinsics.checkNotNullParameter(coin, "coin");
            throw null;
        }
        // Turns a failed request into a message from getErrorMessage and hands that text to the
        // stateful view's d.
        final class DetailErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            @Override
            public Unit invoke(Throwable error) {
                if (error == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                LeverRepaymentDialog dialog = LeverRepaymentDialog.this;
                StatefulView stateView = dialog.statefulView;
                if (stateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
                    throw null;
                }
                stateView.d(app.util.BigDecimalUtils.getErrorMessage(error, dialog.getContext(), null, 2));
                return Unit.INSTANCE;
            }

            public DetailErrorHandler() {
                super(1);
            }
        }
        // Handles a successful detail. It calls the stateful view's b with false and re-renders
        // the three amount texts from the server values. Then it either hides the tradable list
        // group or sizes the list area and registers RepaymentListPostAction with the detail.
        final class DetailLoadedHandler extends Lambda<Unit> implements Function1<LeverRepaymentDetail, Unit> {
            @Override
            public Unit invoke(LeverRepaymentDetail detail) {
                if (detail == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                StatefulView stateView = LeverRepaymentDialog.this.statefulView;
                if (stateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
                    throw null;
                }
                stateView.b(false);
                LeverRepaymentDialog dialog = LeverRepaymentDialog.this;
                // A null or unparsable server string counts as zero, so a bad value shows
                // 0.00000000 instead of failing.
                BigDecimal borrowed = kotlin.text.StringsKt.toBigDecimalOrNull(detail.getBorrowed());
                if (borrowed == null) {
                    borrowed = BigDecimal.ZERO;
                }
                BigDecimal interest = kotlin.text.StringsKt.toBigDecimalOrNull(detail.getInterest());
                if (interest == null) {
                    interest = BigDecimal.ZERO;
                }
                // The texts set in onCreateDialog came from the arguments; these lines overwrite
                // them with the fetched values.
                TextView debitView = dialog.borrowDebitAmountView;
                if (debitView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBorrowDebitAmount");
                    throw null;
                }
                debitView.setText(dialog.getRoundUpFormat().format(borrowed) + " " + dialog.getCoin());
                TextView interestView = dialog.borrowInterestPayableView;
                if (interestView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBorrowInterestPayable");
                    throw null;
                }
                interestView.setText(dialog.getRoundUpFormat().format(interest) + " " + dialog.getCoin());
                TextView totalView = dialog.repaymentTotalView;
                if (totalView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvRepaymentTotal");
                    throw null;
                }
                // The total is summed exactly and rounded only once. Borrowed 1.5 and interest
                // 0.000000001 show as 1.50000000, 0.00000001 and a total of 1.50000001.
                totalView.setText(dialog.getRoundUpFormat().format(borrowed.add(interest)) + " " + dialog.getCoin());
                if (detail.getTradableList().isEmpty()) {
                    View listGroup = dialog.listGroupView;
                    if (listGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listGroup");
                        throw null;
                    }
                    // 8 is View.GONE, so with no tradable coins the list group takes no space at
                    // all.
                    listGroup.setVisibility(8);
                } else {
                    Context context = dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // the list shows at most three 60dp rows
                    int height = app.util.ViewUtils.dp2pxOf(context, Math.min(detail.getTradableList().size(), 3) * 60 + 3);
                    FrameLayout listFrame = dialog.statefulView;
                    if (listFrame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
                        throw null;
                    }
                    // Five rows give min(5,3)*60+3 = 183dp and two rows give 123dp. The height
                    // goes onto the stateful view's existing layout params, and requestLayout
                    // makes it take effect.
                    listFrame.getLayoutParams().height = height;
                    FrameLayout layoutFrame = dialog.statefulView;
                    if (layoutFrame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
                        throw null;
                    }
                    layoutFrame.requestLayout();
                    StatefulView contentView = dialog.statefulView;
                    if (contentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
                        throw null;
                    }
                    // The detail is handed over only once the stateful view creates its content
                    // view, so the list is filled after that point.
                    contentView.setOnContentViewCreatedListener(new RepaymentListPostAction(LeverRepaymentDialog.this, detail));
                }
                return Unit.INSTANCE;
            }

            public DetailLoadedHandler() {
                super(1);
            }
        }
        // The request calls the service for the coin, unwraps the API result to its data and
        // applies the threading from the Koin SchedulerPair. subscribeBy then takes the error,
        // completion and value handlers in that order. Completion does nothing, and the
        // subscription is registered with this dialog through addTo.
        app.util.ViewUtils.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(repository.transactionService.getLeverRepaymentDetail(coin)),
                (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null)), new DetailErrorHandler(),
                () -> Unit.INSTANCE, new DetailLoadedHandler()), this);
    }

    /**
     * Builds the dialog content once. It binds every view field used elsewhere and writes the
     * title and confirm label with the coin. It shows the amounts passed in as arguments, so
     * figures appear before any fetch. Then it wires the close, confirm and retry actions and
     * wraps the view in a Material alert dialog. It must run before loadDetail, which reads the
     * fields bound here.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_lever_repayment, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        View findViewById = inflate.findViewById(R.id.stateful_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "recyclerView");
        this.statefulView = (StatefulView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById<TextView>(R.id.tv_title)");
        ((TextView) findViewById2).setText(getString(R.string.format_lever_repayment_title, new Object[]{getCoin()}));
        inflate.findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        View findViewById3 = inflate.findViewById(R.id.ll_list_group);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.ll_list_group)");
        this.listGroupView = findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_borrow_debit_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_borrow_debit_amount)");
        this.borrowDebitAmountView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tv_borrow_interest_payable);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_borrow_interest_payable)");
        this.borrowInterestPayableView = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.tv_repayment_total);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.tv_repayment_total)");
        this.repaymentTotalView = (TextView) findViewById6;
        // Argument amounts parse the same way as server amounts: missing or unparsable becomes
        // zero.
        BigDecimal borrowed = kotlin.text.StringsKt.toBigDecimalOrNull((String) this.borrowedAmount$delegate.getValue());
        if (borrowed == null) {
            borrowed = BigDecimal.ZERO;
        }
        BigDecimal interest = kotlin.text.StringsKt.toBigDecimalOrNull((String) this.interestAmount$delegate.getValue());
        if (interest == null) {
            interest = BigDecimal.ZERO;
        }
        TextView textView = this.borrowDebitAmountView;
        if (textView != null) {
            textView.setText(getRoundUpFormat().format(borrowed) + " " + getCoin());
            TextView textView2 = this.borrowInterestPayableView;
            if (textView2 != null) {
                textView2.setText(getRoundUpFormat().format(interest) + " " + getCoin());
                TextView textView3 = this.repaymentTotalView;
                if (textView3 != null) {
                    textView3.setText(getRoundUpFormat().format(borrowed.add(interest)) + " " + getCoin());
                    BigDecimal borrowedValue = kotlin.text.StringsKt.toBigDecimalOrNull((String) this.borrowedAmount$delegate.getValue());
                    BigDecimal total = borrowedValue == null ? BigDecimal.ZERO : borrowedValue;
                    BigDecimal interestValue = kotlin.text.StringsKt.toBigDecimalOrNull((String) this.interestAmount$delegate.getValue());
                    total.add(interestValue == null ? BigDecimal.ZERO : interestValue).stripTrailingZeros().toPlainString();
                    Button button = (Button) inflate.findViewById(R.id.btn_confirm);
                    Intrinsics.checkNotNullExpressionValue(button, "btnConfirm");
                    button.setText(getString(R.string.format_action_lever_repayment, new Object[]{getCoin()}));
                    // A confirm tap goes to ShowOptionDialogHandler with this dialog, and the
                    // stateful view's retry action below goes to RefreshClickHandler.
                    app.util.ViewUtils.onClick(button, new ShowOptionDialogHandler(this));
                    StatefulView statefulView = this.statefulView;
                    if (statefulView != null) {
                        statefulView.setOnRetryListener(new RefreshClickHandler(this));
                        // The inflated layout is the whole content; no title or buttons are set on
                        // the builder itself.
                        com.google.android.material.dialog.MaterialAlertDialogBuilder bVar = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
                        bVar.setView(inflate);
                        androidx.appcompat.app.AlertDialog dialog = bVar.create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…te)\n            .create()");
                        return dialog;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mStatefulView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvRepaymentTotal");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvBorrowInterestPayable");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvBorrowDebitAmount");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.loaded) {
            this.loaded = false;
            loadDetail();
        }
    }
}
