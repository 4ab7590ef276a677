/*
 * Handles taps on a TradeFragment's percentage and cancel-all controls, chosen by i. A percentage
 * tap marks its button selected and reschedules the Runnable kept in that button's tag for 250 ms
 * later. It then passes the percentage to activeStream when one is set, while index 4 calls
 * cancelAllOrders instead.
 */
package unnamed

import android.view.View
import app.torvotro.notice.TradeFragment

 /**
  * i picks the action: 0 to 3 select 25, 50, 75 or 100 percent, 4 cancels all open orders, and any other value
  * throws. fragment must be a TradeFragment.
  */
 class ProgressClickListener(val i:Int,val fragment:Any):View.OnClickListener{
     override fun onClick(v:View) {
         (fragment as TradeFragment).apply {
             when(i){
                 0->{                        // 25%
                     // Cancelling the pending Runnable before posting it again means repeated taps
                     // restart the 250 ms delay instead of stacking runs; a tag that is not a
                     // Runnable makes the cast throw.
                     btnPercentage25.removeCallbacks(btnPercentage25.tag as Runnable)
                     btnPercentage25.isSelected = true
                     btnPercentage25.postDelayed(btnPercentage25.tag as Runnable, 250)
                     // With activeStream null the button still changes state but no percentage is
                     // sent.
                     activeStream?.onPercentChanged(25f)
                 }
                 1->{                        // 50%
                     btnPercentage50.removeCallbacks(btnPercentage50.tag as Runnable)
                     btnPercentage50.isSelected = true
                     btnPercentage50.postDelayed(btnPercentage50.tag as Runnable, 250)
                     activeStream?.onPercentChanged(50f)
                 }
                 2->{                        // 75%
                     btnPercentage75.removeCallbacks(btnPercentage75.tag as Runnable)
                     btnPercentage75.isSelected = true
                     btnPercentage75.postDelayed(btnPercentage75.tag as Runnable, 250)
                     activeStream?.onPercentChanged(75f)
                 }
                 3->{                        // 100%
                     btnPercentage100.removeCallbacks(btnPercentage100.tag as Runnable)
                     btnPercentage100.isSelected = true
                     btnPercentage100.postDelayed(btnPercentage100.tag as Runnable, 250)
                     activeStream?.onPercentChanged(100f)
                 }
                 4->{                        // cancel all
                     cancelAllOrders()
                 }
                 else -> throw NullPointerException()
             }
         }
     }
}
