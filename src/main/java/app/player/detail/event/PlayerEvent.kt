/*
 * Player events, currently reporting that the lyrics view's shared views are ready.
 */
package app.player.detail.event

import app.ui.transition.TransitionViewRef

sealed class PlayerEvent {
    data class OnCurrentLyricsViewReady(val sharedElementViewRefs: @JvmSuppressWildcards List<TransitionViewRef>) :
        PlayerEvent()
}
