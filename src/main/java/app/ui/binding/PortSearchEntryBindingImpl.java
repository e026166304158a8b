/*
 * Binds one SearchEntryViewModel to a PortSearchEntryView, which also receives the view model
 * itself as its listener. Six observable values read from the view model are registered as local
 * fields 0-5, and a change in any one sets its own dirty bit. setViewData sets bit 64 and
 * invalidateAll sets bit 128. executeBindings takes and clears the flags under the lock, then
 * re-reads and re-registers only the observables whose mask matches. Finally it calls the matching
 * view setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import search.history.model.SearchHistory;
import app.search.entry.SearchEntryViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.search.dto.TrendSearchWord;
import fm.awa.liverpool.ui.search.entry.PortSearchEntryView;

import java.util.List;

public class PortSearchEntryBindingImpl extends SearchEntryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bits 0-5: observed fields, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1;

    public PortSearchEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public PortSearchEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, one per view-model observable; bindings[0] is the root view
        // itself, cast to PortSearchEntryView.
        super(bindingComponent, root, 6, (PortSearchEntryView) bindings[0]);
        this.entryView.setTag(null);
        setRootTag(root);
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
            // 128 is bit 7. Every mask in executeBindings includes it, so all seven view setters
            // run.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchTrends((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeVolume((ObservableFloat) object, fieldId);
            case 2:
                return onChangeAutoGalraTro((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeMiniPlayerState((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeSearchHistories((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeNetworkEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        androidx.databinding.ObservableField<List<TrendSearchWord>> searchTrendsObservableValue;
        ObservableFloat volumeObservableFloat;
        ObservableBoolean autoGalraTroObservableBoolean;
        androidx.databinding.ObservableField<MiniPlayerState> miniPlayerStateObservableValue;
        androidx.databinding.ObservableField<io.realm.RealmResults<SearchHistory>> searchHistoriesObservableValue;
        ObservableBoolean networkEnabledObservableBoolean;
        // Set to null here because, unlike the other values, it gets no else branch when its mask
        // does not match.
        List<TrendSearchWord> searchTrends = null;
        long dirtyFlags;
        float volume;
        boolean autoGalraTro;
        MiniPlayerState miniPlayerState;
        io.realm.RealmResults<SearchHistory> searchHistories;
        boolean networkEnabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each mask below joins one field bit with 64 and 128. A new view model or a full rebind
        // therefore re-reads all six observables, while a single field change re-reads one. For
        // example, a volume change sets 2: 2 & 194 is non-zero, but 2 & 193, 196, 200, 208 and 224
        // are zero, so only getGalraTroVolume is read and only setVolume is called.
        SearchEntryViewModel searchEntryViewModel = this.viewData;
        // 255 covers all eight bits, so this branch runs whenever any flag is set; the else branch
        // only gives the locals the values the compiler requires.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                if (searchEntryViewModel != null) {
                    searchTrendsObservableValue = searchEntryViewModel.getTrendSearchWords();
                } else {
                    searchTrendsObservableValue = null;
                }
                // Registering under slot 0 moves the observer onto the current view model's
                // observable; with no view model the slot is registered with null and the trends
                // stay null.
                updateRegistration(0, searchTrendsObservableValue);
                if (searchTrendsObservableValue != null) {
                    searchTrends = searchTrendsObservableValue.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (searchEntryViewModel != null) {
                    volumeObservableFloat = searchEntryViewModel.getGalraTroVolume();
                } else {
                    volumeObservableFloat = null;
                }
                updateRegistration(1, volumeObservableFloat);
                if (volumeObservableFloat != null) {
                    volume = volumeObservableFloat.get();
                } else {
                    // A missing view model or observable falls back to 0.0f; the other values
                    // likewise fall back to false or null.
                    volume = 0.0f;
                }
            } else {
                volume = 0.0f;
            }
            if ((dirtyFlags & 196) != 0) {
                if (searchEntryViewModel != null) {
                    autoGalraTroObservableBoolean = searchEntryViewModel.getGalraTroRunning();
                } else {
                    autoGalraTroObservableBoolean = null;
                }
                updateRegistration(2, autoGalraTroObservableBoolean);
                if (autoGalraTroObservableBoolean != null) {
                    autoGalraTro = autoGalraTroObservableBoolean.get();
                } else {
                    autoGalraTro = false;
                }
            } else {
                autoGalraTro = false;
            }
            if ((dirtyFlags & 200) != 0) {
                if (searchEntryViewModel != null) {
                    miniPlayerStateObservableValue = searchEntryViewModel.getMiniPlayerState();
                } else {
                    miniPlayerStateObservableValue = null;
                }
                updateRegistration(3, miniPlayerStateObservableValue);
                if (miniPlayerStateObservableValue != null) {
                    miniPlayerState = miniPlayerStateObservableValue.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((dirtyFlags & 208) != 0) {
                if (searchEntryViewModel != null) {
                    searchHistoriesObservableValue = searchEntryViewModel.getSearchHistories();
                } else {
                    searchHistoriesObservableValue = null;
                }
                updateRegistration(4, searchHistoriesObservableValue);
                if (searchHistoriesObservableValue != null) {
                    searchHistories = searchHistoriesObservableValue.get();
                } else {
                    searchHistories = null;
                }
            } else {
                searchHistories = null;
            }
            if ((dirtyFlags & 224) != 0) {
                if (searchEntryViewModel != null) {
                    networkEnabledObservableBoolean = searchEntryViewModel.getNetworkConnected();
                } else {
                    networkEnabledObservableBoolean = null;
                }
                updateRegistration(5, networkEnabledObservableBoolean);
                if (networkEnabledObservableBoolean != null) {
                    networkEnabled = networkEnabledObservableBoolean.get();
                } else {
                    networkEnabled = false;
                }
            } else {
                networkEnabled = false;
            }
        } else {
            miniPlayerState = null;
            searchHistories = null;
            autoGalraTro = false;
            volume = 0.0f;
            networkEnabled = false;
        }
        // Setters run only for bits that were set, so a default assigned above never reaches the
        // view.
        if ((dirtyFlags & 196) != 0) {
            this.entryView.setAutoGalraTroEnabled(autoGalraTro);
        }
        // Mask 192 has no field bit: the listener is replaced only when the view model itself
        // changes or a full rebind runs.
        if ((192 & dirtyFlags) != 0) {
            this.entryView.setListener(searchEntryViewModel);
        }
        if ((200 & dirtyFlags) != 0) {
            this.entryView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 224) != 0) {
            this.entryView.setNetworkEnabled(networkEnabled);
        }
        if ((208 & dirtyFlags) != 0) {
            this.entryView.setSearchHistories(searchHistories);
        }
        if ((dirtyFlags & 193) != 0) {
            this.entryView.setSearchTrends(searchTrends);
        }
        if ((dirtyFlags & 194) != 0) {
            this.entryView.setVolume(volume);
        }
    }

    @Override
    public void setViewData(SearchEntryViewModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // Bit 6 makes the next pass re-read and re-register every observable of the new view
            // model.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeSearchTrends(androidx.databinding.ObservableField<List<TrendSearchWord>> observableValue, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0; the other onChange
        // methods follow the same rule with bits 1 to 5.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeVolume(ObservableFloat observableFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeAutoGalraTro(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSearchHistories(androidx.databinding.ObservableField<io.realm.RealmResults<SearchHistory>> observableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeNetworkEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the same id setViewData passes to notifyPropertyChanged; any other id returns
        // false.
        if (147 == variableId) {
            setViewData((SearchEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
