/*
 * Declares the contract for observing one GenreId as RealmResults of GenrePlaylistRef.
 */
package app.genre.query

import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface GenreQuerySource {
    fun observeGenre(genreId: GenreId): Flowable<RealmResults<GenrePlaylistRef>>
}
