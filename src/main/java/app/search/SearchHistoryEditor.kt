package app.search

import fm.awa.data.search.dto.DeletedSearchHistory
import io.reactivex.rxjava3.core.Completable

/**
 * 検索履歴を編集する処理を行うクラスのインターフェース
 */
interface SearchHistoryEditor {

    /**
     * 検索キーワードを履歴に追加する。
     * 完了もしくはエラー時に処理が完了する。
     *
     * @param word 1件の検索キーワード
     * @return 結果
     */
    fun addWord(word: String): Completable

    /**
     * 過去にユーザーが検索したキーワードをもとに戻す。
     * 完了もしくはエラー時に処理が完了する。
     *
     * @param history もとに戻す検索キーワード
     * @return 結果
     */
    fun restoreHistory(history: DeletedSearchHistory): Completable

    /**
     * 検索履歴から指定検索キーワードを削除する。
     * 完了もしくはエラー時に処理が完了する。
     *
     * @param word 削除する検索キーワード
     * @return 結果
     */
    fun deleteWord(word: String): Completable

}
