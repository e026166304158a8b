/*
 * Swaps the child fragment in the fragmentContent container between the analyzing, failure and
 * success screens of a photo search. Each show method replaces whatever the container holds and
 * commits, tagging the new fragment with the SearchNavigator class name joined to the screen's
 * class name. The two queries read the container's current fragment.
 */
package app.search.photo

import androidx.fragment.app.Fragment
import app.search.photo.analyzing.SearchFromPhotoAnalyzingFragment
import app.search.ui.SearchNavigator
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.search.photo.failure.SearchFromPhotoFailureFragment
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoSuccessFragment

internal class SearchFromPhotoFragmentNavigator(private val fragment: SearchFromPhotoFragment) {

    private val currentFragment: Fragment?
        get() {
            return fragment.childFragmentManager.findFragmentById(R.id.fragmentContent)
        }

    val isAnalyzingShown: Boolean
        get() {
            return currentFragment is SearchFromPhotoAnalyzingFragment
        }

    /**
     * Calling this again never replaces a screen that is already shown.
     */
    fun showAnalyzingIfAbsent() {
        if (currentFragment != null) {
            return
        }

        showAnalyzing()
    }

    fun showAnalyzing() {
        // commit is asynchronous, so isAnalyzingShown may still see the old fragment right after
        // this call.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, SearchFromPhotoAnalyzingFragment.newInstance(), "${SearchNavigator::class.java.name}:${SearchFromPhotoAnalyzingFragment::class.java.name}")
                .commit()
    }

    fun showFailure() {
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, SearchFromPhotoFailureFragment.newInstance(), "${SearchNavigator::class.java.name}:${SearchFromPhotoFailureFragment::class.java.name}")
                .commit()
    }

    fun showSuccess() {
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, SearchFromPhotoSuccessFragment.newInstance(), "${SearchNavigator::class.java.name}:${SearchFromPhotoSuccessFragment::class.java.name}")
                .commit()
    }
}
