package app.browse.content

import app.genre.comment.model.PlaybackState
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * ジャンルコンテンツのリストを取得します。
 */
interface GenreContentSource {

    /**
     * 指定したジャンルIDのコンテンツリストを取得します。
     */
    fun getContentsByGenre(genreId: GenreId): j_2<RealmResults<PlaybackState>>
}
