/*
 * Holds two player states, normal and room, plus which of them is active.
 */
package app.playermode.model

import fm.awa.data.media_player.dto.PlayerState

data class PlayerStates(
    val activeType: ActiveType = ActiveType.NORMAL,
    val normalState: PlayerState = PlayerState(),
    val roomState: PlayerState = PlayerState(),
) {
    enum class ActiveType {
        NORMAL,
        ROOM
    }

    /**
     * Fixed at construction, and copy() recomputes it: for example, a copy with activeType ROOM
     * returns roomState.
     */
    val currentState = when (activeType) {
        ActiveType.NORMAL -> normalState
        ActiveType.ROOM -> roomState
    }
}
