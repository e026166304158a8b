/*
 * Returns the playlist's user name, or the shared no-name text from UserNames when the name is
 * empty.
 */
package app.favorite.playlist.list

import android.content.Context
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.ranking.userlist.UserNames

fun FavoritePlaylist.displayNameOrDefault(context: Context): String {
    return userName.takeIf { it.isNotEmpty() } ?: UserNames.getNoNameText(context)
}
