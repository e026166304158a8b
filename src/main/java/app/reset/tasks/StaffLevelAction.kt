/*
 * Declares execute(level: Int) returning a Completable; StaffLevelActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffLevelAction {
    fun execute(level: Int): Completable
}
