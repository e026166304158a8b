/*
 * Reads the playlist references stored for a genre through the shared query helper of the Realm
 * base repository.
 */
package app.genre.comment.repository

import app.genre.comment.model.GenrePlaylistRef
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults

class RealmGenreEntityRepository(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), GenreEntityRepository {
    /**
     * Passes the unwrapped id value of the genre, not the wrapper, to the by-id query.
     */
    override fun getGenreEntities(genreId: GenreId): RealmResults<GenrePlaylistRef> =
        queryList { RealmQueries.findAllById(it, genreId.id, GenrePlaylistRef::class.java) }
}
