/*
 * Declares the columns a track query must request and the mapping of its cursor to LocalTrack
 * objects.
 */
package f.a.e.j1.localquery

import android.database.Cursor
import app.local.library.model.LocalTrack

internal interface TrackCursorMapper {

    val columns: Array<String>
    fun mapTracks(cursor: Cursor?): List<LocalTrack>
}
