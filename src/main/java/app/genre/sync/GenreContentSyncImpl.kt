/*
 * Refreshes a genre's stored detail in three steps on the io scheduler. It reads the stored
 * content id, requests the genre detail with that id, and saves the response through the
 * repository. A failure at any step ends the Completable with that error and skips the steps after
 * it.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import app.genre.comment.repository.GenreContentRepository
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreContentSyncImpl(
  private val genreApi: GenreApi,
  private val genreContentRepository: GenreContentRepository
) : GenreContentSync {
  override fun syncContent(genreId: GenreId): Completable {
    return Single.fromCallable { loadedAtOrZero(genreId) }
        .subscribeOn(Schedulers.io())
        .flatMap { fetchGenreDetail(it, genreId) }
        .flatMapCompletable { saveDetail(it, genreId) }
  }

  private fun saveDetail(it: GenreDetailProto, genreId: GenreId): CompletableSource {
    return Completable.fromAction {
      genreContentRepository.saveGenreDetail(genreId, it)
    }
  }

  private fun fetchGenreDetail(it: Long, genreId: GenreId): SingleSource<GenreDetailProto> {
    return genreApi.getGenreDetail2(genreId, it)
  }

  // 0 when the genre content has never been loaded
  private fun loadedAtOrZero(genreId: GenreId): Long {
    // The fallback is needed because Single.fromCallable treats a null result as an error, so a
    // missing id would fail the whole sync instead of requesting with 0.
    return genreContentRepository.findGenreContentId(genreId) ?: 0L
  }
}
