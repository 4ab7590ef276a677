/*
 * Shows a bottom sheet with three choices (default, buy, sell) and a cancel row, and marks the
 * current choice in the primary theme colour and bold. The constructor binds the rows and gives
 * each one an OptionClickListener. Tapping a choice restyles the rows through selectOption, passes
 * the choice number (0, 1 or 2) to onSelected, and then dismisses the sheet.
 */
package app.trading.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import io.bithumb.android.trading.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BuySellSelectDialog {
   /**
    * Optional listener. When it is null, choices still restyle and dismiss the sheet, but no one
    * is told.
    */
   public Function1<? super Integer, Unit> onSelected;
   public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
   public final TextView defaultView;
   public final TextView buyView;
   public final TextView sellView;

   /**
    * Resets all three rows to the secondary text colour and normal weight, then marks only the
    * chosen row. An option outside 0..2 returns after the reset and leaves no row marked. Example:
    * selectOption(2) greys default and buy, and makes sell primary and bold.
    */
   public final void selectOption(int option) {
      this.defaultView.setTextColor(app.util.ViewUtils.resolveThemeColor(this.dialog.getContext(), android.R.attr.textColorSecondary));
      this.buyView.setTextColor(app.util.ViewUtils.resolveThemeColor(this.dialog.getContext(), android.R.attr.textColorSecondary));
      this.sellView.setTextColor(app.util.ViewUtils.resolveThemeColor(this.dialog.getContext(), android.R.attr.textColorSecondary));
      // Style 0 is Typeface.NORMAL. The chosen row is switched to style 1, Typeface.BOLD, at the
      // end.
      this.sellView.setTypeface(Typeface.defaultFromStyle(0));
      this.buyView.setTypeface(Typeface.defaultFromStyle(0));
      this.defaultView.setTypeface(Typeface.defaultFromStyle(0));
      TextView selected;
      switch(option) {
      case 0:
         this.defaultView.setTextColor(app.util.ViewUtils.resolveThemeColor(this.dialog.getContext(), R.attr.colorPrimary));
         selected = this.defaultView;
         break;
      case 1:
         this.buyView.setTextColor(app.util.ViewUtils.resolveThemeColor(this.dialog.getContext(), R.attr.colorPrimary));
         selected = this.buyView;
         break;
      case 2:
         this.sellView.setTextColor(app.util.ViewUtils.resolveThemeColor(this.dialog.getContext(), R.attr.colorPrimary));
         selected = this.sellView;
         break;
      default:
         return;
      }

      selected.setTypeface(Typeface.defaultFromStyle(1));
   }

   /**
    * All four rows must exist in the layout. A missing one makes the constructor throw a
    * NullPointerException.
    */
   public BuySellSelectDialog(Context context) {
      this.dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context, 0);
      this.dialog.setContentView(R.layout.bottomsheet_buy_sell_select);
      View found = this.dialog.findViewById(R.id.tv_default_look_select);
      if (found == null) {
         kotlin.jvm.internal.Intrinsics.throwJavaNpe();
         throw null;
      } else {
         this.defaultView = (TextView)found;
         found = this.dialog.findViewById(R.id.tv_buy_look_select);
         if (found == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe();
            throw null;
         } else {
            this.buyView = (TextView)found;
            found = this.dialog.findViewById(R.id.tv_sell_look_select);
            if (found == null) {
               kotlin.jvm.internal.Intrinsics.throwJavaNpe();
               throw null;
            } else {
               this.sellView = (TextView)found;
               View cancelView = this.dialog.findViewById(R.id.tv_cancel_look_select);
               if (cancelView == null) {
                  kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                  throw null;
               } else {
                  // Listener indexes are shifted by one from choice numbers: cancel is 0, and rows
                  // 1..3 map to choices 0..2 in onClick.
                  cancelView.setOnClickListener(new OptionClickListener(0, this));
                  this.defaultView.setOnClickListener(new OptionClickListener(1, this));
                  this.buyView.setOnClickListener(new OptionClickListener(2, this));
                  this.sellView.setOnClickListener(new OptionClickListener(3, this));
                  // Marks default at the start, so the sheet opens with a row highlighted.
                  this.selectOption(0);
               }
            }
         }
      }
   }

   // 0 closes the sheet; 1..3 select default, buy or sell and report it before closing.
   public static final class OptionClickListener implements View.OnClickListener {
      /**
       * Which row this listener serves: 0 cancel, 1 default, 2 buy, 3 sell. Any other value makes
       * onClick throw a NullPointerException.
       */
      public final int index;
      /**
       * Must be a BuySellSelectDialog, because it is cast on every click.
       */
      public final Object owner;

      @Override
      public final void onClick(View view) {
         switch(this.index) {
         case 0:
            ((BuySellSelectDialog)this.owner).dialog.dismiss();
            return;
         case 1:
            this.select(0);
            return;
         case 2:
            this.select(1);
            return;
         case 3:
            this.select(2);
            return;
         default:
            throw null;
         }
      }

      /**
       * Restyles before calling back and dismissing, so the same sheet, if shown again, still
       * marks the last choice. Example: tapping sell runs index 3 into select(2), marks sell,
       * calls onSelected(2), then dismisses.
       */
      private void select(int option) {
         ((BuySellSelectDialog)this.owner).selectOption(option);
         Function1<? super Integer, Unit> callback = ((BuySellSelectDialog)this.owner).onSelected;
         if (callback != null) {
            callback.invoke(option);
         }

         ((BuySellSelectDialog)this.owner).dialog.dismiss();
      }

      public OptionClickListener(int index, Object owner) {
         this.index = index;
         this.owner = owner;
      }
   }
}
