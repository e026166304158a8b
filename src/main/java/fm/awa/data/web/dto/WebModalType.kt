/*
 * Models which web modal to show and its URL, with Welcome and Debug as the only subtypes. The
 * factory methods build Welcome URLs from a base-URL resource, a screen id, the device locale and
 * a user-group id. They return null when the user groups hold no entry for that screen. Each
 * subtype parcels only its URL.
 */
package fm.awa.data.web.dto

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import fm.awa.common.util.DeviceUtil
import fm.awa.data.R
import fm.awa.data.user_group.dto.UserGroups

sealed class WebModalType : Parcelable {
    abstract val url: String
    /**
     * Only Welcome overrides this to true; Debug keeps false.
     */
    open val blockClosingByBackButton: Boolean
        get() = false

    companion object {
        /**
         * The three welcome factories differ only in screen id, and all produce a Welcome.
         */
        fun forWelcome(context: Context, userGroups: UserGroups): WebModalType? {
            return constructUrl(context, "welcome", userGroups)?.let { Welcome(it) }
        }

        fun forWelcomeStandard(context: Context, userGroups: UserGroups): WebModalType? {
            return constructUrl(context, "welcome_std", userGroups)?.let { Welcome(it) }
        }

        fun forWelcomePre(context: Context, userGroups: UserGroups): WebModalType? {
            return constructUrl(context, "welcome_pre", userGroups)?.let { Welcome(it) }
        }

        fun forDebug(url: String): WebModalType {
            return Debug(url)
        }

        /**
         * Example: screen "welcome", locale "ja" and group "A" give base +
         * "/in_app/welcome/android/ja/A/".
         */
        private fun constructUrl(context: Context, screenId: String, userGroups: UserGroups): String? {
            val groupId = userGroups.getGroupId(screenId) ?: return null
            return context.getString(R.string.web_modal_base_url) +
                    "/in_app/" +
                    screenId +
                    "/android/" +
                    getLocaleString() +
                    "/" +
                    groupId +
                    "/"
        }

        /**
         * Takes the first group whose target equals the screen id, then that group's first element
         * name. The result is null if groups is null, no group matches, or the element list is
         * empty.
         */
        private fun UserGroups.getGroupId(screenId: String): String? {
            return this.groups?.find { it.target == screenId }?.elems?.firstOrNull()?.name
        }

        /**
         * Any locale other than Japanese falls back to "en".
         */
        private fun getLocaleString(): String {
            return if (DeviceUtil.isJa()) "ja" else "en"
        }
    }

    data class Welcome(override val url: String) : WebModalType() {
        override val blockClosingByBackButton: Boolean
            get() = true

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The URL is the only parcelled field; createFromParcel reads it back and throws if it is
         * null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Welcome> = object : Parcelable.Creator<Welcome> {
                override fun createFromParcel(source: Parcel): Welcome {
                    return Welcome(source.readString()!!)
                }

                override fun newArray(size: Int): Array<Welcome?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Debug(override val url: String) : WebModalType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Debug> = object : Parcelable.Creator<Debug> {
                override fun createFromParcel(source: Parcel): Debug {
                    return Debug(source.readString()!!)
                }

                override fun newArray(size: Int): Array<Debug?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
