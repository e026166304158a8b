/*
 * Updates a PortSleepTimerView from the mini player state and visibility by forwarding both to
 * updateBottomPadding.
 */
@file:JvmName("PortSleepTimerViewExtensionsKt")

package f.a.g.p.sleeptimer

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.sleep_timer.PortSleepTimerView

fun PortSleepTimerView.updateState(
        miniPlayerState: MiniPlayerState?,
        isVisible: Boolean
) {
    updateBottomPadding(miniPlayerState, isVisible)
}
