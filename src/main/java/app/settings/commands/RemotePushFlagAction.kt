/*
 * Declares a callable command that refreshes the remote push flags.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface RemotePushFlagAction {
    operator fun invoke(): Completable
}
