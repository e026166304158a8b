/*
 * Formats the package duration as a year-month-day string and returns null when the duration is
 * exactly zero.
 */
package app.playlist.adapter

import app.playlist.model.PlaylistPackage
import app.main.domain.playlist.model.packageDuration
import fm.awa.common.extension.toFormattedDateYMD
import kotlin.time.Duration

/**
 * パッケージのDurationをYMD形式で整形する
 *
 * @return ゼロの場合はnull
 */
fun PlaylistPackage.formatDuration(): String? {
    val du = packageDuration()
    return du.takeIf { it != Duration.ZERO }?.toFormattedDateYMD()
}
