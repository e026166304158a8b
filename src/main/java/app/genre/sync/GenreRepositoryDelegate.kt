package app.genre.sync

import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.repository.GenreEntityRepository
import fm.awa.data.genre.dto.GenreId
import app.realm.d1

class GenreRepositoryDelegate(
  private val genreRepository: GenreEntityRepository
) : NewAlbumsObserver {
  /**
   * Passes straight through to getGenreEntities; nothing is fetched or stored here.
   */
  override fun observeAlbums(genreId: GenreId): d1<GenrePlaylistRef> {
    return genreRepository.getGenreEntities(genreId)
  }
}
