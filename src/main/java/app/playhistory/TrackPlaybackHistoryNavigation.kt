package app.playhistory

/**
 * Empty base type for history navigation events, which the fragment ignores.
 */
abstract class TrackPlaybackHistoryNavigation
