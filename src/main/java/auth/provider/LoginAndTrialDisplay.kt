/*
 * Runs one argument-free operation, reported as a Completable, with no result value.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface LoginAndTrialDisplay {
    fun invoke(): Completable
}
