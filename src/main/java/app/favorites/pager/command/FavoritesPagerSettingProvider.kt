package app.favorites.pager.command

import app.favorites.di.PagerPosition
import g.a.u.b.c_2

/**
 * The position argument is what gets handed to PositionSaver for saving.
 */
interface FavoritesPagerSettingProvider {
    fun loadFavoritesPagerSetting(position: PagerPosition): c_2
}
