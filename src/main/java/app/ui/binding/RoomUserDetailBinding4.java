/*
 * Binds a RoomRequestUserDetailViewModel to a user detail view and to the close toolbar held by
 * SubTitleWithCloseToolbarBinding6. The view model's playlists and refreshing observables are
 * registered in slots 0 and 1; their changes, like setViewData, set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, reads only the observables
 * whose bits are set, and updates the matching views. The full-rebind bit set by invalidateAll
 * runs every branch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.roomrequest.detail.RoomRequestUserDetailViewModel;
import fm.awa.liverpool.ui.room.request.user.detail.PortRoomRequestUserDetailView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class RoomUserDetailBinding4 extends SubTitleWithCloseToolbarBinding6  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final PortRoomRequestUserDetailView userDetailView;
    // 0x1: playlists, 0x2: loading, 0x4: view data, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public RoomUserDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views fill slots 0 to 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RoomUserDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count, matching onFieldChange's cases; slot 2, the toolbar,
        // is handed to the superclass, which owns the toolbar field.
        super(bindingComponent, root, 2
            , (SubTitleWithCloseToolbarView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userDetailView = (PortRoomRequestUserDetailView) bindings[1];
        this.userDetailView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed because 0x8 is part of every mask in
                // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the playlists observable and slot 1 the refreshing flag, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylists((ObservableField<io.realm.RealmList<Playlist>>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlaylists(ObservableField<io.realm.RealmList<Playlist>> Playlists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Only fieldId 0 marks bit 0x2; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable RoomRequestUserDetailViewModel ViewData) {
        // Stored before bit 0x4 is set so a pass that sees the bit reads this view model.
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock; changes during the pass set bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        ObservableField<io.realm.RealmList<Playlist>> viewDataPlaylists = null;
        ObservableBoolean viewDataLoading = null;
        io.realm.RealmList<Playlist> viewDataPlaylistsGet = null;
        // Defaults to false, so a null view model or a null refreshing observable sets the view to
        // not loading.
        boolean viewDataLoadingGet = false;
        RoomRequestUserDetailViewModel viewData = this.viewData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = full 0x8 | view data 0x4 | playlists 0x1; a refreshing change alone (0x2)
            // skips this re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewData != null) {
                        viewDataPlaylists = viewData.getPlaylistsLiveData();
                    }
                    updateRegistration(0, viewDataPlaylists);


                    if (viewDataPlaylists != null) {
                        viewDataPlaylistsGet = viewDataPlaylists.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewData != null) {
                        viewDataLoading = viewData.getRefreshing();
                    }
                    // Slot 1 routes later changes of the refreshing flag to onChangeLoading.
                    updateRegistration(1, viewDataLoading);


                    if (viewDataLoading != null) {
                        viewDataLoadingGet = viewDataLoading.get();
                    }
            }
        }
        // The same view model is the detail view's listener and the toolbar's listener and data,
        // so these calls depend only on 0x8 and 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

            this.userDetailView.setListener(viewData);
            this.toolbar.setListener(viewData);
            this.toolbar.setViewData(viewData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.userDetailView.setLoading(viewDataLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.userDetailView.setPlaylists(viewDataPlaylistsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding did not take the variable.
        if (147 == variableId) {
            setViewData((RoomRequestUserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
