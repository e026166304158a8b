/*
 * Binds a LocalArtistsViewModel to a LinearLayout holding a TitleToolbarView and a
 * PortLocalArtistsView. From the view model it reads a sort setting store and a mini-player state
 * relay, both watched as local fields, and a title toolbar view model that is not watched. Changes
 * on either watched object, a new view model via setValue or invalidateAll set dirty bits and
 * request a rebind. executeBindings then pushes listeners, sort data and mini-player state to the
 * two child views according to those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.artists.sort.LocalArtistsViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class LocalArtistsToolbarBinding extends LocalArtistsViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TitleToolbarView mboundView1;

    /**
     * Bit 0x1 is the sort setting store (field 0), 0x2 the mini-player relay (field 1), 0x4 a new
     * view model, 0x8 invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LocalArtistsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 3 bound views: root, title toolbar and local artists view at indexes 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LocalArtistsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the two updateRegistration slots.
        super(bindingComponent, root, 2
                , (fm.awa.liverpool.ui.local.artist.PortLocalArtistsView) bindings[2]
                );
        this.localArtistsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.mboundView1.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.library.artists.sort.LocalArtistsState) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(app.library.artists.sort.LocalArtistsState ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setValue(LocalArtistsViewModel Value) {
        this.mData = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses id 147, unlike the 146 of the other bindings here; setVariable checks the same 147.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.awa.data.mini_player.dto.MiniPlayerState localArtistsViewMiniPlayerStateG = null;
        app.player.toolbar.title.TitleToolbarViewModel sharedViewModel = null;
        androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> localArtistsViewMiniPlayerState = null;
        app.library.artists.sort.LocalArtistsState viewModel = null;
        // Read once so all three groups use the same view model in this pass.
        app.library.artists.sort.LocalArtistsViewModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        viewModel = data.getSortSettingStore();
                    }
                    // Registering the store under field 0 makes its own changes set 0x1 and reach
                    // the view without a new view model.
                    updateRegistration(0, viewModel);
            }
            // Mask 0xc has only the new-model and invalidateAll bits, since the title toolbar view
            // model is not observed; replacing it inside the same view model does not reach the
            // toolbar until setValue or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            sharedViewModel = data.getTitleToolbarViewModel();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            localArtistsViewMiniPlayerState = data.getMiniPlayerStateRelay();
                        }
                        // A null data or relay registers null, dropping any old listener, and the
                        // child view then receives a null mini-player state.
                        updateRegistration(1, localArtistsViewMiniPlayerState);

                        if (localArtistsViewMiniPlayerState != null) {
                            localArtistsViewMiniPlayerStateG = localArtistsViewMiniPlayerState.get();
                        }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model itself is the local artists listener, and the toolbar view model
            // serves the title toolbar as both listener and view data.
            this.localArtistsView.setListener(data);
            this.mboundView1.setListener(sharedViewModel);
            this.mboundView1.setViewData(sharedViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.localArtistsView.setMiniPlayerState(localArtistsViewMiniPlayerStateG);
        }
        // Example: only the store changes, dirtyFlags is 0x1, which matches 0xd alone, so only
        // setViewData runs.
        if ((dirtyFlags & 0xdL) != 0) {
            this.localArtistsView.setViewData(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setValue((LocalArtistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
