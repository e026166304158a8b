/*
 * Binds an add-tracks-from-album editing screen. A presenter set through setPresenter or
 * setVariable(147) feeds the album list view its sort-setting data and listener. It also exposes a
 * nested edit view model whose has-changes flag enables the toolbar's done button. Two objects are
 * observed: the sort-setting data in slot 0 and the has-changes boolean in slot 1, each with its
 * own dirty bit. executeBindings consumes the bits and updates only views whose inputs changed;
 * the toolbar's back button and title are set only on a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class EditPlaylistAddFromAlbumBinding extends PortEditPlaylistAddFromAlbumBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final fm.awa.liverpool.ui.toolbar.edit.EditToolbarView toolbar;

    public EditPlaylistAddFromAlbumBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots, read by index in the other constructor: 0 container, 1 toolbar, 2 album
        // list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public EditPlaylistAddFromAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 matches the two observed slots, ids 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (fm.awa.liverpool.ui.edit_playlist.add.album.PortEditPlaylistAddFromAlbumView) bindings[2]
            );
        this.addFromAlbumView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.edit.EditToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch in executeBindings, including the one-time
                // toolbar setup guarded by 0x8.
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
    public void setPresenter(@androidx.annotation.Nullable f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe, 0xd and 0xc masks. A new presenter therefore re-reads
            // both observed values and rewires both listeners, but does not redo the 0x8-only
            // toolbar text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot number passed to updateRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeListenerData((f.a.g.p.r.editplaylist.favoritealbum.IndexLabelHost.AlbumSelectState) object, fieldId);
            case 1 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListenerData(f.a.g.p.r.editplaylist.favoritealbum.IndexLabelHost.AlbumSelectState ListenerData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so a sort-setting change re-sends the list
                    // view's data and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledState(androidx.databinding.ObservableBoolean EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a has-changes toggle updates just the done
                    // button state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledStateGet = false;
        f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumDetailViewModel presenter = this.presenter;
        androidx.databinding.ObservableBoolean enabledState = null;
        f.a.g.p.r.editplaylist.favoritealbum.IndexLabelHost.AlbumSelectState listenerData = null;
        app.ui.player.trackline.EditPlaylistAddViewModel editPlaylistAddViewModel = null;

        // Mask 0xe covers enabledState, presenter and invalidate-all. editPlaylistAddViewModel is
        // computed here and also used under 0xc. Every 0xc bit is also in 0xe, so the value is
        // always computed whenever that branch needs it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (presenter != null) {
                    editPlaylistAddViewModel = presenter.getEditPlaylistAddViewModel();
                }

                // A null presenter or nested view model leaves enabledState null; enabledStateGet
                // then stays false and setIsDoneActive receives false.
                if (editPlaylistAddViewModel != null) {
                    enabledState = editPlaylistAddViewModel.getHasChanges();
                }
                // Slot 1 follows the current has-changes object, so its changes reach
                // onFieldChange case 1.
                updateRegistration(1, enabledState);

            if (enabledState != null) {
                // read EnabledState.get()
                enabledStateGet = enabledState.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read Presenter.getSortSettingStore()
                    listenerData = presenter.getSortSettingStore();
                }
                // Slot 0 follows the sort-setting object the presenter currently returns.
                updateRegistration(0, listenerData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addFromAlbumView.setListener(presenter);
            this.toolbar.setListener(editPlaylistAddViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.addFromAlbumView.setViewData(listenerData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, which happens after invalidateAll. The back button
            // type and title resource are fixed and do not depend on the presenter.
            this.toolbar.setBackButtonType(fm.awa.liverpool.ui.toolbar.edit.EditToolbarView.BackButtonType.BACK);
            this.toolbar.setTitle(this.toolbar.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_album_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setIsDoneActive(enabledStateGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenerData
        flag 1 (0x2L): enabledState
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            // Only id 147 is accepted; any other id returns false.
            setPresenter((f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
