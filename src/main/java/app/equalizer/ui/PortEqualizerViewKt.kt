/*
 * Forwards mini-player state and visibility to the view's padding update. JvmName keeps the Java
 * class name PortEqualizerViewKt.
 */
@file:JvmName("PortEqualizerViewKt")

package app.equalizer.ui

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.equalizer.PortEqualizerView

fun PortEqualizerView.bindMiniPlayerState(miniPlayerState: MiniPlayerState?, showMiniPlayer: Boolean) {
    updateMiniPlayerPadding(miniPlayerState, showMiniPlayer)
}
