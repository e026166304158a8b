/*
 * Binds a chart screen's presenter to its root frame, chart view and title toolbar, and on each
 * pass rebinds only the views whose inputs changed. Setting the presenter or invalidating marks
 * bits in mDirtyFlags and requests a rebind. executeBindings then pulls the toolbar model and
 * three observable fields from the presenter, re-registers listeners on those fields and pushes
 * the values into the views. When a registered field later changes, onFieldChange routes it by
 * slot number to a handler that sets that field's bit. Setters, handlers and executeBindings touch
 * mDirtyFlags only inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserRankItem;
import app.events.DistinctMutableLiveData;
import app.lanmerix.charts.LanmerixChartsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.lanmerix_charts.PortLanmerixChartsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import java.util.List;

public class LanmerixChartsBinding extends PlaylistersChartsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 header image, 2 mini player state, 4 top playlisters, 8 presenter, 16 invalidate-all
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    public LanmerixChartsBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the three views from the inflated root into an array, which the next
        // constructor reads as slot 0 root frame, slot 1 chart view and slot 2 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LanmerixChartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed upward is the count of observable slots. It matches slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3, (PortLanmerixChartsView) bindings[1], (TitleToolbarView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chartsView.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every view, even before a presenter is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough for a full refresh, since every mask tested in
            // executeBindings (24, 25, 26, 28, 31) includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the initial -1 that exists before the
            // constructor calls invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPresenter(LanmerixChartsViewModel Presenter) {
        // The presenter is stored before bit 8 is marked, so the rebind reads the new value. 147
        // is the same variable id that setVariable routes here.
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A false return tells
        // the base class that no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderImageRequest((DistinctMutableLiveData) object, fieldId);
            case 1:
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            case 2:
                return onChangeTopPlaylisters((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * All three handlers work alike. Only a notification with field id 0 sets the field's dirty
     * bit and returns true; any other id is ignored and returns false.
     */
    public final boolean onChangeHeaderImageRequest(DistinctMutableLiveData<EntityImageRequest> headerImageRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTopPlaylisters(ObservableField<List<UserRankItem>> TopPlaylisters, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LanmerixChartsViewModel value = null;
        TitleToolbarViewModel ViewModelToolbarViewModel = null;
        List<UserRankItem> value2 = null;
        EntityImageRequest entityImageRequest = null;
        MiniPlayerState value3 = null;
        synchronized (this) {
            // Flags are read and cleared together under the lock. A change that arrives mid-pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each mask pairs one input with presenter bit 8 and invalidate-all bit 16: 25 header, 26
        // mini player, 28 top playlisters, 24 toolbar and listeners. For example, if only the mini
        // player field fires, flags are 2. Only the 31 and 26 checks pass, so only
        // setMiniPlayerState runs.
        if ((dirtyFlags & 31) != 0) {
            ObservableField<EntityImageRequest> observableValue = null;
            ObservableField<MiniPlayerState> observableValue2 = null;
            ObservableField<List<UserRankItem>> observableValue3 = null;
            value = this.presenter;
            if ((dirtyFlags & 24) != 0 && value != null) {
                ViewModelToolbarViewModel = value.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 25) != 0) {
                if (value != null) {
                    observableValue = value.getImageRequest();
                }
                // Registers the field just fetched, or null when the presenter is null, so slot 0
                // listens to the current presenter's field. Without this, changes on a new
                // presenter's field would never reach onFieldChange.
                updateRegistration(0, observableValue);
                if (observableValue != null) {
                    entityImageRequest = observableValue.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (value != null) {
                    observableValue2 = value.getMiniPlayerLiveData();
                }
                updateRegistration(1, observableValue2);
                if (observableValue2 != null) {
                    value3 = observableValue2.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (value != null) {
                    observableValue3 = value.getContentLiveData();
                }
                updateRegistration(2, observableValue3);
                if (observableValue3 != null) {
                    value2 = observableValue3.get();
                }
            }
        }
        if ((dirtyFlags & 25) != 0) {
            this.chartsView.setHeaderImageRequest(entityImageRequest);
        }
        if ((dirtyFlags & 24) != 0) {
            // A null presenter leaves the toolbar model null, so both views receive null listeners
            // and toolbar data.
            this.chartsView.setListener(value);
            this.toolbarView.setListener(ViewModelToolbarViewModel);
            this.toolbarView.setViewData(ViewModelToolbarViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            this.chartsView.setMiniPlayerState(value3);
        }
        if ((dirtyFlags & 28) != 0) {
            this.chartsView.setTopPlaylisters(value2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setPresenter((LanmerixChartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
