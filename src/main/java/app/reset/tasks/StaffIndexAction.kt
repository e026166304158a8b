/*
 * Declares execute(index: Int) returning a Completable; StaffIndexActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffIndexAction {
    fun execute(index: Int): Completable
}
