/*
 * Holds observable mini-player data for binding: the current state, loading and visibility flags,
 * and a distinct string live data.
 */
package app.setting.about

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.events.DistinctStringLiveData

class MiniPlayerStore {
    val stateSubject = DistinctStringLiveData()

    val miniPlayerState = ObservableField<MiniPlayerState>()
    val isLoading = ObservableBoolean()
    val isVisible = ObservableBoolean()

}
