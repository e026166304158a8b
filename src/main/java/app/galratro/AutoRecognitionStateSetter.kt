/*
 * Contract for saving whether automatic recognition is enabled, returned as a Completable.
 */
package app.galratro

import io.reactivex.rxjava3.core.Completable

interface AutoRecognitionStateSetter {
    fun setAutoRecognitionState(enabled: Boolean): Completable
}
