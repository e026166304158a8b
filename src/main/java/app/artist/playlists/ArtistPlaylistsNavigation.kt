package app.artist.playlists

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

/**
 * アーティストが登場するプレイリストUIで発生させる遷移イベント。
 */
sealed class ArtistPlaylistsNavigation {

    /** プレイリスト詳細を表示 -> [ArtistPlaylistsFragment.navigateToPlaylistDetail] */
    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : ArtistPlaylistsNavigation()
}
