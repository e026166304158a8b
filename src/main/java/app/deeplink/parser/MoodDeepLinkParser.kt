/*
 * Turns a mood deep link into a page: the first path segment is looked up as a MoodId and opens
 * that mood's detail screen. Because createFragment always returns a fragment, parse emits one
 * Page per subscription.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import app.mood.detail.MoodDetailFragment
import fm.awa.data.mood.dto.MoodId
import fm.awa.liverpool.ui.home.HomeBundle
import fm.awa.liverpool.ui.mood.MoodDetailBundle
import io.reactivex.rxjava3.core.Maybe

internal class MoodDeepLinkParser : MoodParser {
    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createFragment(uri) }.map(::toParseResult)

    private fun createFragment(uri: Uri): Fragment {
        // This is null when the path is empty or when the segment matches no known MoodId.
        val moodId = uri.pathSegments?.firstOrNull()?.let { MoodId.findById(it) }
        val fragment = moodId?.let {
            // Both branches build the same bundle from the mood id alone.
            val fragment = when (uri.pathSegments?.getOrNull(1)) {
                "officialplaylists" -> MoodDetailFragment.newInstance(MoodDetailBundle(it))
                else -> {
                    uri.getQueryParameter("id")

                    MoodDetailFragment.newInstance(MoodDetailBundle(it))
                }
            }

            fragment
        }

        // ムードが特定できない場合は Genre Home へ遷移
        return fragment
            ?: HomeFragment.newInstance(HomeBundle(HomeTab.GENRE_MOOD))
    }

    private fun toParseResult(fragment: Fragment): DeepLinkParseResult = DeepLinkParseResult.Page(fragment)

}
