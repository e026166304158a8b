/*
 * Declares the abstract binding for the problem report screen. It holds no view references, only a
 * bindable ProblemReportViewModel, whose setter a subclass implements and whose getter returns the
 * stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel;

public abstract class ProblemReportBinding extends ViewDataBinding {

    @Bindable
    public ProblemReportViewModel mViewModel;

    public ProblemReportBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed, so this binding exposes only the root and the view model variable.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProblemReportViewModel ViewModel);

    public ProblemReportViewModel getViewModel() {
        // Returns null until a subclass's setViewModel has stored a model.
        return mViewModel;
    }
}
