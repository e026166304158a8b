package app.realm

import app.playback.track.PlaybackTrack
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistMediaEntity (app/discovery/model/ArtistMediaEntity.kt), as the model overrides them.
 */
interface ArtistMediaEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetMedia(): RealmList<PlaybackTrack>?
    fun realmSetMedia(media: RealmList<PlaybackTrack>?): Unit
    fun realmGetCount(): Int
    fun realmSetCount(count: Int): Unit
}
