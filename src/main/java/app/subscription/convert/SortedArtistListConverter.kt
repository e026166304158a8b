/*
 * Flattens the artist packs of a status plan into TrialInfo rows. Each artist id is resolved
 * against the data set, and the row gets sort and filter keys built from the artist's name. The
 * result is null when the status has no plan or no packs.
 */
package app.subscription.convert

import app.sortfilter.info.SortFilterInfoFactory
import app.subscription.model.TrialInfo
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SubscriptionStatusProto

class SortedArtistListConverter(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : ArtistListConverter {

    override fun convertArtists(
        subscriptionStatusProto: SubscriptionStatusProto,
        dataSet: DataSet
    ): List<TrialInfo>? {
        return subscriptionStatusProto.plan?.artistPacks?.mapIndexed { groupIndex, artistPack ->
            artistPack.artistIds.mapIndexed { index, id ->
                dataSet.getArtist(id)?.let { artist ->
                    val sortFilterInfo = sortFilterInfoConverter.createInfo(artist.getName(), true)
                    TrialInfo().apply {
                        this.id = artist.getId()
                        platform = artist
                        count = groupIndex
                        // count holds the pack position and duration holds the id's position in
                        // its pack, counted before unresolved ids are dropped. For ids [x, y, z]
                        // with y missing from the data set, the rows get duration 0 and 2.
                        duration = index
                        level = sortFilterInfo.sortCategory.code
                        name = sortFilterInfo.sortIndex
                        label = sortFilterInfo.sortName
                        status = sortFilterInfo.filterName
                    }
                }
            }.filterNotNull()
        }?.flatten()
    }
}
