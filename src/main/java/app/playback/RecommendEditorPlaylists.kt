/*
 * Pages recommended editor playlist IDs straight from SiteApi without storing them. get instead
 * reads the editor playlists already held by SiteRecommendEditorSource. The two paths share no
 * fields.
 */
package app.playback

import app.site.api.SiteApi
import app.library.model2.PlaylistState
import app.music.charts.sections.SiteRecommendEditorSource
import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * おすすめエディター盤向けのプレイリストIDを取得するためのプロバイダー
 */
class RecommendEditorPlaylists(
    private val siteApi: SiteApi,
    private val essentialsPlaylistsRepository: SiteRecommendEditorSource,
) : RecommendEditorIds {
    /**
     * A null recommendEditor or null playlists yields an empty list, and entries with a null id
     * are dropped.
     */
    private fun extractEditorPlaylistIds(site: SiteV5Proto) =
        site.recommendEditor?.playlists?.mapNotNull { it.id } ?: emptyList()

    /**
     * プレイリストIDを取得する
     *
     * @param limit 取得するプレイリストの数
     * @param offset オフセット
     */
    override fun fetchPlaylistIds(limit: Int, offset: Int): Single<List<String>> {
        // loadedAt is fixed at 0 and withoutDataSet is true, so only limit and offset vary between
        // calls; subscribeOn puts the request on IO.
        return siteApi.getSite(
            ids = listOf(SiteContentId.RECOMMENDS_EDITOR),
            fields = null,
            place = null,
            loadedAt = 0,
            withoutDataSet = true,
            isBackground = false,
            limit = limit,
            offset = offset,
        ).map { extractEditorPlaylistIds(it) }.subscribeOn(Schedulers.io())
    }

    /**
     * 取得したおすすめエディター盤プレイリスト一覧を取得する
     */
    override fun get(): RealmResults<PlaylistState> {
        return essentialsPlaylistsRepository.get()
    }
}
