/*
 * Carries a parcelable elapsed time in microseconds, with one subtype for app launch and one for
 * playback preparation.
 */
package fm.awa.data.logging.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 行動ログの測定時間を保持する
 */
sealed class MeasureLogContent : Parcelable {
    @Parcelize
    class ForLaunch(val elapsedTimeMicros: Long) : MeasureLogContent()

    @Parcelize
    class ForPreparePlayback(val elapsedTimeMicros: Long) : MeasureLogContent()
}
