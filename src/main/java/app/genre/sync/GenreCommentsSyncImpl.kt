/*
 * Keeps a genre's stored comment summaries in step with the API. syncComments requests the first
 * page with a null token and saves it through saveCommentSummaries. syncNextComments reads the
 * token kept in the store, requests that page, and hands the response plus the same token to
 * updateCommentSummaries. The next-page path therefore only fetches once an earlier save has left
 * a token behind.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import app.genre.comment.repository.GenreCommentsStoreApi
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreCommentsSyncImpl(
  private val genreApi: GenreApi,
  private val genreCommentsRepository: GenreCommentsStoreApi
) : GenreCommentsSync {
  override fun syncComments(genreId: GenreId, limit: Int): Completable {
    return genreApi.getCommentSummaries(genreId, limit, null)
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { saveComments(genreId, it) }
  }

  override fun syncNextComments(genreId: GenreId, limit: Int): Completable {
    // Without a stored token the Maybe stays empty and nothing is fetched
    return Maybe.fromCallable<String> { getNextToken(genreId) }
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { fetchNextComments(genreId, limit, it) }
  }

  /**
   * This is subscribed from the io thread that read the token, so the request and the update
   * continue from there unless the API switches schedulers itself.
   */
  private fun fetchNextComments(genreId: GenreId, limit: Int, previousToken: String): CompletableSource {
    return genreApi.getCommentSummaries(genreId, limit, previousToken)
        .flatMapCompletable { saveNextComments(genreId, previousToken, it) }
  }

  /**
   * The token that selected this page goes to the store together with the response.
   */
  private fun saveNextComments(genreId: GenreId, previousToken: String, proto: CommentSummariesV6Proto): CompletableSource {
    return Completable.fromAction {
      genreCommentsRepository.updateCommentSummaries(genreId, proto, previousToken)
    }
  }

  private fun getNextToken(genreId: GenreId): String? {
    return genreCommentsRepository.findPreviousToken(genreId)
  }

  private fun saveComments(genreId: GenreId, proto: CommentSummariesV6Proto): CompletableSource {
    return Completable.fromAction {
      genreCommentsRepository.saveCommentSummaries(genreId, proto)
    }
  }
}
