/*
 * Binds a photo search analyzing view model to a toolbar and an analyzing view. With no
 * observables, only setViewModel() (bit 0x1) and invalidateAll() (bit 0x2) cause a pass. Each pass
 * gives the toolbar the view model's title toolbar view model as both listener and view data, and
 * gives the analyzing view the view model itself as listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.search.photo.analyzing.SearchFromPhotoAnalyzingViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.liverpool.ui.search.photo.analyzing.PortSearchFromPhotoAnalyzingView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class SearchPhotoAnalyzingBinding extends PhotoAnalyzingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mRoot;
    public final TitleToolbarView mToolbar;
    /**
     * Starts with every bit set until the constructor's invalidateAll() sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public SearchPhotoAnalyzingBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views: bindings[0] is the root layout, [1] the analyzing view handed to
        // super, and [2] the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchPhotoAnalyzingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange() has nothing to handle.
        super(bindingComponent, root, 0, (PortSearchFromPhotoAnalyzingView) bindings[1]);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mToolbar = (TitleToolbarView) bindings[2];
        mToolbar.setTag(null);
        analyzingView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewModel(SearchFromPhotoAnalyzingViewModel vm) {
        viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SearchFromPhotoAnalyzingViewModel vm = viewModel;
        TitleToolbarViewModel titleVm = null;

        // With a null view model, titleVm stays null and all three setters below receive null.
        if ((dirty & 0x3L) != 0L && vm != null) {
            titleVm = vm.getTitleToolbarViewModel();
        }

        if ((dirty & 0x3L) != 0L) {
            mToolbar.setListener(titleVm);
            mToolbar.setViewData(titleVm);
            analyzingView.setListener(vm);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and drops any pending 0x1; both bits lead to the same work, so nothing
            // is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; other ids return false.
        if (147 == variableId) {
            setViewModel((SearchFromPhotoAnalyzingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
