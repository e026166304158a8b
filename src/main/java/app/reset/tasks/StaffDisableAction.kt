package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

/**
 * Declares execute(enabled: Boolean) returning a Completable; StaffDisableActionImpl implements
 * it.
 */
interface StaffDisableAction {
    fun execute(enabled: Boolean): Completable
}
