/*
 * Describes storage of queued lyrics reports: listing, saving in bulk and pruning by creation
 * time.
 */
package app.data.lyrics.cache

import f.a.e.m1.lyricsmodel.UnsentLyricsReport
import io.realm.RealmResults

interface UnsentLyricsReportStore {
    fun getUnsentReports(): RealmResults<UnsentLyricsReport>
    fun saveReports(reports: List<UnsentLyricsReport>)
    fun deleteCreatedBefore(createdAtMillis: Long)
}
