/*
 * Per-track playability outcomes, ranked by resolvePlayableState as PLAYABLE, NOT_AVAILABLE_PLAN,
 * NOT_AVAILABLE_CONTENT.
 */
package app.playback.playable.check

enum class PlayableState {
    NOT_AVAILABLE_PLAN,
    NOT_AVAILABLE_CONTENT,
    PLAYABLE
}
