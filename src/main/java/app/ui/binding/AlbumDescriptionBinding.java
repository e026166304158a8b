/*
 * Binds an AlbumDescriptionViewModel to a toolbar view and an album description view, and updates
 * only the views whose inputs changed. Setting the view state, or a change in one of its three
 * observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-registers and reads the affected observables, and pushes their
 * values into the views. invalidateAll sets the full-rebind bit, which every mask in
 * executeBindings includes, so the first pass after construction refreshes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.description.AlbumDescriptionViewModel;
import app.album.detail.cache.AlbumAppearedPlaylistsCache;
import app.album.detail.cache.AlbumDetailCache;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public class AlbumDescriptionBinding extends SingleStateBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SubTitleToolbarView toolbarView;
    @NonNull
    public final PortAlbumDescriptionView albumDescriptionView;
    // 0x1-0x4: observed fields 0-2, 0x8: view state, 0x10: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the three views into slots 0 to 2 of the array handed to the other
     * constructor; with sViewsWithIds null, none is looked up by id.
     */
    public AlbumDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AlbumDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super is the number of observable slots, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarView = (SubTitleToolbarView) bindings[1];
        this.toolbarView.setTag(null);
        this.albumDescriptionView = (PortAlbumDescriptionView) bindings[2];
        this.albumDescriptionView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x10 alone already satisfies every mask in
                // executeBindings, so pending partial bits add nothing.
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 holds
        // getAlbumDetailLiveData, 1 getMiniPlayerState and 2 getAlbumLiveData. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbum((ObservableField<AlbumAppearedPlaylistsCache>) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeAlbumDetail((ObservableField<AlbumDetailCache>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlbum(ObservableField<AlbumAppearedPlaylistsCache> Album, int fieldId) {
        // Only fieldId 0, the id ObservableField reports when its value is set, marks bit 0x1; any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbumDetail(ObservableField<AlbumDetailCache> AlbumDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable AlbumDescriptionViewModel ViewState) {
        // The value is stored before bit 0x8 is set, so any pass that sees the bit reads the new
        // view state.
        this.viewState = ViewState;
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
            // Flags are copied and zeroed under the lock; a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<AlbumAppearedPlaylistsCache> viewStateAlbumLiveData = null;
        ObservableField<MiniPlayerState> viewStateMiniPlayerState = null;
        ObservableField<AlbumDetailCache> viewStateAlbumDetailLiveData = null;
        MiniPlayerState viewStateMiniPlayerStateGet = null;
        SubTitleToolbarViewModel viewStateSubTitleToolbarViewModel = null;
        AlbumDescriptionViewModel viewState = this.viewState;
        AlbumAppearedPlaylistsCache viewStateAlbumLiveDataGet = null;
        AlbumDetailCache viewStateAlbumDetailLiveDataGet = null;

        // 0x1f covers every bit. Each sub-mask joins the full-rebind and view-state bits with one
        // field bit, e.g. 0x19 = 0x10 | 0x8 | 0x1, so a new view state re-reads all observables
        // while a field-0 change re-reads only that one.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewState != null) {
                        viewStateAlbumLiveData = viewState.getAlbumDetailLiveData();
                    }
                    // Slot 0 routes later changes of this observable to onChangeAlbum; with a null
                    // viewState the observable and the value later given to setAlbumDetail both
                    // stay null.
                    updateRegistration(0, viewStateAlbumLiveData);


                    if (viewStateAlbumLiveData != null) {
                        viewStateAlbumLiveDataGet = viewStateAlbumLiveData.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewState != null) {
                        viewStateMiniPlayerState = viewState.getMiniPlayerState();
                    }
                    updateRegistration(1, viewStateMiniPlayerState);


                    if (viewStateMiniPlayerState != null) {
                        viewStateMiniPlayerStateGet = viewStateMiniPlayerState.get();
                    }
            }
            // Mask 0x18 has no field bit: the toolbar view model comes from a plain getter that is
            // not observed, so it is re-read only on a new view state or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewState != null) {
                        viewStateSubTitleToolbarViewModel = viewState.getSubTitleToolbarViewModel();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewState != null) {
                        viewStateAlbumDetailLiveData = viewState.getAlbumLiveData();
                    }
                    updateRegistration(2, viewStateAlbumDetailLiveData);


                    if (viewStateAlbumDetailLiveData != null) {
                        viewStateAlbumDetailLiveDataGet = viewStateAlbumDetailLiveData.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarView.setListener(viewStateSubTitleToolbarViewModel);
            this.toolbarView.setViewData(viewStateSubTitleToolbarViewModel);
            this.albumDescriptionView.setListener(viewState);
        }
        // Example: if only field 2 changes, dirtyFlags is 0x4, only the 0x1c blocks match,
        // setAlbum gets the fresh value and every other setter is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.albumDescriptionView.setAlbum(viewStateAlbumDetailLiveDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.albumDescriptionView.setAlbumDetail(viewStateAlbumLiveDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.albumDescriptionView.setMiniPlayerState(viewStateMiniPlayerStateGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not applied here.
        if (147 == variableId) {
            setViewState((AlbumDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
