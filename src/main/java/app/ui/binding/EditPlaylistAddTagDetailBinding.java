/*
 * Binds an EditPlaylistAddFromTagDetailViewModel to a toolbar and a tag detail view. It watches
 * three observables: the playlist list, the parent model's changed flag and a title. Change
 * callbacks and setState only mark bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits, re-reads and re-registers the affected observables, then updates only the
 * view properties whose bits are set. Unlike a fixed-title screen, the toolbar title here follows
 * the state's title observable, so it changes without a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.playlist.model.Playlist;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import f.a.g.p.r.playlist.edit.tagdetail.EditPlaylistAddFromTagDetailViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.tag.detail.PortEditPlaylistAddFromTagDetailView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

public class EditPlaylistAddTagDetailBinding extends ItemStateDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // 0x1: state.playlists, 0x2: state.parentViewModel.changedFlag,
    // 0x4: state.title, 0x8: state, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final EditToolbarView toolbar;
    public final PortEditPlaylistAddFromTagDetailView tagDetailView;
    public EditPlaylistAddTagDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 the toolbar and 2 the tag detail
        // view, in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditPlaylistAddTagDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching local field ids 0 (playlists), 1 (changed flag) and 2
        // (title).
        super(bindingComponent, root, 3
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (EditToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.tagDetailView = (PortEditPlaylistAddFromTagDetailView) bindings[2];
        this.tagDetailView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so this one bit forces a full
                // refresh, including the back button type.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler. The id passed here is the one used with
        // updateRegistration for that observable, so the ids and the handlers must stay paired.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylists((ObservableField<io.realm.RealmList<Playlist>>) object, fieldId);
            case 1 :
                return onChangeIsDoneActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsDoneActive(ObservableBoolean IsDoneActiveObj, int fieldId) {
        // Only fieldId 0 counts as a change; the bit 0x2 then makes executeBindings re-read the
        // flag and refresh the done button.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePlaylists(ObservableField<io.realm.RealmList<Playlist>> PlaylistsObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData TitleObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(EditPlaylistAddFromTagDetailViewModel State) {
        // Setting 0x8 re-runs every per-observable branch. The slots therefore move from the old
        // model's observables to the new one's, and the listeners are rewired.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while the views are being updated
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateTitleGet = null;
        io.realm.RealmList<Playlist> statePlaylistsGet = null;
        EditPlaylistAddViewModel stateParentViewModel = null;
        boolean stateParentViewModelChangedFlagGet = false;
        ObservableBoolean stateParentViewModelChangedFlag = null;
        EditPlaylistAddFromTagDetailViewModel state = this.mState;
        ObservableField<io.realm.RealmList<Playlist>> statePlaylists = null;
        ObservableField stateTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means playlists, state or full invalidate. Example: a playlists change alone
            // gives 0x1, so only setPlaylists runs later.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.playlists
                        statePlaylists = state.getPlaylists();
                    }
                updateRegistration(0, statePlaylists);


                if (statePlaylists != null) {
                    // read state.playlists.get()
                    statePlaylistsGet = statePlaylists.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // The parent model is read only in this branch, yet the 0x18 listener step
                    // below also uses it. That is consistent, because any flag word matching 0x18
                    // also matches 0x1a.
                    if (state != null) {
                        // read state.parentViewModel
                        stateParentViewModel = state.getEditPlaylistAddViewModel();
                    }


                    if (stateParentViewModel != null) {
                        // read state.parentViewModel.changedFlag
                        stateParentViewModelChangedFlag = stateParentViewModel.getHasChanges();
                    }
                // Passing a null flag leaves slot 1 without an observable, and the done button is
                // then set to false.
                updateRegistration(1, stateParentViewModelChangedFlag);


                if (stateParentViewModelChangedFlag != null) {
                    // read state.parentViewModel.changedFlag.get()
                    stateParentViewModelChangedFlagGet = stateParentViewModelChangedFlag.get();
                }
            }
            // 0x1c means title, state or full invalidate; the value read is handed to the toolbar
            // as its title.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitleSubject();
                    }
                updateRegistration(2, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = (String) stateTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the back button type is fixed here; the title is bound from state in the 0x1c
            // step.
            this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setIsDoneActive(stateParentViewModelChangedFlagGet);
        }
        // Listeners are rebound only when the state object itself changes or on a full invalidate,
        // never on a mere value change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setListener(stateParentViewModel);
            this.tagDetailView.setListener(state);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbar.setTitle(stateTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tagDetailView.setPlaylists(statePlaylistsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is taken; other ids return false without touching the state.
        if (147 == variableId) {
            setState((EditPlaylistAddFromTagDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
