/*
 * Supplies the favorites pager's five pages and their tab titles, mapping between page indexes and
 * PagerPosition values in both directions through the companion functions. Titles come from the
 * application context. When a page that implements OffsetListener becomes primary, it is handed
 * the pending header offset.
 */
package app.favorites

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.favorite.album.ui.FavoriteAlbumsFragment
import app.favorite.playlist.list.FavoritePlaylistsFragment
import app.favorite.user.FavoriteUsersFragment
import app.favorites.di.PagerPosition
import app.favorites.di.PagerPosition.ALBUMS
import app.favorites.di.PagerPosition.ARTISTS
import app.favorites.di.PagerPosition.PLAYLISTS
import app.favorites.di.PagerPosition.TRACKS
import app.favorites.di.PagerPosition.USERS
import app.favorites.tracks.FavoriteTracksFragment
import app.player.binder.a.FavoriteArtistsFragment
import app.ui.pager.WeakFragmentPagerAdapter
import fm.awa.common.R

internal class FavoritesPagerAdapter internal constructor(fragmentManager: FragmentManager, activity: Activity) : WeakFragmentPagerAdapter(fragmentManager) {
    private val appContext: Context = activity.applicationContext
    /**
     * Int.MIN_VALUE means no offset is pending; setPrimaryItem forwards any other value.
     */
    private var pendingOffset = Int.MIN_VALUE
    override fun getCount(): Int = PagerPosition.values().size

    override fun getPageTitle(position: Int): CharSequence? =
        when (fromPosition(position)) {
            PLAYLISTS -> appContext.getString(R.string.favorites_title_playlists)
            TRACKS -> appContext.getString(R.string.favorites_title_tracks)
            ALBUMS -> appContext.getString(R.string.favorites_title_albums)
            ARTISTS -> appContext.getString(R.string.favorites_title_artists)
            USERS -> appContext.getString(R.string.favorites_title_users)
        }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        (item as? OffsetListener)?.let {
            if (pendingOffset != Int.MIN_VALUE) it.onPageOffset(pendingOffset)
        }
    }

    /**
     * Builds a new page instance on each call; out-of-range indexes fall back to PLAYLISTS through
     * fromPosition.
     */
    override fun getFragment(position: Int): Fragment =
        when (fromPosition(position)) {
            PLAYLISTS -> FavoritePlaylistsFragment.newInstance()
            TRACKS -> FavoriteTracksFragment.create()
            ALBUMS -> FavoriteAlbumsFragment.newInstance()
            ARTISTS -> FavoriteArtistsFragment.newInstance()
            USERS -> FavoriteUsersFragment.create()
        }

    companion object {
        /**
         * Inverse of toPosition for 0..4; any other index, negative ones included, maps to
         * PLAYLISTS, so 7 gives PLAYLISTS.
         */
        fun fromPosition(position: Int): PagerPosition {
            return when (position) {
                1 -> TRACKS
                2 -> ALBUMS
                3 -> ARTISTS
                4 -> USERS
                else -> PLAYLISTS
            }
        }

        /**
         * Exhaustive over PagerPosition, so a new value fails to compile until it gets an index;
         * the order must match fromPosition.
         */
        fun toPosition(position: PagerPosition) : Int {
            return when (position) {
                PLAYLISTS -> 0
                TRACKS -> 1
                ALBUMS -> 2
                ARTISTS -> 3
                USERS -> 4
            }
        }
    }
}
