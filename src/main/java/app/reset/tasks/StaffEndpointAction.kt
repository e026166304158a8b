/*
 * Declares execute(endpoint: String) returning a Completable; StaffEndpointActionImpl implements
 * it.
 */
package app.reset.tasks

import io.reactivex.rxjava3.core.Completable

interface StaffEndpointAction {
    fun execute(endpoint: String): Completable
}
