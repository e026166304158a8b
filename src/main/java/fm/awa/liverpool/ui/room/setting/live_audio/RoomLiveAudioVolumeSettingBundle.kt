/*
 * Parcelable argument carrying the room id for the live-audio volume setting screen.
 */
package fm.awa.liverpool.ui.room.setting.live_audio

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomLiveAudioVolumeSettingBundle(val roomId: String) : Parcelable
