/*
 * Base binding that keeps a ProblemReportViewModel for a subclass to set; its three constructor
 * arguments go to ViewDataBinding as they are, whatever their names.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel;

public abstract class ProblemReportBinding3 extends ViewDataBinding {

    protected ProblemReportViewModel viewModel;

    public ProblemReportBinding3(final Object localFieldCount, final View localFieldId, final int size) {
        super(localFieldCount, localFieldId, size);
    }

    public abstract void setViewModel(final ProblemReportViewModel viewModel);

}
