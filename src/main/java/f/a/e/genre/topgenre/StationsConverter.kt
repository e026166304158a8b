/*
 * Declares conversion of an optional list of nullable stations into a genre's LinkList.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.LinkList
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.StationProto

interface StationsConverter {
    fun toStations(genreId: GenreId, stations: List<StationProto?>?): LinkList
}
