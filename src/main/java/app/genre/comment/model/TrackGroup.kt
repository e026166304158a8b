package app.genre.comment.model

import app.playlist.model.PlaylistPackage
import io.realm.RealmObject
import app.realm.c8
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class TrackGroup : RealmObject(), c8 {

    @JvmField
    var id: String = ""

    @JvmField
    var tracks: RealmList<PlaylistPackage> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Runs after any Vb() call and after the field initializers, so the values passed to b()
        // and S3() are the ones that remain.
        b("")
        S3(RealmList())
    }

    fun setId(value: String) {
        b(value)
    }

    fun getTracks(): RealmList<PlaylistPackage> {
        return A2()
    }

    override fun A2(): RealmList<PlaylistPackage> {
        return tracks
    }
    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun S3(value: RealmList<PlaylistPackage>) {
        tracks = value
    }
}
