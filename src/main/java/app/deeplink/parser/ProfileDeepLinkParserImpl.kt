/*
 * Maps profile deep links either to the user's own profile page or to a demographic input dialog.
 * parse wraps parseProfileRoot in fromCallable. parseProfileRoot reads the first path segment and,
 * after "edit", the second segment to pick the target. Every branch returns a result, so the Maybe
 * never completes empty. An exception from a fragment factory becomes onError.
 */
package app.deeplink.parser

import android.net.Uri
import app.wire.live.room.DemographicInputBirthDateDialog
import app.wire.live.chat.DemographicInputGenderDialogFragment
import app.prefecture.label.DemographicInputPrefectureJpDialog
import app.myuserdetail.MyProfileFragment
import fm.awa.liverpool.ui.user.my_profile.MyProfileBundle
import io.reactivex.rxjava3.core.Maybe

class ProfileDeepLinkParserImpl : ArtistPlaylistsParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> =
            Maybe.fromCallable { parseProfileRoot(uri) }

    private fun parseProfileRoot(uri: Uri): DeepLinkParseResult {
        // Example: ".../edit/birthday" yields the birth-date dialog. "/edit" alone or
        // "/edit/other" gives the profile built with MyProfileBundle(true). Any path not starting
        // with "edit", including an empty path, gives the plain profile. The uri argument of the
        // targets is not read.
        return if (uri.pathSegments?.firstOrNull() == "edit") {
            when (uri.pathSegments?.getOrNull(1)) {
                "gender" -> parseProfileEditGender(uri)
                "birthday" -> parseProfileEditBirthday(uri)
                "living" -> parseProfileEditLiving(uri)
                else -> parseProfileEdit(uri)
            }
        } else {
            parseProfile(uri)
        }
    }

    fun parseProfile(uri: Uri): DeepLinkParseResult = DeepLinkParseResult.Page(MyProfileFragment.newInstance(MyProfileBundle()))

    fun parseProfileEdit(uri: Uri): DeepLinkParseResult = DeepLinkParseResult.Page(MyProfileFragment.newInstance(MyProfileBundle(true)))

    /**
     * The edit targets below return PopUp, not Page, so they show over the current screen.
     */
    fun parseProfileEditGender(uri: Uri): DeepLinkParseResult = DeepLinkParseResult.PopUp(DemographicInputGenderDialogFragment.newInstance())

    fun parseProfileEditBirthday(uri: Uri): DeepLinkParseResult = DeepLinkParseResult.PopUp(DemographicInputBirthDateDialog.newInstance())

    fun parseProfileEditLiving(uri: Uri): DeepLinkParseResult = DeepLinkParseResult.PopUp(DemographicInputPrefectureJpDialog.newInstance())
}
