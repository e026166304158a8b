/*
 * Binds a ProblemReportViewModel onto a layout that holds a title toolbar and a problem kind view.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings() then reads
 * the model's title toolbar view model and hands it, along with the model itself, to the two child
 * views. Bit 0x2 is the full pass set by invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel;
import fm.awa.liverpool.ui.report.problem.kind.PortProblemReportKindView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class ProblemReportBinding6 extends ProblemReportBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mRootLayout;
    public final TitleToolbarView mboundView2;
    public final PortProblemReportKindView mboundView3;

    public ProblemReportBinding6(DataBindingComponent bindingComponent, View root) {
        // There are three slots, read by the casts below: 0 is the root LinearLayout, 1 the
        // TitleToolbarView and 2 the PortProblemReportKindView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProblemReportBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable fields, onFieldChange always returns false, and only setViewModel or
        // invalidateAll() cause work.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView2 = (TitleToolbarView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PortProblemReportKindView) bindings[2];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-pass bit means the first pass pushes null to both child views if no view model
        // has been set yet.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned here, not ORed, and 0x2 on its own meets the 0x3 mask in
            // executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(ProblemReportViewModel ViewModel) {
        // The model is stored before its bit is set, so the next pass reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 147 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding schedules another pass.
            mDirtyFlags = 0;
        }
        ProblemReportViewModel viewModel = this.viewModel;
        TitleToolbarViewModel viewModelTitleToolbarViewModel = null;

        // getTitleToolbarViewModel() is read only here, so a new value from it reaches the toolbar
        // only after setViewModel or invalidateAll(). A null viewModel passes null to all three setters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleToolbarViewModel()
                    viewModelTitleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same title toolbar object serves as both the listener and the view data of the
            // toolbar. The kind view gets the view model itself as its listener.
            this.mboundView2.setListener(viewModelTitleToolbarViewModel);
            this.mboundView2.setViewData(viewModelTitleToolbarViewModel);
            this.mboundView3.setListener(viewModel);
        }
    }

    // one bit per variable that changed since the last executeBindings()
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (147 == variableId) {
            setViewModel((ProblemReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
