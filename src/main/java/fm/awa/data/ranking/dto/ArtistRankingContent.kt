/*
 * Holds one genre's ranked artists and makes them Parcelable by hand. The parcel holds the genre
 * enum name, then the artist count, then each RankedArtist in list order. createFromParcel reads
 * these fields in that same order, so the two methods must change together.
 */
package fm.awa.data.ranking.dto

import android.os.Parcel
import android.os.Parcelable

data class ArtistRankingContent(
    val genreId: ArtistRankingGenreId,
    val rankedArtists: List<RankedArtist>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flag: Int) {
        output.writeString(genreId.name)
        output.writeInt(rankedArtists.size)
        rankedArtists.forEach { it.writeToParcel(output, flag) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ArtistRankingContent> {
            override fun createFromParcel(input: Parcel): ArtistRankingContent {
                // valueOf throws if the stored name matches no constant, and the !! throws on a
                // null string.
                val genreId = ArtistRankingGenreId.valueOf(input.readString()!!)
                val size = input.readInt()
                return ArtistRankingContent(
                    genreId = genreId,
                    rankedArtists = (0 until size).map { RankedArtist.CREATOR.createFromParcel(input) }
                )
            }

            override fun newArray(size: Int): Array<ArtistRankingContent?> = arrayOfNulls(size)
        }
    }
}
