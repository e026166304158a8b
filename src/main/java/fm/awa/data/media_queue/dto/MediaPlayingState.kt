/*
 * Captures the player's current playlist id, type, track id, index and play flag, with checks that
 * compare it against a caller's item at varying strictness.
 */
package fm.awa.data.media_queue.dto

data class MediaPlayingState(
    val mediaPlaylistId: String?,
    val mediaPlaylistType: MediaPlaylistType?,
    val trackId: String?,
    val trackIndex: Int,
    val isPlaying: Boolean)
{
    /**
     * Always false when the argument type is null; type matching is delegated to isSameType.
     */
    fun isPlayingPlaylist(playlistId: String, mediaPlaylistType: MediaPlaylistType?): Boolean =
        playlistId == mediaPlaylistId && mediaPlaylistType != null && mediaPlaylistType.isSameType(this.mediaPlaylistType)

    /**
     * The strictest check: a null index never matches, while playlist ids compare null-equal, so
     * null matches null.
     */
    fun isPlayingTrack(trackId: String, indexInMediaPlaylist: Int?, mediaPlaylistId: String?, mediaPlaylistType: MediaPlaylistType?): Boolean {
        if(trackId != this.trackId) return false
        val trackIndex = this.trackIndex
        if(indexInMediaPlaylist == null || indexInMediaPlaylist != trackIndex
            || mediaPlaylistId != this.mediaPlaylistId || mediaPlaylistType == null || !mediaPlaylistType.isSameType(this.mediaPlaylistType)) return false

        return true
    }

    /**
     * Compares base types only; a null stored type yields null, which never equals the non-null
     * baseType.
     */
    fun isPlayingPlaylist(playlistId: String, baseType: MediaPlaylistType.BaseType): Boolean =
        playlistId == mediaPlaylistId && baseType == mediaPlaylistType?.baseType

    /**
     * Ignores index and playlist id, so any occurrence of the track counts.
     */
    fun isPlayingTrack(trackId: String, mediaPlaylistType: MediaPlaylistType?): Boolean =
        trackId == this.trackId && mediaPlaylistType != null && mediaPlaylistType.isSameType(this.mediaPlaylistType)
}
