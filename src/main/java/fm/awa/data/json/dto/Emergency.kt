/*
 * Holds an emergency notice read from JSON by Moshi, with Japanese and English text blocks, and
 * moves it across Android parcels through hand-written Parcelable code. The active flag controls
 * display: appropriateLanguage picks a block by device language only while the notice is active.
 * Writing and reading a parcel must keep the same field order, with an int marker before each
 * optional Info.
 */
package fm.awa.data.json.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.common.util.DeviceUtil

@JsonClass(generateAdapter = true)
data class Emergency(
    @Json(name = "emergency")
    val isActive: Boolean = false,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "ja")
    val ja: Info? = null,
    @Json(name = "en")
    val en: Info? = null
) : Parcelable {

    /**
     * Gives null whenever the notice is inactive, even if ja or en is set. When active on a
     * Japanese device it yields ja, which may itself be null, and otherwise en.
     */
    val appropriateLanguage: Info? get() = when {
        isActive -> if (DeviceUtil.isJa()) ja else en
        else -> null
    }

    companion object {
        /**
         * Reads in exactly the order writeToParcel writes: the flag as an int, then id, then for
         * ja and for en a presence int followed by the Info's fields only when that int is
         * nonzero.
         */
        @JvmField val CREATOR: Parcelable.Creator<Emergency> = object : Parcelable.Creator<Emergency> {
            override fun createFromParcel(source: Parcel): Emergency = Emergency(
                source.readInt() != 0,
                source.readString(),
                if (source.readInt() != 0) Info.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Info.CREATOR.createFromParcel(source) else null
            )
            override fun newArray(size: Int): Array<Emergency?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isActive) 1 else 0)
        writeString(id)
        // A 0 marker stands for null so createFromParcel knows whether an Info follows. For
        // example, with ja absent and en present, the parcel holds 0, then 1, then en's four
        // strings.
        if (ja == null) writeInt(0) else { writeInt(1); ja.writeToParcel(parcel, flags) }
        if (en == null) writeInt(0) else { writeInt(1); en.writeToParcel(parcel, flags) }
    }

    /**
     * The four nullable strings are written and read in the same order: title, content, term,
     * link. Parcel strings carry null themselves, so no presence markers are needed here.
     */
    @JsonClass(generateAdapter = true)
    data class Info(
        val title: String? = null,
        val content: String? = null,
        val term: String? = null,
        val link: String? = null
    ) : Parcelable {

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
                override fun createFromParcel(source: Parcel): Info = Info(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
                override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(title)
            writeString(content)
            writeString(term)
            writeString(link)
        }
    }

}
