package unnamed

import android.view.View
import app.torvotro.notice.TradeFragment

 /**
  * i picks the action: 0 to 3 select 25, 50, 75 or 100 percent, 4 clears, and any other value
  * throws. fragment must be a TradeFragment.
  */
 class ProgressClickListener(val i:Int,val fragment:Any):View.OnClickListener{
     override fun onClick(v:View) {
         (fragment as TradeFragment).apply {
             when(i){
                 0->{                        // 25%
                     // Each button's tag must hold a Runnable. Removing it first means repeated
                     // taps restart the 250 ms delay instead of queuing several runs.
                     percentage25Button.removeCallbacks(percentage25Button.tag as Runnable)
                     percentage25Button.isSelected = true
                     percentage25Button.postDelayed(percentage25Button.tag as Runnable, 250)
                     // With no activeStream the button still shows as selected but no percentage
                     // is sent.
                     activeStream?.onPercentChanged(25f)
                 }
                 1->{                        // 50%
                     percentage50Button.removeCallbacks(percentage50Button.tag as Runnable)
                     percentage50Button.isSelected = true
                     percentage50Button.postDelayed(percentage50Button.tag as Runnable, 250)
                     activeStream?.onPercentChanged(50f)
                 }
                 2->{                        // 75%
                     percentage75Button.removeCallbacks(percentage75Button.tag as Runnable)
                     percentage75Button.isSelected = true
                     percentage75Button.postDelayed(percentage75Button.tag as Runnable, 250)
                     activeStream?.onPercentChanged(75f)
                 }
                 3->{                        // 100%
                     percentage100Button.removeCallbacks(percentage100Button.tag as Runnable)
                     percentage100Button.isSelected = true
                     percentage100Button.postDelayed(percentage100Button.tag as Runnable, 250)
                     activeStream?.onPercentChanged(100f)
                 }
                 4->{                        // clear
                     clearPercentageSelection()
                 }
                 else -> throw NullPointerException()
             }
         }
     }
}
