package app.genre.sync

import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.genre.dto.GenreId
import app.realm.d1

interface NewAlbumsObserver {
  /**
   * Stored new albums of the genre, as GenrePlaylistRef entries.
   */
  fun observeAlbums(genreId: GenreId): d1<GenrePlaylistRef>
}
