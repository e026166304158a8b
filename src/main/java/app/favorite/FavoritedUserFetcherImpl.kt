/*
 * Fetches pages of user profiles from the API that matches an item's type and hands each page to
 * the repository for storage. fetchAndSave requests the first page with cursor 0 and has the
 * repository store it as a new list. fetchNextPage reads the stored cursor, requests the page
 * after it and has the repository append that page. The stored cursor is the only state carried
 * between calls, so fetchNextPage completes without a request until fetchAndSave has stored a
 * list.
 */
package app.favorite

import app.album.remote.AlbumApi
import app.artist.api.ArtistApi
import app.favorite.model.FavoritedUserList
import app.favorite.model.FavoritedUserList.ItemType
import app.favorite.repository.FavoritedUserRepository
import app.playlist.remote.PlaylistApi
import app.track.api.TrackApi
import user.api.UserApi
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoritedUserFetcherImpl(
    private val userApi: UserApi,
    private val playlistApi: PlaylistApi,
    private val albumApi: AlbumApi,
    private val artistApi: ArtistApi,
    private val trackApi: TrackApi,
    private val favoritedUsersRepository: FavoritedUserRepository
) : FavoritedUserFetcher {

    /**
     * Cursor 0 asks for the first page. The request is subscribed on the io scheduler and the
     * response is saved when it arrives, so the Completable errors if either the request or the
     * save throws.
     */
    override fun fetchAndSave(id: FavoritedUserList.Id, limit: Int): Completable {
        return fetchUser(id, limit, 0)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { fetchUserList ->
                Completable.fromAction {
                    favoritedUsersRepository.save(id, fetchUserList)
                }
            }
    }

    override fun fetchNextPage(id: FavoritedUserList.Id, limit: Int): Completable {
        // getNextById returns null when no list is stored or its cursor is 0, and
        // Maybe.fromCallable then completes empty, so no request is made. Otherwise the stored
        // cursor is sent to the API and also passed to add, which appends only while the stored
        // cursor still equals it.
        return Maybe.fromCallable<Long> { favoritedUsersRepository.getNextById(id) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { previousNext: Long ->
                fetchUser(id, limit, previousNext)
                    .flatMapCompletable { fetchUserList ->
                        Completable.fromAction {
                            favoritedUsersRepository.add(id, fetchUserList, previousNext)
                        }
                    }
            }
    }

    /**
     * The when is exhaustive over ItemType, so adding a constant requires a new branch here. Every
     * branch sends the raw apiId rather than the composite key, along with descending order.
     */
    private fun fetchUser(
        id: FavoritedUserList.Id,
        limit: Int,
        nextCursor: Long
    ): Single<UserProfileListV5Proto> {
        return when (id.type) {
            // The user-favorited and playlist endpoints take two extra arguments, passed here as 0
            // and false.
            ItemType.USER_FAVORITED ->
                userApi.getFavoritedUserList(
                    id.apiId,
                    limit,
                    nextCursor,
                    ORDER_DESC,
                    0,
                    false
                )
            ItemType.USER_FAVORITES ->
                userApi.getFavoriteUserList(id.apiId, limit, nextCursor, ORDER_DESC)
            ItemType.PLAYLIST ->
                playlistApi.getFavoritedUserList(
                    id.apiId,
                    limit,
                    nextCursor,
                    ORDER_DESC,
                    0,
                    false
                )
            ItemType.ALBUM -> albumApi.getFavoritedUserList(id.apiId, limit, nextCursor, ORDER_DESC)
            ItemType.ARTIST -> artistApi.getFavoritedUserList(id.apiId, limit, nextCursor, ORDER_DESC)
            ItemType.TRACK -> trackApi.getFavoritedUserList(id.apiId, limit, nextCursor, ORDER_DESC)
        }
    }

    companion object {
        private const val ORDER_DESC = "desc"
    }
}
