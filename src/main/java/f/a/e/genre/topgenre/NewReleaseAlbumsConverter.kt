/*
 * Declares how a genre's new-release albums response, which unlike the other inputs here is
 * non-null, is converted into a ProfileList.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.ProfileList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreNewReleaseAlbumsProto
import io.realm.Realm

interface NewReleaseAlbumsConverter {
    fun toNewReleaseAlbums(
        genreId: GenreId,
        realm: Realm,
        proto: GenreNewReleaseAlbumsProto,
        dataSet: DataSet
    ): ProfileList
}
