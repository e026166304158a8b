/*
 * Turns a user playlist kept in Realm into a synced, shuffled media playlist for the queue.
 * syncPlaylist first makes sure the playlist is stored locally, fetching it by id when it is
 * absent or has no artworks. It then builds one track per stored artwork, passes them through the
 * sync delegate and then the shuffle delegate, and returns a copy marked SYNCED. Realm is read
 * only inside deferred blocks, so every read happens at subscription time and after any fetch has
 * completed.
 */
package app.media.queue.sync

import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistCacheActions
import fm.awa.common.rx.andLazySingle
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class MyPlaylistPagingImpl(
    private val realmUtil: RealmUtil,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val myPlaylistQuery: MyPlaylistSource,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : MyPlaylistSyncHandler {
    override fun syncPlaylist(
        mediaPlaylist: MediaPlaylist,
        index: Int,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return Single.defer {
            // Without an id nothing can be looked up, so the playlist is logged and returned
            // marked SYNCED rather than failing the stream.
            val playlistId = mediaPlaylist.id ?: return@defer Single.fromCallable {
                Timber.e("mediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
            }
            // Fetch the playlist first when it is not stored locally yet
            Completable.defer {
                // isExist counts a stored playlist with an empty artworks list as missing, so such
                // a playlist is fetched again.
                if (isExist(playlistId).not()) {
                    myPlaylistCommand.syncById(playlistId)
                } else Completable.complete()
            }.andLazySingle {
                // Built lazily so that createMediaTracks reads Realm only after syncById has
                // completed.
                syncMediaPlaylist(playlistId, mediaPlaylist, keepIndex)
            }
        }
    }

    private fun createMediaTracks(
        playlistId: String,
        mediaPlaylist: MediaPlaylist
    ): List<MediaTrack> {
        return realmUtil.withRealmBlock {
            // A playlist that is still missing after the fetch gives an empty track list, which is
            // still synced, shuffled and marked SYNCED.
            val myPlaylist = myPlaylistQuery.findById(playlistId).firstOrNull() ?: run {
                Timber.e("My playlist $playlistId is not exist.")
                return@withRealmBlock emptyList()
            }
            // Tracks already in the media playlist are reused by position, and new ones are made
            // only past its end; with 3 existing tracks and 5 artworks, indexes 0 to 2 are reused
            // and 3 to 4 are new, while existing tracks beyond the artwork count are dropped.
            myPlaylist.artworks.mapIndexed { index, track ->
                mediaPlaylist.mediaTracks.getOrNull(index) ?: MediaTrack(
                    trackId = track.trackId,
                    index = index,
                    mediaPlaylistId = mediaPlaylist.id,
                    mediaPlaylistType = mediaPlaylist.mediaPlaylistType,
                    interactionLogId = mediaPlaylist.originInteractionLogId
                )
            }
        }
    }

    private fun isExist(playlistId: String): Boolean {
        return realmUtil.withRealmBlock {
            myPlaylistQuery.findById(playlistId)
                .firstOrNull()
                ?.artworks
                ?.isNotEmpty()
                ?: false
        }
    }

    private fun syncMediaPlaylist(
        playlistId: String,
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return Single.defer {
            // Deferred so the Realm read in createMediaTracks runs at subscription, not when
            // syncMediaPlaylist is called.
            syncMediaTracksDelegate.syncMediaTracks(createMediaTracks(playlistId, mediaPlaylist))
        }.flatMap { tracks ->
            shuffleMediaTracksDelegate.shuffleMediaTracks(tracks, keepIndex)
                .map { shuffledTracks ->
                    mediaPlaylist.copy(
                        mediaTracks = shuffledTracks,
                        originalMediaTrackOrder = tracks.map { it.id },
                        syncStatus = MediaPlaylist.SyncStatus.SYNCED
                    )
                }
        }
    }
}
