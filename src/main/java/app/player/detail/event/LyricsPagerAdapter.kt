/*
 * Supplies one lyrics fragment per media track to a view pager and keeps track of which page is
 * currently shown. The list passed to setMediaTracks drives both getCount and getItem.
 * setPrimaryItem records the shown fragment through a weak reference, so getCurrentFragment
 * returns null until a page becomes primary or once that fragment is collected.
 */
package app.player.detail.event

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.player.lyrics2.PlayerLyricsFragment
import androidx.fragment.app.FragmentPagerAdapter
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.ui.player.lyrics.internal.PlayerLyricsInternalBundle
import java.lang.ref.WeakReference

// Behavior flag 1: only the current page is resumed
class LyricsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
    private var mediaTracks: List<MediaTrack>? = null

    /**
     * The weak reference keeps this adapter from holding a destroyed fragment alive.
     */
    private var currentFragment: WeakReference<PlayerLyricsFragment?> = WeakReference(null)

    override fun getCount(): Int {
        return mediaTracks?.size ?: 0
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (obj is PlayerLyricsFragment && obj != getCurrentFragment()) {
            currentFragment = WeakReference(obj)
        }
    }

    override fun getItem(position: Int): Fragment {
        // Throws when no track list has been set or the position is past its end.
        val mediaTrack = mediaTracks?.getOrNull(position) ?: throw IndexOutOfBoundsException()

        return PlayerLyricsFragment.newInstance(PlayerLyricsInternalBundle(mediaTrack))
    }

    fun getCurrentFragment(): PlayerLyricsFragment? {
        return currentFragment.get()
    }

    fun setMediaTracks(mediaTracks: List<MediaTrack>) {
        // The list is only stored here, so the pager rebuilds its pages only after
        // notifyDataSetChanged is called.
        this.mediaTracks = mediaTracks
    }

    // POSITION_NONE: pages are always recreated when the data set changes
    override fun getItemPosition(item: Any): Int {
        return -2
    }
}
