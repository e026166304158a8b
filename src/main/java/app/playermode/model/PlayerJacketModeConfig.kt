/*
 * Wraps a player jacket mode, with no default value, for saving and observing.
 */
package app.playermode.model

import fm.awa.data.media_player.dto.PlayerJacketMode

data class PlayerJacketModeConfig(
    val mode: PlayerJacketMode
)
