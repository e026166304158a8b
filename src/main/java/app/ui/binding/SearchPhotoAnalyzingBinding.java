package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import c.l.e_2;

import app.search.photo.analyzing.SearchFromPhotoAnalyzingViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.liverpool.ui.search.photo.analyzing.PortSearchFromPhotoAnalyzingView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * Bits: 0x1 marks a new view model and 0x2 a full pass. Either one re-applies the toolbar and
 * analyzing view listeners together.
 */
public class SearchPhotoAnalyzingBinding extends PhotoAnalyzingBinding {

    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mRoot;
    public final TitleToolbarView mToolbar;
    /**
     * Starts with every bit set until the constructor's F() sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public SearchPhotoAnalyzingBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, K(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchPhotoAnalyzingBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PortSearchFromPhotoAnalyzingView) bindings[1]);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mToolbar = (TitleToolbarView) bindings[2];
        mToolbar.setTag(null);
        analyzingView.setTag(null);
        Y(root);

        F();
    }

    @Override
    public void setViewModel(SearchFromPhotoAnalyzingViewModel vm) {
        viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        f(147);
        super.R();
    }

    @Override
    public void p() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SearchFromPhotoAnalyzingViewModel vm = viewModel;
        // Read once per pass and not observed, so a different toolbar view model shows only after
        // setViewModel or a full pass.
        TitleToolbarViewModel titleVm = null;

        if ((dirty & 0x3L) != 0L && vm != null) {
            // With no view model, the toolbar and the analyzing view are all given null.
            titleVm = vm.getTitleToolbarViewModel();
        }

        if ((dirty & 0x3L) != 0L) {
            mToolbar.setListener(titleVm);
            mToolbar.setViewData(titleVm);
            analyzingView.setListener(vm);
        }
    }

    @Override
    public void F() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        R();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }
}
