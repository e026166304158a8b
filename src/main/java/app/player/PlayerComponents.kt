/*
 * Builds the player's settings stores through a companion-object factory, so callers get them by
 * interface type without naming the classes that implement them. Four methods need an Android
 * Context and two take no arguments. Each call constructs a new instance and nothing is cached, so
 * two calls to the same method return two separate objects.
 */
package app.player

import android.content.Context
import app.playermode.store.LyricsModeConfigRepository
import app.playermode.store.LyricsModePrefs
import app.playermode.store.PlaybackModeConfigRepository
import app.playermode.store.PlaybackModePrefs
import app.playermode.store.PlayerJacketModeConfigRepository
import app.playermode.store.PlayerStatesRepository
import app.playermode.store.RepeatModeConfigRepository
import app.playermode.store.RepeatModePrefs
import app.playermode.store.SessionStateHolder
import app.playermode.store.LastTrackHolder
import app.playermode.store.ShuffleModeConfigRepository
import app.playermode.store.ShuffleModePrefs

abstract class PlayerComponents {

    companion object Factory {

        /**
         * Despite its name, this returns a lyrics-mode configuration store backed by
         * LyricsModePrefs.
         */
        fun createPlayerEngine(context: Context): LyricsModeConfigRepository = LyricsModePrefs(context)

        /**
         * Despite its name, this returns a player-jacket-mode configuration store backed by
         * SessionStateHolder.
         */
        fun createPlaybackPositionRepository(): PlayerJacketModeConfigRepository = SessionStateHolder()

        fun createPlayerStatesRepository(): PlayerStatesRepository = LastTrackHolder()

        fun createPlaybackModeRepository(context: Context): PlaybackModeConfigRepository = PlaybackModePrefs(context)

        fun createRepeatModeRepository(context: Context): RepeatModeConfigRepository = RepeatModePrefs(context)

        fun createShuffleModeRepository(context: Context): ShuffleModeConfigRepository = ShuffleModePrefs(context)
    }
}
