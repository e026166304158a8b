/*
 * Lists live audio broadcasters in a RecyclerView whose adapter comes from a
 * LiveAudioBroadcastersController. Each setter copies one field into the controller's state
 * through update. So the listener, setting, broadcaster list and volumes can arrive in any order,
 * and each call keeps the fields set by the others.
 */
package fm.awa.liverpool.ui.room.live_audio

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.live_audio.dto.LiveAudioStatus
import fm.awa.data.live_audio.dto.LiveAudioVolumes
import liveaudio.LiveAudioBroadcasterListener
import liveaudio.LiveAudioBroadcastersController
import setting.LiveAudioSetting
import util.RecyclerViewUtils

class LiveAudioBroadcastersView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    private val adapterController = LiveAudioBroadcastersController(context)

    init {
        RecyclerViewUtils.setUp(this)

        layoutManager = LinearLayoutManager(context)
        adapter = adapterController.adapter

        // Tells RecyclerView that adapter changes do not change this view's own size, so updates
        // need not re-measure it.
        setHasFixedSize(true)
    }

    fun setListener(listener: LiveAudioBroadcasterListener?) {
        adapterController.state.update { it.copy(listener = listener) }
    }

    fun setLiveAudioSetting(liveAudioSetting: LiveAudioSetting?) {
        adapterController.state.update { it.copy(liveAudioSetting = liveAudioSetting) }
    }

    fun setLiveAudioStatus(liveAudioStatus: LiveAudioStatus?) {
        // A null status sets the broadcasters to null; it does not keep the previous list.
        val broadcasters = liveAudioStatus?.broadcasters
        adapterController.state.update { it.copy(broadcasters = broadcasters) }
    }

    fun setLiveAudioVolumes(liveAudioVolumes: LiveAudioVolumes?) {
        adapterController.state.update { it.copy(liveAudioVolumes = liveAudioVolumes) }
    }
}
