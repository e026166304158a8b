/*
 * Menu request event carrying a track id and its optional playing-from source.
 */
package app.player.navigation

import fm.awa.data.media_queue.dto.PlayingFrom

/**
 * Player で発生するイベントを表現します。
 */
sealed class PlayerMenuEvent {

    data class PlayerMenu(val trackId: String, val playingFrom: PlayingFrom?) : PlayerMenuEvent()
}
