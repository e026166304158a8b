/*
 * Focus-content contract: invoking returns a Completable that signals only completion or error.
 */
package app.home.sections

import io.reactivex.rxjava3.core.Completable

interface FocusContentSource {
    operator fun invoke() : Completable

}
