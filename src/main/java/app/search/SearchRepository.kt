package app.search

import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTargets
import io.reactivex.rxjava3.core.Single

/**
 * 検索の Repository クラスのインターフェース
 */
interface SearchRepository {

    /**
     * 検索する。
     *
     * @param query 検索文字列
     * @param size 1回の取得サイズ
     * @param searchTargets SearchTargets クラス
     * @param offset 取得部分の先頭位置
     * @param albumId アルバムID(アルバム検索系の場合指定)
     * @param artistId アーティストID(アーティスト検索系の場合指定)
     * @param isHumming ハミング経由の検索かどうか
     * @return API結果の [SearchResult]
     */
    fun search(
        query: String,
        size: Int,
        searchTargets: SearchTargets,
        offset: Int,
        albumId: String? = null,
        artistId: String? = null,
        isHumming: Boolean = false
    ): Single<SearchResult>

}
