package app.artist.playlists

import app.player.shuffle.ShuffleComponent

/**
 * アーティストが登場するプレイリストUIのイベントハンドラ群。
 */
interface ArtistPlaylistsListener : ShuffleComponent.ShuffleListener {

    /**
     * プレイリストアイテムのタップ時の処理。
     * 再生の開始を行う。
     *
     * @param playlistId プレイリストID
     * @param index      選択された位置
     */
    fun onPlaylistItemClick(playlistId: String, index: Int)

    /**
     * 追加読み込みの要求時の処理。
     */
    fun loadMore()

    /**
     * アーティストが登場するプレイリストアイテムのメニュータップ後の処理。
     * プレイリスト詳細への遷移を行う。
     *
     * @param playlistId プレイリストID
     * @param index プレイリストでタップされたインデックス
     */
    fun onItemMenuAction(playlistId: String, index: Int)
}
