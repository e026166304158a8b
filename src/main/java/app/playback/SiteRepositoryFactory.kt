/*
 * Builds the in-memory sync state store. Each call to createSyncStateRepository returns a new
 * PlaybackStateStore instance.
 */
package app.playback

import app.music.charts.sections.PlaybackStateStore
import app.music.charts.sections.SiteSyncingStateInMemoryStore

abstract class SiteRepositoryFactory {
    companion object {
        fun createSyncStateRepository(): SiteSyncingStateInMemoryStore {
            return PlaybackStateStore()
        }
    }
}
