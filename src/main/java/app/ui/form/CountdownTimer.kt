package app.ui.form

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer(
        private val scope: CoroutineScope,
        private val seconds: Int = 60
) {

    val remainingSeconds: MutableLiveData<Int?> = MutableLiveData()

    /** The same seconds-left values, under the name the C2C dialogs read. */
    @JvmField val liveData: MutableLiveData<Int?> = remainingSeconds

    /** The same, under the name the OTC buy dialog reads. */
    @JvmField val secondsLive: MutableLiveData<Int?> = remainingSeconds

    /**
     * With seconds = 60 this posts 59 down to 0, one per second; seconds ≤ 0 posts nothing.
     */
    fun startCountdown() {
        scope.launch {
            for (i in 0 until seconds) {
                remainingSeconds.value = seconds - i - 1
                if (i == seconds) {
                    cancel()
                }
                delay(1000L)
            }
        }
    }

    fun start() = startCountdown()
}
