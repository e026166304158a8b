/*
 * Binds a coordinator screen holding a subtitle-with-close toolbar, a divider and a recycler view.
 * setToolbarListener (id 134) supplies the toolbar's view data, and setViewModel (id 70) supplies
 * its listener. The same view model also receives close clicks from the divider through
 * onItemClick. Nothing is observed, so the toolbar changes only when one of the two setters raises
 * its dirty bit and executeBindings runs.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class SubTitleRecyclerBinding extends RoomRequestTopViewBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
    }
    public final android.view.View.OnClickListener mCallback1;

    public SubTitleRecyclerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: 0 coordinator, 1 divider, 2 toolbar, 3 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public SubTitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[3]
            , (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[2]
            );
        this.coordinator.setTag(null);
        this.divider.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first pass can attach it to the divider.
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in all three masks of executeBindings, so it alone rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setToolbarListener(@androidx.annotation.Nullable fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseViewData ToolbarListener) {
        this.toolbarListener = ToolbarListener;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so new view data re-sends setViewData without resetting
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.player.suggestedtrack.RoomRequestTopListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so the toolbar listener is reset. The divider click
            // reads the view model at click time and needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseViewData toolbarListener = this.toolbarListener;
        app.player.suggestedtrack.RoomRequestTopListener viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setListener(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation because mCallback1 never changes after
            // construction.
            app.ui.binding2.ViewExtKt.setOnClick(this.divider, mCallback1, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setViewData(toolbarListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Read when clicked; with no view model set, the click does nothing.
        app.player.suggestedtrack.RoomRequestTopListener viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onCloseClicked();

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 134 routes to setToolbarListener and 70 to setViewModel; any other id returns false.
        if (134 == variableId) {
            setToolbarListener((fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseViewData) variable);
        }
        else if (70 == variableId) {
            setViewModel((app.player.suggestedtrack.RoomRequestTopListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
