/*
 * Time helpers for playback reports.
 */
package app.player.report2

import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.setting.dto.CrossFadeSetting
import java.util.concurrent.TimeUnit

/**
 * A null or disabled setting gives 0; otherwise milliseconds are truncated to seconds, so 2500
 * gives 2.
 */
internal fun CrossFadeSetting?.toCrossFadeSeconds(): Int {
    return this
            ?.takeIf { it.isEnabled }
            ?.let { TimeUnit.MILLISECONDS.toSeconds(it.duration).toInt() }
            ?: 0
}

/**
 * After a resume, adds now minus resumedAt (elapsed 4000, resumed 10000, now 13000 gives 7000).
 * When paused, keeps elapsedTime. Otherwise returns now minus startAt.
 */
internal fun MediaPlaybackState.elapsedAt(now: Long): Long = if (resumedAt > 0) {
    elapsedTime + (now - resumedAt)
} else if (elapsedTime > 0) {
    elapsedTime
} else {
    now - startAt
}
