/*
 * Binds a portrait track menu dialog to two variables: a MenuState that supplies observable flags,
 * texts and an artwork request, and a TrackMenuCallback that receives taps. Changes come in
 * through onFieldChange and the two setters, which only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers only the observables whose bits are set, and pushes the values into view
 * visibility, text and image. Taps go the other way: each view gets a PositionClickListener
 * carrying a number, and onItemClick maps that number to one method on the current mViewData. Bits
 * 0x1 to 0x800 are the twelve observed fields, 0x1000 the callback, 0x2000 the menu state, 0x4000
 * a full rebind, and 0x8000 and 0x10000 record during one pass whether the artist was null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.track.menu.TrackMenuCallback;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.menu.PortTrackMenuDialogView;

public class PortTrackMenuDialogBinding extends TrackMenuDialogBinding3 implements PositionClickListener.ClickCallback {
    /**
     * No included layouts, so mapBindings only resolves views of this one layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Layout ids of the views that have no binding expressions
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 23 to 29 of the bindings array are found by view id; slots 0 to 22 are found
        // through the binding tags the layout puts on views with expressions, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.menuWrapper, 23);
        sViewsWithIds.put(R.id.topSpace, 24);
        sViewsWithIds.put(R.id.subTitle, 25);
        sViewsWithIds.put(R.id.explicitIcon, 26);
        sViewsWithIds.put(R.id.buttonTopSpace, 27);
        sViewsWithIds.put(R.id.buttonBottomBarrier, 28);
        sViewsWithIds.put(R.id.buttonBottomSpace, 29);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4000 before
     * the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Each listener is made once in the constructor and forwards to onItemClick, which looks up
     * mViewData only when a tap happens, so replacing the callback never needs new listeners.
     */
    public final View.OnClickListener primaryButtonClickListener;
    public final View.OnClickListener item8ClickListener;
    public final View.OnClickListener firstItemClickListener;
    public final View.OnClickListener secondButtonClickListener;
    public final View.OnClickListener labelClickListener;
    public final View.OnClickListener firstButtonClickListener;
    public final View.OnClickListener item7ClickListener;
    public final View.OnClickListener thirdButtonClickListener;
    public final View.OnClickListener item11ClickListener;
    public final View.OnClickListener item5ClickListener;
    public final View.OnClickListener item10ClickListener;
    public final View.OnClickListener buttonClickListener;
    public final View.OnClickListener item6ClickListener;
    public final View.OnClickListener item9ClickListener;
    public final View.OnClickListener item4ClickListener;
    public final View.OnClickListener primaryItemClickListener;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills an array of 30
     * views, indexed as set out at sViewsWithIds.
     */
    public PortTrackMenuDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public PortTrackMenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of observable slots, matching local field ids 0 to 11 in
        // onFieldChange and updateRegistration; the casts fix which array index becomes which
        // superclass view field.
        super(bindingComponent, root, 12
                , (ActionMenuButtonView) bindings[12]
                , (ActionMenuItemView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ColorDrawableSupportRoundedImageView) bindings[1]
                , (Barrier) bindings[28]
                , (Space) bindings[29]
                , (Space) bindings[27]
                , (ActionMenuItemView) bindings[22]
                , (ActionMenuButtonView) bindings[11]
                , (ActionMenuButtonView) bindings[10]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[26]
                , (ActionMenuButtonView) bindings[8]
                , (ConstraintLayout) bindings[23]
                , (ActionMenuItemView) bindings[15]
                , (ActionMenuItemView) bindings[17]
                , (ActionMenuItemView) bindings[14]
                , (ActionMenuItemView) bindings[16]
                , (TextView) bindings[7]
                , (ActionMenuItemView) bindings[13]
                , (ActionMenuItemView) bindings[18]
                , (TextView) bindings[5]
                , (ActionMenuItemView) bindings[21]
                , (ActionMenuItemView) bindings[20]
                , (EllipsizeHorizontalLayout) bindings[25]
                , (TextView) bindings[2]
                , (Space) bindings[24]
                , (ActionMenuButtonView) bindings[9]
                );
        // These views were found by their binding tags, so the tags are cleared once mapping is
        // done.
        this.primaryButton.setTag(null);
        this.primaryItem.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.artwork.setTag(null);
        this.firstItem.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        this.thirdButton.setTag(null);
        // Index 0 is the one view kept in a field of this class rather than through the superclass
        // constructor.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.item6.setTag(null);
        this.item7.setTag(null);
        this.label.setTag(null);
        this.item8.setTag(null);
        this.item9.setTag(null);
        this.caption.setTag(null);
        this.item10.setTag(null);
        this.item11.setTag(null);
        this.text.setTag(null);
        this.button.setTag(null);
        // Ties the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The number given to each listener is the case onItemClick switches on; each number from
        // 1 to 16 is used once, and numbers 2 and 3 (thirdButton and button) both lead to
        // onFavoriteClick, while those two views are shown for opposite values of the favorite
        // flag.
        this.primaryButtonClickListener = new PositionClickListener(this, 6);
        this.item8ClickListener = new PositionClickListener(this, 7);
        this.firstItemClickListener = new PositionClickListener(this, 16);
        this.secondButtonClickListener = new PositionClickListener(this, 4);
        this.labelClickListener = new PositionClickListener(this, 1);
        this.firstButtonClickListener = new PositionClickListener(this, 5);
        this.item7ClickListener = new PositionClickListener(this, 10);
        this.thirdButtonClickListener = new PositionClickListener(this, 2);
        this.item11ClickListener = new PositionClickListener(this, 14);
        this.item5ClickListener = new PositionClickListener(this, 11);
        this.item10ClickListener = new PositionClickListener(this, 15);
        this.buttonClickListener = new PositionClickListener(this, 3);
        this.item6ClickListener = new PositionClickListener(this, 8);
        this.item9ClickListener = new PositionClickListener(this, 12);
        this.item4ClickListener = new PositionClickListener(this, 9);
        this.primaryItemClickListener = new PositionClickListener(this, 13);
        // Schedules the first full pass; without it no listener or value would be applied until
        // some observable changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set from another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because every mask tested in executeBindings
            // includes 0x4000, so every block runs and every registration is refreshed.
            dirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; the views are not touched until that pass runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler marks bit 1 shifted left by that slot; for example slot 9 (the album field) sets
        // 0x200. An unknown slot returns false, which tells the library no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onRootFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSenaryFlagChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onQuinaryFlagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onQuaternaryFlagChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onTertiaryFlagChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onExplicitFlagChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onImageRequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 9 :
                return onArtworkStateChanged((DistinctStringLiveData) object, fieldId);
            case 10 :
                return onTitleStateChanged((DistinctStringLiveData) object, fieldId);
            case 11 :
                return onLabelStateChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackRemoved, View view) {
        // callbackRemoved is the number carried by the tapped view's PositionClickListener; for
        // example a tap on primaryButton arrives as 6 and calls onCloseClick.
        switch (callbackRemoved) {
            case 6: {
                // mViewData is read when the tap happens, so taps before setViewData, or after it
                // was set to null, do nothing.
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onCloseClick();
                }
                break;
            }
            case 7: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onShowCommentsClick();
                }
                break;
            }
            case 16: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onShareClick();
                }
                break;
            }
            case 4: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onDeleteDownloadClick();
                }
                break;
            }
            case 1: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onShowAlbumClick();
                }
                break;
            }
            case 5: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onDownloadClick();
                }
                break;
            }
            case 10: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onAddToPlaylistClick();
                }
                break;
            }
            // Same target as case 3; the favorite flag decides which of the two views is visible.
            case 2: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onFavoriteClick();
                }
                break;
            }
            case 14: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onStartStationClick();
                }
                break;
            }
            case 11: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onShowLyricsClick();
                }
                break;
            }
            case 15: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onReportClick();
                }
                break;
            }
            case 3: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onFavoriteClick();
                }
                break;
            }
            case 8: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onShowCreditsClick();
                }
                break;
            }
            case 12: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onAddToQueueClick();
                }
                break;
            }
            case 9: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onShowArtistClick();
                }
                break;
            }
            case 13: {
                TrackMenuCallback viewData = mViewData;
                // viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onPlayNextClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewData(@Nullable TrackMenuCallback ViewData) {
        // Bit 0x1000 is in none of the masks in executeBindings, so a new callback changes no
        // view; it only takes effect through onItemClick.
        this.mViewData = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding under id 70, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(@Nullable PortTrackMenuDialogView.MenuState DialogViewData) {
        // Bit 0x2000 is in every value mask in executeBindings, so a new menu state makes all
        // twelve observables be fetched again from it and moves their registrations off the old
        // object.
        this.mDialogViewData = DialogViewData;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * executeBindings registers slot 9 with the album field, so this marks bit 0x200, which
     * updates titleText and, through the artist mask, the caption.
     */
    public final boolean onArtworkStateChanged(DistinctStringLiveData ArtworkState, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // reported as no change, and every handler below follows this pattern.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds the artist field; its bit 0x800 updates subtitleText and the caption.
     */
    public final boolean onLabelStateChanged(DistinctStringLiveData LabelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the image request field, so bit 0x100 reloads the artwork.
     */
    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the add-to-queue flag; bit 0x2 toggles primaryItem and item9 together.
     */
    public final boolean onPrimaryFlagChanged(ObservableBoolean PrimaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSenaryFlagChanged(ObservableBoolean SenaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryFlagChanged(ObservableBoolean TertiaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the favorite flag; bit 0x1 flips thirdButton and button.
     */
    public final boolean onRootFlagChanged(ObservableBoolean RootFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the title field; bit 0x400 updates only the text view.
     */
    public final boolean onTitleStateChanged(DistinctStringLiveData TitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExplicitFlagChanged(ObservableBoolean ExplicitFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQuaternaryFlagChanged(ObservableBoolean QuaternaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQuinaryFlagChanged(ObservableBoolean QuinaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the explicit flag; bit 0x20 flips firstButton and secondButton.
     */
    public final boolean onSecondaryFlagChanged(ObservableBoolean SecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them in one locked step means a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works on one menu state even if setMenuListener runs
        // meanwhile.
        PortTrackMenuDialogView.MenuState dialogViewData = mDialogViewData;
        boolean artistNotNull;
        boolean favorite;
        String artist;
        boolean moveCommentShown;
        boolean stationVisible;
        boolean addToQueueShown;
        boolean moveTrackShown;
        boolean notFavorite;
        EntityImageRequest imageRequestValue;
        ObservableField<?> albumField;
        String album;
        boolean notExplicitShown;
        boolean downloadShown;
        boolean explicitShown;
        String title;
        boolean movePlaylistShown;

        // 0xfff covers the twelve value bits, plus 0x2000 and 0x4000; 0x1000 is left out, so a
        // pass caused only by setViewData skips all reads.
        if ((dirtyFlags & 0x6fffL) != 0L) {
            // Each block below has the same shape: it runs if its own bit, the menu-state bit or
            // the full-rebind bit is set, fetches its observable (null with no menu state),
            // re-registers it in its slot so any old object stops being observed, and reads the
            // value, treating a missing observable as false or null.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableBoolean dialogViewDataFavorite;
                if (dialogViewData != null) {
                    dialogViewDataFavorite = dialogViewData.getFavorite();
                } else {
                    dialogViewDataFavorite = null;
                }
                updateRegistration(0, dialogViewDataFavorite);
                if (dialogViewDataFavorite != null) {
                    favorite = dialogViewDataFavorite.get();
                } else {
                    favorite = false;
                }
                // Deriving notFavorite from the same read keeps thirdButton and button at opposite
                // visibility; with no menu state favorite is false, so thirdButton is the one
                // shown.
                notFavorite = !favorite;
            } else {
                favorite = false;
                notFavorite = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableBoolean dialogViewDataAddToQueueShown;
                if (dialogViewData != null) {
                    dialogViewDataAddToQueueShown = dialogViewData.getAddToQueueShown();
                } else {
                    dialogViewDataAddToQueueShown = null;
                }
                updateRegistration(1, dialogViewDataAddToQueueShown);
                if (dialogViewDataAddToQueueShown != null) {
                    addToQueueShown = dialogViewDataAddToQueueShown.get();
                } else {
                    addToQueueShown = false;
                }
            } else {
                addToQueueShown = false;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableBoolean dialogViewDataStationVisible;
                if (dialogViewData != null) {
                    dialogViewDataStationVisible = dialogViewData.getStationVisible();
                } else {
                    dialogViewDataStationVisible = null;
                }
                updateRegistration(2, dialogViewDataStationVisible);
                if (dialogViewDataStationVisible != null) {
                    stationVisible = dialogViewDataStationVisible.get();
                } else {
                    stationVisible = false;
                }
            } else {
                stationVisible = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableBoolean dialogViewDataMoveTrackShown;
                if (dialogViewData != null) {
                    dialogViewDataMoveTrackShown = dialogViewData.getMoveTrackShown();
                } else {
                    dialogViewDataMoveTrackShown = null;
                }
                updateRegistration(3, dialogViewDataMoveTrackShown);
                if (dialogViewDataMoveTrackShown != null) {
                    moveTrackShown = dialogViewDataMoveTrackShown.get();
                } else {
                    moveTrackShown = false;
                }
            } else {
                moveTrackShown = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableBoolean dialogViewDataMovePlaylistShown;
                if (dialogViewData != null) {
                    dialogViewDataMovePlaylistShown = dialogViewData.getMovePlaylistShown();
                } else {
                    dialogViewDataMovePlaylistShown = null;
                }
                updateRegistration(4, dialogViewDataMovePlaylistShown);
                if (dialogViewDataMovePlaylistShown != null) {
                    movePlaylistShown = dialogViewDataMovePlaylistShown.get();
                } else {
                    movePlaylistShown = false;
                }
            } else {
                movePlaylistShown = false;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableBoolean dialogViewDataExplicitShown;
                if (dialogViewData != null) {
                    dialogViewDataExplicitShown = dialogViewData.getExplicitShown();
                } else {
                    dialogViewDataExplicitShown = null;
                }
                updateRegistration(5, dialogViewDataExplicitShown);
                if (dialogViewDataExplicitShown != null) {
                    explicitShown = dialogViewDataExplicitShown.get();
                } else {
                    explicitShown = false;
                }
                // With no menu state explicitShown is false, so secondButton is shown and
                // firstButton hidden.
                notExplicitShown = !explicitShown;
            } else {
                explicitShown = false;
                notExplicitShown = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableBoolean dialogViewDataDownloadShown;
                if (dialogViewData != null) {
                    dialogViewDataDownloadShown = dialogViewData.getDownloadShown();
                } else {
                    dialogViewDataDownloadShown = null;
                }
                updateRegistration(6, dialogViewDataDownloadShown);
                if (dialogViewDataDownloadShown != null) {
                    downloadShown = dialogViewDataDownloadShown.get();
                } else {
                    downloadShown = false;
                }
            } else {
                downloadShown = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableBoolean dialogViewDataMoveCommentShown;
                if (dialogViewData != null) {
                    dialogViewDataMoveCommentShown = dialogViewData.getMoveCommentShown();
                } else {
                    dialogViewDataMoveCommentShown = null;
                }
                updateRegistration(7, dialogViewDataMoveCommentShown);
                if (dialogViewDataMoveCommentShown != null) {
                    moveCommentShown = dialogViewDataMoveCommentShown.get();
                } else {
                    moveCommentShown = false;
                }
            } else {
                moveCommentShown = false;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<?> imageRequestField;
                if (dialogViewData != null) {
                    imageRequestField = dialogViewData.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(8, imageRequestField);
                if (imageRequestField != null) {
                    imageRequestValue = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequestValue = null;
                }
            } else {
                imageRequestValue = null;
            }
            // albumField lives outside this block so the caption check after it can fall back to
            // it.
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (dialogViewData != null) {
                    albumField = dialogViewData.getAlbum();
                } else {
                    albumField = null;
                }
                updateRegistration(9, albumField);
                if (albumField != null) {
                    album = (String) albumField.get();
                } else {
                    album = null;
                }
            } else {
                album = null;
                albumField = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<?> titleField;
                if (dialogViewData != null) {
                    titleField = dialogViewData.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(10, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x6a00 is 0x4000, 0x2000, 0x800 and 0x200, so this block also runs when only the
            // album bit changed, since the caption depends on both artist and album.
            long artistDirtyFlags = dirtyFlags & 0x6a00L;
            if (artistDirtyFlags != 0L) {
                ObservableField<?> artistField;
                if (dialogViewData != null) {
                    artistField = dialogViewData.getArtist();
                } else {
                    artistField = null;
                }
                updateRegistration(11, artistField);
                if (artistField != null) {
                    artist = (String) artistField.get();
                } else {
                    artist = null;
                }
                // The result is kept as a branch bit in the local copy only: 0x10000 when an
                // artist exists, which makes the album check below run, and 0x8000 otherwise.
                artistNotNull = artist != null;
                if (artistDirtyFlags != 0L) {
                    if (artistNotNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                artistNotNull = false;
                artist = null;
            }
        } else {
            // Nothing bound changed, for example after setViewData alone; these defaults never
            // reach a view because every write below has its own mask.
            moveCommentShown = false;
            title = null;
            artistNotNull = false;
            imageRequestValue = null;
            addToQueueShown = false;
            artist = null;
            explicitShown = false;
            movePlaylistShown = false;
            favorite = false;
            notFavorite = false;
            stationVisible = false;
            moveTrackShown = false;
            notExplicitShown = false;
            albumField = null;
            album = null;
            downloadShown = false;
        }
        // The album is only checked when the artist is present
        boolean albumNotNull;
        if ((dirtyFlags & 0x10000L) != 0L) {
            // The album field is fetched and re-registered in slot 9 again so the caption keeps
            // tracking album changes; if the field is missing, album keeps the value read earlier
            // in this pass.
            ObservableField<?> albumFieldForCaption = dialogViewData != null ? dialogViewData.getAlbum() : albumField;
            updateRegistration(9, albumFieldForCaption);
            if (albumFieldForCaption != null) {
                album = (String) albumFieldForCaption.get();
            }
            albumNotNull = album != null;
        } else {
            albumNotNull = false;
        }
        long artistDirtyFlags = dirtyFlags & 0x6a00L;
        boolean artistAndAlbumNotNull;
        if (artistDirtyFlags != 0L) {
            // For example, an artist with a null album gives false and hides the caption, while
            // both non-null shows it; with a null artist the album is never consulted.
            artistAndAlbumNotNull = artistNotNull ? albumNotNull : false;
        } else {
            artistAndAlbumNotNull = false;
        }
        // Only invalidateAll sets 0x4000, so listeners are attached on the first pass and after
        // each invalidateAll, and not on ordinary value changes.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ViewExtKt.setOnClick(this.primaryButton, this.primaryButtonClickListener, null, null);
            ViewExtKt.setOnClick(this.primaryItem, this.primaryItemClickListener, null, null);
            ViewExtKt.setOnClick(this.firstItem, this.firstItemClickListener, null, null);
            ViewExtKt.setOnClick(this.firstButton, this.firstButtonClickListener, null, null);
            ViewExtKt.setOnClick(this.secondButton, this.secondButtonClickListener, null, null);
            ViewExtKt.setOnClick(this.thirdButton, this.thirdButtonClickListener, null, null);
            ViewExtKt.setOnClick(this.item4, this.item4ClickListener, null, null);
            ViewExtKt.setOnClick(this.item5, this.item5ClickListener, null, null);
            ViewExtKt.setOnClick(this.item6, this.item6ClickListener, null, null);
            ViewExtKt.setOnClick(this.item7, this.item7ClickListener, null, null);
            ViewExtKt.setOnClick(this.label, this.labelClickListener, null, null);
            ViewExtKt.setOnClick(this.item8, this.item8ClickListener, null, null);
            ViewExtKt.setOnClick(this.item9, this.item9ClickListener, null, null);
            ViewExtKt.setOnClick(this.item10, this.item10ClickListener, null, null);
            ViewExtKt.setOnClick(this.item11, this.item11ClickListener, null, null);
            ViewExtKt.setOnClick(this.button, this.buttonClickListener, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            // One flag drives two views here, so both always share the same visibility.
            ViewExtKt.setVisible(this.primaryItem, addToQueueShown);
            ViewExtKt.setVisible(this.item9, addToQueueShown);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // titleText receives the album value and subtitleText the artist value, while the
            // title value goes to the text view at the end.
            TextViewExtKt.setTextAndSize(this.titleText, album, null);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewExtKt.setTextAndSize(this.subtitleText, artist, null);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // imageRequestValue is null when there is no menu state or no request, and it is
            // passed on as it is; the other arguments are fixed at 0 and null.
            ImageViewExtKt.loadImageRequest(this.artwork, imageRequestValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            ViewExtKt.setVisible(this.firstButton, explicitShown);
            ViewExtKt.setVisible(this.secondButton, notExplicitShown);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            ViewExtKt.setVisible(this.container, downloadShown);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewExtKt.setVisible(this.thirdButton, notFavorite);
            ViewExtKt.setVisible(this.button, favorite);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            ViewExtKt.setVisible(this.item7, movePlaylistShown);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ViewExtKt.setVisible(this.label, moveTrackShown);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            ViewExtKt.setVisible(this.item8, moveCommentShown);
        }
        // Uses the artist mask, so the caption is refreshed when either the artist or the album
        // changes.
        if (artistDirtyFlags != 0L) {
            ViewExtKt.setVisible(this.caption, artistAndAlbumNotNull);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            ViewExtKt.setVisible(this.item11, stationVisible);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewExtKt.setTextAndSize(this.text, title, null);
        }
    }

    /**
     * Generic entry point for setting a variable by id: 70 goes to setViewData and 146 to
     * setMenuListener, and any other id returns false so the caller knows this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewData((TrackMenuCallback) variable);
        }
        else if (146 == variableId) {
            setMenuListener((PortTrackMenuDialogView.MenuState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
