package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

/**
 * [TrackPlaylistsLoader]: 楽曲から作られたプレイリストを取得する
 */
interface TrackPlaylistsLoader {
    /**
     * 最初のページを読み込む
     *
     * @param limit 1ページあたりの最大取得数
     */
    fun loadFirstPage(
        trackId: String,
        limit: Int
    ): Completable

    /**
     * 次のページを読み込む
     *
     * @param limit 1ページあたりの最大取得数
     */
    fun loadNextPage(
        trackId: String,
        limit: Int
    ): Completable
}
