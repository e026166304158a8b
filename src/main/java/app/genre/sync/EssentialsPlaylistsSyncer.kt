/*
 * Syncs Essentials playlists from the API into the repository. refresh stores the first response,
 * and loadMore continues from the token the repository holds. Both subscribe on the io scheduler
 * and do their repository writes inside a Completable.
 */
package app.genre.sync

import app.essentials.api.EssentialsApi
import app.genre.comment.repository.GenreMoodEssentialsPlaylistsRepository
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class EssentialsPlaylistsSyncer(
  private val essentialsApi: EssentialsApi,
  private val genreMoodEssentialsPlaylistsRepository: GenreMoodEssentialsPlaylistsRepository,
) : EssentialsPlaylistsSync {

  /**
   * The cursor is always null here, unlike loadMore, and the response is handed whole to
   * saveEssentialsPlaylists.
   */
  override fun refresh(id: GenreMoodEssentialsPlaylistsId, limit: Int): Completable =
    essentialsApi.getEssentialsPlaylists(id, limit, null)
      .subscribeOn(Schedulers.io())
      .flatMapCompletable {
        Completable.fromAction {
          genreMoodEssentialsPlaylistsRepository.saveEssentialsPlaylists(id, it)
        }
      }

  /**
   * A null token makes Maybe.fromCallable complete empty, and an empty token is filtered out; in
   * both cases the Completable finishes without calling the API.
   */
  override fun loadMore(id: GenreMoodEssentialsPlaylistsId, limit: Int): Completable =
    Maybe.fromCallable<String> { genreMoodEssentialsPlaylistsRepository.findPlaylistsToken(id) }
      .subscribeOn(Schedulers.io())
      .filter { it.isNotEmpty() }
      .flatMapCompletable { nextToken ->
        essentialsApi.getEssentialsPlaylists(id, limit, nextToken)
          .flatMapCompletable {
            Completable.fromAction {
              // The token that was sent with the request is passed to the repository along with
              // its response.
              genreMoodEssentialsPlaylistsRepository.updateEssentialsPlaylists(id, it, nextToken)
            }
          }
      }
}
