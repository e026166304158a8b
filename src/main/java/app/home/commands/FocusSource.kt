/*
 * Declares a callable focus sync step; operator invoke lets callers write source() to get its
 * Completable.
 */
package app.home.commands

import io.reactivex.rxjava3.core.Completable

interface FocusSource {
    operator fun invoke(): Completable
}
