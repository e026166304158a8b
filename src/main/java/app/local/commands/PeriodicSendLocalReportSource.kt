/*
 * Declares a parameterless invoke returning a Completable, implemented by
 * PeriodicSendLocalReportProvider.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface PeriodicSendLocalReportSource {

    operator fun invoke(): Completable
}
