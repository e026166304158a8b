/*
 * Describes one image card: an id plus title and subtitle string resources, with the image either
 * a bundled drawable or an online image.
 */
package app.ui.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.image.model.SiteImageVersion
import fm.awa.data.image.dto.OnlineImageType

sealed class ImageCardItem {
    abstract val id: String
    @get:StringRes abstract val titleResId: Int
    @get:StringRes abstract val subTitleResId: Int

    data class ForLocalImage(
        override val id: String,
        @StringRes override val titleResId: Int,
        @StringRes override val subTitleResId: Int,
        @DrawableRes val resId: Int) : ImageCardItem()

    /**
     * When onlineImage is null, TextOnImageCardAdapter loads defaultResId instead. Otherwise it
     * also passes defaultResId into the online request.
     */
    data class ForOnlineImage(
        override val id: String,
        @StringRes override val titleResId: Int,
        @StringRes override val subTitleResId: Int,
        val onlineImage: SiteImageVersion?,
        val type: OnlineImageType,
        @DrawableRes val defaultResId: Int) : ImageCardItem()
}
