/*
 * Declares a callable that yields one Boolean connection check as a Single.
 */
package app.cast.status

import io.reactivex.rxjava3.core.Single

interface ConnectedSource {
    operator fun invoke(): Single<Boolean>
}
