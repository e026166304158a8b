/*
 * Writes new-release albums of a genre from the genre API into the repository. refresh adds the
 * first response, and loadMore continues from the stored previous token.
 */
package app.genre.sync

import app.genre.comment.api.GenreApi
import app.genre.comment.repository.GenreNewAlbumsRepository
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class NewAlbumsSyncer(
  private val genreApi: GenreApi,
  private val genreNewAlbumsRepository: GenreNewAlbumsRepository,
) : NewAlbumsSync {

  override fun refresh(genreId: GenreId, limit: Int): Completable =
    genreApi.getNewReleaseAlbums(genreId, limit, null, false)
      .subscribeOn(Schedulers.io())
      .flatMapCompletable { proto ->
        Completable.fromAction {
          genreNewAlbumsRepository.addGenreNewReleaseAlbums(genreId, proto)
        }
      }

  /**
   * Only a null token, which leaves the Maybe empty, skips the request; unlike the Essentials
   * syncer, an empty string is still sent.
   */
  override fun loadMore(genreId: GenreId, limit: Int): Completable =
    Maybe.fromCallable<String> { genreNewAlbumsRepository.getPreviousToken(genreId) }
      .subscribeOn(Schedulers.io())
      .flatMapCompletable { previousToken ->
        genreApi.getNewReleaseAlbums(genreId, limit, previousToken, false)
          .flatMapCompletable { proto ->
            Completable.fromAction {
              // The token that was sent with the request goes to the repository along with the
              // response.
              genreNewAlbumsRepository.updateGenreNewReleaseAlbums(genreId, proto, previousToken)
            }
          }
      }
}
