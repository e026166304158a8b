/*
 * Declares a parameterless invoke returning a Completable, implemented by LocalReportSender.
 */
package app.local.commands

import io.reactivex.rxjava3.core.Completable

interface LocalReportSendSource {

    operator fun invoke(): Completable
}
