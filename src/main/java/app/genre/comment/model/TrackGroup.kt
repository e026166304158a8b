package app.genre.comment.model

import app.playlist.model.PlaylistPackage
import io.realm.RealmObject
import app.realm.TrackGroupInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class TrackGroup : RealmObject(), TrackGroupInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var tracks: RealmList<PlaylistPackage> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Runs after any realm$injectObjectContext() call and after the field initializers, so the
        // values passed to realmSetId() and realmSetTracks() are the ones that remain.
        realmSetId("")
        realmSetTracks(RealmList())
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun getTracks(): RealmList<PlaylistPackage> {
        return realmGetTracks()
    }

    override fun realmGetTracks(): RealmList<PlaylistPackage> {
        return tracks
    }
    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmSetTracks(tracks: RealmList<PlaylistPackage>) {
        this.tracks = tracks
    }
}
