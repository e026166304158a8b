/*
 * Parcelable launch arguments holding an optional sorted link and a first-launch flag.
 */
package fm.awa.liverpool.ui.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainBundle(
    val linkType: LinkType?,
    val initialLaunch: Boolean
) : Parcelable
