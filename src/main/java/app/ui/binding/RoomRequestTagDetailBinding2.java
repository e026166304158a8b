/*
 * Binds a RoomRequestTagDetailViewModel to a tag detail view and a close-style subtitle toolbar.
 * It watches one observable, the state's playlist list, in slot 0. setState or a playlists change
 * sets a dirty bit and requests a rebind. executeBindings re-reads the list, re-registers it and
 * passes it to the tag detail view. On a new state or a full invalidate, it also gives the state
 * to both views as listener, and to the toolbar as view data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.roomrequest.tagdetail.RoomRequestTagDetailViewModel;
import fm.awa.liverpool.ui.room.request.tag.detail.PortRoomRequestTagDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class RoomRequestTagDetailBinding2 extends SubTitleToolbarStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // 0x1: state.playlists, 0x2: state, 0x4: invalidate all
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final PortRoomRequestTagDetailView tagDetailView;
    public RoomRequestTagDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 the tag detail view and 2 the
        // toolbar. The toolbar is handed to the superclass constructor, which is where the toolbar
        // field used below comes from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomRequestTagDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, for the playlists.
        super(bindingComponent, root, 1
            , (SubTitleWithCloseToolbarView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagDetailView = (PortRoomRequestTagDetailView) bindings[1];
        this.tagDetailView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks in executeBindings, so a full invalidate refreshes the
                // playlists and the listeners.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylists((ObservableField<io.realm.RealmList<Playlist>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlaylists(ObservableField<io.realm.RealmList<Playlist>> PlaylistsObj, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other property ids of the playlist field are ignored.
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

    @Override
    public void setState(RoomRequestTagDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new state re-reads the playlists from the new model
            // and rewires both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock so that updates made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        io.realm.RealmList<Playlist> statePlaylistsGet = null;
        RoomRequestTagDetailViewModel state = this.mState;
        ObservableField<io.realm.RealmList<Playlist>> statePlaylists = null;

        // 0x7 is any bit. Example: a playlists change alone gives 0x1; it passes this check and
        // the 0x7 step, but fails the 0x6 listener check.
        if ((dirtyFlags & 0x7L) != 0) {



                if (state != null) {
                    // read state.playlists
                    statePlaylists = state.getPlaylistsState();
                }
                // A null state leaves slot 0 without an observable, and the tag detail view gets a
                // null list.
                updateRegistration(0, statePlaylists);


                if (statePlaylists != null) {
                    // read state.playlists.get()
                    statePlaylistsGet = statePlaylists.get();
                }
        }
        // 0x6 is a new state or a full invalidate. The same state object serves as listener for
        // both views and as toolbar view data, and may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tagDetailView.setListener(state);
            this.toolbar.setListener(state);
            this.toolbar.setViewData(state);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tagDetailView.setPlaylists(statePlaylistsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 sets the state; others return false.
        if (147 == variableId) {
            setState((RoomRequestTagDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
