/*
 * Holds the texts of a welcome dialog and makes them Parcelable, so they can pass through an
 * Android Parcel. When the object is read from JSON, each text defaults to an empty string.
 * writeToParcel and CREATOR must keep the same field order, because a parcel returns values by
 * position, not by name.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeDialogInfo(
    @Json(name = "header") val header: String = "",
    @Json(name = "caption") val caption: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "registerButton") val registerButton: String = "",
    @Json(name = "cancelButton") val cancelButton: String = "",
    @Json(name = "loginButton") val loginButton: String = "",
    @Json(name = "termsOfServiceHeader") val termsOfServiceHeader: String = "",
    @Json(name = "termsOfServiceContent") val termsOfServiceContent: String = ""
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in constructor order, and createFromParcel reads them back in that same
     * order; adding or moving a field needs the same change in both places.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(caption)
        out.writeString(title)
        out.writeString(registerButton)
        out.writeString(cancelButton)
        out.writeString(loginButton)
        out.writeString(termsOfServiceHeader)
        out.writeString(termsOfServiceContent)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<WelcomeDialogInfo> =
            object : android.os.Parcelable.Creator<WelcomeDialogInfo> {
                override fun createFromParcel(parcel: android.os.Parcel): WelcomeDialogInfo {
                    return WelcomeDialogInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WelcomeDialogInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
