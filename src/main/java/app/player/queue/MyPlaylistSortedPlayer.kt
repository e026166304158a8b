package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistSortedPlayer {
    /**
     * Plays the sorted, filtered my-playlist list; sort order comes from the ForPlaylist settings, and shuffle is a separate flag.
     */
    fun playSortedMyPlaylist(sortSetting: MyPlaylistSortSettings.ForPlaylist, filter: String?, isShuffleAll: Boolean, interactionLogId: LogId?): Completable
    /**
     * Starts at the playlist at position (playlistId); trackIndex and trackId may be null.
     */
    fun playSortedMyPlaylistTrack(sortSetting: MyPlaylistSortSettings.ForPlaylist, filter: String?, position: Int, playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}
