/*
 * Parcelable wrapper for the base artist and the ranking genre, which are handed to the related
 * artists screen. writeToParcel writes the artist first and the genre name second, and
 * BundleCreator reads them back in that same order.
 */
package fm.awa.liverpool.ui.quick_discovery.related_artists

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.ranking.dto.ArtistRankingGenreId
import fm.awa.data.ranking.dto.RankedArtist

internal data class QuickDiscoveryRelatedArtistsBundle(
    val baseArtist: RankedArtist,
    val genreId: ArtistRankingGenreId
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseArtist, flags)
        // The enum is stored by its name, so restoring needs a constant with that exact name.
        parcel.writeString(genreId.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickDiscoveryRelatedArtistsBundle> = BundleCreator()
    }

    class BundleCreator : Parcelable.Creator<QuickDiscoveryRelatedArtistsBundle> {

        override fun createFromParcel(parcel: Parcel) = QuickDiscoveryRelatedArtistsBundle(
            parcel.readParcelable<RankedArtist>(QuickDiscoveryRelatedArtistsBundle::class.java.classLoader)!!,
            ArtistRankingGenreId.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<QuickDiscoveryRelatedArtistsBundle>(size)
    }
}
