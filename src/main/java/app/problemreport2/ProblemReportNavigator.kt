/*
 * Swaps the host fragment's child pages in R.id.fragmentContent and answers back stack queries for
 * it. Only showDetail adds a back stack entry, so back from detail returns to the previous page.
 * The kind and complete pages replace the current page without adding an entry.
 */
package app.problemreport2

import fm.awa.liverpool.R
import problem.report.complete.ProblemReportCompleteFragment
import problem.report.detail.ProblemReportDetailFragment
import problem.report.kind.ProblemReportKindFragment

class ProblemReportNavigator(
    private val fragment: ProblemReportFragment
) {

    fun tryPopBackStack(handled: Boolean): Boolean {
        // Pops only when an entry exists and the caller has not handled the back press.
        // popBackStackImmediate runs synchronously, so the stack has already changed when this
        // returns.
        return if (hasBackStackEntries && !handled) {
            childFragmentManager.popBackStackImmediate()
            true
        } else {
            false
        }
    }

    /**
     * Recomputed on each read from the live child manager rather than cached.
     */
    val hasBackStackEntries get() = childFragmentManager.backStackEntryCount > 0

    fun showKind() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, ProblemReportKindFragment.newInstance(), javaClass.name + ":" + ProblemReportKindFragment::class.java.name)
            .commit()
    }

    fun showDetail() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, ProblemReportDetailFragment.newInstance(), javaClass.name + ":" + ProblemReportDetailFragment::class.java.name)
            .addToBackStack(null)
            .commit()
    }

    fun showComplete() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContent, ProblemReportCompleteFragment.newInstance(), javaClass.name + ":" + ProblemReportCompleteFragment::class.java.name)
            .commit()
    }

    private val childFragmentManager get() = fragment.childFragmentManager
}
