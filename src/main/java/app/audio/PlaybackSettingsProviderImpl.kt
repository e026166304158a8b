package app.audio

import f.a.e.notification.model.StreamSetting
import app.settings.relay.SettingHolder
import io.reactivex.rxjava3.core.Flowable

class PlaybackSettingsProviderImpl(
    private val repository: SettingHolder
) : PlaybackSettingsProvider {

    /**
     * Returns the repository's stream with no scheduler or mapping.
     */
    override fun getSettingStream(): Flowable<StreamSetting> {
        return repository.observeSettingHolder()
    }

    /**
     * Reads the repository on the caller's thread, with no scheduler applied here.
     */
    override fun get(): StreamSetting {
        return repository.get()
    }
}
