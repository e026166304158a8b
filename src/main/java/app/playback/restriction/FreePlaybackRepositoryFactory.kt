/*
 * Supplies a FreePlaybackTimeHolder backed by a PlayTimeSettingsStore built from the given
 * Context, making a new store on each call.
 */
package app.playback.restriction

import android.content.Context
import app.plan.restriction.FreePlaybackTimeHolder
import app.plan.restriction.PlayTimeSettingsStore

abstract class FreePlaybackRepositoryFactory {
    companion object {
        fun createFreePlaybackTimeRepository(context: Context): FreePlaybackTimeHolder {
            return PlayTimeSettingsStore(context)
        }
    }
}
