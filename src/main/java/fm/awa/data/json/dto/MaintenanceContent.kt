/*
 * Holds a maintenance notice: an active flag and optional Japanese and English Info blocks. The
 * generated Moshi adapters read it from JSON, and Android passes it between components as a
 * Parcelable. Each class's parcel constructor must read fields in exactly the order its
 * writeToParcel writes them. A nullable nested Info is preceded by an int presence flag.
 */
package fm.awa.data.json.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.common.util.DeviceUtil

@JsonClass(generateAdapter = true)
data class MaintenanceContent(
        @Json(name = "active") val isActive: Boolean = false,
        @Json(name = "ja") val ja: Info? = null,
        @Json(name = "en") val en: Info? = null,
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class Info(
            val title: String? = null,
            val content: String? = null,
            val term: String? = null,
            val link: String? = null,
    ) : Parcelable {

        /**
         * Reads four strings in the same order writeToParcel writes them. Reordering either side
         * silently swaps the fields.
         */
        constructor(parcel: Parcel) : this(
                title = parcel.readString(),
                content = parcel.readString(),
                term = parcel.readString(),
                link = parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(term)
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, which is the static field Android looks up when it
         * recreates the object from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel)
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns null whenever isActive is false. Otherwise it returns ja when DeviceUtil.isJa() holds
     * and en in every other case; either may itself be null.
     */
    val appropriateLanguage: Info? get() = when {
        !isActive -> null
        DeviceUtil.isJa() -> ja
        else -> en
    }

    /**
     * Each Info is preceded by an int where 0 means null. For example, active true, ja null and en
     * present gives the ints 1, 0, 1, followed by en's four strings.
     */
    constructor(parcel: Parcel) : this(
            isActive = parcel.readInt() != 0,
            ja = if (parcel.readInt() == 0) null else Info(parcel),
            en = if (parcel.readInt() == 0) null else Info(parcel),
    )

    /**
     * Writes the active flag, then ja's flag and body, then en's. This must mirror the parcel
     * constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)

        if (ja == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Info is written inline with no class name, so the reader rebuilds it
            // directly with Info(parcel).
            ja.writeToParcel(parcel, flags)
        }

        if (en == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            en.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceContent> {
        override fun createFromParcel(parcel: Parcel): MaintenanceContent {
            return MaintenanceContent(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceContent?> {
            return arrayOfNulls(size)
        }
    }
}
