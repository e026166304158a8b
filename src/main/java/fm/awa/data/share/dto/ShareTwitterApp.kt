/*
 * Maps names to the Android package names of Twitter clients.
 */
package fm.awa.data.share.dto

enum class ShareTwitterApp(val packageName: String) {
    TWITTER("com.twitter.android"),
    TWICCA("jp.r246.twicca"),
    TWIPPLE("jp.ne.biglobe.twipple"),
    FENIX("it.mvilla.android.fenix"),
    JANETTER("net.janesoft.janetter.android.free"),
    TWEECHA("net.sinproject.android.tweecha"),
    TWIDERE("org.mariotaku.twidere"),
    TWITPANE("com.twitpane"),
    TWITPANE_PLUS("com.twitpane.premium");

    companion object {
        /**
         * Computed once when the companion is initialized, in declaration order, so TWITTER's
         * package comes first and TWITPANE_PLUS's comes last.
         */
        val allPackageNames: List<String> = values().map { it.packageName }
    }
}
