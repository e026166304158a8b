/*
 * Contract for an argument-free action whose operator invoke returns a Completable.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface NoArgAction {
    operator fun invoke(): Completable
}
