/*
 * Implements the pager-setting command by handing the given position straight to an injected
 * PositionSaver, so calling it writes the position rather than reading it.
 */
package app.favorites.pager.command

import app.favorites.di.PagerPosition
import app.favorites.di.PositionSaver
import io.reactivex.rxjava3.core.Completable

class FavoritesPagerSettingProviderImpl(
    private val favoritesPagerSettingCommand: PositionSaver,
) : FavoritesPagerSettingProvider {
    /**
     * Forwards position unchanged to PositionSaver.savePosition and returns its Completable.
     */
    override fun loadFavoritesPagerSetting(position: PagerPosition): Completable {
        return favoritesPagerSettingCommand.savePosition(position)
    }
}
