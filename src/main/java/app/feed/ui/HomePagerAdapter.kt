/*
 * Supplies the home pager with one fragment per HomeTab, so a page position is the tab's ordinal.
 * Building the FOCUS or TRENDS page turns the HomeBundle's scroll target into that tab's own
 * bundle and then marks the tab in visitedTabs. A tab that has been visited gets no scroll target,
 * and no tab gets one when enabled is false. The companion converts between positions and tabs
 * without needing an adapter instance.
 */
package app.feed.ui

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.pager.WeakFragmentPagerAdapter
import app.ui.media.card.FocusFragment
import app.foryou.cards.ForYouFragment
import app.home.genremood.GenreMoodFragment
import app.home.trends.TrendsFragment
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.home.HomeBundle
import fm.awa.liverpool.ui.home.HomeScrollTarget
import fm.awa.liverpool.ui.home.focus.FocusBundle
import fm.awa.liverpool.ui.home.trends.TrendsBundle

class HomePagerAdapter(
    fm: FragmentManager,
    activity: Activity,
    private val homeBundle: HomeBundle?,
    private val enabled: Boolean
) : WeakFragmentPagerAdapter(fm) {

    private val context: Context = activity.applicationContext
    /**
     * A missing key counts as unvisited, and entries are only ever set to true.
     */
    private val visitedTabs = hashMapOf<HomeTab, Boolean>()

    override fun getCount(): Int = HomeTab.values().size

    override fun getPageTitle(position: Int): CharSequence = context.getString(HomeTab.values()[position].getTitleRes())

    override fun getFragment(position: Int): Fragment = when (HomeTab.values()[position]) {
        HomeTab.FOR_YOU -> ForYouFragment.create()
        HomeTab.FOCUS -> {
            val bundle = FocusBundle(
                scrollTarget = if (shouldShowTab(HomeTab.FOCUS)) {
                    when (val target = homeBundle?.scrollTarget) {
                        is HomeScrollTarget.ToFocusEssentials -> FocusBundle.ScrollTarget.ToEssentials
                        is HomeScrollTarget.ToFocusOperation -> FocusBundle.ScrollTarget.ToOperationPackage(
                            packageId = target.packageId
                        )
                        else -> null
                    }
                } else {
                    null
                }
            )

            FocusFragment.newInstance(bundle).also { markVisited(HomeTab.FOCUS) }
        }
        HomeTab.TRENDS -> {
            // If there is no bundle, or the target is of another kind, this yields null, which
            // makes shouldScrollToRanking false and leaves no playlist id.
            val scrollTarget = homeBundle?.scrollTarget as? HomeScrollTarget.ToTrendRanking
            val bundle = TrendsBundle(
                shouldScrollToRanking = scrollTarget.isAvailable(HomeTab.TRENDS),
                targetPlaylistId = scrollTarget?.playlistId
            )
            TrendsFragment.newInstance(bundle).also { markVisited(HomeTab.TRENDS) }
        }
        // FOR_YOU and GENRE_MOOD take no scroll target and are never marked visited.
        HomeTab.GENRE_MOOD -> GenreMoodFragment.newInstance()
    }

    fun markVisited(tab: HomeTab) {
        visitedTabs[tab] = true
    }

    // A scroll target is applied only the first time a tab's fragment is created
    fun shouldShowTab(tab: HomeTab): Boolean = enabled && !visitedTabs[tab].orFalse()

    private fun HomeScrollTarget?.isAvailable(tab: HomeTab): Boolean {
        return this != null && shouldShowTab(tab)
    }

    companion object {

        fun tabAt(position: Int): HomeTab? {
            // Returns null for a position outside the tab range, for example 4 when there are four
            // tabs.
            return HomeTab.values().firstOrNull { it.ordinal == position }
        }

        fun toPosition(itemType: HomeTab): Int {
            return itemType.ordinal
        }
    }
}
