package app.track.store

import app.playback.track.PlaybackTrack
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

// Offline track
interface OfflineTrackRepository {
    /**
     * In the Realm version this flag is written to isHidden; an unknown trackId changes nothing.
     */
    fun setOffline(trackId: String, hidden: Boolean)
    fun getOfflineTrack(trackId: String): RealmResults<PlaybackTrack>
    fun saveDataSetProto(dataSetProto: DataSetProto)
    fun getOfflineTracks(trackIds: List<String>): RealmResults<PlaybackTrack>

    // Set the list of offline tracks to be downloaded locally.
    fun setDownloadedTracks(downloadTrackIds: List<String>)
}
