/*
 * Binds a room walkthrough screen to one presenter, which serves as the listener for both the
 * toolbar and the walkthrough view and supplies the toolbar's view data. No observable fields are
 * registered, so the views change only when the presenter is set again or a full rebind runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import app.room.walkthrough.RoomWalkthroughPresenter;
import fm.awa.liverpool.ui.room.walk_through.PortRoomRoomWalkThroughView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class RoomWalkThroughBinding2 extends RoomWalkThroughBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootFrame;
    /**
     * Bit 0x1 marks a new presenter and 0x2 marks a full rebind; the value starts with every bit
     * set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RoomWalkThroughBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 shares mask 0x3 with the presenter bit, so a full rebind re-applies
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No slot is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    public void setWalkThroughHandler(final RoomWalkthroughPresenter walkThroughHandler) {
        this.walkThroughHandler = walkThroughHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleToolbarViewModel walkThroughHandlerTitleToolbarViewModel = null;
        final RoomWalkthroughPresenter walkThroughHandler = this.walkThroughHandler;

        // Either bit re-reads the toolbar view data from the presenter, and a null presenter
        // leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (walkThroughHandler != null) {
                // read walkThroughHandler.getTitleToolbarViewModel()
                walkThroughHandlerTitleToolbarViewModel = walkThroughHandler.getTitleToolbarViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter clears all three bindings to null.
                this.walkThroughToolbar.setListener(walkThroughHandler);
                this.walkThroughToolbar.setViewData(walkThroughHandlerTitleToolbarViewModel);
                this.walkThroughView.setListener(walkThroughHandler);
        }
    }

    public RoomWalkThroughBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; bindings[2] is the toolbar, bindings[1] the walkthrough view and
        // bindings[0] rootFrame.
        super(bindingComponent, root, 0, (TitleToolbarView) bindings[2], (PortRoomRoomWalkThroughView) bindings[1]);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        walkThroughToolbar.setTag(null);
        walkThroughView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setWalkThroughHandler((RoomWalkthroughPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
