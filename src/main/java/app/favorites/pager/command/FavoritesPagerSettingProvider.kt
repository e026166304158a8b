/*
 * Declares one command that takes a PagerPosition and reports its outcome through a Completable.
 */
package app.favorites.pager.command

import app.favorites.di.PagerPosition
import io.reactivex.rxjava3.core.Completable

interface FavoritesPagerSettingProvider {
    fun loadFavoritesPagerSetting(position: PagerPosition): Completable
}
