/*
 * Returns the repository's live playback-state query for a genre directly, on the caller's thread,
 * with no scheduler applied.
 */
package app.genre.sync

import app.genre.comment.model.PlaybackState
import app.genre.comment.repository.GenreContentRepository
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults

class GenreContentSourceImpl(
  private val genreContentRepository: GenreContentRepository
) : GenreContentSource {
  override fun observeContent(genreId: GenreId): RealmResults<PlaybackState> {
    return genreContentRepository.findGenreContent(genreId)
  }
}
