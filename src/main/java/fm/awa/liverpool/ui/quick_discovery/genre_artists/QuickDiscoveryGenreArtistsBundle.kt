/*
 * Carries a ranking genre and its ranked artists across a Parcel. writeToParcel writes the genre
 * name, the artist count and then each artist, and BundleCreator reads them back in that same
 * order. The CREATOR field exposes the creator as Android's Parcelable contract requires.
 */
package fm.awa.liverpool.ui.quick_discovery.genre_artists

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.ranking.dto.ArtistRankingGenreId
import fm.awa.data.ranking.dto.RankedArtist

data class QuickDiscoveryGenreArtistsBundle(
    val genreId: ArtistRankingGenreId,
    val rankedArtists: List<RankedArtist>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(genreId.name)
            writeInt(rankedArtists.size)
            rankedArtists.forEach { writeParcelable(it, flags) }
        }
    }

    class BundleCreator : Parcelable.Creator<QuickDiscoveryGenreArtistsBundle> {
        override fun createFromParcel(parcel: Parcel) = QuickDiscoveryGenreArtistsBundle(
            genreId = ArtistRankingGenreId.valueOf(parcel.readString()!!),
            rankedArtists = List(parcel.readInt()) {
                parcel.readParcelable<RankedArtist>(QuickDiscoveryGenreArtistsBundle::class.java.classLoader)!!
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<QuickDiscoveryGenreArtistsBundle>(size)
    }

    companion object {
        @JvmField
        val CREATOR = BundleCreator()
    }
}
