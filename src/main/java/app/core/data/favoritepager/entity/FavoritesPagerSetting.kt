/*
 * Holds the favorites pager's stored setting, the selected page id, defaulting to 0.
 */
package app.core.data.favoritepager.entity

data class FavoritesPagerSetting(
    val position: Int = 0
)
