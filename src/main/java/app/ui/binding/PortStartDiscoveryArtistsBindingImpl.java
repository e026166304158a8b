/*
 * Binds a StartDiscoveryArtistsViewModel to the artists view of the start-discovery screen. The
 * view model exposes three observables, registered in slots 0 to 2: a boolean from
 * getProgressVisible, the selected artist ids, and the artists. A change in any of them sets its
 * bit in mDirtyFlags through onFieldChange, while setPresenter and invalidateAll set bits that
 * force everything to be re-read. executeBindings then takes and clears the bits and calls only
 * the artists view setters whose inputs may have changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.discovery.model.StartDiscoveryArtists;
import app.startdiscovery.artists.StartDiscoveryArtistsViewModel;
import fm.awa.liverpool.ui.start_discovery.artists.PortStartDiscoveryArtistsView;

import java.util.List;

public class PortStartDiscoveryArtistsBindingImpl extends StartDiscoveryArtistsBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps the animation area's id to slot 2 of the three-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 the boolean from getProgressVisible, 2 the selected ids, 4 the artists, 8 a new
     * presenter, 16 a full invalidation; guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(fm.awa.liverpool.R.id.animationArea, 2);
    }

    public PortStartDiscoveryArtistsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; ids above 2 return false
        // and trigger no rebind.
        if (localFieldId == 0) {
            return onChangeIsFirstView((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSelectedArtistIds((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSelectedArtist((ObservableField) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies inside every mask tested later, so the next pass re-reads and re-pushes all
            // values.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(StartDiscoveryArtistsViewModel presenter) {
        // Stored before bit 8 is raised, so the next executeBindings reads this presenter; 147 is
        // the id setVariable accepts.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeSelectedArtist(ObservableField<StartDiscoveryArtists> observableValue, int fieldId) {
        // Only fieldId 0 is handled, raising bit 4; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsFirstView(ObservableBoolean observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedArtistIds(ObservableField<List<String>> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        List<String> selectedArtistIds;
        ObservableField<StartDiscoveryArtists> artistsLiveData;
        StartDiscoveryArtists artists;
        ObservableField<List<String>> selectedArtistIdsLiveData;
        ObservableBoolean isFirstViewObservable;
        // Stays false when the boolean is not re-read or the presenter has no observable.
        boolean isFirstView = false;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent change from
            // being lost; it simply schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StartDiscoveryArtistsViewModel presenter = this.presenter;
        // 31 covers all five bits.
        if ((31 & dirtyFlags) != 0) {
            // 25 is 1, 8 or 16: the boolean is re-read when it changed, the presenter changed, or
            // everything is invalid. For example a change in the selected ids alone sets 2, and 2
            // & 25 is 0, so this block is skipped.
            if ((dirtyFlags & 25) != 0) {
                if (presenter != null) {
                    // This progress-visible observable is the value later passed to
                    // setIsFirstView.
                    isFirstViewObservable = presenter.getProgressVisible();
                } else {
                    isFirstViewObservable = null;
                }
                // With no presenter, null is registered in this slot and the view receives false;
                // the other two slots behave the same way and yield null.
                updateRegistration(0, isFirstViewObservable);
                if (isFirstViewObservable != null) {
                    isFirstView = isFirstViewObservable.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (presenter != null) {
                    selectedArtistIdsLiveData = presenter.getSelectedArtistIds();
                } else {
                    selectedArtistIdsLiveData = null;
                }
                updateRegistration(1, selectedArtistIdsLiveData);
                if (selectedArtistIdsLiveData != null) {
                    selectedArtistIds = selectedArtistIdsLiveData.get();
                } else {
                    selectedArtistIds = null;
                }
            } else {
                selectedArtistIds = null;
            }
            if ((dirtyFlags & 28) != 0) {
                if (presenter != null) {
                    artistsLiveData = presenter.getArtists();
                } else {
                    artistsLiveData = null;
                }
                updateRegistration(2, artistsLiveData);
                if (artistsLiveData != null) {
                    artists = artistsLiveData.get();
                } else {
                    artists = null;
                }
            } else {
                artists = null;
            }
        } else {
            selectedArtistIds = null;
            artists = null;
        }
        // Each setter is guarded by the same mask that read its value, so a value skipped above
        // and left null or false is never pushed to the view.
        if ((28 & dirtyFlags) != 0) {
            this.artistsView.setArtists(artists);
        }
        if ((25 & dirtyFlags) != 0) {
            this.artistsView.setIsFirstView(isFirstView);
        }
        // 24 is 8 or 16: the listener is replaced only when the presenter changes or everything is
        // invalid.
        if ((24 & dirtyFlags) != 0) {
            this.artistsView.setListener(presenter);
        }
        if ((26 & dirtyFlags) != 0) {
            this.artistsView.setSelectedArtistIds(selectedArtistIds);
        }
    }

    public PortStartDiscoveryArtistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2.
        super(bindingComponent, root, 3, (FrameLayout) bindings[2], (FrameLayout) bindings[0], (PortStartDiscoveryArtistsView) bindings[1]);
        // All bits start set until invalidateAll below replaces them with 16.
        this.mDirtyFlags = -1;
        this.contentContainer.setTag(null);
        this.artistsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; other ids return false and leave the binding unchanged.
        if (147 == variableId) {
            setPresenter((StartDiscoveryArtistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
