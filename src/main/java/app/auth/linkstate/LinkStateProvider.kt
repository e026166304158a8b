/*
 * Contract for a boolean check run as a single asynchronous call.
 */
package app.auth.linkstate

import io.reactivex.rxjava3.core.Single

interface LinkStateProvider {
    operator fun invoke(): Single<Boolean>
}
