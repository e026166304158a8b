/*
 * Fetches a favorited-user list and saves it through FavoritedUserFetcher.fetchAndSave, while the
 * limit provider asks for the next page instead.
 */
package app.favorites.user.command

import app.favorite.FavoritedUserFetcher
import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Completable

class FavoritedUsersProviderImpl(
    private val favoritedUsersCommand: FavoritedUserFetcher,
) : FavoritedUsersProvider {
    override fun loadFavoritedUsers(id: FavoritedUserList.Id): Completable {
        return favoritedUsersCommand.fetchAndSave(id, PAGE_SIZE)
    }

    companion object {
        /**
         * Twenty users per request, the same count the limit provider uses.
         */
        private const val PAGE_SIZE = 20
    }
}
