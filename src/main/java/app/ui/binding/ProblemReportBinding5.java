/*
 * Abstract base binding that holds a ProblemReportViewModel; subclasses supply setViewModel, and
 * getViewModel returns whatever they stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel;

public abstract class ProblemReportBinding5 extends ViewDataBinding  {

    @Nullable
    protected ProblemReportViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register.
     */
    public ProblemReportBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProblemReportViewModel ViewModel);

    public ProblemReportViewModel getViewModel() {
        return viewModel;
    }
}
