/*
 * Turns a genre's new-albums proto into a GenreCommentSummariesRealm keyed by the genre id. Album
 * ids are converted through AlbumConverter within the given Realm. The paging flag and the next
 * token are copied onto the result.
 */
package f.a.e.genre.topgenre

import app.album.detail.convert.AlbumConverter
import app.booleanOrFalse
import app.genre.comment.model.GenreCommentSummariesRealm
import app.listOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

class NewAlbumsConverter(
    private val albumConverter: AlbumConverter,
) : NewAlbumsFactory {

    override fun convertNewAlbums(genreId: GenreId, realm: Realm, albums: GenreDetailProto.NewAlbums?, dataSet: DataSet) = GenreCommentSummariesRealm().apply {
        // The albums parameter is nullable, so the chain uses safe calls. Null entries and entries
        // without an id are skipped by mapNotNull.
        val albumIdList = (albums?.albums?.mapNotNull { it?.id }).listOrEmpty()
        key = genreId.id
        comments.addAll(albumConverter.convertList(realm, albumIdList, dataSet))
        hasMore = (albums?.hasNext).booleanOrFalse()
        token = albums?.next
    }
}
