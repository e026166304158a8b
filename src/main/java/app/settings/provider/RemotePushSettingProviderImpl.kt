/*
 * Supplies the remote push setting stream by delegating to
 * SettingStreamProvider.getSettingStream() without mapping, filtering or combining it with other
 * sources.
 */
package app.settings.provider

import app.audio.SettingStreamProvider
import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Flowable

class RemotePushSettingProviderImpl(
    private val remotePushSettingQuery: SettingStreamProvider
) : RemotePushSettingProvider {
    override fun invoke(): Flowable<RemotePushSetting> = remotePushSettingQuery.getSettingStream()
}
