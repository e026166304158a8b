/*
 * Declares the read contract for a genre's decorations, emitted as RealmResults of ArtistList.
 */
package app.genre.query

import app.genre.comment.model.ArtistList
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface GenreDecorationsSource {
    fun observeGenreDecorations(genreId: GenreId): Flowable<RealmResults<ArtistList>>
}
