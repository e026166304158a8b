/*
 * Injectable holder for one observable mini-player state; the getter returns the same
 * ObservableField, so callers read and set through it.
 */
package app.setting.top

import androidx.databinding.ObservableField
import fm.awa.data.mini_player.dto.MiniPlayerState
import javax.inject.Inject

class MiniPlayerStateHolder @Inject constructor() {
    private val _miniPlayerState = ObservableField<MiniPlayerState>()

    val miniPlayerState: ObservableField<MiniPlayerState> get() = _miniPlayerState
}
