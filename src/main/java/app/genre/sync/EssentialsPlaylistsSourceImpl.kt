/*
 * Reads stored playlists from the repository and fetches pages from the Essentials API, turning
 * each response into a page of playlist ids plus the next cursor; nothing fetched here is saved.
 */
package app.genre.sync

import app.essentials.api.EssentialsApi
import app.genre.comment.model.FeedItem
import app.genre.comment.repository.GenreMoodEssentialsPlaylistsRepository
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsPage
import fm.awa.data.proto.EssentialsV6Proto
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class EssentialsPlaylistsSourceImpl(
  private val essentialsApi: EssentialsApi,
  private val genreMoodEssentialsPlaylistsRepository: GenreMoodEssentialsPlaylistsRepository,
) : EssentialsPlaylistsSource {

  override fun observePlaylists(id: GenreMoodEssentialsPlaylistsId): RealmResults<FeedItem> =
    genreMoodEssentialsPlaylistsRepository.findEssentialsPlaylists(id)

  /**
   * The request is subscribed on the io scheduler, and its result is only mapped, so the
   * repository is never touched.
   */
  override fun fetchPlaylistsPage(
    id: GenreMoodEssentialsPlaylistsId,
    limit: Int,
    since: String?,
  ): Single<GenreMoodEssentialsPlaylistsPage> =
    essentialsApi.getEssentialsPlaylists(id, limit, since, true)
      .subscribeOn(Schedulers.io())
      .map { it.toPlaylistsPage() }

  /**
   * A null playlist list becomes an empty id list, and playlists without an id are dropped, so
   * three listed playlists with one null id give two ids.
   */
  private fun EssentialsV6Proto.toPlaylistsPage(): GenreMoodEssentialsPlaylistsPage =
    GenreMoodEssentialsPlaylistsPage(
      playlistIds = playlists.orEmpty().mapNotNull { it.id },
      nextToken = next,
    )
}
