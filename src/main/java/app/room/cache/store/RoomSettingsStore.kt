/*
 * Contract for a RoomTrackSyncState setting with a synchronous getter and setter but no stream.
 */
package app.room.cache.store

import app.room.model.RoomTrackSyncState

interface RoomSettingsStore {

  fun get(): RoomTrackSyncState
  fun setSettings(settings: RoomTrackSyncState)
}
