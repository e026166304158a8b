/*
 * Delegates both reads to a SettingHolder. The stream comes straight from observeSettingHolder and
 * the snapshot from get, with no caching or changes here.
 */
package app.audio

import f.a.e.notification.model.Setting
import app.settings.relay.SettingHolder
import io.reactivex.rxjava3.core.Flowable

class PlaybackSettingsProviderImpl(
    private val repository: SettingHolder
) : PlaybackSettingsProvider {

    override fun getSettingStream(): Flowable<Setting> {
        return repository.observeSettingHolder()
    }

    override fun get(): Setting {
        return repository.get()
    }
}
