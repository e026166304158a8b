/*
 * Holds one third-party library's license entry, read from JSON by the generated Moshi adapter and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * form a pair: fields go out and come back in one fixed order. The first six fields are required,
 * and the last four are optional strings that default to null.
 */
package fm.awa.data.license.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Library(
    @Json(name = "artifactId")
    val artifactId: ArtifactId,
    @Json(name = "libraryName")
    val libraryName: String,
    @Json(name = "copyrightHolder")
    val copyrightHolder: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "license")
    val license: String,
    @Json(name = "licenseUrl")
    val licenseUrl: String,
    @Json(name = "normalizedLicense")
    val normalizedLicense: String? = null,
    @Json(name = "copyrightStatement")
    val copyrightStatement: String? = null,
    @Json(name = "year")
    val year: String? = null,
    @Json(name = "notice")
    val notice: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The nested ArtifactId writes itself first. Every later writeString must stay in the same
     * order as the reads in createFromParcel, or values would land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        artifactId.writeToParcel(dest, flags)
        dest.writeString(libraryName)
        dest.writeString(copyrightHolder)
        dest.writeString(url)
        dest.writeString(license)
        dest.writeString(licenseUrl)
        // The four optional fields may be null here, which writeString accepts.
        dest.writeString(normalizedLicense)
        dest.writeString(copyrightStatement)
        dest.writeString(year)
        dest.writeString(notice)
    }

    companion object CREATOR : Parcelable.Creator<Library> {
        override fun createFromParcel(source: Parcel): Library {
            // The five required strings are unwrapped with !!, so a parcel holding null in any of
            // them throws instead of building a Library.
            return Library(
                artifactId = ArtifactId.CREATOR.createFromParcel(source),
                libraryName = source.readString()!!,
                copyrightHolder = source.readString()!!,
                url = source.readString()!!,
                license = source.readString()!!,
                licenseUrl = source.readString()!!,
                normalizedLicense = source.readString(),
                copyrightStatement = source.readString(),
                year = source.readString(),
                notice = source.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<Library?> = arrayOfNulls(size)
    }
}
