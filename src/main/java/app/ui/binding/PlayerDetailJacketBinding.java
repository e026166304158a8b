/*
 * Drives a single PortPlayerDetailJacketView from a PlayerArtworkViewModel and four observables
 * reached through it. setViewModel and the four onChange handlers only set dirty bits.
 * executeBindings snapshots and clears those bits under the lock, then re-reads the view data, its
 * alignment and visibility, and the full-playback-overlay flag of the detail view model,
 * re-registering each observable in its slot. It then calls only the jacket setters whose masks
 * intersect the snapshot. onFieldChange maps registration slots 0 to 3 back to their dirty bits,
 * which closes the loop.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.player.artwork.Alignment;
import app.player.artwork.JacketViewKt;
import app.player.artwork.JacketViewModel;
import app.player.artwork.PlayerArtworkViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel;
import fm.awa.liverpool.ui.player.detail.jacket.PortPlayerDetailJacketView;

public class PlayerDetailJacketBinding extends PortPlayerDetailJacketBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 view data, 2 mask flag, 4 alignment, 8 visibility, 16 view model, 32 full rebind.
    public long mDirtyFlags = -1L;

    public PlayerDetailJacketBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public PlayerDetailJacketBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observable slots used by updateRegistration: 0 view data, 1
        // overlay flag, 2 alignment, 3 visibility.
        super(bindingComponent, view, 4, (PortPlayerDetailJacketView) objArr[0]);
        this.jacketView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit; every mask in executeBindings() includes it, so every setter runs on
            // the first pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot numbers come from the updateRegistration calls in executeBindings. Changing one
        // side without the other would set the wrong dirty bit.
        if (i == 0) {
            return onChangeDataObservable((JacketViewModel) obj, i2);
        }
        if (i == 1) {
            return onChangeFlagObservable((ObservableBoolean) obj, i2);
        }
        if (i == 2) {
            return onChangeItemsObservable((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeVisibilityObservable((ObservableBoolean) obj, i2);
    }

    @Override
    public void setViewModel(@Nullable PlayerArtworkViewModel playerArtworkViewModel) {
        this.mViewModel = playerArtworkViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Property id 0 is the whole-value change that an ObservableBoolean or ObservableField
     * reports. Other ids return false and cause no rebind, and the same check applies in the three
     * handlers below.
     */
    public final boolean onChangeFlagObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDataObservable(JacketViewModel jacketViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeVisibilityObservable(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeItemsObservable(ObservableField<Alignment> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        Alignment alignment;
        ObservableBoolean observableBoolean;
        ObservableField<Alignment> observableValue;
        ObservableBoolean observableBoolean2;
        JacketViewModel jacketViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerArtworkViewModel playerArtworkViewModel = this.mViewModel;
        boolean z = false;
        boolean maskImageVisible = false;
        // 63 is every bit, 61 is every bit but the overlay flag, and 50 is the overlay flag plus
        // the view model and full-rebind bits. A change to only the overlay flag therefore skips
        // re-reading the view data.
        if ((j & 63) != 0) {
            if ((j & 61) != 0) {
                if (playerArtworkViewModel != null) {
                    jacketViewModel = playerArtworkViewModel.getViewData();
                } else {
                    jacketViewModel = null;
                }
                // Re-registering on each pass moves observation to the new objects when the view
                // model or its view data changes; a null clears the slot.
                updateRegistration(0, jacketViewModel);
                if (jacketViewModel != null) {
                    observableValue = jacketViewModel.getAlignmentState();
                    observableBoolean2 = jacketViewModel.getVisible();
                } else {
                    observableValue = null;
                    observableBoolean2 = null;
                }
                updateRegistration(2, observableValue);
                updateRegistration(3, observableBoolean2);
                if (observableValue != null) {
                    alignment = observableValue.get();
                } else {
                    alignment = null;
                }
                if (observableBoolean2 != null) {
                    z = observableBoolean2.get();
                }
            } else {
                // When only the overlay flag is dirty, the view data and alignment are left null.
                // The setters guarded by 49 and 61 do not run in that case, so the null never
                // reaches the view.
                jacketViewModel = null;
                alignment = null;
            }
            if ((j & 50) != 0) {
                PlayerDetailViewModel playerDetailViewModel = playerArtworkViewModel != null ? playerArtworkViewModel.getPlayerDetailViewModel() : null;
                if (playerDetailViewModel != null) {
                    observableBoolean = playerDetailViewModel.isFullPlaybackOverlayShown();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    maskImageVisible = observableBoolean.get();
                }
            }
        } else {
            jacketViewModel = null;
            alignment = null;
        }
        // Worked case: when only visibility changes, bit 8 is set, so j is 8. The tests against
        // 48, 50 and 49 fail, and only setJacketState runs, with the freshly read alignment and
        // visibility.
        if ((j & 48) != 0) {
            this.jacketView.setListener(playerArtworkViewModel);
        }
        if ((j & 50) != 0) {
            // maskImageVisible keeps its default of false, and that is what the view gets when
            // there is no detail view model or overlay observable.
            this.jacketView.setMaskImageVisible(maskImageVisible);
        }
        if ((j & 49) != 0) {
            this.jacketView.setViewData(jacketViewModel);
        }
        if ((j & 61) != 0) {
            JacketViewKt.setJacketState(this.jacketView, alignment, z);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable id accepted; it routes to setViewModel, which notifies the same
        // id.
        if (147 == variableId) {
            setViewModel((PlayerArtworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
