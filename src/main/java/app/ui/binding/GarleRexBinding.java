/*
 * Binds a track credit screen. One view model supplies a sub-title toolbar model, an observable
 * track and an observable mini player state, and these are pushed into the toolbar and the credit
 * view. Setters and observable callbacks only set dirty bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and touches only the views whose bits are set.
 * The two observables are registered again in slots 0 and 1 whenever the view model changes, so
 * the listeners follow a new or cleared view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.garlerex.GarleRexViewModel;
import app.playback.track.PlaybackTrack;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;
import fm.awa.liverpool.ui.track.credit.PortGarleRexView;

/**
 * Binding for R.layout.track_credit_fragment: bindings[0] root layout, bindings[1] sub title
 * toolbar, bindings[2] credit view. Bits: 0x1 track, 0x2 miniPlayerState, 0x4 viewData, 0x8 full
 * rebind.
 */
public class GarleRexBinding extends SubTitleToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final PortGarleRexView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1;

    public GarleRexBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into the array the other constructor
        // indexes. Index 1 goes to the base class as the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GarleRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (SubTitleToolbarView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (PortGarleRexView) bindings[2];
        this.mboundView2.setTag(null);
        this.subTitleToolbar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with the full-rebind bit, so the first
        // executeBindings sets every view.
        invalidateAll();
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewData(GarleRexViewModel viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners under the same id that setVariable routes to setViewData, then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((GarleRexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // track and 1 is the mini player state.
                return onChangeViewDataTrack((ObservableField<PlaybackTrack>) object, fieldId);
            case 1:
                return onChangeViewDataMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewDataTrack(ObservableField<PlaybackTrack> track, int fieldId) {
        // ObservableField.set notifies with field id 0. Any other id leaves the bits untouched and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarleRexViewModel viewData = this.mViewData;
        SubTitleToolbarViewModel viewDataSubTitleToolbar = null;
        PlaybackTrack viewDataTrackGet = null;
        MiniPlayerState viewDataMiniPlayerStateGet = null;
        // Each mask pairs a field's own bit with the view model and full-rebind bits. Example: a
        // new track sets only 0x1, so 0xd matches while 0xc and 0xe do not, and only setTrack
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewData != null) {
                    viewDataSubTitleToolbar = viewData.getSubTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<PlaybackTrack> viewDataTrack = viewData != null ? viewData.getTrack() : null;
                // Registering a null field, as when viewData is null, drops the old listener, and
                // the credit view then gets a null track.
                updateRegistration(0, viewDataTrack);
                if (viewDataTrack != null) {
                    viewDataTrackGet = viewDataTrack.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<MiniPlayerState> viewDataMiniPlayerState = viewData != null ? viewData.getMiniPlayerState() : null;
                updateRegistration(1, viewDataMiniPlayerState);
                if (viewDataMiniPlayerState != null) {
                    viewDataMiniPlayerStateGet = viewDataMiniPlayerState.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model itself is the credit view's listener, so a null view model clears
            // both this listener and the toolbar's.
            this.mboundView2.setListener(viewData);
            this.subTitleToolbar.setListener(viewDataSubTitleToolbar);
            this.subTitleToolbar.setViewData(viewDataSubTitleToolbar);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setMiniPlayerState(viewDataMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setTrack(viewDataTrackGet);
        }
    }
}
