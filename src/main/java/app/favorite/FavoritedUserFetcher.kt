/*
 * Contract for fetching user lists for an item and storing their pages.
 */
package app.favorite

import app.favorite.model.FavoritedUserList
import io.reactivex.rxjava3.core.Completable

interface FavoritedUserFetcher {
    fun fetchAndSave(id: FavoritedUserList.Id, limit: Int): Completable
    fun fetchNextPage(id: FavoritedUserList.Id, limit: Int): Completable
}
