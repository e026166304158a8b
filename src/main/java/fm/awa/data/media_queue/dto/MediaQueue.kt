/*
 * Models a playback queue as a list of playlists plus a cursor made of a playlist index and a
 * track index within it. Derived views such as the flattened track list, the flat cursor position
 * and the current track are lazy, so each is computed once from the immutable fields. Next-track
 * lookup skips tracks that are not enabled and, under playlist repeat, wraps to the start of the
 * current playlist.
 */
package fm.awa.data.media_queue.dto

import fm.awa.data.media_player.dto.PlayerQueue
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode

data class MediaQueue(
	val mediaPlaylists: List<MediaPlaylist> = listOf(),
	val currentMediaPlaylistIndex: Int = 0,
	override val currentMediaTrackIndex: Int = 0,
	val mediaPaging: MediaPaging? = null,
	val initialShuffleMode: ShuffleMode = ShuffleMode.NONE,
) : PlayerQueue {
	val allMediaTracks: List<MediaTrack> by lazy {
		mediaPlaylists.map { it.mediaTracks }.flatten()
	}
	val currentAllMediaTracksIndex: Int by lazy {
		// The flat position is the total size of all earlier playlists plus the in-playlist index;
		// sizes 3 and 4 with cursor (1, 2) give 3 + 2 = 5.
		mediaPlaylists.take(currentMediaPlaylistIndex).sumOf { it.mediaTracks.size } + currentMediaTrackIndex
	}
	override val currentMediaPlaylist: MediaPlaylist? by lazy { mediaPlaylists.getOrNull(currentMediaPlaylistIndex) }
	override val currentMediaTrack: MediaTrack? by lazy { currentMediaPlaylist?.mediaTracks?.getOrNull(currentMediaTrackIndex) }
	val isCurrentMediaTrackRadio: Boolean by lazy { currentMediaTrack?.mediaPlaylistType?.baseType == MediaPlaylistType.BaseType.RADIO }
	val isCurrentMediaTrackLocal: Boolean by lazy { currentMediaTrack?.isLocal == true }
	/**
	 * Yields -1 when no track is enabled.
	 */
	val lastEnabledTrackIndex: Int by lazy { allMediaTracks.indexOfLast { it.isEnabled() } }
	override val isEmpty: Boolean by lazy { mediaPlaylists.isEmpty() }
	val isNotEmpty: Boolean by lazy { !isEmpty }

	fun getNextMediaTrack(repeatMode: RepeatMode): MediaTrack? {
		val mediaTracks = when (repeatMode) {
			// The current playlist is listed twice, so the first copy gives the tracks after the
			// cursor and the second copy gives the whole playlist again; with three tracks and
			// cursor at 2 the first copy is empty and the search restarts from the first track.
			RepeatMode.MEDIA_PLAYLIST -> (currentMediaPlaylistIndex..currentMediaPlaylistIndex).toList() + (currentMediaPlaylistIndex..currentMediaPlaylistIndex).toList()
			else -> (currentMediaPlaylistIndex..mediaPlaylists.lastIndex).toList()
		}.mapIndexed { index, position -> mediaPlaylists.getOrNull(position)?.mediaTracks.orEmpty().drop(if (index == 0) currentMediaTrackIndex + 1 else 0) }.flatten()
		return mediaTracks.firstOrNull { it.isEnabled() }
	}

	/**
	 * Repeat mode is not considered here; later playlists count only if they hold a playable
	 * track.
	 */
	override fun hasNext(): Boolean =
		currentMediaPlaylist?.hasNext(currentMediaTrackIndex) == true || (currentMediaPlaylistIndex + 1 until mediaPlaylists.size).any { mediaPlaylists.getOrNull(it)?.hasPlayableMediaTrack() == true }

	override fun hasPrevious(): Boolean =
		currentMediaPlaylist?.hasPrevious(currentMediaTrackIndex) == true || (0 until currentMediaPlaylistIndex).any { mediaPlaylists.getOrNull(it)?.hasPlayableMediaTrack() == true }
}
