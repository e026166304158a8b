/*
 * Serves the new-albums observer by passing on the entity repository's live playlist-reference
 * query for a genre, with no conversion or scheduler.
 */
package app.genre.sync

import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.repository.GenreEntityRepository
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults

class GenreRepositoryDelegate(
  private val genreRepository: GenreEntityRepository
) : NewAlbumsObserver {
  override fun observeAlbums(genreId: GenreId): RealmResults<GenrePlaylistRef> {
    return genreRepository.getGenreEntities(genreId)
  }
}
