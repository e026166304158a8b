package app.player.navigation

import app.ui.transition.TransitionViewRef

/**
 * Player で発生するイベントを表現します。
 */
sealed class PlayerEvent {

    /**
     * Carries whether the screen should be kept on while this holds.
     */
    data class KeepScreen(val isKeepScreen: Boolean) : PlayerEvent()

    /**
     * Lists the views used as shared elements in the jacket transition.
     */
    data class OnCurrentJacketViewReady(
        val sharedElementViewRefs: List<TransitionViewRef>,
    ) : PlayerEvent()

    /**
     * Carries whether the jacket now shows lyrics (true) or the thumbnail (false).
     */
    data class OnJacketModeChanged(val isLyricsJacketMode: Boolean) : PlayerEvent()
}
