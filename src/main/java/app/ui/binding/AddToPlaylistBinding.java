/*
 * Binds an add-to-playlist screen. A model set through setModel or setVariable(147) supplies two
 * things: the sort state that addToPlaylistView displays, and a title-toolbar view model that
 * drives the toolbar. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The sort state object is watched in slot 0, so its own changes also rebind the
 * list view.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class AddToPlaylistBinding extends PortAddToPlaylistBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView toolbar;

    public AddToPlaylistBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects the layout's views into a 3-element array that the other
        // constructor reads by index: 0 container, 1 list view, 2 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public AddToPlaylistBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 given to super matches the single observed slot, id 0, that executeBindings
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (fm.awa.liverpool.ui.add_to_playlist.PortAddToPlaylistView) bindings[1]
            );
        this.addToPlaylistView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces that with just 0x4, which every mask in executeBindings includes,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observed field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable app.playlist.add_to_playlist.AddToPlaylistViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new model re-reads the sort
            // state and rewires both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaylistData((app.playlist.add_to_playlist.AddToPlaylistUiState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlaylistData(app.playlist.add_to_playlist.AddToPlaylistUiState PlaylistData, int fieldId) {
        // Only field id 0 marks the data dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside 0x7 but not 0x6, so a sort-state change refreshes the list
                    // view's data without touching either listener.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag raised on another thread during this pass
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.playlist.add_to_playlist.AddToPlaylistUiState playlistData = null;
        app.playlist.add_to_playlist.AddToPlaylistViewModel model = this.model;
        app.player.toolbar.title.TitleToolbarViewModel modelGetTitleToolbarViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, playlistData stays null and both views receive null data and
                // null listeners.
                if (model != null) {
                    // read Model.getSortState()
                    playlistData = model.getSortState();
                }
                // Re-registers slot 0 on whatever object the model now returns, so later changes
                // to it arrive as onFieldChange case 0.
                updateRegistration(0, playlistData);

        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read Model.getTitleToolbarViewModel()
                    modelGetTitleToolbarViewModel = model.getTitleToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The model itself is the list view's listener, while the toolbar receives the same
            // nested view model as both its listener and its data.
            this.addToPlaylistView.setListener(model);
            this.toolbar.setListener(modelGetTitleToolbarViewModel);
            this.toolbar.setViewData(modelGetTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.addToPlaylistView.setViewData(playlistData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlistData
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false and changes nothing.
        if (147 == variableId) {
            setModel((app.playlist.add_to_playlist.AddToPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
