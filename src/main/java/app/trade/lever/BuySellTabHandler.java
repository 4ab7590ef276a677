/*
 * Switches the lever trade screen's order-book area between three layouts, keyed by the tab index
 * passed to invoke. Each mode resets both order lists to their first row and resizes the sell and
 * buy RecyclerViews from the fragment's stored sellListHeight and buyListHeight. It then sets
 * which lists and centre dividers are visible and passes a colour attribute for each child of
 * llBuySellLookSelect. All views and heights live on the LeverTradeFragment reached through the
 * holder, so the fragment's views must be bound before any tab change arrives.
 */
package app.trade.lever;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.trading.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BuySellTabHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    // The holder whose own this$0 is the LeverTradeFragment that owns every view and height read
    // here.
    public final TradeLayoutHolder this$0;

    public BuySellTabHandler(TradeLayoutHolder $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    // 0 shows both order lists, 1 only the buy list, 2 only the sell list
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        View v;
        View v2;
        // Unboxing a null Integer throws NullPointerException. A value other than 0, 1 or 2 falls
        // through every branch, changes nothing and still returns Unit.
        int i = num.intValue();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Tab 2 gives the sell list the whole area and collapses the buy list.
                    LeverTradeFragment leverTradeFragment = this.this$0.this$0;
                    RecyclerView recyclerView = leverTradeFragment.rvSell;
                    if (recyclerView != null) {
                        // Both lists scroll to position 0 before any resize, so whichever list
                        // remains visible starts at its first row.
                        recyclerView.scrollToPosition(0);
                        RecyclerView recyclerView2 = leverTradeFragment.rvBuy;
                        if (recyclerView2 != null) {
                            recyclerView2.scrollToPosition(0);
                            ViewGroup viewGroup = leverTradeFragment.rvSell;
                            if (viewGroup != null) {
                                ViewGroup.LayoutParams sellLP = viewGroup.getLayoutParams();
                                ViewGroup viewGroup2 = leverTradeFragment.rvBuy;
                                if (viewGroup2 != null) {
                                    ViewGroup.LayoutParams lParams = viewGroup2.getLayoutParams();
                                    // The sell list takes the combined height. For example, with
                                    // sellListHeight 320 and buyListHeight 280, the sell list
                                    // becomes 600 tall.
                                    int tab2SellH = sellLP.height;
                                    int i2 = leverTradeFragment.sellListHeight;
                                    int i3 = leverTradeFragment.buyListHeight;
                                    // requestLayout runs only when the height actually changes, so
                                    // tapping the tab that is already active skips a layout pass.
                                    if (tab2SellH != i2 + i3) {
                                        sellLP.height = i2 + i3;
                                        RecyclerView recyclerView3 = leverTradeFragment.rvSell;
                                        if (recyclerView3 != null) {
                                            recyclerView3.requestLayout();
                                        } else {
                                            // A field that has not been assigned yet throws an
                                            // uninitialized-property exception naming that field.
                                            // Every else branch in this method does the same, and
                                            // the throw null after it is never reached.
                                            Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                            throw null;
                                        }
                                    }
                                    // The buy list is collapsed to height 0 as well as hidden
                                    // below, so it takes no space even if something later makes it
                                    // visible again.
                                    if (lParams.height != 0) {
                                        lParams.height = 0;
                                        RecyclerView recyclerView4 = leverTradeFragment.rvBuy;
                                        if (recyclerView4 != null) {
                                            recyclerView4.requestLayout();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                            throw null;
                                        }
                                    }
                                    ViewGroup viewGroup3 = leverTradeFragment.rvSell;
                                    if (viewGroup3 != null) {
                                        // 0 is View.VISIBLE and 8 is View.GONE: the sell list is
                                        // shown and the buy list removed from layout.
                                        viewGroup3.setVisibility(0);
                                        ViewGroup viewGroup4 = leverTradeFragment.rvBuy;
                                        if (viewGroup4 != null) {
                                            viewGroup4.setVisibility(8);
                                            // With only the sell list showing, the top centre
                                            // divider stays and the bottom one goes.
                                            View view = leverTradeFragment.dividerCenterTop;
                                            if (view != null) {
                                                view.setVisibility(0);
                                                View view2 = leverTradeFragment.dividerCenterBottom;
                                                if (view2 != null) {
                                                    view2.setVisibility(8);
                                                    ViewGroup viewGroup5 = leverTradeFragment.llBuySellLookSelect;
                                                    if (viewGroup5 != null) {
                                                        // Every child index is passed colorSell. The body
                                                        // assigns v before the update expression uses it.
                                                        // The next index is whatever
                                                        // ChildTints.tintAndAdvance returns, so the loop
                                                        // ends only once that value reaches childCount, and
                                                        // it relies on the call returning a larger index
                                                        // than it was given.
                                                        int childCount = viewGroup5.getChildCount();
                                                        for (int index3 = 0; index3 < childCount; index3 = app.util.ChildTints.tintAndAdvance(leverTradeFragment.requireContext(), R.attr.colorSell, v, index3, 1)) {
                                                            v = viewGroup5.getChildAt(index3);
                                                            Intrinsics.checkNotNullExpressionValue(v, "getChildAt(index)");
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("llBuySellLookSelect");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("dividerCenterBottom");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("dividerCenterTop");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                        throw null;
                    }
                }
            } else {
                // Tab 1 mirrors tab 2: the sell list collapses to 0 and the buy list takes the
                // combined height.
                LeverTradeFragment leverTradeFragment2 = this.this$0.this$0;
                RecyclerView recyclerView5 = leverTradeFragment2.rvSell;
                if (recyclerView5 != null) {
                    recyclerView5.scrollToPosition(0);
                    RecyclerView recyclerView6 = leverTradeFragment2.rvBuy;
                    if (recyclerView6 != null) {
                        recyclerView6.scrollToPosition(0);
                        ViewGroup viewGroup6 = leverTradeFragment2.rvSell;
                        if (viewGroup6 != null) {
                            ViewGroup.LayoutParams sellLP2 = viewGroup6.getLayoutParams();
                            ViewGroup viewGroup7 = leverTradeFragment2.rvBuy;
                            if (viewGroup7 != null) {
                                ViewGroup.LayoutParams lParams2 = viewGroup7.getLayoutParams();
                                int tab1SellH = sellLP2.height;
                                // The sell list's height is zeroed only if it isn't already 0,
                                // which avoids a needless requestLayout.
                                if (tab1SellH != 0) {
                                    sellLP2.height = 0;
                                    RecyclerView recyclerView7 = leverTradeFragment2.rvSell;
                                    if (recyclerView7 != null) {
                                        recyclerView7.requestLayout();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                        throw null;
                                    }
                                }
                                int i6 = leverTradeFragment2.sellListHeight;
                                int i7 = leverTradeFragment2.buyListHeight;
                                // Using the same figures, 320 + 280 gives the buy list a height of
                                // 600.
                                if (lParams2.height != i6 + i7) {
                                    lParams2.height = i6 + i7;
                                    RecyclerView recyclerView8 = leverTradeFragment2.rvBuy;
                                    if (recyclerView8 != null) {
                                        recyclerView8.requestLayout();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                        throw null;
                                    }
                                }
                                ViewGroup viewGroup8 = leverTradeFragment2.rvSell;
                                if (viewGroup8 != null) {
                                    // The sell list is GONE and the buy list VISIBLE, the reverse
                                    // of tab 2.
                                    viewGroup8.setVisibility(8);
                                    ViewGroup viewGroup9 = leverTradeFragment2.rvBuy;
                                    if (viewGroup9 != null) {
                                        viewGroup9.setVisibility(0);
                                        // The dividers also reverse: the top one is hidden and the
                                        // bottom one shown.
                                        View view3 = leverTradeFragment2.dividerCenterTop;
                                        if (view3 != null) {
                                            view3.setVisibility(8);
                                            View view4 = leverTradeFragment2.dividerCenterBottom;
                                            if (view4 != null) {
                                                view4.setVisibility(0);
                                                ViewGroup viewGroup10 = leverTradeFragment2.llBuySellLookSelect;
                                                if (viewGroup10 != null) {
                                                    int childCount2 = viewGroup10.getChildCount();
                                                    // Every child index is passed colorBuy, with the
                                                    // same loop contract as in the tab 2 branch.
                                                    for (int index4 = 0; index4 < childCount2; index4 = app.util.ChildTints.tintAndAdvance(leverTradeFragment2.requireContext(), R.attr.colorBuy, v2, index4, 1)) {
                                                        v2 = viewGroup10.getChildAt(index4);
                                                        Intrinsics.checkNotNullExpressionValue(v2, "getChildAt(index)");
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("llBuySellLookSelect");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("dividerCenterBottom");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dividerCenterTop");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                    throw null;
                }
            }
        } else {
            // Tab 0 restores each list to its own stored height, undoing a full-height layout from
            // tab 1 or 2.
            LeverTradeFragment leverTradeFragment3 = this.this$0.this$0;
            RecyclerView recyclerView9 = leverTradeFragment3.rvSell;
            if (recyclerView9 != null) {
                recyclerView9.scrollToPosition(0);
                RecyclerView recyclerView10 = leverTradeFragment3.rvBuy;
                if (recyclerView10 != null) {
                    recyclerView10.scrollToPosition(0);
                    ViewGroup viewGroup11 = leverTradeFragment3.rvSell;
                    if (viewGroup11 != null) {
                        ViewGroup.LayoutParams sellLP3 = viewGroup11.getLayoutParams();
                        // Coming from tab 2 with heights 600 and 0, the sell list returns to 320
                        // here and the buy list to 280 below. Each side requests a layout only if
                        // its height changed.
                        int tab0SellH = sellLP3.height;
                        int i10 = leverTradeFragment3.sellListHeight;
                        if (tab0SellH != i10) {
                            sellLP3.height = i10;
                            RecyclerView recyclerView11 = leverTradeFragment3.rvSell;
                            if (recyclerView11 != null) {
                                recyclerView11.requestLayout();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                throw null;
                            }
                        }
                        ViewGroup viewGroup12 = leverTradeFragment3.rvBuy;
                        if (viewGroup12 != null) {
                            ViewGroup.LayoutParams lParams3 = viewGroup12.getLayoutParams();
                            int tab0BuyH = lParams3.height;
                            int i11 = leverTradeFragment3.buyListHeight;
                            if (tab0BuyH != i11) {
                                lParams3.height = i11;
                                RecyclerView recyclerView12 = leverTradeFragment3.rvBuy;
                                if (recyclerView12 != null) {
                                    recyclerView12.requestLayout();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                    throw null;
                                }
                            }
                            ViewGroup viewGroup13 = leverTradeFragment3.rvSell;
                            if (viewGroup13 != null) {
                                // Both lists and both dividers become VISIBLE in this mode.
                                viewGroup13.setVisibility(0);
                                ViewGroup viewGroup14 = leverTradeFragment3.rvBuy;
                                if (viewGroup14 != null) {
                                    viewGroup14.setVisibility(0);
                                    View view5 = leverTradeFragment3.dividerCenterTop;
                                    if (view5 != null) {
                                        view5.setVisibility(0);
                                        View view6 = leverTradeFragment3.dividerCenterBottom;
                                        if (view6 != null) {
                                            view6.setVisibility(0);
                                            ViewGroup viewGroup15 = leverTradeFragment3.llBuySellLookSelect;
                                            if (viewGroup15 != null) {
                                                int childCount3 = viewGroup15.getChildCount();
                                                // Children at index 0 and 1 are passed colorSell and
                                                // any later index colorBuy. With four children,
                                                // indices 0 and 1 get the sell attribute and 2 and 3
                                                // the buy attribute.
                                                for (int index5 = 0; index5 < childCount3; index5 = app.util.ChildTints.tintAndAdvance(leverTradeFragment3.requireContext(), index5 < 2 ? R.attr.colorSell : R.attr.colorBuy, v2, index5, 1)) {
                                                    v2 = viewGroup15.getChildAt(index5);
                                                    Intrinsics.checkNotNullExpressionValue(v2, "getChildAt(index)");
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("llBuySellLookSelect");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dividerCenterBottom");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dividerCenterTop");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                throw null;
            }
        }
        // Every mode, including an unknown index, ends here with Unit.
        return Unit.INSTANCE;
    }
}
