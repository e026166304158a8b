/*
 * Declares the read contract for a genre's new albums as RealmResults of ProfileList.
 */
package app.genre.query

import app.genre.comment.model.ProfileList
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface GenreNewAlbumsSource {
    fun observeGenreNewAlbums(genreId: GenreId): Flowable<RealmResults<ProfileList>>
}
