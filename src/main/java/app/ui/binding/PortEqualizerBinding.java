/*
 * Binds a portrait equalizer screen to the SettingEqualizerViewModel held in listener. The toolbar
 * gets its TitleToolbarViewModel, and the equalizer view gets the track, equalizer data, enabled
 * flag, spectra and mini player state. These five observables sit in local slots 0 to 4; a change
 * in one sets one dirty bit, setListener sets 0x20 and invalidateAll sets 0x40. executeBindings
 * snapshots the bits, then rereads, re-registers and pushes to the views only the values whose
 * mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.equalizer.ui.PortEqualizerViewKt;
import app.setting.equalizer.SettingEqualizerViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.equalizer.dto.EqualizerUIData;
import fm.awa.data.media_queue.dto.MediaTrack;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.equalizer.PortEqualizerView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortEqualizerBinding extends SingleFieldBinding {

    //region Implementation Constant

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds the three views by binding tag alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    //endregion


    //region Implementation Field

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    //endregion


    //region Field

    public final TitleToolbarView toolbarView;
    public final PortEqualizerView equalizerView;

    //endregion


    //region Constructor

    public PortEqualizerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PortEqualizerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Requests five local field slots, one for each observable, matching the indexes in
        // onFieldChange and updateRegistration.
        super(bindingComponent, view, 5);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        toolbarView = (TitleToolbarView) bindings[1];
        toolbarView.setTag(null);
        equalizerView = (PortEqualizerView) bindings[2];
        equalizerView.setTag(null);
        setRootTag(view);
        // Leaves only 0x40 set; every mask contains it, so the first pass reads and registers all
        // five observables.
        invalidateAll();
    }

    //endregion


    //region Implementation

    @Override
    public synchronized boolean hasPendingBindings() {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * The slot index tells which observable fired: 0 track, 1 equalizer data, 2 enabled flag, 3
     * spectra, 4 mini player state.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return onMiniPlayerStateChanged((ObservableField) o, n2);
            }
            case 3: {
                return onSpectraChanged((ObservableField) o, n2);
            }
            case 2: {
                return onEqualizerEnabledChanged((ObservableBoolean) o, n2);
            }
            case 1: {
                return onEqualizerDataChanged((ObservableField) o, n2);
            }
            case 0: {
                return onTrackChanged((ObservableField) o, n2);
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingEqualizerViewModel listener = this.listener;
        MediaTrack currentMediaTrack;
        MiniPlayerState miniPlayerState;
        EqualizerUIData equalizerUIData;
        boolean equalizerEnabled;
        TitleToolbarViewModel titleViewModel;
        float[] spectra;
        // Each value is read when its own bit, 0x20 or 0x40 is set. For example, a spectra change
        // sets 0x8, which matches only 0x68, so just getSpectra() is reread and passed to
        // setCurrentSpectra.
        if ((dirtyFlags & 0x7FL) != 0L) {
            titleViewModel = ((dirtyFlags & 0x60L) != 0L && listener != null) ? listener.getTitleToolbarViewModel() : null;
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<MediaTrack> trackValue;
                if (listener != null) {
                    trackValue = listener.getCurrentMediaTrack();
                } else {
                    trackValue = null;
                }
                // Re-registering on each read keeps slot 0 on the field the current view model
                // returns; null drops the slot's observer.
                updateRegistration(0, trackValue);
                if (trackValue != null) {
                    currentMediaTrack = trackValue.get();
                } else {
                    currentMediaTrack = null;
                }
            } else {
                currentMediaTrack = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<EqualizerUIData> observableValue;
                if (listener != null) {
                    observableValue = listener.getEqualizerUIData();
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                if (observableValue != null) {
                    equalizerUIData = observableValue.get();
                } else {
                    equalizerUIData = null;
                }
            } else {
                equalizerUIData = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableBoolean observableBoolean;
                if (listener != null) {
                    observableBoolean = listener.getEqualizerEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    equalizerEnabled = observableBoolean.get();
                } else {
                    equalizerEnabled = false;
                }
            } else {
                equalizerEnabled = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField spectraValue;
                if (listener != null) {
                    spectraValue = listener.getSpectra();
                } else {
                    spectraValue = null;
                }
                updateRegistration(3, spectraValue);
                if (spectraValue != null) {
                    // spectraValue is a raw ObservableField, so its value must be cast to float[].
                    spectra = (float[]) spectraValue.get();
                } else {
                    spectra = null;
                }
            } else {
                spectra = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<MiniPlayerState> stateValue;
                if (listener != null) {
                    stateValue = listener.getMiniPlayerState();
                } else {
                    stateValue = null;
                }
                updateRegistration(4, stateValue);
                if (stateValue != null) {
                    miniPlayerState = stateValue.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
        } else {
            // Every later mask lies inside 0x7F, so these defaults are never written to views.
            spectra = null;
            currentMediaTrack = null;
            equalizerEnabled = false;
            titleViewModel = null;
            equalizerUIData = null;
            miniPlayerState = null;
        }
        // Only a new view model or a full invalidation rebinds the toolbar and hands the view
        // model to the equalizer view as its listener.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.toolbarView.setListener(titleViewModel);
            this.toolbarView.setViewData(titleViewModel);
            this.equalizerView.setListener(listener);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.equalizerView.setCurrentMediaTrack(currentMediaTrack);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            this.equalizerView.setCurrentSpectra(spectra);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            this.equalizerView.setEqualizerEnabled(equalizerEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.equalizerView.setEqualizerUIData(equalizerUIData);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // Mini player state goes through the extension function, with its last argument fixed
            // to true.
            PortEqualizerViewKt.bindMiniPlayerState(this.equalizerView, miniPlayerState, true);
        }
    }

    @Override
    public void setListener(final SettingEqualizerViewModel settingEqualizerViewModel) {
        listener = settingEqualizerViewModel;
        synchronized (this) {
            // 0x20 is in every value mask, so a new view model moves all five registrations to its
            // observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Each handler marks its bit only for field id 0, the id an ObservableField or
     * ObservableBoolean sends when its value changes: track 0x1, spectra 0x8, enabled 0x4,
     * equalizer data 0x2, mini player state 0x10.
     */
    public final boolean onTrackChanged(final ObservableField<MediaTrack> observableValue, final int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSpectraChanged(final ObservableField<float[]> observableValue, final int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onEqualizerEnabledChanged(final ObservableBoolean observableBoolean, final int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onEqualizerDataChanged(final ObservableField<EqualizerUIData> observableValue, final int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onMiniPlayerStateChanged(final ObservableField<MiniPlayerState> observableValue, final int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 147 belongs to this layout; any other id returns false.
        boolean variableSet = true;
        if (147 == variableId) {
            setListener((SettingEqualizerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
