/*
 * Binds a container layout holding a search toolbar whose listener is the one search handler
 * variable, with nothing observed. Bit 0x1 marks a new handler and 0x2 a full invalidation; either
 * one makes executeBindings set the toolbar listener again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.wire.player.RoomRequestSearchViewModel;
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView;

public class SearchToolbarBinding2 extends SearchToolbarBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The child content view is mapped from its resource id to slot 2 so mapBindings places it
        // there, and the constructor passes that slot to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.childContent, 2);
    }
    // views
    public final FrameLayout childContentLayout;

    public long mDirtyFlags = -1L;

    public SearchToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so no field listener is ever registered and onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2]
            ,(SearchWithCloseToolbarView) bindings[1]
            );
        this.childContentLayout = (FrameLayout) bindings[0];
        this.childContentLayout.setTag(null);
        this.searchToolbarView.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass sets the toolbar listener even
            // before a handler is set, passing null.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSearchHandler(RoomRequestSearchViewModel searchHandler) {
        this.searchHandler = searchHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Reads the field at pass time, so the latest handler, or null, becomes the listener.
            this.searchToolbarView.setListener(this.searchHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 matches the id notified in setSearchHandler; other ids return false.
        if (147 == variableId) {
            setSearchHandler((RoomRequestSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
