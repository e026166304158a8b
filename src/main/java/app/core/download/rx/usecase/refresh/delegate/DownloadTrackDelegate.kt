package app.core.download.rx.usecase.refresh.delegate

import java.util.concurrent.TimeUnit

object DownloadTrackDelegate {
    /**
     * Seconds a refreshed support key stays valid, counted from the refresh time: the same 7 days
     * TrackDownloadRepository gives keys it refreshes.
     */
    val EXPIRES_AT: Long = TimeUnit.DAYS.toSeconds(7)
}
