/*
 * Builds a genre header ChartEntry from two image-version responses. Each response that is present
 * is converted; for a missing one, the owner or track of the stored ChartEntry is used instead.
 * The rank is taken from the dataset's load time and the score from the caller.
 */
package f.a.e.genre.topgenre

import app.data.realm.RealmQueries
import app.genre.comment.model.ArtistLinks
import app.genre.comment.model.ChartEntry
import app.genre.mood.convert.ImageVersionsConverter
import app.genre.mood.model.ImageVersions
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteImageVersionsProto
import io.realm.Realm

class DefaultGenreHeaderConverter(
    val genresConverter: SiteImagesConverter,
    val moodsConverter: ImageVersionsConverter
) : GenreHeaderConverter {

    override fun toGenreHeader(
        realm: Realm,
        genresProto: SiteImageVersionsProto?,
        moodsProto: SiteImageVersionsProto?,
        dataSet: DataSet,
        score: Long
    ): ChartEntry {
        // The stored header supplies whichever part is missing from the response
        val cachedHeader: ChartEntry? = if(genresProto == null || moodsProto == null){
            // Queried only when at least one response is missing; the key passed is the fixed
            // string "id", not anything derived from a genre.
            RealmQueries.findFirstById(realm, "id", ChartEntry::class.java)
        } else {
            null
        }

        // A present response always wins, since toSiteImages returns non-null; the cached owner is
        // used only when genresProto is null, and it stays null if nothing is stored.
        val artistsInfo: ArtistLinks? = genresProto?.let {
            genresConverter.toSiteImages(genresProto)
        } ?: cachedHeader?.owner

        val trackInfo: ImageVersions? = moodsProto?.let {
            moodsConverter.convert(moodsProto)
        } ?: cachedHeader?.track

        return ChartEntry().also{ entry ->

            entry.rank = dataSet.loadedAt
            entry.score = score
            entry.owner = artistsInfo
            entry.track = trackInfo

        }
    }
}
