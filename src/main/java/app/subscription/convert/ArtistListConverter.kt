/*
 * Builds TrialInfo entries from a subscription status and a data set; the result may be null.
 */
package app.subscription.convert

import app.subscription.model.TrialInfo
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SubscriptionStatusProto

interface ArtistListConverter {

    fun convertArtists(
        proto: SubscriptionStatusProto,
        dataSet: DataSet
    ): List<TrialInfo>?
}
