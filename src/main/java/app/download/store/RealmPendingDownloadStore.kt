package app.download.store

import app.Clock
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.download.model.PendingDownload
import app.core.data.download.DownloadRequest
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import fm.awa.data.download.dto.DownloadContentType
import io.realm.RealmResults
import io.realm.Realm

/**
 * Holds one pending record per content, keyed by content type name and content id. Every write
 * runs inside runTransaction.
 */
class RealmPendingDownloadStore(
    realmUtil: RealmUtil,
    private val clock: Clock
) : BaseRealmRepository(realmUtil), PendingDownloadStore {

    override fun getAll(): RealmResults<PendingDownload> =
        queryList { realm ->
            RealmQueries.findAll(realm, PendingDownload::class.java)
        }

    override fun findByContent(contentId: String, contentType: DownloadContentType): RealmResults<PendingDownload> =
        queryList { realm ->
            RealmQueries.findAllById(realm, buildTargetKey(contentId, contentType), PendingDownload::class.java)
        }

    override fun getAllOrdered(): RealmResults<PendingDownload> =
        queryList { realm ->
            realm.where(PendingDownload::class.java)
                .sort("position")
                .findAll()
        }

    override fun getByAborted(aborted: Boolean): RealmResults<PendingDownload> =
        queryList { realm ->
            realm.where(PendingDownload::class.java)
                .equalTo("isActive", aborted)
                .sort("position")
                .findAll()
        }

    override fun getByContentType(contentType: DownloadContentType): RealmResults<PendingDownload> =
        queryList { realm ->
            RealmQueries.findAllByField(realm, "contentType", contentType.name, PendingDownload::class.java)
        }

    override fun upsertPendingDownloads(contentIds: List<String>, contentType: DownloadContentType) {
        // All ids are written in one transaction.
        runTransaction { realm ->
            contentIds.forEach { contentId ->
                upsertWithRealm(
                    realm = realm,
                    contentId = contentId,
                    contentType = contentType
                )
            }
        }
    }

    override fun upsertMultiPending(requests: List<DownloadRequest>) {
        runTransaction { realm ->
            requests.forEach { request ->
                upsertWithRealm(
                    realm = realm,
                    contentId = request.contentId,
                    contentType = request.contentType
                )
            }
        }
    }

    override fun setAborted(contentId: String, contentType: DownloadContentType, aborted: Boolean) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, buildTargetKey(contentId, contentType), PendingDownload::class.java)?.let { target ->
                target.isActive = aborted
                realm.insertOrUpdate(target)
            }
        }
    }

    override fun setMultiAborted(requests: List<DownloadRequest>, aborted: Boolean) {
        runTransaction { realm ->
            val ids = requests.map { (contentId, contentType) -> buildTargetKey(contentId, contentType) }.toTypedArray()
            // Requests with no stored record match nothing and are skipped.
            val targets = realm.where(PendingDownload::class.java)
                .`in`("id", ids)
                .findAll()
            targets.forEach { target ->
                target.isActive = aborted
            }
            realm.insertOrUpdate(targets)
        }
    }

    override fun removePending(contentId: String, contentType: DownloadContentType) {
        runTransaction { realm ->
            RealmQueries.deleteById(realm, buildTargetKey(contentId, contentType), PendingDownload::class.java)
        }
    }

    override fun clearAll() {
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, PendingDownload::class.java)
        }
    }

    /**
     * Key format is "<type name>-<contentId>", e.g. TRACK with "42" gives "TRACK-42". The same id
     * under two types gives two separate records.
     */
    fun buildTargetKey(contentId: String, contentType: DownloadContentType): String = "${contentType.name}-$contentId"

    private fun upsertWithRealm(
        realm: Realm,
        contentId: String,
        contentType: DownloadContentType
    ) {
        val id = buildTargetKey(contentId, contentType)
        val existing = RealmQueries.findFirstById(realm, id, PendingDownload::class.java)
        // A new record links the cached rows that exist now. Links stay null when no row with that
        // content id is cached.
        if (existing == null) {
            realm.insertOrUpdate(PendingDownload().apply {
                this.id = id
                name = contentId
                this.contentType = contentType.name
                when (contentType) {
                    DownloadContentType.TRACK -> {
                        track = RealmQueries.findFirstById(realm, contentId, PlaybackTrack::class.java)
                    }
                    DownloadContentType.ALBUM -> {
                        artist = RealmQueries.findFirstById(realm, contentId, AlbumDetailCache::class.java)
                        album = RealmQueries.findFirstById(realm, contentId, AlbumAppearedPlaylistsCache::class.java)
                    }
                    DownloadContentType.PLAYLIST -> {
                        playlist = RealmQueries.findFirstById(realm, contentId, PlaylistDetail::class.java)

                        // A library Playlist is linked only when no PlaylistDetail is cached for
                        // this id.
                        if (playlist == null) {
                            libraryPlaylist = RealmQueries.findFirstById(realm, contentId, Playlist::class.java)
                        }
                    }
                    else -> Unit
                }
                isActive = false
                // Both ordered queries sort by this injected clock value.
                position = clock.millis()
            })
        } else {
            // A re-queued record only gets its abort flag cleared. createdAt and the links keep
            // their first values, so the createdAt ordering keeps the original queue position.
            existing.isActive = false
            realm.insertOrUpdate(existing)
        }
    }
}
