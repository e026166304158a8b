/*
 * Contract for storing, listing and deleting unsent playback reports of type PlaybackReport.
 */
package app.tellarix

import app.player.report.PlaybackReport
import io.realm.RealmResults

interface UnsentPlayerReportSource {
    fun deleteByStartAt(startAt: Long)
    fun getAll(): RealmResults<PlaybackReport>
    fun save(reports: List<PlaybackReport>)
}
