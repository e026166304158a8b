/*
 * Holds a campaign's flags, time fields and string lists for tracks, albums, artists, playlists
 * and users, and crosses process boundaries as a Parcelable. Author and deep link are kept in two
 * language variants; the getters pick the Ja one when the default locale's language is "ja" and
 * the En one otherwise. writeToParcel and createFromParcel must handle all eighteen fields in the
 * same order and encoding.
 */
package fm.awa.data.campaign.entity

import android.os.Parcelable

import java.util.Locale

data class CampaignLite(
    val id: String,
    val name: String?,
    val isAvailable: Boolean,
    val isDeleted: Boolean,
    val triggerType: String?,
    private val isOfflineEnabled: Boolean,
    val startAt: Long,
    val endAt: Long,
    val updatedAt: Long,
    val tracks: List<String>,
    val albums: List<String>,
    val artists: List<String>,
    val playlists: List<String>,
    val users: List<String>,
    private val authorJa: String?,
    private val authorEn: String?,
    private val deepLinkJa: String?,
    private val deepLinkEn: String?
) : Parcelable {

    fun isOfflineEnabled() = isOfflineEnabled

    /**
     * With locale language "ja" this returns authorJa; with "en" or "fr" it returns authorEn,
     * which may be null.
     */
    fun getAuthor() = if (Locale.getDefault().language == "ja") authorJa else authorEn

    fun getDeepLink(): String? {
        return if (Locale.getDefault().language == "ja") deepLinkJa else deepLinkEn
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<CampaignLite> {
        override fun createFromParcel(parcel: android.os.Parcel): CampaignLite {
            // Reads mirror writeToParcel field for field; id and the five lists are asserted
            // non-null, so a mismatched parcel throws here.
            return CampaignLite(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CampaignLite?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Booleans travel as ints, 1 for true and 0 for false; the reader takes any nonzero value
        // as true.
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeString(triggerType)
        dest.writeInt(if (isOfflineEnabled) 1 else 0)
        dest.writeLong(startAt)
        dest.writeLong(endAt)
        dest.writeLong(updatedAt)
        dest.writeStringList(tracks)
        dest.writeStringList(albums)
        dest.writeStringList(artists)
        dest.writeStringList(playlists)
        dest.writeStringList(users)
        // Both language variants are written, so the locale choice is made again whenever a getter
        // runs after unparceling.
        dest.writeString(authorJa)
        dest.writeString(authorEn)
        dest.writeString(deepLinkJa)
        dest.writeString(deepLinkEn)
    }
}
