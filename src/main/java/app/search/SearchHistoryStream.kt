package app.search

import search.history.model.SearchHistory
import io.realm.RealmResults

/**
 * 検索履歴の取得を行う処理を行う {@link SearchHistoryStreamImpl} のインターフェース
 */
interface SearchHistoryStream {

    /**
     * 過去の検索キーワードの履歴を取得する
     *
     * @return 過去の検索キーワードの [SearchHistory] 一覧
     */
    fun getSearchHistory(): RealmResults<SearchHistory>
}
