/*
 * Extension functions that format PlaybackTrack values as display strings, using the shared
 * helpers for times, dates and shortened numbers. All but formatTime take a Context for localized
 * output.
 */
package app.playlist.trackline

import android.content.Context
import app.playback.track.PlaybackTrack
import app.playback.track.elapsedSeconds
import app.playback.track.positionSeconds
import io.realm.RealmList
import fm.awa.common.extension.sum
import fm.awa.common.extension.toFormattedTime
import fm.awa.common.extension.toLocalizedDate
import fm.awa.common.extension.toLocalizedTime
import fm.awa.common.util.PresentableNumber
import kotlin.time.Duration

/**
 * Null when the track has no stats.
 */
fun PlaybackTrack.formatPlayCount(context: Context): String? =
    stats?.let { PresentableNumber(it.plays).asShortenString(context) }

fun PlaybackTrack.formatDuration(context: Context): String =
    positionSeconds.toLocalizedTime(context)

/**
 * Adds up every track's positionSeconds, then formats the total once instead of formatting each
 * track.
 */
fun RealmList<PlaybackTrack>.formatTotalDuration(context: Context): String =
    map { it.positionSeconds }.sum().toLocalizedTime(context)

/**
 * A zero elapsedSeconds gives null rather than a date string.
 */
fun PlaybackTrack.formatDate(context: Context): String? =
    elapsedSeconds.takeIf { it != Duration.ZERO }?.toLocalizedDate(context)

fun PlaybackTrack.formatCount(context: Context): String? =
    stats?.let { PresentableNumber(it.lastPlayed).asShortenString(context) }

fun PlaybackTrack.formatTime(): String =
    positionSeconds.toFormattedTime()
