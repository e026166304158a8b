/*
 * Turns custom-scheme command URLs from a web modal into a sealed hierarchy of Parcelable
 * commands, each carrying the source URL and a factor ID. parse checks the scheme and dispatches
 * on the host to a per-command parser, which reads the first path segment and query parameters. A
 * missing required value makes the result null, while an unmatched host or product gives Unknown.
 * Dialog embeds two nested commands, parsed recursively from its query parameters. Each subclass
 * writes its fields to a Parcel in a fixed order and its CREATOR reads them back in that same
 * order, so the two must always change together.
 */
package fm.awa.liverpool.ui.web

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.analytics.screen.ScreenId

/**
 * Root of every command that parse can return; subclasses differ only in the extra fields they
 * carry, and each implements Parcelable by hand.
 */
sealed class WebModalCommand : Parcelable {

    /** factor ID taken from the command URL's factor_id parameter. */
    abstract val factorId: String

    companion object {
        /**
         * Compared exactly against Uri.getScheme, so a URL with any other scheme is rejected with
         * null before the host is looked at.
         */
        private const val SCHEME = "fmawacmd"

        private const val HOST_WEB = "web"
        private const val HOST_CLOSE = "close"
        private const val HOST_LOGIN = "login"
        private const val HOST_NOP = "nop"
        private const val HOST_DIALOG = "dialog"
        private const val HOST_DEEPLINK = "deeplink"

        private const val HOST_IAP = "purchase"
        private const val PRODUCT_ID_MONTHLY = "monthly"
        private const val PRODUCT_ID_YEARLY = "yearly"

        /** parse a command URL, return null if its scheme does not match or a required parameter is missing. */
        fun parse(url: String): WebModalCommand? {
            // Uri.parse does not validate its input, so a string that is not a URL simply ends up
            // with a non-matching or null scheme and returns null below.
            val uri = Uri.parse(url)
            if (uri.scheme != SCHEME) {
                return null
            }

            // A URL with the right scheme but a null or unlisted host becomes Unknown rather than
            // null, so callers can tell "not a command" apart from "a command this code does not
            // handle".
            return when (uri.host) {
                HOST_WEB -> parseWeb(uri)
                HOST_CLOSE -> parseClose(uri)
                HOST_LOGIN -> parseLogin(uri)
                HOST_NOP -> parseNop(uri)
                HOST_DIALOG -> parseDialog(uri)
                HOST_DEEPLINK -> parseDeepLink(uri)
                HOST_IAP -> parsePurchase(uri)

                else -> Unknown(url)
            }
        }

        /**
         * Absent or whitespace-only parameters become null, e.g. factor_id=%20 reads as a single
         * space and is treated as missing; non-blank values are passed through Uri.decode.
         */
        fun getQueryParam(uri: Uri, param: String) = uri.getQueryParameter(param)
            ?.takeIf { it.isNotBlank() }
            ?.run(Uri::decode)

        /**
         * Every parser except the Unknown fallback requires this parameter and returns null
         * without it.
         */
        fun getFactorIdParam(uri: Uri): String? = getQueryParam(uri, "factor_id")

        fun parseClose(uri: Uri): WebModalCommand? {
            val factorId = getFactorIdParam(uri) ?: return null
            return Close(
                commandUrl = uri.toString(),
                factorId = factorId
            )
        }

        fun parseDeepLink(uri: Uri): WebModalCommand? {
            val deepLink = uri.pathSegments
                ?.firstOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.run(Uri::decode)
                ?: return null
            // The deep link is checked before factor_id, but both are required, so a missing one
            // of either gives null.
            val factorId = getFactorIdParam(uri) ?: return null

            return DeepLink(
                commandUrl = uri.toString(),
                factorId = factorId,
                deepLink = deepLink
            )
        }

        /**
         * factor_id and screen_id are required; title, message, labels and the nested commands are
         * optional and stay null when absent or blank.
         */
        fun parseDialog(uri: Uri): WebModalCommand? {
            val factorId = getFactorIdParam(uri) ?: return null
            val screenId = getQueryParam(uri, "screen_id") ?: return null
            val title = getQueryParam(uri, "title")
            val message = getQueryParam(uri, "message")
            val positiveLabel = getQueryParam(uri, "positiveLabel")
            // The value must be a complete command URL encoded into the parameter and is parsed
            // recursively; a value that parse rejects leaves positiveCommand null without failing
            // the whole dialog.
            val positiveCommand = getQueryParam(uri, "positiveCommand")
                ?.run(::parse)
            val negativeLabel = getQueryParam(uri, "negativeLabel")
            // Same rule as the positive side: a nested command with a foreign scheme or missing
            // factor_id gives a null negativeCommand.
            val negativeCommand = getQueryParam(uri, "negativeCommand")
                ?.run(::parse)

            return Dialog(
                commandUrl = uri.toString(),
                factorId = factorId,
                screenId = screenId,
                title = title,
                message = message,
                positiveLabel = positiveLabel,
                positiveCommand = positiveCommand,
                negativeLabel = negativeLabel,
                negativeCommand = negativeCommand
            )
        }

        /**
         * Same pattern as parseClose: the command carries nothing beyond the URL and factor_id.
         */
        fun parseLogin(uri: Uri): WebModalCommand? {
            val factorId = getFactorIdParam(uri) ?: return null
            return Login(
                commandUrl = uri.toString(),
                factorId = factorId,
            )
        }

        /**
         * Returns a command that carries only the URL and factor ID, and needs factor_id like the
         * others.
         */
        fun parseNop(uri: Uri): WebModalCommand? {
            val factorId = getFactorIdParam(uri) ?: return null
            return Nop(
                commandUrl = uri.toString(),
                factorId = factorId,
            )
        }

        /**
         * Unlike the other path-based parsers, the product ID is not passed through Uri.decode and
         * is matched exactly against the two product constants.
         */
        fun parsePurchase(uri: Uri): WebModalCommand? {
            val productId = uri.pathSegments
                ?.firstOrNull()
                ?.takeIf { it.isNotBlank() }
                ?: return null
            // factor_id is checked before the product is matched, so a URL with an unknown product
            // and no factor_id returns null instead of Unknown.
            val factorId = getFactorIdParam(uri) ?: return null

            return when (productId) {
                PRODUCT_ID_MONTHLY -> PurchaseMonthly(
                    commandUrl = uri.toString(),
                    factorId = factorId,
                )
                PRODUCT_ID_YEARLY -> PurchaseYearly(
                    commandUrl = uri.toString(),
                    factorId = factorId,
                )
                else -> Unknown(uri.toString())
            }
        }

        fun parseWeb(uri: Uri): WebModalCommand? {
            val targetUrl = uri.pathSegments
                ?.firstOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.run(Uri::decode)
                ?: return null

            val factorId = getFactorIdParam(uri) ?: return null
            return Web(
                commandUrl = uri.toString(),
                factorId = factorId,
                targetWebUrl = targetUrl,
            )
        }
    }

