/*
 * Binds a view model of artists not yet downloaded to a title toolbar and an artist list view
 * inside a linear container. Four observed fields feed the list view: mini player state (slot 0,
 * bit 1), pending downloads (slot 1, bit 2), track download progress (slot 2, bit 4) and the
 * artists themselves (slot 3, bit 8). setMenuState sets bit 16 and invalidateAll sets bit 32.
 * executeBindings takes a snapshot of the bits, reads just the sources they flag, re-registers
 * those fields and forwards each value to its view setter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.ValueHolder;
import app.download.artist2.NotDownloadedArtistsViewModel;
import app.download.model.DownloadTarget;
import app.offline.model.NotDownloadedArtist;
import fm.awa.data.download.dto.DownloadTrackProgress;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.not_downloaded.artist.PortNotDownloadedArtistView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import app.player.toolbar.title.TitleToolbarViewModel;

public class NotDownloadedArtistBinding extends ViewStateBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The superclass constructor receives no views, so the container (index 0), toolbar (index 1)
     * and list view (index 2) are all kept here.
     */
    public final LinearLayout container;
    public final PortNotDownloadedArtistView notDownloadedArtistView;
    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;
    public final TitleToolbarView titleToolbar;

    public NotDownloadedArtistBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public NotDownloadedArtistBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Four observable slots, used as registration ids 0 to 3 in executeBindings.
        super(dataBindingComponent, view, 4);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.titleToolbar = (TitleToolbarView) objArr[1];
        this.titleToolbar.setTag(null);
        this.notDownloadedArtistView = (PortNotDownloadedArtistView) objArr[2];
        this.notDownloadedArtistView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so the first pass after construction runs every view
            // update.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot ids map to the mini player, pending downloads, track progress and artists fields,
        // in that order.
        switch (i) {
            case 0:
                return onChangeMiniPlayerState((ObservableField) obj, i2);
            case 1:
                return onChangePendingDownloads((ObservableField) obj, i2);
            case 2:
                return onChangeDownloadTrackProgress((ObservableField) obj, i2);
            case 3:
                return onChangeNotDownloadedArtists((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setMenuState(NotDownloadedArtistsViewModel notDownloadedArtistsViewModel) {
        this.menuState = notDownloadedArtistsViewModel;
        synchronized (this) {
            // Bit 16 refreshes the toolbar, the list listener and all four observables from the
            // new view model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Each onChange handler reacts only to field id 0 and sets the one bit that gates its field's
     * read and view update.
     */
    public final boolean onChangeDownloadTrackProgress(ObservableField<DownloadTrackProgress> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeNotDownloadedArtists(ObservableField<ValueHolder<NotDownloadedArtist>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangePendingDownloads(ObservableField<ValueHolder<DownloadTarget>> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotDownloadedArtistsViewModel notDownloadedArtistsViewModel = this.menuState;
        // Starts null because the artists branch below has no else arm; when mask 56 fails the
        // value stays null and is not applied either.
        ValueHolder valueHolder2 = null;
        TitleToolbarViewModel titleToolbarViewModel;
        MiniPlayerState miniPlayerState;
        ValueHolder valueHolder;
        DownloadTrackProgress downloadTrackProgress;
        // 63 is all six bits; with none set, every local is nulled and no view is touched.
        if ((j & 63) != 0) {
            // 48 is 32|16. The toolbar model is not observed, so it is fetched only when the view
            // model is replaced or everything is invalidated.
            if ((j & 48) == 0 || notDownloadedArtistsViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = notDownloadedArtistsViewModel.getTitleToolbarViewModel();
            }
            // 49 is 48|1; masks 50, 52 and 56 add bits 2, 4 and 8 in the same way for the other
            // three fields.
            if ((j & 49) != 0) {
                ObservableField<MiniPlayerState> observableField;
                if (notDownloadedArtistsViewModel != null) {
                    observableField = notDownloadedArtistsViewModel.getMiniPlayerState();
                } else {
                    observableField = null;
                }
                // Registering the current field moves the slot listener off any field from an
                // earlier view model; with a null view model the slot is cleared and the value
                // becomes null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    miniPlayerState = observableField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((j & 50) != 0) {
                ObservableField<ValueHolder<DownloadTarget>> observableField2;
                if (notDownloadedArtistsViewModel != null) {
                    observableField2 = notDownloadedArtistsViewModel.getPendingTrackDownloads();
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    valueHolder = observableField2.get();
                } else {
                    valueHolder = null;
                }
            } else {
                valueHolder = null;
            }
            if ((j & 52) != 0) {
                ObservableField<DownloadTrackProgress> observableField3;
                if (notDownloadedArtistsViewModel != null) {
                    observableField3 = notDownloadedArtistsViewModel.getTrackDownloadProgress();
                } else {
                    observableField3 = null;
                }
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    downloadTrackProgress = observableField3.get();
                } else {
                    downloadTrackProgress = null;
                }
            } else {
                downloadTrackProgress = null;
            }
            if ((j & 56) != 0) {
                ObservableField<ValueHolder<NotDownloadedArtist>> observableField4;
                if (notDownloadedArtistsViewModel != null) {
                    observableField4 = notDownloadedArtistsViewModel.getNotDownloadedArtists();
                } else {
                    observableField4 = null;
                }
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    valueHolder2 = observableField4.get();
                }
            }
        } else {
            titleToolbarViewModel = null;
            miniPlayerState = null;
            downloadTrackProgress = null;
            valueHolder2 = null;
            valueHolder = null;
        }
        // The view model itself also serves as the list view's listener.
        if ((j & 48) != 0) {
            this.titleToolbar.setListener(titleToolbarViewModel);
            this.titleToolbar.setViewData(titleToolbarViewModel);
            this.notDownloadedArtistView.setListener(notDownloadedArtistsViewModel);
        }
        // Example: j = 4 (progress changed) passes 63 and 52 but fails 48, 49, 50 and 56, so only
        // setDownloadTrackProgress runs, with the freshly read progress.
        if ((j & 52) != 0) {
            this.notDownloadedArtistView.setDownloadTrackProgress(downloadTrackProgress);
        }
        if ((49 & j) != 0) {
            this.notDownloadedArtistView.setMiniPlayerState(miniPlayerState);
        }
        if ((j & 56) != 0) {
            this.notDownloadedArtistView.setNotDownloadedArtists(valueHolder2);
        }
        if ((j & 50) != 0) {
            this.notDownloadedArtistView.setPendingDownloads(valueHolder);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is handled; any other id returns false.
        if (147 == variableId) {
            setMenuState((NotDownloadedArtistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
