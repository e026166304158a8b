/*
 * Declares execute(code: Int) returning a Completable; StaffCodeActionImpl implements it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffCodeAction {
    fun execute(code: Int): Completable
}
