/*
 * Observable values that a sleep timer view binds to: whether it is shown, the remaining time as
 * formatted text, and the current timer type.
 */
package f.a.g.p.sleeptimer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import app.events.DistinctStringLiveData
import fm.awa.common.extension.toFormattedTime
import fm.awa.data.sleep_timer.dto.SleepTimerType
import kotlin.time.Duration.Companion.milliseconds

class SleepTimerViewData {
    private val progress = ObservableFloat()
    val visible = ObservableBoolean()
    val timerText = DistinctStringLiveData()
    val timerType = ObservableField<SleepTimerType>()

    fun setVisible(visible: Boolean) {
        this.visible.set(visible)
    }

    /**
     * time is read as milliseconds and converted to a Duration before formatting.
     */
    fun updateTimerTime(time: Long) {
        timerText.set(time.milliseconds.toFormattedTime())
    }

    fun setTimerType(timerType: SleepTimerType) {
        this.timerType.set(timerType)
    }
}
