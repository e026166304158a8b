/*
 * Resolves the report view model with the fragment as owner. It uses the same provider lookup as
 * the fragment's own lazy property, so both get one instance.
 */
package app.problemreport2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel

interface ProblemReportViewModelSource {

    companion object {
        fun Factory(fragment: ProblemReportFragment, viewModelFactory: ViewModelProvider.Factory): ProblemReportViewModel =
            ViewModelProvider(fragment, viewModelFactory).get<ProblemReportViewModel>()
    }
}
