/*
 * Keeps a PortAlbumMenuDialogView in step with an AlbumMenuViewModel and an AlbumMenuListener
 * through Android data binding. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected values, and re-registers the five observables it listens to. It then pushes
 * the results into the dialog view. Bits 1 to 16 belong to observable slots 0 to 4, 32 to the
 * listener, 64 to the view model and 128 to a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.detail.cache.AlbumDetailCache;
import app.album.menu.AlbumMenuListener;
import app.album.menu.AlbumMenuViewModel;
import fm.awa.liverpool.ui.album.menu.PortAlbumMenuDialogView;

public class PortAlbumMenuDialogBinding extends AlbumMenuDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Read and written only inside synchronized (this), and a nonzero value means a rebind is
     * pending. The constructor's invalidateAll replaces the initial -1 with 128.
     */
    public long mDirtyFlags = -1;

    public PortAlbumMenuDialogBinding(DataBindingComponent component, View root) {
        // Maps root into a one-element array whose element 0 is the dialog view handed to the
        // other constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public PortAlbumMenuDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, matching cases 0 to 4 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(component, root, 5, (PortAlbumMenuDialogView) bindings[0]);
        // Clears the view's tag after mapping and tags the root with this binding. invalidateAll
        // then schedules the first full bind.
        dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 128 is in every mask executeBindings
            // tests and so refreshes every view property.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration, and returning true asks for a
        // rebind. Slots outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowDeleteDownload((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddToQueueShown((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAlbum((ObservableField<AlbumDetailCache>) object, fieldId);
            case 4 :
                return onChangeShowDownload((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMenuState(AlbumMenuListener MenuState) {
        menuState = MenuState;
        synchronized (this) {
            // Bit 32 appears only in mask 160, so a new listener rebinds setListener alone and
            // re-reads no observable.
            mDirtyFlags |= 32;
        }
        // Notifies observers with the same id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMenuCallbacks(AlbumMenuViewModel MenuCallbacks) {
        menuCallbacks = MenuCallbacks;
        synchronized (this) {
            // Bit 64 is in all five observable masks, so swapping the view model re-reads and
            // re-registers every observable. It is not in 160, so the listener binding is left
            // alone.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    // fieldId 0 is BR._all
    public final boolean onChangeAddToQueueShown(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change marks slot 2 dirty. Other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlbum(ObservableField<AlbumDetailCache> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFavorite(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowDeleteDownload(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableBoolean ShowDownloadObservable = null;
        boolean showDeleteDownload = false;
        AlbumDetailCache currentAlbum = null;
        boolean addToQueueShown = false;
        ObservableField<AlbumDetailCache> CurrentAlbumObservable = null;
        ObservableBoolean AddToQueueShownObservable = null;
        AlbumMenuListener MenuState = null;
        ObservableBoolean FavoriteObservable = null;
        boolean favoriteGet = false;
        AlbumMenuViewModel MenuCallbacks = null;
        boolean showDownload = false;
        ObservableBoolean ShowDeleteDownloadObservable = null;
        synchronized (this) {
                // Takes and clears the flags in one locked step, so a change arriving while this
                // method runs sets fresh bits and gets its own pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        MenuState = menuState;
        MenuCallbacks = menuCallbacks;

        // 223 is 128, 64 and bits 1 to 16 together, so a pass dirtied only by bit 32 skips every
        // observable read.
        if (((dirtyFlags & 223L) != 0)) {


                if (((dirtyFlags & 193) != 0)) {

                        if (MenuCallbacks != null) {
                            // read MenuCallbacks.getLastTrackEnabled()
                            ShowDeleteDownloadObservable = MenuCallbacks.getLastTrackEnabled();
                        }
                        // Registers the current observable in slot 0, or drops the old one when it
                        // is null, so later changes come back through onFieldChange case 0. With
                        // no view model the value stays false, and false is pushed to the view.
                        updateRegistration(0, ShowDeleteDownloadObservable);


                        if (ShowDeleteDownloadObservable != null) {
                            // read MenuCallbacks.getLastTrackEnabled().get()
                            showDeleteDownload = ShowDeleteDownloadObservable.get();
                        }
                }
                if (((dirtyFlags & 194) != 0)) {

                        if (MenuCallbacks != null) {
                            // read MenuCallbacks.getFavoriteState()
                            FavoriteObservable = MenuCallbacks.getFavoriteState();
                        }
                        updateRegistration(1, FavoriteObservable);


                        if (FavoriteObservable != null) {
                            // read MenuCallbacks.getFavoriteState().get()
                            favoriteGet = FavoriteObservable.get();
                        }
                }
                if (((dirtyFlags & 196) != 0)) {

                        if (MenuCallbacks != null) {
                            // read MenuCallbacks.getCanAddToQueue()
                            AddToQueueShownObservable = MenuCallbacks.getCanAddToQueue();
                        }
                        updateRegistration(2, AddToQueueShownObservable);


                        if (AddToQueueShownObservable != null) {
                            // read MenuCallbacks.getCanAddToQueue().get()
                            addToQueueShown = AddToQueueShownObservable.get();
                        }
                }
                if (((dirtyFlags & 200) != 0)) {

                        // Example: with flags equal to 8 (only the album observable changed), just
                        // this block and the setAlbum call below run. The favorite, queue and
                        // download values are neither re-read nor pushed.
                        if (MenuCallbacks != null) {
                            // read MenuCallbacks.getCurrentAlbum()
                            CurrentAlbumObservable = MenuCallbacks.getCurrentAlbum();
                        }
                        updateRegistration(3, CurrentAlbumObservable);


                        if (CurrentAlbumObservable != null) {
                            // read MenuCallbacks.getCurrentAlbum().get()
                            currentAlbum = CurrentAlbumObservable.get();
                        }
                }
                if (((dirtyFlags & 208) != 0)) {

                        if (MenuCallbacks != null) {
                            // read MenuCallbacks.getNextTrackEnabled()
                            ShowDownloadObservable = MenuCallbacks.getNextTrackEnabled();
                        }
                        updateRegistration(4, ShowDownloadObservable);


                        if (ShowDownloadObservable != null) {
                            // read MenuCallbacks.getNextTrackEnabled().get()
                            showDownload = ShowDownloadObservable.get();
                        }
                }
        }
        // Each view setter uses the same mask as its read block, so a value is pushed only when it
        // was re-read above. A value left at its default because its observable is null is pushed
        // as false or null.
        if ((dirtyFlags & 196) != 0) {

            this.dialogView.setAddToQueueShown(addToQueueShown);
        }
        if ((dirtyFlags & 200) != 0) {

            this.dialogView.setAlbum(currentAlbum);
        }
        if ((dirtyFlags & 194) != 0) {

            this.dialogView.setFavorite(favoriteGet);
        }
        // 160 is 128 plus 32. The listener is taken straight from the field rather than from an
        // observable, so no registration is involved.
        if ((dirtyFlags & 160) != 0) {

            this.dialogView.setListener(MenuState);
        }
        if ((dirtyFlags & 193) != 0) {

            this.dialogView.setShowDeleteDownload(showDeleteDownload);
        }
        if ((dirtyFlags & 208) != 0) {

            this.dialogView.setShowDownload(showDownload);
        }
    }

    public final boolean onChangeShowDownload(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 is slot 4, which drives both the showDownload read block and
                // setShowDownload.
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setMenuState((AlbumMenuListener) variable);
        }
        else if (147 == variableId) {
            setMenuCallbacks((AlbumMenuViewModel) variable);
        }
        else {
            // Reports false for any id other than 70 and 147, so the caller knows this binding
            // holds no such variable and nothing was set.
            variableSet = false;
        }
        return variableSet;
    }
}
