package app.favorites.user.command

import app.favorite.FavoritedUserFetcher
import app.favorite.model.FavoritedUserList
import g.a.u.b.c_2

class FavoritedUsersLimitProviderImpl(
    private val favoritedUsersCommand: FavoritedUserFetcher,
) : FavoritedUsersLimitProvider {
    /**
     * Uses fetchNextPage with PAGE_SIZE 20, the same size as FavoritedUsersProviderImpl.
     */
    override fun loadFavoritedUsersLimit(id: FavoritedUserList.Id): c_2 {
        return favoritedUsersCommand.fetchNextPage(id, PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
