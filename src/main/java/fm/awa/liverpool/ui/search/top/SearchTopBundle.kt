package fm.awa.liverpool.ui.search.top

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seeall.SeeAllType

/**
 * All fields default. Start actions are checked in order (toGalraTro, toPickPhoto,
 * photoUri), and only the first one set runs.
 */
@Parcelize
data class SearchTopBundle(
    val query: String? = null,
    val seeAllType: SeeAllType? = null,
    val toGalraTro: Boolean = false,
    val toPickPhoto: Boolean = false,
    val photoUri: Uri? = null
) : Parcelable
