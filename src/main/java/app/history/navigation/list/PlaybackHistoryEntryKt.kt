package app.history.navigation.list

import fm.awa.data.playback_history.dto.PlaybackHistoryType
import playback.history.PlaybackHistoryEntry

/**
 * The entry's stored type id read as a PlaybackHistoryType; an id that matches no type gives what
 * findById falls back to, UNKNOWN.
 */
val PlaybackHistoryEntry.playbackHistoryType: PlaybackHistoryType
    get() = PlaybackHistoryType.findById(type)
