/*
 * Serves genre comments two ways. observeComments returns the store's live query as is,
 * synchronously and with no scheduler. fetchComments requests one page of comment summaries from
 * the API on the io scheduler and turns the response into a standalone page through the page
 * factory. The fetched page goes only to the caller; nothing here writes it to the store, so the
 * two paths do not feed each other.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import f.a.e.genre.topgenre.GenreCommentsPageFactory
import app.genre.comment.model.CommentFilterList
import app.genre.comment.repository.GenreCommentsStoreApi
import fm.awa.data.comment.dto.GenreCommentsPage
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreCommentsSourceImpl(
  private val genreApi: GenreApi,
  private val genreCommentsRepository: GenreCommentsStoreApi,
  private val genreCommentsPageConverter: GenreCommentsPageFactory
) : GenreCommentsSource {
  override fun observeComments(genreId: GenreId): RealmResults<CommentFilterList> {
    return genreCommentsRepository.findComments(genreId)
  }

  /**
   * The token is passed through as given; this signature needs a non-null token, while the sync
   * path starts its first page from null.
   */
  override fun fetchComments(genreId: GenreId, limit: Int, nextToken: String): Single<GenreCommentsPage> {
    return genreApi.getCommentSummaries(genreId, limit, nextToken)
        .subscribeOn(Schedulers.io())
        .map {
          toStandalonePage(genreId, it)
        }
  }

  private fun toStandalonePage(genreId: GenreId, it: CommentSummariesV6Proto): GenreCommentsPage {
    return genreCommentsPageConverter.convertCommentsPage(genreId, it)
  }
}
