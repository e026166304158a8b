/*
 * Contract for loading an entity's playlists page by page: a first page, then each next page, with
 * a given size.
 */
package app.myplaylist.sync

import io.reactivex.rxjava3.core.Completable

interface PlaylistsPrefetcher {
    /**
     * プレイリストの最初のページをロードする
     */
    fun prefetchFirstPage(entityId: String, pageSize: Int): Completable

    /**
     * 次のプレイリストページをロードする
     */
    fun prefetchNextPage(entityId: String, pageSize: Int): Completable
}
