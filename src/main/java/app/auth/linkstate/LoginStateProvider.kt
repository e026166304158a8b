/*
 * Contract for a single asynchronous yes-or-no answer about login state.
 */
package app.auth.linkstate

import io.reactivex.rxjava3.core.Single

interface LoginStateProvider {
    operator fun invoke(): Single<Boolean>
}
