package app.browse.content

import app.genre.comment.model.PlaybackState
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * ジャンルコンテンツのリストを取得します。
 */
interface GenreContentSource {

    /**
     * 指定したジャンルIDのコンテンツリストを取得します。
     */
    fun getContentsByGenre(genreId: GenreId): Flowable<RealmResults<PlaybackState>>
}
