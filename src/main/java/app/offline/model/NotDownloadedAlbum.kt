/*
 * Realm entity for an album that is not yet downloaded, keyed by id, linking an album cache and
 * the track records under it.
 */
package app.offline.model

import io.realm.annotations.PrimaryKey
import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject
import io.realm.RealmList

open class NotDownloadedAlbum : RealmObject() {
    /**
     * NotDownloadedAlbumMapperImpl fills this key with the joined string from buildKey.
     */
    @PrimaryKey
    var id: String = ""
    var contentId: String = ""
    var title: String = ""
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var album: AlbumDetailCache? = null
    var tracks: RealmList<NotDownloadedTrack> = RealmList()
}
