package app.genre.comment.model

import app.playlist.model.Playlist
import io.realm.RealmObject
import app.realm.SyncCursorInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

/**
 * localId and version start at 0 and have no public accessors here. They are read and written only
 * through realmGetLocalId()/realmSetLocalId() and realmGetVersion()/realmSetVersion().
 */
open class SyncCursor : RealmObject(), SyncCursorInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var localId: Long = 0L

    @JvmField
    var version: Long = 0L

    @JvmField
    var entries: RealmList<Playlist> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // The entries list is replaced through realmSetEntries() after any
        // realm$injectObjectContext() call.
        realmSetEntries(RealmList())
    }

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmSetLocalId(localId: Long) {
        this.localId = localId
    }

    override fun realmGetLocalId(): Long {
        return localId
    }

    override fun realmGetEntries(): RealmList<Playlist> {
        return entries
    }

    override fun realmSetEntries(entries: RealmList<Playlist>) {
        this.entries = entries
    }

    override fun realmSetVersion(version: Long) {
        this.version = version
    }

    override fun realmGetVersion(): Long {
        return version
    }
}
