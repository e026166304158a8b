/*
 * Parcelable holder for a GenreMoodEssentialsPlaylistsId, so it can be passed in a Bundle or
 * Intent.
 */
package fm.awa.liverpool.ui.essentials_playlists

import android.os.Parcelable
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreMoodEssentialsPlaylistsBundle(
    val id: GenreMoodEssentialsPlaylistsId
) : Parcelable
