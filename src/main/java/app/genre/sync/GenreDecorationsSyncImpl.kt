/*
 * Keeps a genre's stored content decorations in step with the API. syncDecorations requests the
 * first page with a null token and saves it through saveContentDecorations. syncNextDecorations
 * reads the token kept in the store, requests that page, and passes the response plus the same
 * token to updateContentDecorations. The next-page path therefore only fetches after an earlier
 * save has stored a token.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import app.genre.comment.repository.GenreContentDecorationsStoreApi
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreDecorationsSyncImpl(
  private val genreApi: GenreApi,
  private val genreContentDecorationsRepository: GenreContentDecorationsStoreApi
) : GenreDecorationsSync {
  override fun syncDecorations(genreId: GenreId, limit: Int): Completable {
    return genreApi.getContentDecorations2(genreId, limit, null)
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { saveDecorations(genreId, it) }
  }

  override fun syncNextDecorations(genreId: GenreId, limit: Int): Completable {
    // Without a stored token the Maybe stays empty and nothing is fetched
    return Maybe.fromCallable<String> { getNextToken(genreId) }
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { fetchNextDecorations(genreId, limit, it) }
  }

  /**
   * This is subscribed from the io thread that read the token, so the request and the update
   * continue there unless the API switches schedulers itself.
   */
  private fun fetchNextDecorations(genreId: GenreId, limit: Int, previousToken: String): CompletableSource {
    return genreApi.getContentDecorations2(genreId, limit, previousToken)
        .flatMapCompletable { saveNextDecorations(genreId, previousToken, it) }
  }

  /**
   * The token that selected this page is handed to the store together with the response.
   */
  private fun saveNextDecorations(genreId: GenreId, previousToken: String, proto: GenreContentDecorationsProto): CompletableSource {
    return Completable.fromAction {
      genreContentDecorationsRepository.updateContentDecorations(genreId, proto, previousToken)
    }
  }

  private fun getNextToken(genreId: GenreId): String? {
    return genreContentDecorationsRepository.findPreviousToken(genreId)
  }

  private fun saveDecorations(genreId: GenreId, proto: GenreContentDecorationsProto): CompletableSource {
    return Completable.fromAction {
      genreContentDecorationsRepository.saveContentDecorations(genreId, proto)
    }
  }
}
