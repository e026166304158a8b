/*
 * Sends playlist create, publish, add-track and update requests to the API as Completables that
 * run on the io scheduler. Publish and add-track first read the locally synced playlist inside
 * realmUtil.withRealm, then resend its title, description, visibility, ids and names with one
 * field changed, so the server gets the whole playlist again. Create stores the returned id in
 * lastCreatedMyPlaylistIdRepository. Completable.defer makes the local read happen on each
 * subscription rather than when the method is called.
 */
package app.editplaylist.state

import app.data.realm.RealmUtil
import app.editplaylist.store.LastCreatedPlaylistIdRepository
import app.myplaylist.sync2.SyncLiteRepository
import app.user.api2.MainApi
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.proto.IdProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class EditPlaylistRepositoryImpl(
    private val realmUtil: RealmUtil,
    private val meApi: MainApi,
    private val myPlaylistRepository: SyncLiteRepository,
    private val lastCreatedMyPlaylistIdRepository: LastCreatedPlaylistIdRepository,
) : EditPlaylistRepository {

    private fun saveLastCreatedPlaylistId(proto: IdProto) {
        lastCreatedMyPlaylistIdRepository.setPlaylistId(proto.id)
    }

    /**
     * Appends trackId to the ids taken from the local artworks, so [a, b] plus c sends [a, b, c];
     * nothing checks for duplicates, so adding b sends [a, b, b]. Fails with IllegalStateException
     * when findSyncTarget yields no playlist.
     */
    private fun addTrackToPlaylistAction(playlistId: String, trackId: String) =
        realmUtil.withRealm {
            myPlaylistRepository.findSyncTarget(playlistId).firstOrNull()?.let { existingPlaylist ->
                val tracks = existingPlaylist.artworks.map { it.id } + trackId
                meApi.updatePlaylist(
                    playlistId = playlistId,
                    playlistTitle = existingPlaylist.title,
                    playlistDescription = existingPlaylist.playlist?.description ?: "",
                    isPublic = existingPlaylist.isPublic,
                    trackIds = tracks,
                    tagNames = existingPlaylist.tracks.map { it.name },
                ).subscribeOn(Schedulers.io())
            } ?: Completable.error(IllegalStateException("MyPlaylist couldn't be found."))
        }

    /**
     * Rebuilds the request the same way as the add-track action, but keeps the id list as it is
     * and replaces only isPublic with shouldPublish.
     */
    private fun publishPlaylistAction(playlistId: String, shouldPublish: Boolean) =
        realmUtil.withRealm {
            myPlaylistRepository.findSyncTarget(playlistId).firstOrNull()?.let { existingPlaylist ->
                val tracks = existingPlaylist.artworks.map { it.id }
                meApi.updatePlaylist(
                    playlistId = playlistId,
                    playlistTitle = existingPlaylist.title,
                    playlistDescription = existingPlaylist.playlist?.description ?: "",
                    isPublic = shouldPublish,
                    trackIds = tracks,
                    tagNames = existingPlaylist.tracks.map { it.name },
                )
            } ?: Completable.error(IllegalStateException("MyPlaylist couldn't be found."))
        }

    /**
     * The id is saved before ignoreElement drops it; if the API call fails, nothing is saved and
     * the error passes through.
     */
    override fun createPlaylist(editPlaylist: EditPlaylist) =
        meApi.editPlaylist(editPlaylist)
            .doOnSuccess(this::saveLastCreatedPlaylistId)
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    override fun publishPlaylist(playlistId: String, shouldPublish: Boolean) = Completable.defer {
        publishPlaylistAction(playlistId, shouldPublish)
    }.subscribeOn(Schedulers.io())

    /**
     * Only the API call inside the action is moved to io, so the Realm lookup runs on whichever
     * thread subscribes.
     */
    override fun addTrackToPlaylist(trackId: String, playlistId: String) =
        Completable.defer { addTrackToPlaylistAction(playlistId, trackId) }

    /**
     * Takes every field from the given EditPlaylist and reads no local state, so it sends exactly
     * the tracks and tags that editPlaylist holds.
     */
    override fun updatePlaylist(playlistId: String, editPlaylist: EditPlaylist) = meApi.updatePlaylist(
        playlistId = playlistId,
        playlistTitle = editPlaylist.metadata.playlistTitle,
        playlistDescription = editPlaylist.metadata.playlistDescription,
        isPublic = editPlaylist.metadata.isPublic,
        trackIds = editPlaylist.tracks.map { it.trackId },
        tagNames = editPlaylist.tags.map { it.tagName },
    ).subscribeOn(Schedulers.io())
}
