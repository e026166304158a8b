package app.downloaded.track

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

/**
 * What the downloaded-tracks screen shows in answer to its rows and its sort control: the sort
 * dialog, a track's menu, or the alert for a track that can't be played.
 */
sealed class DownloadedTracksEvent {
    data class SortChangedEvent(val setting: DownloadedSortSetting.ForTrack) : DownloadedTracksEvent()
    data class TrackPlayEvent(val trackId: String) : DownloadedTracksEvent()
    data class TrackSelectedEvent(val trackId: String) : DownloadedTracksEvent()
}
