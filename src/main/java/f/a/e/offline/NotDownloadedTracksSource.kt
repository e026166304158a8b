/*
 * Supplies the stored tracks marked as not downloaded, as Realm query results.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedTrack
import io.realm.RealmResults

interface NotDownloadedTracksSource {
    fun getTracks(): RealmResults<NotDownloadedTrack>
}
