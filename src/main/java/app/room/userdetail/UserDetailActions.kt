/*
 * Callbacks for user-detail controls, plus favorite changes through FavoriteButton's change
 * listener.
 */
package app.room.userdetail

import fm.awa.liverpool.ui.common.view.FavoriteButton

interface UserDetailActions : FavoriteButton.OnFavoriteChangeListener {
    fun onClose()
    fun onFollowClick()
    fun onRetry()
    fun onBackPressed()
}
