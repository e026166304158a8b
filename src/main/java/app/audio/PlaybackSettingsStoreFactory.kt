/*
 * Builds the SettingHolder used for playback settings. Each call constructs a new
 * StreamSettingsStore from the given Context.
 */
package app.audio

import android.content.Context
import app.settings.relay.SettingHolder
import app.settings.relay.StreamSettingsStore

abstract class PlaybackSettingsStoreFactory {
    companion object {
        fun createSettingsRepository(context: Context): SettingHolder {
            return StreamSettingsStore(context)
        }
    }
}
