/*
 * Declares a callable command that syncs the remote push settings.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface RemotePushSyncAction {
    operator fun invoke(): Completable
}
