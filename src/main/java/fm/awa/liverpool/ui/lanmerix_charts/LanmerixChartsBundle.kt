/*
 * Parcelable pair of an optional header image request and a flag saying whether a shared-element
 * transition is wanted.
 */
package fm.awa.liverpool.ui.lanmerix_charts

import android.os.Parcelable

import fm.awa.data.entity_image.dto.EntityImageRequest

import kotlinx.parcelize.Parcelize

@Parcelize
data class LanmerixChartsBundle(
    val headerImageRequest: EntityImageRequest?,
    val hasSharedElement: Boolean
) : Parcelable
