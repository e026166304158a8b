/*
 * Builds a ProfileList of a genre's new-release albums by converting the album ids through
 * AlbumConverter; the response's next value is stored as the list's name.
 */
package f.a.e.genre.topgenre

import app.album.detail.convert.AlbumConverter
import app.genre.comment.model.ProfileList
import app.listOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreNewReleaseAlbumsProto
import io.realm.Realm

class DefaultNewReleaseAlbumsConverter(
    val albumConverter: AlbumConverter
) : NewReleaseAlbumsConverter {

    override fun toNewReleaseAlbums(
        genreId: GenreId,
        realm: Realm,
        proto: GenreNewReleaseAlbumsProto,
        dataSet: DataSet
    ): ProfileList = ProfileList().also { albums ->
        albumConverter.convertList(
            realm,
            proto.albums?.mapNotNull { it?.id }.listOrEmpty(),
            dataSet
        ).let { albumList ->
            albums.id = genreId.id
            // Albums that are null or lack an id are dropped before conversion, and a null album
            // list is converted as an empty one.
            albums.profiles.addAll(albumList)
            albums.name = proto.next
        }
    }
}
