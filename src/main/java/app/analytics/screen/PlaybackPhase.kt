package app.analytics.screen

/**
 * Two phases only. Values are the lowercase constant names, without any prefix.
 */
enum class PlaybackPhase(val value: String) {
    LAUNCH("launch"),
    PREPARE_PLAYBACK("prepare_playback"),
}
