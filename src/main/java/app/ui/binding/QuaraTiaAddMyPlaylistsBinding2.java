/*
 * Binds a screen made of a toolbar above a my-playlists view to a view model. That view model is
 * also the listener for both views and the toolbar's view data. Its filter state is registered as
 * observable local field 0, so a change there marks bit 1 and rebinds only the playlists view's
 * data. setState marks bit 2, which rewires both views and refreshes the filter state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.myplaylist.list.MyPlaylistFilterState;
import app.myplaylist.sort.QuaraTiaAddMyPlaylistsViewModel;
import fm.awa.liverpool.ui.room.queue.add.my_playlist.PortQuaraTiaAddMyPlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class QuaraTiaAddMyPlaylistsBinding2 extends QuaraTiaAddMyPlaylistsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 filter state changed, 2 state set, 4 full rebind.
     */
    public long mDirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public QuaraTiaAddMyPlaylistsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyPlaylistFilterState) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 of the filter state is tracked; any other id returns false.
     */
    public final boolean onChangeViewModel(MyPlaylistFilterState filterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(QuaraTiaAddMyPlaylistsViewModel state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyPlaylistFilterState stateFilterState = null;
        QuaraTiaAddMyPlaylistsViewModel state = this.state;
        // Mask 7 is all three bits, so the filter state is fetched and registered on every pass
        // and the registration always follows the current state's filter object. With no state it
        // registers null, and the view data passed on is null.
        if ((dirtyFlags & 7) != 0) {
            if (state != null) {
                stateFilterState = state.getFilterState();
            }
            updateRegistration(0, stateFilterState);
        }
        // Mask 6 leaves out bit 1, so a filter change does not reset listeners and only updates
        // the playlists view's data below.
        if ((dirtyFlags & 6) != 0) {
            this.myPlaylistsView.setListener(state);
            this.toolbarView.setListener(state);
            this.toolbarView.setViewData(state);
        }
        if ((dirtyFlags & 7) != 0) {
            this.myPlaylistsView.setViewData(stateFilterState);
        }
    }

    public QuaraTiaAddMyPlaylistsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single filter state registration. Slot 0 is the root layout,
        // slot 1 the toolbar and slot 2 the playlists view.
        super(bindingComponent, root, 1, (PortQuaraTiaAddMyPlaylistsView) bindings[2], (SubTitleWithCloseToolbarView) bindings[1]);
        this.myPlaylistsView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((QuaraTiaAddMyPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
