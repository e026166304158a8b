package app.search

import fm.awa.data.search.dto.TrendSearchWord
import io.reactivex.rxjava3.core.Single

/**
 * トレンド検索 Repository インターフェース
 */
interface TrendSearchRepository {

    /**
     * 現在のトレンド検索キーワードを取得する。
     *
     * @param size １回の取得サイズ
     * @return トレンド検索キーワードの List [List]<[TrendSearchWord]>
     */
    fun getTrendSearchWords(size: Int): Single<List<TrendSearchWord>>
}
