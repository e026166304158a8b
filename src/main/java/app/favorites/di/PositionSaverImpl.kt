/*
 * Saves the selected page by reading the current setting, copying it with the new page id and
 * writing it back.
 */
package app.favorites.di

import app.favorites.settings.PagerSettingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PositionSaverImpl(
    private val favoritesPagerSettingRepository: PagerSettingRepository
) : PositionSaver {
    override fun savePosition(position: PagerPosition): Completable {
        // Nothing runs until subscription; the read and write then run on the io scheduler, and
        // repository errors reach onError.
        return Completable.fromAction {
            favoritesPagerSettingRepository.get()
                .copy(position = position.id)
                .let { favoritesPagerSettingRepository.save(it) }
        }
            .subscribeOn(Schedulers.io())
    }
}
