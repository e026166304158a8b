/*
 * Builds a genre's LinkList by converting each non-null station with StationConverter; a null or
 * empty list gives a LinkList with no links.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.LinkList
import app.station.convert.StationConverter
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.StationProto

class DefaultStationsConverter(
    val stationConverter: StationConverter
) : StationsConverter {

    override fun toStations(
        genreId: GenreId,
        stations: List<StationProto?>?
    ): LinkList {
        // The sequence is lazy, so conversion runs only when addAll below consumes it.
        val convertedStations = stations.orEmpty().asSequence().filterNotNull()
            .map { stationConverter.convert(it) }
        return LinkList().also {
            it.id = genreId.id
            it.links.addAll(convertedStations)
        }
    }
}
