package app.download.pending3

import app.download.model.DownloadTarget
import app.playback.track.PlaybackTrack
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus

/**
 * Status for a target if there is one; otherwise END when all given tracks are counted
 * as eligible and [allowEnd] is set, else WAIT.
 */
fun DownloadTarget?.resolveStatus(tracks: List<PlaybackTrack>?, allowEnd: Boolean = true): DownloadStatus =
        when {
            // A non-null target decides the status on its own, ignoring tracks and allowEnd.
            this != null -> when {
                isActive -> DownloadStatus.ABORT
                else -> DownloadStatus.DOWNLOADING
            }
            // Null tracks, or allowEnd set to false, always give WAIT here.
            tracks != null && tracks.countVisibleTracks() == tracks.countEligibleTracks() && allowEnd -> DownloadStatus.END
            else -> DownloadStatus.WAIT
        }
