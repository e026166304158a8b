/*
 * Contract for storing, listing and deleting unsent PlaybackReportSecondary records, mirroring the
 * PlaybackReport source.
 */
package app.tellarix

import app.player.report.PlaybackReportSecondary
import io.realm.RealmResults

interface UnsentPlayerStartReportSource {
    fun deleteByStartAt(startAt: Long)
    fun getAll(): RealmResults<PlaybackReportSecondary>
    fun save(reports: List<PlaybackReportSecondary>)
}
