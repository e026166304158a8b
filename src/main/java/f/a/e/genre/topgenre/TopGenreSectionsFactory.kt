/*
 * Declares how a genre detail proto, together with a Realm, a DataSet, a caller-given duration and
 * the user block statuses, becomes a PlaybackState. A null result means no state was built.
 */
package f.a.e.genre.topgenre

import app.blocking.model.UserBlockStatus
import app.genre.comment.model.PlaybackState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

interface TopGenreSectionsFactory {
    fun convertTopGenre(
        genreId: GenreId,
        realm: Realm,
        proto: GenreDetailProto,
        dataSet: DataSet,
        duration: Long,
        userBlockStatus: List<UserBlockStatus>,
    ): PlaybackState?
}
