package app.favorites.pager.command

import app.favorites.di.PagerPosition
import app.favorites.di.PositionSaver
import g.a.u.b.c_2

class FavoritesPagerSettingProviderImpl(
    private val favoritesPagerSettingCommand: PositionSaver,
) : FavoritesPagerSettingProvider {
    /**
     * Forwards position unchanged to PositionSaver.savePosition and returns its c_2.
     */
    override fun loadFavoritesPagerSetting(position: PagerPosition): c_2 {
        return favoritesPagerSettingCommand.savePosition(position)
    }
}
