/*
 * Supplies the auth id that the current store purchase can restore, if any.
 */
package app.restore.query

import io.reactivex.rxjava3.core.Maybe

interface RestorableAwaAuthIdSource {
    operator fun invoke(): Maybe<String>
}
