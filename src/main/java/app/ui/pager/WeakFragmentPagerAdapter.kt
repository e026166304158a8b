/*
 * A FragmentStatePagerAdapter base class whose getItem asks the subclass for a page through
 * getFragment. For fragments that implement PagedFragment, it also records a weak reference keyed
 * by position in fragmentRefs, so subclasses can reach pages without keeping them in memory.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

abstract class WeakFragmentPagerAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, 1) {

    abstract fun getFragment(position: Int): Fragment

    protected val fragmentRefs = hashMapOf<Int, WeakReference<PagedFragment>>()

    /**
     * Final, so every fragment the pager requests passes through this recording step. A later
     * fragment at the same position replaces the earlier reference, and a non-PagedFragment leaves
     * any old entry in place.
     */
    final override fun getItem(position: Int): Fragment =
        getFragment(position).also {
            if (it is PagedFragment) {
                fragmentRefs[position] = WeakReference(it)
            }
        }
}
