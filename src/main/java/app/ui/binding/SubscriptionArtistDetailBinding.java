/*
 * Binds a subscription artist detail screen, a title toolbar and a detail view in a frame
 * container, all fed from one view model set through setListener. dirtyFlags bits: 0x1 for the
 * filtered packs field, 0x2 for the artists field, 0x4 for a new view model and 0x8 for
 * invalidateAll. executeBindings takes and clears the bits under the lock, re-reads only what the
 * set bits cover and registers both observable fields, so their changes return through
 * onFieldChange and set 0x1 or 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.subscription.model.Subscription;
import app.subscription.model.TrialInfo;
import app.player.binder.x1.e.SubscriptionArtistsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.liverpool.ui.subscription.artist.PortSubscriptionArtistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import io.realm.RealmResults;

public class SubscriptionArtistDetailBinding extends HomeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout container;
    public final PortSubscriptionArtistDetailView subscriptionArtistDetailView;
    public final TitleToolbarView titleToolbar;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;


    public SubscriptionArtistDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 is the number of tagged views collected into the array read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, SubscriptionArtistDetailBinding.sIncludes, SubscriptionArtistDetailBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask tested in executeBindings, so a full pass runs all three groups
            // of setters.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is what updateRegistration(0, ...) attached, the filtered packs field; 1
        // is the artists field.
        switch (localFieldId) {
            case 0:
                return onChangeSubscriptionArtists((ObservableField<RealmResults<TrialInfo>>) object, fieldId);
            case 1:
                return onChangeSubscriptionStatus((ObservableField<Subscription>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setListener(final SubscriptionArtistsViewModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // 0x4 is in masks 0xC, 0xD and 0xE, so a new view model rebinds the toolbar, the
            // listener and both data values.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeSubscriptionArtists(final ObservableField<RealmResults<TrialInfo>> filteredPacksLiveData, final int n) {
        // Only fieldId 0 marks a change; true makes the data-binding runtime schedule a rebind
        // that finds 0x1 set.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubscriptionStatus(final ObservableField<Subscription> artistsLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SubscriptionArtistsViewModel viewData = this.viewData;
        RealmResults<TrialInfo> albumList = null;
        TitleToolbarViewModel titleToolbarViewModel = null;
        Subscription subscription = null;
        // Extract data from view models
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Example: an artists field change alone gives flags 0x2; 0x2 & 0xC is zero, so the
            // toolbar model is not read and its setters below are skipped.
            if ((dirtyFlags & 0xCL) != 0x0L && viewData != null) {
                titleToolbarViewModel = viewData.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableField<RealmResults<TrialInfo>> filteredPacksLiveData = null;
                if (viewData != null) {
                    filteredPacksLiveData = viewData.getFilteredPacksLiveData();
                }
                // Registered even when null, so a swapped view model moves the observer to its
                // field and a null one drops the old registration.
                updateRegistration(0, filteredPacksLiveData);
                if (filteredPacksLiveData != null) {
                    // The current value may itself be null and is passed on as is.
                    albumList = filteredPacksLiveData.get();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                ObservableField<Subscription> artistsLiveData = null;
                if (viewData != null) {
                    artistsLiveData = viewData.getArtistsLiveData();
                }
                updateRegistration(1, artistsLiveData);
                if (artistsLiveData != null) {
                    subscription = artistsLiveData.get();
                }
            }
        }
        // Setup view callbacks/listeners
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // The view model is the detail view's listener; the toolbar gets its own model as both
            // listener and view data.
            this.subscriptionArtistDetailView.setListener(viewData);
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.subscriptionArtistDetailView.setSubscriptionArtists(albumList);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.subscriptionArtistDetailView.setSubscriptionStatus(subscription);
        }
    }

    public SubscriptionArtistDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objs) {
        // 2 is the count of observable local fields, matching ids 0 and 1.
        super(bindingComponent, root, 2);
        this.container = (FrameLayout) objs[0];
        this.container.setTag(null);
        this.subscriptionArtistDetailView = (PortSubscriptionArtistDetailView) objs[1];
        this.subscriptionArtistDetailView.setTag(null);
        this.titleToolbar = (TitleToolbarView) objs[2];
        this.titleToolbar.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x8 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            // Only id 147 is accepted, the same id setListener reports to property observers.
            setListener((SubscriptionArtistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
