/*
 * Concrete binding for the problem-report screen that wires a view model into a title toolbar and
 * a problem-report detail view. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock; when any is
 * set, it passes the view model as the detail view's listener and the view model's title toolbar
 * view model as the toolbar's listener and view data. No observable fields are watched, so
 * onFieldChange never triggers a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel;
import fm.awa.liverpool.ui.report.problem.detail.PortProblemReportDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class ProblemReportBinding4 extends ProblemReportBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TitleToolbarView mboundView1;
    public final PortProblemReportDetailView mboundView2;
    public long mDirtyFlags;

    public ProblemReportBinding4(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects the three views of the layout into the array; both tables are null,
        // so there are no included layouts and no extra id lookups.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, sViewsWithIds));
    }

    public ProblemReportBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // The -1 start value is overwritten by invalidateAll at the end of the constructor, which
        // leaves only the full-rebind bit (value 2) set.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clearing the tag removes the binding marker mapBindings used to find this view.
        linearLayout.setTag(null);
        TitleToolbarView titleToolbarView = (TitleToolbarView) objArr[1];
        this.mboundView1 = titleToolbarView;
        titleToolbarView.setTag(null);
        PortProblemReportDetailView portProblemReportDetailView = (PortProblemReportDetailView) objArr[2];
        this.mboundView2 = portProblemReportDetailView;
        portProblemReportDetailView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ProblemReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // Flag bit 0 marks a new view model, bit 1 a full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        ProblemReportViewModel problemReportViewModel;
        TitleToolbarViewModel titleToolbarViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags before binding means a setViewModel that lands during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ProblemReportViewModel boundViewModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            problemReportViewModel = boundViewModel;
            // A null view model leaves both views bound to null, because the toolbar view model is
            // read from it and the detail listener is the view model itself.
            titleToolbarViewModel = boundViewModel != null ? boundViewModel.getTitleToolbarViewModel() : null;
        } else {
            problemReportViewModel = boundViewModel;
            titleToolbarViewModel = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setListener(titleToolbarViewModel);
            this.mboundView1.setViewData(titleToolbarViewModel);
            this.mboundView2.setListener(problemReportViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((ProblemReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
