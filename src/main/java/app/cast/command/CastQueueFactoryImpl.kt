/*
 * Builds a Cast queue around the selected track and loads it on the receiver. create first syncs
 * the device access token, and the andLazy block then flattens all enabled tracks and cuts a
 * window of at most 40 around the selection. It trims the playlists to exactly that window, loads
 * a CastQueue from them and reads the current repeat mode alongside. loadQueue joins both,
 * converts the queue to media items and hands them, with the queue's JSON, to the remote controls.
 */
package app.cast.command

import app.cast.CastQueueLoader
import app.cast.CastRemoteMediaControls
import app.cast.queue.CastQueueConverter
import app.device.DeviceAccessTokenSync
import app.player.PlayerObservables
import com.google.android.gms.cast.MediaStatus
import com.squareup.moshi.Moshi
import fm.awa.common.rx.andLazy
import fm.awa.data.cast.dto.CastQueue
import fm.awa.data.cast.dto.CastQueueJsonAdapter
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import org.json.JSONObject

class CastQueueFactoryImpl(
    private val moshi: Moshi,
    private val deviceAccessTokenCommand: DeviceAccessTokenSync,
    private val castCommand: CastRemoteMediaControls,
    private val castQueueQuery: CastQueueLoader,
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueItemConverter: CastQueueConverter
) : CastQueueFactory {

    override fun create(
        mediaPlaylists: List<MediaPlaylist>,
        selectedPlaylistIndex: Int,
        selectedTrackIndex: Int,
        startTime: Long,
        autoplay: Boolean
    ): Completable = deviceAccessTokenCommand.syncDeviceAccessToken().andLazy {
        // Both indices must be in range or this throws. The selected track is later found by
        // equality, so a duplicate resolves to its first occurrence.
        val selectedPlaylist = mediaPlaylists[selectedPlaylistIndex]
        val selectedMediaTrack = selectedPlaylist.mediaTracks[selectedTrackIndex]
        // マルチプレイリストキューを構築
        val mediaTracks = mediaPlaylists.flatMap { it.mediaTracks }.filter { it.isEnabled() }
        val selectedIndex = mediaTracks.indexOf(selectedMediaTrack)
        // The window starts up to 10 tracks before the selection and spans at most 40. With 100
        // enabled tracks and the selection at 25, from is 15 and to is 55. With the selection at
        // 95, from is 85 and to is 100, leaving 15 tracks. A disabled selected track gives index
        // -1, so the window starts at 0.
        val from = maxOf(0, selectedIndex - 10)
        val to = minOf(from + 40, mediaTracks.size)
        val mediaTracksSubList = mediaTracks.subList(from, to)
        // An empty window, for example when no track is enabled, makes first() throw.
        val first = mediaTracksSubList.first()
        val last = mediaTracksSubList.last()
        val playlistsFrom = mediaPlaylists.indexOfFirst { it.mediaTracks.contains(first) }
        // The +1 makes the playlist holding the last track inclusive in subList.
        val playlistTo = mediaPlaylists.indexOfFirst { it.mediaTracks.contains(last) } + 1
        val mediaPlaylistsSubList = mediaPlaylists
            .subList(playlistsFrom, playlistTo)
            .toMutableList()

        // 最初のプレイリストの先頭トラックをカット
        mediaPlaylistsSubList.first().run {
            // The trimmed copy replaces the original at index 0. If one playlist holds the whole
            // window, the tail trim below then works on this copy.
            val trackFromIndex = this.mediaTracks.indexOf(first)
            val mediaTrackSubList = this.mediaTracks.subList(trackFromIndex, this.mediaTracks.size)
            mediaPlaylistsSubList.apply {
                removeAt(0)
                add(0, copy(mediaTracks = mediaTrackSubList))
            }
        }

        // 最後のプレイリストの末尾トラックをカット
        mediaPlaylistsSubList.last().run {
            val trackToIndex = this.mediaTracks.indexOf(last)
            val mediaTrackSubList = this.mediaTracks.subList(0, trackToIndex + 1)
            mediaPlaylistsSubList.apply {
                removeAt(lastIndex)
                // this@run is needed because inside apply the receiver is the list, not the
                // playlist.
                add(this@run.copy(mediaTracks = mediaTrackSubList))
            }
        }

        // The !! throws when the selected playlist's id is not among the trimmed playlists.
        val selectedMediaPlaylist = mediaPlaylistsSubList
            .firstOrNull { it.id == selectedPlaylist.id }!!
        val selectedPlaylistSubListIndex = mediaPlaylistsSubList.indexOf(selectedMediaPlaylist)

        // Joins the loaded CastQueue with the current repeat mode, falling back to NONE when no
        // mode is emitted.
        Single.zip(
            castQueueQuery.loadCastQueue(
                mediaPlaylistsSubList,
                selectedPlaylistSubListIndex,
                selectedMediaPlaylist.mediaTracks.indexOf(selectedMediaTrack)
            ),
            mediaPlayerQuery.observeRepeatMode()
                .first(RepeatMode.NONE)
                .map { toMediaStatusRepeatMode(it) },
            BiFunction(::toPair)
        ).flatMapCompletable { (castQueue, repeatMode) ->
            loadQueue(autoplay, startTime, mediaTracksSubList, selectedMediaTrack, toPair(castQueue, repeatMode))
        }
    }

    /**
     * RepeatMode -> Google Cast Sdk上で定義されているリピートモードのmapper
     */
    private fun toMediaStatusRepeatMode(repeatMode: RepeatMode): Int = when (repeatMode) {
        RepeatMode.NONE -> MediaStatus.REPEAT_MODE_REPEAT_OFF
        RepeatMode.MEDIA_TRACK -> MediaStatus.REPEAT_MODE_REPEAT_SINGLE
        RepeatMode.MEDIA_PLAYLIST -> MediaStatus.REPEAT_MODE_REPEAT_ALL
    }

    private fun toPair(castQueue: CastQueue, repeatMode: Int): Pair<CastQueue, Int> = castQueue to repeatMode

    private fun loadQueue(
        autoPlay: Boolean,
        startTime: Long,
        mediaTracks: List<MediaTrack>,
        selectedMediaTrack: MediaTrack,
        queue: Pair<CastQueue, Int>
    ): Completable {
        val (castQueue, repeatMode) = queue
        val mediaQueueItems = mediaQueueItemConverter.toMediaQueueItems(
            castQueue,
            autoPlay,
            startTime
        ).toTypedArray()
        // The start index is the selection's position within the window. When the window is 15..55
        // and the selection is at 25, the start index is 10.
        val startIndex = mediaTracks.indexOf(selectedMediaTrack)
        // The whole CastQueue is serialized with Moshi and passed as a JSONObject alongside the
        // items.
        val castMediaQueueJson = CastQueueJsonAdapter(moshi).toJson(castQueue)

        return castCommand.loadQueue(
            mediaQueueItems,
            startIndex,
            repeatMode,
            JSONObject(castMediaQueueJson)
        )
    }
}
