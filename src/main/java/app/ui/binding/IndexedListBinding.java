/*
 * Binds a list screen to three plain variables: two booleans and a handler. The screen holds a
 * recycler view, an index scroller and two floating buttons. None of the variables is observable,
 * so the local field count is zero and onFieldChange always returns false. Updates happen only
 * through the setters, which set a bit and request a rebind. executeBindings applies the visible
 * flag to the two buttons, the enabled flag to the scroller's visibility and the list padding, and
 * hands the handler to the scroller as its listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.playlist.add_to_playlist.AddToPlaylistView;
import f.a.g.p.sortfilter.ViewPaddingKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.RoundFloatingButton;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class IndexedListBinding extends FloatingButtonListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The index frame has an id but no binding tag, so this entry lets mapBindings put it at
        // slot 5 of the six-element array.
        sViewsWithIds.put(R.id.indexFrame, 5);
    }

    /**
     * Bits: 0x1 enabled, 0x2 visible, 0x4 handler, 0x8 full rebind; -1 keeps all bits set until
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    public IndexedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    public IndexedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundFloatingButton) bindings[3]
                , (FrameLayout) bindings[5]
                , (IndexScroller) bindings[2]
                , (RoundFloatingButton) bindings[4]
                , (SharedViewPoolRecyclerView) bindings[1]
        );
        this.floatingButton.setTag(null);
        this.indexScroller.setTag(null);
        // The coordinator layout is the root at slot 0, and it is held here because the parent
        // binding has no field for it.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.secondaryFloatingButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because each mask below includes 0x8.
                mDirtyFlags = 0x8L;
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
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(AddToPlaylistView Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible3 = this.enabled;
        boolean notLoading = false;
        boolean loading = this.visible;
        AddToPlaylistView listener = this.handler;

        if ((dirtyFlags & 0xaL) != 0) {
            // Computed only when the visible bit or a full rebind is pending; for example, visible
            // false gives notLoading true, so the secondary button is shown and the primary
            // hidden.
            notLoading = !loading;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only one of the two floating buttons is shown at a time
            ViewExtKt.setVisible(this.floatingButton, loading);
            ViewExtKt.setVisible(this.secondaryFloatingButton, notLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the handler bit or a full rebind; a null handler is passed through to
            // the scroller as is.
            this.indexScroller.setListener(listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is the enabled bit or a full rebind; the same value drives the scroller's
            // visibility and the recycler padding, so the two always change together.
            this.indexScroller.setVisibilitySmooth(visible3);
            ViewPaddingKt.applyScrollerPadding(this.recyclerView, visible3, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there are no field changes to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            // The cast unboxes the value, so passing null for id 59 or 62 throws
            // NullPointerException.
            setVisible((boolean) variable);
        }
        else if (62 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (70 == variableId) {
            setHandler((AddToPlaylistView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
