/*
 * Reads stored new-release albums of a genre from the repository and fetches one page from the
 * genre API, turning the response into album ids and the next cursor without saving it.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import app.genre.comment.model.ProfileList
import app.genre.comment.repository.GenreNewAlbumsRepository
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreNewAlbumsPage
import fm.awa.data.proto.GenreNewReleaseAlbumsProto
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NewAlbumsSourceImpl(
  private val genreApi: GenreApi,
  private val genreNewAlbumsRepository: GenreNewAlbumsRepository,
) : NewAlbumsSource {

  override fun observeAlbums(genreId: GenreId): RealmResults<ProfileList> =
    genreNewAlbumsRepository.getGenreNewReleaseAlbums(genreId)

  override fun fetchAlbumsPage(genreId: GenreId, limit: Int, since: String?): Single<GenreNewAlbumsPage> =
    genreApi.getNewReleaseAlbums(genreId, limit, since, noDataSet = true)
      .subscribeOn(Schedulers.io())
      .map { it.toAlbumsPage() }

  /**
   * Null album lists, null album entries and albums without an id all drop out of albumIds.
   */
  private fun GenreNewReleaseAlbumsProto.toAlbumsPage(): GenreNewAlbumsPage =
    GenreNewAlbumsPage(
      albumIds = albums.orEmpty().mapNotNull { it?.id },
      nextToken = next,
    )
}
