/*
 * Keeps the edit room's selected contents and media track queue in a store, turning content IDs
 * into selected contents through local repositories and the signed-in user. Each public method
 * wraps a private step in a Completable that runs on the IO scheduler. Adding, removing and
 * replacing tracks all read the stored value, or a fresh default, then copy it with one field
 * changed and save it back. Loading reads the first saved draft room, turns its contents into
 * media tracks and hands them to replaceQueue.
 */
package app.editroom

import app.album.repository.AlbumFavoriteLocalDataSource
import app.album.repository.AlbumLocalDataSource
import app.data.realm.RealmUtil
import app.deviceconfig.repository.DeviceConfigRepository
import app.editroom.mapper.EditRoomContentFactory
import app.editroom.state.DraftRoomRepository
import app.editroom.state.EditRoomSelectedContentsStore
import app.myplaylist.sync2.PlaylistInfoRepository
import app.myplaylist.sync2.SyncLiteRepository
import app.track.store.OfflineTrackRepository
import f.a.e.i3.user.model.UserRecord
import user.cache.UserRepository
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.edit_room.dto.QuaraTiaContentType
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import fm.awa.data.edit_room.exception.RestrictedToSelectTrackToEditRoomSelectedContentException
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

class EditRoomContentManagerImpl(
    private val realmUtil: RealmUtil,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val userRepository: UserRepository,
    private val albumRepository: AlbumFavoriteLocalDataSource,
    private val albumDetailRepository: AlbumLocalDataSource,
    private val playlistRepository: PlaylistInfoRepository,
    private val trackRepository: OfflineTrackRepository,
    private val myPlaylistRepository: SyncLiteRepository,
    private val editRoomSelectedContentConverter: EditRoomContentFactory,
    private val editRoomSelectedContentsRepository: EditRoomSelectedContentsStore,
    private val draftRoomRepository: DraftRoomRepository,
) : EditQuaraTiaRepository {

    override fun replaceQueue(mediaTracks: List<MediaTrack>): Completable {
        // fromAction defers the store write until subscription, so calling replaceQueue without
        // subscribing changes nothing.
        return Completable.fromAction { setMediaTracksInternal(mediaTracks) }
            .subscribeOn(Schedulers.io())
    }

    override fun addToQueue(contentId: String, contentType: QuaraTiaContentType): Completable {
        // A track that cannot be resolved surfaces as onError from this Completable. Other types
        // that cannot be resolved complete without any change.
        return Completable.fromAction { addContentInternal(contentType, contentId) }
            .subscribeOn(Schedulers.io())
    }

    override fun removeFromQueue(uniqueKey: String): Completable {
        return Completable.fromAction { removeContentInternal(uniqueKey) }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable.fromAction { resetContents() }
            .subscribeOn(Schedulers.io())
    }

    override fun loadQueue(): Completable {
        // defer runs the Realm read and user lookup at subscription, on the IO scheduler, and
        // repeats them on every subscription.
        return Completable.defer { loadMediaTracksInternal() }
            .subscribeOn(Schedulers.io())
    }

    private fun addContentInternal(contentType: QuaraTiaContentType, contentId: String) {
        val selected = realmUtil.withRealm {
            // If there is no device user ID or no matching user record, the block ends with null,
            // which the caller handles like content that cannot be resolved.
            val currentUser = deviceConfigRepository.get()?.userId
                ?.let { userId -> userRepository.getUser(userId).firstOrNull() }
                ?: return@withRealm null

            createEditRoomSelectedContent(currentUser, contentId, contentType)
        }
        // The save runs after withRealm returns. Appending does not check for an existing entry
        // with the same unique key, so adding the same content twice stores two entries.
        if (selected != null) {
            val now = getOrDefault()
            val contents = now.contents.toMutableList()
            contents.add(selected)
            editRoomSelectedContentsRepository.saveSelectedContents(
                now.copy(contents = contents),
            )
        } else if (contentType == QuaraTiaContentType.TRACK) {
            // Only TRACK failures are errors. A missing album, playlist or shared playlist is
            // dropped silently.
            throw RestrictedToSelectTrackToEditRoomSelectedContentException(contentId)
        }
    }

    private fun removeContentInternal(uniqueKey: String) {
        val now = getOrDefault()
        val contents = now.contents.toMutableList()
        // Only the first entry with this key is removed. The contents are saved back even when
        // nothing matched.
        val found = contents.firstOrNull { it.uniqueKey == uniqueKey }
        if (found != null) {
            contents.remove(found)
        }
        editRoomSelectedContentsRepository.saveSelectedContents(
            now.copy(contents = contents),
        )
    }

    private fun resetContents() {
        // Saving a default instance replaces both the contents and the media tracks.
        // setMediaTracksInternal, by contrast, keeps the contents.
        editRoomSelectedContentsRepository.saveSelectedContents(EditRoomSelectedContents())
    }

    // Rebuilds the media tracks from the queued contents of the saved draft room.
    private fun loadMediaTracksInternal(): CompletableSource {
        return realmUtil.withRealm {
            val currentUser = deviceConfigRepository
                .get()
                ?.userId
                ?.let { userId -> userRepository.getUser(userId).firstOrNull() }
                ?: return@withRealm null

            // The block yields null when there is no user or no draft room, and the chain then
            // falls back to Completable.complete(). If every draft entry fails to resolve, the
            // result is an empty list, and replaceQueue then clears the media tracks. For example,
            // an album resolving to 3 tracks followed by a track resolving to 1 gives 4 media
            // tracks in that order.
            draftRoomRepository.get()
                .firstOrNull()
                ?.getContents()
                ?.mapNotNull { createEditRoomSelectedContent(currentUser, it.getContent(), it.getContentType()) }
                ?.flatMap { it.mediaTracks }
        }?.let { tracks ->
            replaceQueue(tracks)
        } ?: Completable.complete()
    }

    private fun createEditRoomSelectedContent(
        currentUser: UserRecord,
        contentId: String,
        contentType: QuaraTiaContentType,
    ): EditRoomSelectedContent? =
        when (contentType) {
            QuaraTiaContentType.ALBUM -> {
                val album = albumRepository.findAlbumDetail(contentId).firstOrNull()
                // The album entry combines the first album detail with the playlists of the first
                // appeared-playlists record. Either one may be null when nothing is stored.
                val appearedPlaylists = albumDetailRepository.findAlbumAppearedPlaylists(contentId).firstOrNull()?.playlists

                editRoomSelectedContentConverter.toAlbum(
                    album = album,
                    tracks = appearedPlaylists,
                    createdUser = currentUser,
                )
            }
            QuaraTiaContentType.PLAYLIST -> editRoomSelectedContentConverter.toPlaylist(
                playlist = playlistRepository.findPlaylistInfo(contentId).firstOrNull(),
                createdUser = currentUser,
            )
            QuaraTiaContentType.TRACK -> editRoomSelectedContentConverter.toTrack(
                track = trackRepository.getOfflineTrack(contentId).firstOrNull(),
                createdUser = currentUser,
            )
            QuaraTiaContentType.MY_PlAYLIST -> editRoomSelectedContentConverter.toSharedPlaylist(
                playlist = myPlaylistRepository.findSyncTarget(contentId).firstOrNull(),
                createdUser = currentUser,
            )
            // UNKNOWN always yields null. Such draft entries are skipped on load, and adding one
            // stores nothing and raises no error.
            QuaraTiaContentType.UNKNOWN -> null
        }

    /**
     * Null from the store means nothing has been saved yet, so callers build on an empty default.
     */
    private fun getOrDefault(): EditRoomSelectedContents =
        editRoomSelectedContentsRepository.get() ?: EditRoomSelectedContents()

    private fun setMediaTracksInternal(mediaTracks: List<MediaTrack>) {
        // Only mediaTracks is replaced; the stored contents are kept.
        editRoomSelectedContentsRepository.saveSelectedContents(
            getOrDefault().copy(mediaTracks = mediaTracks),
        )
    }
}
