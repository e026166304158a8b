package app.genre.sync

import app.genre.comment.model.PlaybackState
import app.genre.comment.repository.GenreContentRepository
import fm.awa.data.genre.dto.GenreId
import app.realm.d1

class GenreContentSourceImpl(
  private val genreContentRepository: GenreContentRepository
) : GenreContentSource {
  /**
   * Reads from genreContentRepository only; this class makes no network request.
   */
  override fun observeContent(genreId: GenreId): d1<PlaybackState> {
    return genreContentRepository.findGenreContent(genreId)
  }
}
