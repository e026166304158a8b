/*
 * Declares saving the selected pager page as a Completable.
 */
package app.favorites.di

import io.reactivex.rxjava3.core.Completable

interface PositionSaver {
    fun savePosition(position: PagerPosition): Completable
}
