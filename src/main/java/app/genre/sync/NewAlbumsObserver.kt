/*
 * Gives the stored GenrePlaylistRef entries of one genre as RealmResults.
 */
package app.genre.sync

import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults

interface NewAlbumsObserver {
  fun observeAlbums(genreId: GenreId): RealmResults<GenrePlaylistRef>
}
