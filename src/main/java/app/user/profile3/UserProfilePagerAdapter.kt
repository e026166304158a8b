/*
 * Pager adapter that builds one fragment per UserProfileTab for a single user and remembers each
 * one so they can be refreshed together. getItem maps the position to a tab through its tabId and
 * creates the playlists or comments fragment. It then records that fragment in pageItems.
 * refreshPages later calls refresh on every recorded page.
 */
package app.user.profile3

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.user.comments.presenter.UserCommentsFragment
import app.user.playlists.ui.UserPlaylistsFragment

import androidx.fragment.app.FragmentStatePagerAdapter

import fm.awa.liverpool.ui.user.comment.UserCommentsBundle
import fm.awa.liverpool.ui.user.playlist.UserPlaylistsBundle

class UserProfilePagerAdapter(
    private val context: Context,
    private val userId: String,
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager, 1) { // 1: only the current fragment is resumed

    /**
     * Keyed by position, so a page created again replaces its earlier entry.
     */
    private val pageItems: MutableMap<Int, Refreshable> = hashMapOf()

    override fun getCount(): Int = UserProfileTab.values().size

    override fun getPageTitle(position: Int): CharSequence? = UserProfileTab.fromId(position)?.titleRes?.let { context.getString(it) }

    override fun getItem(position: Int): Fragment =
        when (UserProfileTab.fromId(position)) {
            UserProfileTab.PUBLISHED_PLAYLIST -> UserPlaylistsFragment.newInstance(UserPlaylistsBundle(userId))
            UserProfileTab.COMMENT -> UserCommentsFragment.newInstance(UserCommentsBundle(userId))
            else -> throw IllegalArgumentException("position not found...")
        }.also {
            // The fragment is stored as Refreshable, so each fragment type built here has to
            // implement it.
            pageItems[position] = it
        }

    fun refreshPages() {
        pageItems.values.forEach { it.refresh() }
    }
}
