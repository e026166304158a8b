/*
 * Extension setter that passes the favorite flag to setFavorite on the button.
 */
@file:JvmName("FavoriteButtonKt")

package app.ui.adapter

import fm.awa.liverpool.ui.common.view.FavoriteButton

fun FavoriteButton.setFavorite(value: Boolean) {
    setFavorite(value)
}
