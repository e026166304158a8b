/*
 * Keeps an album menu dialog's views in step with an AlbumMenuState and forwards taps to an
 * AlbumMenuListener. The setters and the observable callbacks set bits in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings takes and clears those bits, then reads
 * only the state fields whose bits are set. It re-registers listeners on those fields and pushes
 * text, artwork and visibility to the views. Seven click listeners built in the constructor carry
 * indices 1 to 7, and onItemClick turns each index into a presenter call, reading the presenter at
 * click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.album.menu.AlbumMenuListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.menu.PortAlbumMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;

public class AlbumMenuDialogBinding2 extends AlbumMenuBinding implements PositionClickListener.ClickCallback {

    /**
     * Stays null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to view-array slots 14 to 20, for views that take no binding expressions but
     * are still handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each of the seven listeners is bound to one clickable view in executeBindings and reports
     * its own fixed index back to onItemClick.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    /**
     * Bits 1 to 256 mark the nine observed state fields in local-field order 0 to 8, 512 marks the
     * presenter, 1024 marks viewData and 2048 marks a full invalidation. Starting at -1 marks
     * every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuWrapper, 14);
        sViewsWithIds.put(R.id.topSpace, 15);
        sViewsWithIds.put(R.id.description, 16);
        sViewsWithIds.put(R.id.explicitIcon, 17);
        sViewsWithIds.put(R.id.buttonTopSpace, 18);
        sViewsWithIds.put(R.id.buttonBottomBarrier, 19);
        sViewsWithIds.put(R.id.buttonBottomSpace, 20);
    }

    public AlbumMenuDialogBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 21 is the total number of view slots: 0 to 13 for tagged views, plus 14 to 20 from
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(
                dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    public AlbumMenuDialogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 9 is the number of observable local fields, which matches onFieldChange cases 0 to 8.
        // Each array index picks the slot that mapBindings filled for that view.
        super(dataBindingComponent, view, 9, (ActionMenuItemView) objArr[12], (TextView) objArr[4],
                (ImageView) objArr[1], (Barrier) objArr[19], (Space) objArr[20], (Space) objArr[18],
                (ActionMenuButtonView) objArr[10], (EllipsizeHorizontalLayout) objArr[16],
                (ActionMenuButtonView) objArr[9], (FrameLayout) objArr[3], (ImageView) objArr[17],
                (ActionMenuButtonView) objArr[7], (ConstraintLayout) objArr[14], (ActionMenuItemView) objArr[11],
                (TextView) objArr[6], (ScrollView) objArr[0], (TextView) objArr[5], (ActionMenuItemView) objArr[13],
                (TextView) objArr[2], (Space) objArr[15], (ActionMenuButtonView) objArr[8]);
        // Clears the tags that mapBindings used to find the bound views, so the views hold no
        // leftover binding markers.
        this.shareMenuItem.setTag(null);
        this.subtitleText.setTag(null);
        this.artworkImage.setTag(null);
        this.deleteDownloadButton.setTag(null);
        this.downloadButton.setTag(null);
        this.downloadedFrame.setTag(null);
        this.editItem.setTag(null);
        this.queueMenuItem.setTag(null);
        this.artistText.setTag(null);
        this.rootScrollView.setTag(null);
        this.separatorText.setTag(null);
        this.addToQueueItem.setTag(null);
        this.titleText.setTag(null);
        this.deleteItem.setTag(null);
        this.setRootTag(view);
        // The second argument is the index that PositionClickListener passes back to onItemClick.
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Marks a full invalidation, so the first executeBindings writes every view and also
        // attaches the click listeners, which are bound only under bit 2048.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the presenter bit that executeBindings itself never
            // reacts to.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings contains 2048,
            // so this one bit already forces a complete pass.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. The result is
        // true only when the change set a dirty bit, which tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewDataFavorite((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeViewDataDownloaded((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeViewDataAddToQueueShown((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeViewDataArtwork((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 4:
                return this.onChangeViewDataArtist((DistinctStringLiveData) object, fieldId);
            case 5:
                return this.onChangeViewDataDeleteDownloadShown((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeViewDataDownloadShown((ObservableBoolean) object, fieldId);
            case 7:
                return this.onChangeViewDataTitle((DistinctStringLiveData) object, fieldId);
            case 8:
                return this.onChangeViewDataSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewDataFavorite(ObservableBoolean observableBoolean, int i) {
        // Only a whole-value change, which the Data Binding library reports with field id 0, marks
        // the bit. Any other property id returns false and schedules nothing.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataDownloaded(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataAddToQueueShown(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataArtwork(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 reaches both the artist text and the subtitle block in executeBindings, because
     * separator visibility depends on the artist as well.
     */
    public final boolean onChangeViewDataArtist(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataDeleteDownloadShown(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataDownloadShown(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewDataSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(AlbumMenuListener albumMenuListener) {
        // The presenter is read only when a click arrives, so bit 512 appears in no mask of
        // executeBindings and triggers no view update. Id 70 is the same id that setVariable
        // accepts for this variable.
        this.presenter = albumMenuListener;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 512L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(PortAlbumMenuDialogView.AlbumMenuState albumMenuState) {
        // Bit 1024 is part of every state mask, so a new state re-reads all nine fields and moves
        // each registration onto the new state's observables.
        this.viewData = albumMenuState;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1024L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PortAlbumMenuDialogView.AlbumMenuState albumMenuState = this.viewData;
        boolean favorite;
        boolean notFavorite;
        boolean downloaded;
        boolean addToQueueShown;
        ObservableField artistField;
        String artist;
        boolean deleteDownloadShown;
        boolean downloadShown;
        String title;
        boolean hasSubtitle;
        String subtitle;
        EntityImageRequest entityImageRequest;
        // 3583 is every bit from 1 to 256 plus 1024 and 2048, that is everything except the
        // presenter bit. A presenter-only change therefore skips all the reads.
        if ((j & 3583L) != 0L) {
            if ((j & 3073L) != 0L) {
                ObservableBoolean favoriteObservable = albumMenuState != null ? albumMenuState.getFavorite() : null;
                // Attaches a listener to this observable so its later changes come back through
                // onFieldChange with localFieldId 0. A null argument drops the previous
                // registration for that slot.
                this.updateRegistration(0, favoriteObservable);
                favorite = favoriteObservable != null ? favoriteObservable.get() : false;
                // With no state or no favorite observable, favorite is false and notFavorite is
                // true, so editItem is shown and deleteItem is hidden.
                notFavorite = !favorite;
            } else {
                // These defaults never reach a view, because each view write below is guarded by
                // the same mask that skipped this read.
                favorite = false;
                notFavorite = false;
            }
            if ((j & 3074L) != 0L) {
                ObservableBoolean downloadedObservable = albumMenuState != null ? albumMenuState.getDownloaded() : null;
                this.updateRegistration(1, downloadedObservable);
                downloaded = downloadedObservable != null ? downloadedObservable.get() : false;
            } else {
                downloaded = false;
            }
            if ((j & 3076L) != 0L) {
                ObservableBoolean addToQueueObservable = albumMenuState != null ? albumMenuState.getAddToQueueShown() : null;
                this.updateRegistration(2, addToQueueObservable);
                addToQueueShown = addToQueueObservable != null ? addToQueueObservable.get() : false;
            } else {
                addToQueueShown = false;
            }
            if ((j & 3080L) != 0L) {
                ObservableField artworkField = albumMenuState != null ? albumMenuState.getArtwork() : null;
                this.updateRegistration(3, artworkField);
                entityImageRequest = artworkField != null ? (EntityImageRequest) artworkField.get() : null;
            } else {
                entityImageRequest = null;
            }
            if ((j & 3088L) != 0L) {
                artistField = albumMenuState != null ? albumMenuState.getArtist() : null;
                this.updateRegistration(4, artistField);
                artist = artistField != null ? (String) artistField.get() : null;
            } else {
                artistField = null;
                artist = null;
            }
            if ((j & 3104L) != 0L) {
                ObservableBoolean deleteDownloadObservable = albumMenuState != null ? albumMenuState.getDeleteDownloadShown() : null;
                this.updateRegistration(5, deleteDownloadObservable);
                deleteDownloadShown = deleteDownloadObservable != null ? deleteDownloadObservable.get() : false;
            } else {
                deleteDownloadShown = false;
            }
            if ((j & 3136L) != 0L) {
                ObservableBoolean downloadObservable = albumMenuState != null ? albumMenuState.getDownloadShown() : null;
                this.updateRegistration(6, downloadObservable);
                downloadShown = downloadObservable != null ? downloadObservable.get() : false;
            } else {
                downloadShown = false;
            }
            if ((j & 3200L) != 0L) {
                ObservableField titleField = albumMenuState != null ? albumMenuState.getTitle() : null;
                this.updateRegistration(7, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            // 3344 is 3072 plus the subtitle bit 256 and the artist bit 16. An artist-only change
            // therefore also re-reads the subtitle, because the separator needs both values.
            long subtitleFlags = j & 3344L;
            if (subtitleFlags != 0L) {
                ObservableField subtitleField = albumMenuState != null ? albumMenuState.getSubtitle() : null;
                this.updateRegistration(8, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
                hasSubtitle = subtitle != null;
                if (subtitleFlags != 0L) {
                    // Example: the subtitle changes to a non-null string with j = 256, so j
                    // becomes 8448 and the artist is re-read below.
                    j |= hasSubtitle ? 8192L : 4096L;
                }
            } else {
                subtitle = null;
                hasSubtitle = false;
            }
        } else {
            // Reached only when the presenter bit alone is set, and in that case no view below is
            // written.
            title = null;
            subtitle = null;
            favorite = false;
            notFavorite = false;
            downloadShown = false;
            addToQueueShown = false;
            downloaded = false;
            artistField = null;
            artist = null;
            deleteDownloadShown = false;
            hasSubtitle = false;
            entityImageRequest = null;
        }
        // The artist is only looked up when a subtitle exists (flag 8192).
        boolean hasArtist;
        if ((j & 8192L) != 0L) {
            if (albumMenuState != null) {
                artistField = albumMenuState.getArtist();
            }
            // On a subtitle-only change the earlier artist block did not run, so the artist field
            // and value are fetched here. Re-registering slot 4 keeps its listener on the current
            // observable.
            this.updateRegistration(4, artistField);
            if (artistField != null) {
                artist = (String) artistField.get();
            }
            hasArtist = artist != null;
        } else {
            hasArtist = false;
        }
        long separatorFlags = j & 3344L;
        // The separator is visible only when both subtitle and artist are non-null. For example,
        // subtitle "A" with a null artist hides it.
        boolean separatorVisible = separatorFlags != 0L ? hasSubtitle ? hasArtist : false : false;
        if ((j & 3076L) != 0L) {
            // Both menu items follow the single addToQueueShown flag.
            ViewExtKt.setVisible(this.shareMenuItem, addToQueueShown);
            ViewExtKt.setVisible(this.queueMenuItem, addToQueueShown);
        }
        if ((j & 2048L) != 0L) {
            // Listeners are attached only on a full invalidation. They never need replacing,
            // because each one dispatches back through this binding.
            ViewExtKt.setOnClick(this.shareMenuItem, this.mCallback6, null, null);
            ViewExtKt.setOnClick(this.deleteDownloadButton, this.mCallback4, null, null);
            ViewExtKt.setOnClick(this.downloadButton, this.mCallback3, null, null);
            ViewExtKt.setOnClick(this.editItem, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.queueMenuItem, this.mCallback5, null, null);
            ViewExtKt.setOnClick(this.addToQueueItem, this.mCallback7, null, null);
            ViewExtKt.setOnClick(this.deleteItem, this.mCallback2, null, null);
        }
        if ((j & 3328L) != 0L) {
            // The subtitle text is refreshed on bit 256 or on a state or full change, but not on
            // an artist-only change.
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
        if ((j & 3080L) != 0L) {
            // The request is null when there is no state or no artwork value.
            ImageViewExtKt.loadImageRequest(this.artworkImage, entityImageRequest, 0, 0, null, null);
        }
        if ((j & 3104L) != 0L) {
            ViewExtKt.setVisible(this.deleteDownloadButton, deleteDownloadShown);
        }
        if ((j & 3136L) != 0L) {
            ViewExtKt.setVisible(this.downloadButton, downloadShown);
        }
        if ((j & 3074L) != 0L) {
            ViewExtKt.setVisible(this.downloadedFrame, downloaded);
        }
        if ((j & 3073L) != 0L) {
            // editItem and deleteItem always take opposite visibility, both driven by the favorite
            // flag.
            ViewExtKt.setVisible(this.editItem, notFavorite);
            ViewExtKt.setVisible(this.deleteItem, favorite);
        }
        if ((j & 3088L) != 0L) {
            TextViewExtKt.setTextAndSize(this.artistText, artist, null);
        }
        if (separatorFlags != 0L) {
            // Runs whenever the subtitle or artist bit is set, so the separator follows changes to
            // either value.
            ViewExtKt.setVisible(this.separatorText, separatorVisible);
        }
        if ((j & 3200L) != 0L) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // z records whether a presenter is set. With no presenter, a click does nothing.
        boolean z = true;
        AlbumMenuListener albumMenuListener;
        // index is the number given to the PositionClickListener attached to the clicked view. For
        // example, editItem carries 1 and reaches onShareMenu, shareMenuItem carries 6 and reaches
        // onUnlike, and addToQueueItem carries 7 and reaches onCopyLink.
        switch (index) {
            case 1:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onShareMenu();
                    return;
                }
                return;
            case 2:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onEdit();
                    return;
                }
                return;
            case 3:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onReport();
                    return;
                }
                return;
            case 4:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onDismiss();
                    return;
                }
                return;
            case 5:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onDelete();
                    return;
                }
                return;
            case 6:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onUnlike();
                    return;
                }
                return;
            case 7:
                albumMenuListener = this.presenter;
                if (albumMenuListener == null) {
                    z = false;
                }
                if (z) {
                    albumMenuListener.onCopyLink();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 70 or 146 returns false, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((AlbumMenuListener) variable);
        }
        else if (146 == variableId) {
            setViewData((PortAlbumMenuDialogView.AlbumMenuState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
