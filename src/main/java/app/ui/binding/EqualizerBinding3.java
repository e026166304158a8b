/*
 * Binds a PlayerOptionEqualizerViewModel to a layout holding an option toolbar and an equalizer
 * view. Setters and observable callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind; executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. Bits 1, 2, 4 and 8 stand for the current track, equalizer UI data, enabled flag and
 * spectra observables registered in slots 0 to 3. Bit 16 marks a new view model and 32 a full
 * invalidation. The view model itself serves as the equalizer view's listener and also supplies
 * the toolbar's model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.equalizer.ui.PortEqualizerViewKt;
import app.player.option.equalizer.PlayerOptionEqualizerViewModel;
import app.player.toolbar.PlayerOptionToolbarViewModel;
import fm.awa.data.equalizer.dto.EqualizerUIData;
import fm.awa.data.media_queue.dto.MediaTrack;
import fm.awa.liverpool.ui.equalizer.PortEqualizerView;
import fm.awa.liverpool.ui.player.option.toolbar.PlayerOptionToolbarView;

public class EqualizerBinding3 extends ContentBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final PortEqualizerView equalizerView;

    @NonNull
    public final PlayerOptionToolbarView optionToolbar;

    @NonNull
    public final LinearLayout root;

    static {
        sIncludes = null;
        // With no id table, the three views the constructor unpacks are the only ones mapped.
        sViewsWithIds = null;
    }

    public EqualizerBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings and alone triggers
            // bindMiniPlayerState. A full invalidation therefore rebinds everything and also calls
            // that helper with null and false.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i11) {
        // Slots 0 to 3 are the track, UI data, enabled flag and spectra, in the order
        // executeBindings registers them. Other slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onSpectraChanged((ObservableField) obj, i11);
                }
                return onEnabledChanged((ObservableBoolean) obj, i11);
            }
            return onUIDataChanged((ObservableField) obj, i11);
        }
        return onTrackChanged((ObservableField) obj, i11);
    }

    @Override
    public void setViewModel(PlayerOptionEqualizerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in masks 48, 49, 50, 52 and 56, so a new view model rewires both listeners
            // and re-reads all four observables.
            this.mDirtyFlags |= 16L;
        }
        // Announced under the id that setVariable maps to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onTrackChanged(ObservableField<MediaTrack> observableValue, int i11) {
        // Only whole-value notifications (property id 0) set bit 1 and return true; other ids are
        // ignored and schedule no rebind.
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onSpectraChanged(ObservableField<float[]> observableValue, int i11) {
        // Follows the same rule as onTrackChanged, but marks bit 8 so that only the spectra block
        // reruns.
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onEnabledChanged(ObservableBoolean observableBoolean, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onUIDataChanged(ObservableField<EqualizerUIData> observableValue, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        PlayerOptionToolbarViewModel toolbaViewlData;
        MediaTrack track;
        EqualizerUIData uiData;
        boolean eqed;
        float[] spectra;
        // Takes a snapshot and clears the bits under the lock, so a change that lands while views
        // are being updated sets a new bit for another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerOptionEqualizerViewModel viewData = this.viewModel;
        // observables are only re-read and re-registered when their dirty bit is set
        if ((63 & j) != 0) {
            // The toolbar model is read only when bit 16 or 32 is set. After a plain observable
            // change it stays null, but the toolbar block also needs mask 48, so that null is
            // never applied.
            if ((j & 48) == 0 || viewData == null) {
                toolbaViewlData = null;
            } else {
                toolbaViewlData = viewData.getToolbarViewModel();
            }
            // Example: after only a spectra change, j is 8, so only the spectra block runs (8 & 56
            // is 8) and only setCurrentSpectra is called. After setViewModel, j is 16 and every
            // block matches.
            if ((j & 49) != 0) {
                ObservableField<MediaTrack> track2;
                if (viewData != null) {
                    track2 = viewData.getCurrentMediaTrack();
                } else {
                    track2 = null;
                }
                // A null observable clears the slot, so swapping or clearing the view model stops
                // listening to the old one.
                updateRegistration(0, track2);
                if (track2 != null) {
                    track = track2.get();
                } else {
                    track = null;
                }
            } else {
                track = null;
            }
            if ((50 & j) != 0) {
                ObservableField<EqualizerUIData> equalizerUIData;
                if (viewData != null) {
                    equalizerUIData = viewData.getEqualizerUIData();
                } else {
                    equalizerUIData = null;
                }
                updateRegistration(1, equalizerUIData);
                if (equalizerUIData != null) {
                    uiData = equalizerUIData.get();
                } else {
                    uiData = null;
                }
            } else {
                uiData = null;
            }
            if ((52 & j) != 0) {
                ObservableBoolean eq;
                if (viewData != null) {
                    eq = viewData.getEqualizerEnabled();
                } else {
                    eq = null;
                }
                updateRegistration(2, eq);
                if (eq != null) {
                    eqed = eq.get();
                } else {
                    // With no view model or no observable, the equalizer is treated as disabled.
                    eqed = false;
                }
            } else {
                eqed = false;
            }
            if ((j & 56) != 0) {
                ObservableField<float[]> spec;
                if (viewData != null) {
                    spec = viewData.getSpectra();
                } else {
                    spec = null;
                }
                updateRegistration(3, spec);
                if (spec != null) {
                    spectra = spec.get();
                } else {
                    spectra = null;
                }
            } else {
                spectra = null;
            }
        } else {
            toolbaViewlData = null;
            track = null;
            eqed = false;
            spectra = null;
            uiData = null;
        }
        // The toolbar receives the same toolbar model as both its listener and its view data, and
        // the equalizer view's listener is the view model itself. With a null view model, all
        // three are set to null.
        if ((48 & j) != 0) {
            this.optionToolbar.setListener(toolbaViewlData);
            this.optionToolbar.setViewData(toolbaViewlData);
            this.equalizerView.setListener(viewData);
        }
        if ((49 & j) != 0) {
            this.equalizerView.setCurrentMediaTrack(track);
        }
        if ((56 & j) != 0) {
            this.equalizerView.setCurrentSpectra(spectra);
        }
        if ((52 & j) != 0) {
            this.equalizerView.setEqualizerEnabled(eqed);
        }
        if ((50 & j) != 0) {
            this.equalizerView.setEqualizerUIData(uiData);
        }
        // Only a full invalidation reaches this: the first pass after construction or a call to
        // invalidateAll, never a setter or an observable change.
        if ((j & 32) != 0) {
            PortEqualizerViewKt.bindMiniPlayerState(this.equalizerView, null, false);
        }
    }

    public EqualizerBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4);
        // Starts with every bit set; invalidateAll right after replaces this with 32 for the
        // initial full pass.
        this.mDirtyFlags = -1L;
        // Array positions: 0 is the root layout, 1 the option toolbar and 2 the equalizer view.
        LinearLayout root = (LinearLayout) objArr[0];
        this.root = root;
        root.setTag(null);
        PlayerOptionToolbarView optionToolbar = (PlayerOptionToolbarView) objArr[1];
        this.optionToolbar = optionToolbar;
        optionToolbar.setTag(null);
        this.equalizerView = (PortEqualizerView) objArr[2];
        this.equalizerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 147 is known here; any other id returns false.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((PlayerOptionEqualizerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
