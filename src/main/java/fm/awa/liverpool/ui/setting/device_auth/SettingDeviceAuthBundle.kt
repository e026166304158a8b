/*
 * Carries an optional auth code and an optional callback target across Parcel boundaries. Writing
 * and reading must keep the same order: the code string, then a 0/1 flag, then the callback's two
 * strings only when the flag is 1.
 */
package fm.awa.liverpool.ui.setting.device_auth

import android.os.Parcel
import android.os.Parcelable

data class SettingDeviceAuthBundle(
    val authCode: String? = null,
    val authCallback: SettingDeviceAuthBundle.AuthCallback? = null
) : Parcelable {
    data class AuthCallback(
        val clientAppId: String,
        val callbackUrl: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(clientAppId)
            out.writeString(callbackUrl)
        }

        private class AuthCallbackParcelCreator : Parcelable.Creator<SettingDeviceAuthBundle.AuthCallback> {
            override fun createFromParcel(parcel: Parcel): SettingDeviceAuthBundle.AuthCallback {
                // The non-null asserts throw if either string reads back null; the non-null
                // constructor types keep this class's own writes from producing that.
                return SettingDeviceAuthBundle.AuthCallback(
                    clientAppId = parcel.readString()!!,
                    callbackUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SettingDeviceAuthBundle.AuthCallback?> {
                return arrayOfNulls<AuthCallback>(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingDeviceAuthBundle.AuthCallback> = AuthCallbackParcelCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authCode)
        // The int flag tells the reader whether callback fields follow; for example, a null
        // callback writes only 0 after the code.
        if (authCallback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            authCallback.writeToParcel(out, flags)
        }
    }

    private class BundleParcelCreator : Parcelable.Creator<SettingDeviceAuthBundle> {
        override fun createFromParcel(parcel: Parcel): SettingDeviceAuthBundle {
            // Reads follow write order: the code first, then the flag, and only then the nested
            // creator's two strings from the same parcel position.
            return SettingDeviceAuthBundle(
                authCode = parcel.readString(),
                authCallback = if (parcel.readInt() == 0) null else SettingDeviceAuthBundle.AuthCallback.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SettingDeviceAuthBundle?> {
            return arrayOfNulls<SettingDeviceAuthBundle>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingDeviceAuthBundle> = BundleParcelCreator()
    }
}
