/*
 * Declares device-code activation as a Completable operation.
 */
package app.activation

import io.reactivex.rxjava3.core.Completable

interface ActivationCodeUseCase {
    fun activate(code: String): Completable
}
