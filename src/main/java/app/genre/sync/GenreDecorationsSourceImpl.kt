/*
 * Serves genre content decorations two ways. observeDecorations returns the store's live
 * artist-list query as is, synchronously and with no scheduler. fetchDecorations requests one page
 * from the API on the io scheduler and maps the response through the page factory into a
 * standalone page. The converted page goes only to the caller, and nothing here writes it to the
 * store.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import f.a.e.genre.topgenre.GenreContentDecorationsPageFactory
import app.genre.comment.model.ArtistList
import app.genre.comment.repository.GenreContentDecorationsStore
import fm.awa.data.genre.dto.GenreContentDecorationsPage
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreDecorationsSourceImpl(
  private val genreApi: GenreApi,
  private val genreContentDecorationsRealmClient: GenreContentDecorationsStore,
  private val genreContentDecorationsPageConverter: GenreContentDecorationsPageFactory
) : GenreDecorationsSource {
  override fun observeDecorations(genreId: GenreId): RealmResults<ArtistList> {
    return genreContentDecorationsRealmClient.findContentDecorations(genreId)
  }

  override fun fetchDecorations(genreId: GenreId, limit: Int, nextToken: String): Single<GenreContentDecorationsPage> {
    // The token is passed through as given; this signature needs a non-null token, while the sync
    // path starts its first page from null.
    return genreApi.getContentDecorations2(genreId, limit, nextToken)
        .subscribeOn(Schedulers.io())
        .map {
          toStandalonePage(genreId, it)
        }
  }

  private fun toStandalonePage(genreId: GenreId, it: GenreContentDecorationsProto): GenreContentDecorationsPage {
    return genreContentDecorationsPageConverter.convertContentDecorationsPage(genreId, it)
  }
}
