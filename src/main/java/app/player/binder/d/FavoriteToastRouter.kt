/*
 * Turns a favorite toast event into a boolean and queues a toast dialog fragment for it through
 * PopUpManager.
 */
package app.player.binder.d

import ui.popup.PopUpManager
import fm.awa.liverpool.ui.favorite.toast.FavoriteToastDialogBundle

class FavoriteToastRouter(
    private val popUpNavigator: PopUpManager
) {
    fun onEvent(event: FavoriteToastEvent) {
        // The when covers every case of the sealed class, so adding a subtype makes this code fail
        // to compile until it is handled.
        val isFavorite = when (event) {
            is FavoriteToastEvent.Favorited -> true
            is FavoriteToastEvent.Unfavorited -> false
        }
        popUpNavigator.enqueuePopUp(
            FavoriteToastDialogFragment.newInstance(FavoriteToastDialogBundle(isFavorite))
        )
    }
}
