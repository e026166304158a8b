package app.audio

import f.a.e.notification.model.StreamSetting
import app.settings.relay.SettingHolder
import g.a.u.b.j_2

class PlaybackSettingsProviderImpl(
    private val repository: SettingHolder
) : PlaybackSettingsProvider {

    /**
     * Returns the repository's stream with no scheduler or mapping.
     */
    override fun getSettingStream(): j_2<StreamSetting> {
        return repository.observeSettingHolder()
    }

    /**
     * Reads the repository on the caller's thread, with no scheduler applied here.
     */
    override fun get(): StreamSetting {
        return repository.get()
    }
}
