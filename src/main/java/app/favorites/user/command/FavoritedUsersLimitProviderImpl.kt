/*
 * Asks a FavoritedUserFetcher for the next page of a favorited-user list, with the page size fixed
 * here rather than supplied by callers.
 */
package app.favorites.user.command

import app.favorite.FavoritedUserFetcher
import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Completable

class FavoritedUsersLimitProviderImpl(
    private val favoritedUsersCommand: FavoritedUserFetcher,
) : FavoritedUsersLimitProvider {
    override fun loadFavoritedUsersLimit(id: FavoritedUserList.Id): Completable {
        return favoritedUsersCommand.fetchNextPage(id, PAGE_SIZE)
    }

    companion object {
        /**
         * Twenty users per page, kept apart from the same value in FavoritedUsersProviderImpl.
         */
        private const val PAGE_SIZE = 20
    }
}
