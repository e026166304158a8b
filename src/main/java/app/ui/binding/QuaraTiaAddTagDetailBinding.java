/*
 * Binds an add-tag detail screen: one QuaraTiaAddTagDetailViewModel, set through setToolbarItem or
 * setVariable(147), serves as listener and view data for the toolbar and as listener for the
 * detail view. Its tag-state observable holds a RealmList of Playlist that is pushed to the detail
 * view. The list observable uses bit 0x1, the model 0x2 and a full rebind 0x4. executeBindings
 * copies and clears these bits and updates the listeners and the list independently.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.room.queue.addtag.QuaraTiaAddTagDetailViewModel;

public class QuaraTiaAddTagDetailBinding extends SubTitleWithCloseToolbarBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final fm.awa.liverpool.ui.room.queue.add.tag.detail.PortQuaraTiaAddTagDetailView addTagDetailView;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    // One bit per observed field and variable; the highest bit requests a full rebind.
    public long mDirtyFlags = -1L;

    public QuaraTiaAddTagDetailBinding(@NonNull final DataBindingComponent rootBindingComponent, @NonNull final android.view.View root) {
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public QuaraTiaAddTagDetailBinding(final  DataBindingComponent rootBindingComponent, android.view.View root, final Object[] bindings) {
        // 1 observable slot for the playlist field; bindings[2] is the toolbar given to the
        // superclass, while indices 0 and 1 are kept here.
        super(rootBindingComponent, root, 1
            , (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[2]);
        this.frameLayout = (android.widget.FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
        this.addTagDetailView = (fm.awa.liverpool.ui.room.queue.add.tag.detail.PortQuaraTiaAddTagDetailView)bindings[1];
        this.addTagDetailView.setTag(null);
        this.toolbar.setTag(null);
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
            // 4 is 0x4, the full-rebind bit contained in both masks 0x7 and 0x6.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylists((ObservableField<io.realm.RealmList<Playlist>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setToolbarItem(QuaraTiaAddTagDetailViewModel toolbarItem) {
        this.mToolbarItem = toolbarItem;
        synchronized (this) {
            // 0x2 is in both masks, so a new model resets the listeners and re-reads the playlist
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangePlaylists(ObservableField<io.realm.RealmList<Playlist>> playlists, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.realm.RealmList<Playlist> viewModelPlaylistsG = null;
        QuaraTiaAddTagDetailViewModel itemViewModel = mToolbarItem;
        ObservableField<io.realm.RealmList<Playlist>> viewModelPlaylists = null;

        // 0x7 covers all three bits, so a list change, a new model or a full rebind re-reads the
        // field.
        if ((dirtyFlags & 0x7L) != 0) {
                if (itemViewModel != null) {
                    viewModelPlaylists = itemViewModel.getTagState();
                }
                // Registering null when the model is null unsubscribes the previous list
                // observable from slot 0.
                updateRegistration(0, viewModelPlaylists);


                if (viewModelPlaylists != null) {
                    viewModelPlaylistsG = viewModelPlaylists.get();
                }
        }
        // 0x6 leaves out the list bit 0x1, so a list change alone does not re-set the listeners or
        // toolbar data.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addTagDetailView.setListener(itemViewModel);
            this.toolbar.setListener(itemViewModel);
            this.toolbar.setViewData(itemViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the model or its field is null.
            this.addTagDetailView.setPlaylists(viewModelPlaylistsG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setToolbarItem((QuaraTiaAddTagDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