    /** display modal dialog. */
    data class Dialog(
        val commandUrl: String,
        override val factorId: String,
        val screenId: String,
        val title: String?,
        val message: String?,
        val positiveLabel: String?,
        val positiveCommand: WebModalCommand?,
        val negativeLabel: String?,
        val negativeCommand: WebModalCommand?,
    ) : WebModalCommand() {
        /**
         * Looks up the ScreenId entry whose screenName equals screenId on each access; null when
         * no entry matches, even though screenId itself is never null.
         */
        val screenType: ScreenId?
            get() = ScreenId.values().firstOrNull { it.screenName == screenId }

        /**
         * The write order here defines the Parcel layout that createFromParcel below reads back in
         * the same sequence.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
            out.writeString(screenId)
            out.writeString(title)
            out.writeString(message)
            out.writeString(positiveLabel)
            // writeParcelable records the concrete class of the nested command, or null, so the
            // reading side can rebuild whichever subclass was stored.
            out.writeParcelable(positiveCommand, flags)
            out.writeString(negativeLabel)
            out.writeParcelable(negativeCommand, flags)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dialog> = object : Parcelable.Creator<Dialog> {
                // The first three strings were written from non-null fields, so the !! assertions
                // hold for Parcels produced by writeToParcel.
                override fun createFromParcel(parcel: Parcel): Dialog =
                    Dialog(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                        screenId = parcel.readString()!!,
                        title = parcel.readString(),
                        message = parcel.readString(),
                        positiveLabel = parcel.readString(),
                        positiveCommand = parcel.readParcelable(Dialog::class.java.classLoader),
                        negativeLabel = parcel.readString(),
                        negativeCommand = parcel.readParcelable(Dialog::class.java.classLoader),
                    )
                override fun newArray(size: Int): Array<Dialog?> = arrayOfNulls(size)
            }
        }
    }

    /** start deeplink */
    data class DeepLink(
        val commandUrl: String,
        override val factorId: String,
        val deepLink: String,
    ) : WebModalCommand() {
        /**
         * Writes three strings in the order the CREATOR reads them: URL, factor ID, deep link.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
            out.writeString(deepLink)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeepLink> = object : Parcelable.Creator<DeepLink> {
                // Every field is non-null in the constructor, so each read is asserted with !!.
                override fun createFromParcel(parcel: Parcel): DeepLink =
                    DeepLink(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                        deepLink = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<DeepLink?> = arrayOfNulls(size)
            }
        }
    }

    data class Login(
        val commandUrl: String,
        override val factorId: String,
    ) : WebModalCommand() {
        /**
         * Login, Nop, Close and the two purchase commands share this two-string layout of URL then
         * factor ID.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {
                override fun createFromParcel(parcel: Parcel): Login =
                    Login(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * do nothing.
     */
    data class Nop(
        val commandUrl: String,
        override val factorId: String,
    ) : WebModalCommand() {
        /**
         * Same two-string layout as Login; the read order in createFromParcel must match.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Nop> = object : Parcelable.Creator<Nop> {
                override fun createFromParcel(parcel: Parcel): Nop =
                    Nop(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<Nop?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * purchase monthly authorization.
     */
    data class PurchaseMonthly(
        val commandUrl: String,
        override val factorId: String,
    ) : WebModalCommand() {
        /**
         * The product is implied by the subclass, so only the URL and factor ID are stored.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PurchaseMonthly> = object : Parcelable.Creator<PurchaseMonthly> {
                override fun createFromParcel(parcel: Parcel): PurchaseMonthly =
                    PurchaseMonthly(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<PurchaseMonthly?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * purchase yearly authorization.
     */
    data class PurchaseYearly(
        val commandUrl: String,
        override val factorId: String,
    ) : WebModalCommand() {
        /**
         * Mirrors PurchaseMonthly field for field; the two differ only in type.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PurchaseYearly> = object : Parcelable.Creator<PurchaseYearly> {
                override fun createFromParcel(parcel: Parcel): PurchaseYearly =
                    PurchaseYearly(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<PurchaseYearly?> = arrayOfNulls(size)
            }
        }
    }

    /** open the targetWebUrl. */
    data class Web(
        val commandUrl: String,
        override val factorId: String,
        val targetWebUrl: String,
    ) : WebModalCommand() {
        /**
         * targetWebUrl is written last, after the URL and factor ID, matching the read order
         * below.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
            out.writeString(targetWebUrl)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Web> = object : Parcelable.Creator<Web> {
                override fun createFromParcel(parcel: Parcel): Web =
                    Web(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                        targetWebUrl = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<Web?> = arrayOfNulls(size)
            }
        }
    }

    /** close the current modal. */
    data class Close(
        val commandUrl: String,
        override val factorId: String,
    ) : WebModalCommand() {
        /**
         * Two-string layout; createFromParcel reads the URL first and then the factor ID.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
            out.writeString(factorId)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Close> = object : Parcelable.Creator<Close> {
                override fun createFromParcel(parcel: Parcel): Close =
                    Close(
                        commandUrl = parcel.readString()!!,
                        factorId = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<Close?> = arrayOfNulls(size)
            }
        }
    }

    /** unrecognized command. */
    data class Unknown(
        val commandUrl: String,
    ) : WebModalCommand() {
        /**
         * A fixed value rather than a field, so it is not written to the Parcel and comes out the
         * same after a round trip.
         */
        override val factorId: String
            get() = "unknown"
        /**
         * Only the URL is stored, as it is the one constructor field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commandUrl)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                // Reads the single string written by writeToParcel; the factor ID is recomputed
                // from the getter.
                override fun createFromParcel(parcel: Parcel): Unknown =
                    Unknown(
                        commandUrl = parcel.readString()!!,
                    )
                override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
            }
        }
    }
}
