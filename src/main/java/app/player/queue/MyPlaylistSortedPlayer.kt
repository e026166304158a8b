package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistSortedPlayer {
    /**
     * Sort order comes from the ForPlaylist settings, and shuffle is a separate flag.
     */
    fun playSortedMyPlaylist(sortSettings: MyPlaylistSortSettings.ForPlaylist, playlistId: String, isShuffleMode: Boolean, interactionLogId: LogId?): Completable
    /**
     * Takes playlistIndex and albumId together; trackIndex and trackId may be null.
     */
    fun playSortedMyPlaylistTrack(sortSettings: MyPlaylistSortSettings.ForPlaylist, playlistId: String, playlistIndex: Int, albumId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}
