/*
 * Feeds a ViewPager one jacket fragment per track in the list set through setMediaTracks.
 * saveState returns null and restoreState ignores its input, so no page state survives recreation.
 * Because getItemPosition reports POSITION_NONE, notifyDataSetChanged rebuilds every page.
 * setMediaTracks does not notify the pager, so callers must do it.
 */
package app.player.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.player.artwork.PlayerDetailJacketFragment
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.ui.player.detail.jacket.PlayerDetailJacketBundle

/**
 * With this behavior, only the current page's fragment is resumed, and the others stay at most
 * started.
 */
class PlayerJacketPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Null until setMediaTracks runs, which makes the count 0.
     */
    private var mediaTracks: List<MediaTrack>? = null

    override fun getCount(): Int {
        return mediaTracks?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws instead of building a fragment with no track.
        val bundle = PlayerDetailJacketBundle(mediaTracks?.getOrNull(position) ?: throw IndexOutOfBoundsException())
        return PlayerDetailJacketFragment.newInstance(bundle)
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // no-op
    }

    override fun getItemPosition(`object`: Any): Int {
        // force to redraw
        return PagerAdapter.POSITION_NONE
    }

    fun getTrackIds(): List<String> {
        // Ids come in page order; before any tracks are set, the list is empty.
        return mediaTracks?.map { it.id } ?: emptyList()
    }

    fun setMediaTracks(mediaTracks: List<MediaTrack>) {
        this.mediaTracks = mediaTracks
    }
}
