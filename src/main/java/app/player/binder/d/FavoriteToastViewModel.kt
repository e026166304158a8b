/*
 * Holds the single-live event stream for favorite toasts; postFavorite turns a boolean into the
 * matching event.
 */
package app.player.binder.d

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent

class FavoriteToastViewModel : ViewModel() {
    val liveEvent = SingleLiveEvent<FavoriteToastEvent>()

    fun postFavorite(isFavorite: Boolean) = liveEvent.dispatchValue(
        if (isFavorite) FavoriteToastEvent.Favorited else FavoriteToastEvent.Unfavorited
    )
}
