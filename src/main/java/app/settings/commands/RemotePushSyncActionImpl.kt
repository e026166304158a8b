/*
 * Returns the synchronizer's fetchSettingNotification Completable directly; the update action uses
 * the same fetch to recover from errors.
 */
package app.settings.commands

import app.audio.PushSettingSynchronizer
import io.reactivex.rxjava3.core.Completable

class RemotePushSyncActionImpl(
    private val remotePushSettingCommand: PushSettingSynchronizer
) : RemotePushSyncAction {

    override operator fun invoke(): Completable {
        return remotePushSettingCommand.fetchSettingNotification()
    }
}
