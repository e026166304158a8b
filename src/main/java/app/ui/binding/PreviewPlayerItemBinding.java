/*
 * Binds a playlist-track row (title, artist hint, cover image, icons, spacer and a preview line
 * view) to a state object (id 146) and a listener (id 70). Ten observables read from the state
 * each own a registration slot and dirty bit 0-9; the state, the listener and a full refresh use
 * bits 0x400, 0x800 and 0x1000. executeBindings reads only the observables whose bits are set and
 * updates only the views that depend on them. The spacer's visibility is derived from two
 * observables through extra bits 0x2000/0x4000. Clicks on firstImage and backgroundView reach
 * onItemClick with source ids 2 and 1, which call the listener's onRemoveClick and onPlayClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.edit.playlist.track.EditPlaylistTrackView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.player.preview.PreviewPlayerLineViewKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;

public class PreviewPlayerItemBinding extends PreviewPlayerLineBinding3 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives six layout ids fixed slots 11-16 in the array from mapBindings; the constructor passes
     * these slots to the superclass as the barrier, drag handle, spaces and swipeable content.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.swipeAbleContent, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.trackArea, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textTopSpace, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textBottomSpace, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomBarrier, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.dragHandle, 16);
    }
    /**
     * Bits 0-9 are the state's observables, 0x400 the state, 0x800 the listener and 0x1000 a full
     * refresh. 0x2000/0x4000 exist only inside a binding pass. Guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mboundView2;
    /**
     * Source id 1, attached to backgroundView; its click ends in onPlayClick.
     */
    public final View.OnClickListener mboundView1;

    /**
     * The root ConstraintLayout from slot 0 is kept here rather than passed to the superclass.
     */
    public final ConstraintLayout mboundView0;

    public PreviewPlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0-10 are bound views and the root, and 11-16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PreviewPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, 0-9.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[13]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[1]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.spacer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        this.lineView.setTag(null);
        this.playIcon.setTag(null);
        this.backgroundView.setTag(null);
        this.coverImage.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2 = new PositionClickListener(this, 2);
        mboundView1 = new PositionClickListener(this, 1);
        // Sets only bit 0x1000, so the first pass reads every observable and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough: every mask that guards a read or a view update includes
                // it, and the 0x2000 path is reached through the 0x1508 mask.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPreviewState(EditPlaylistTrackView.TrackLineState PreviewState) {
        // Bit 0x400 is in every per-field mask, so a new state object re-reads all ten observables
        // and re-registers them on the new object.
        this.previewState = PreviewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setPreviewItem(EditPlaylistTrackView.TrackLineListener PreviewItem) {
        // Bit 0x800 only re-hands the listener to lineView. onItemClick reads this field at click
        // time.
        this.previewItem = PreviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to the state's getters: 0 getPublicIconVisible, 1 getPreviewPlayerVisible, 2
        // getParams, 3 getOfflineIconVisible, 4 getPublicIconAlpha, 5 getIconColor, 6
        // getArtistName, 7 getImageRequest, 8 getExplicit, 9 getTrackTitle.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewStateIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePreviewStateIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePreviewStateParams((ObservableField<EditPlaylistTrackView.TrackLineParam>) object, fieldId);
            case 3 :
                return onChangePreviewStateIsSwipeable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePreviewStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangePreviewStateProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePreviewStateItemState((app.events.DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangePreviewStateImageRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 8 :
                return onChangePreviewStateIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePreviewStateTextState((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePreviewStateIsSelected(ObservableBoolean PreviewStateIsSelected, int fieldId) {
        // Only fieldId 0, the whole-value change id, marks the slot dirty. Other ids return false
        // without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateIsPlaying(ObservableBoolean PreviewStateIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateParams(ObservableField<EditPlaylistTrackView.TrackLineParam> PreviewStateParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateIsSwipeable(ObservableBoolean PreviewStateIsSwipeable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateAlpha(ObservableFloat PreviewStateAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateProgress(ObservableInt PreviewStateProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateItemState(DistinctStringLiveData PreviewStateItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateImageRequest(DistinctMutableLiveData<EntityImageRequest> PreviewStateImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateIsEnabled(ObservableBoolean PreviewStateIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewStateTextState(DistinctStringLiveData PreviewStateTextState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that land during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPlaylistTrackView.TrackLineState previewState = this.previewState;
        EditPlaylistTrackView.TrackLineListener previewItem = this.previewItem;
        boolean previewStateIsSelectedGet = false;
        boolean previewStateIsPlayingGet = false;
        EditPlaylistTrackView.TrackLineParam previewStateParamsGet = null;
        // Declared outside the blocks because two places may fill it: the 0x1408 block and the
        // 0x2000 block below.
        ObservableBoolean previewStateIsSwipeable = null;
        boolean previewStateIsSwipeableGet = false;
        float previewStateAlphaGet = 0f;
        int previewStateProgressGet = 0;
        java.lang.String previewStateItemStateGet = null;
        EntityImageRequest previewStateImageRequestGet = null;
        boolean previewStateIsEnabledGet = false;
        java.lang.String previewStateTextStateGet = null;

        // 0x17ff is bits 0-10 plus 0x1000. A listener-only change (0x800) skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableBoolean previewStateIsSelected = null;
                if (previewState != null) {
                    // read previewState.isSelected
                    previewStateIsSelected = previewState.getPublicIconVisible();
                }
                updateRegistration(0, previewStateIsSelected);
                if (previewStateIsSelected != null) {
                    // read previewState.isSelected.get()
                    previewStateIsSelectedGet = previewStateIsSelected.get();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableBoolean previewStateIsPlaying = null;
                if (previewState != null) {
                    // read previewState.isPlaying
                    previewStateIsPlaying = previewState.getPreviewPlayerVisible();
                }
                updateRegistration(1, previewStateIsPlaying);
                if (previewStateIsPlaying != null) {
                    // read previewState.isPlaying.get()
                    previewStateIsPlayingGet = previewStateIsPlaying.get();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableField<EditPlaylistTrackView.TrackLineParam> previewStateParams = null;
                if (previewState != null) {
                    // read previewState.params
                    previewStateParams = previewState.getParams();
                }
                updateRegistration(2, previewStateParams);
                if (previewStateParams != null) {
                    // read previewState.params.get()
                    previewStateParamsGet = previewStateParams.get();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (previewState != null) {
                    // read previewState.isSwipeable
                    previewStateIsSwipeable = previewState.getOfflineIconVisible();
                }
                updateRegistration(3, previewStateIsSwipeable);
                if (previewStateIsSwipeable != null) {
                    // read previewState.isSwipeable.get()
                    previewStateIsSwipeableGet = previewStateIsSwipeable.get();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                ObservableFloat previewStateAlpha = null;
                if (previewState != null) {
                    // read previewState.alpha
                    previewStateAlpha = previewState.getPublicIconAlpha();
                }
                updateRegistration(4, previewStateAlpha);
                if (previewStateAlpha != null) {
                    // read previewState.alpha.get()
                    previewStateAlphaGet = previewStateAlpha.get();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                ObservableInt previewStateProgress = null;
                if (previewState != null) {
                    // read previewState.progress
                    previewStateProgress = previewState.getIconColor();
                }
                updateRegistration(5, previewStateProgress);
                if (previewStateProgress != null) {
                    // read previewState.progress.get()
                    previewStateProgressGet = previewStateProgress.get();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                ObservableField previewStateItemState = null;
                if (previewState != null) {
                    // read previewState.itemState
                    previewStateItemState = previewState.getArtistName();
                }
                updateRegistration(6, previewStateItemState);
                if (previewStateItemState != null) {
                    // read previewState.itemState.get()
                    previewStateItemStateGet = (java.lang.String) previewStateItemState.get();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableField previewStateImageRequest = null;
                if (previewState != null) {
                    // read previewState.imageRequest
                    previewStateImageRequest = previewState.getImageRequest();
                }
                updateRegistration(7, previewStateImageRequest);
                if (previewStateImageRequest != null) {
                    // read previewState.imageRequest.get()
                    previewStateImageRequestGet = (EntityImageRequest) previewStateImageRequest.get();
                }
            }
            // The mask includes the getOfflineIconVisible bit 0x8 as well as the getExplicit bit
            // 0x100. A change to either input therefore re-reads getExplicit and recomputes the
            // spacer.
            long previewStateIsEnabledFlags = dirtyFlags & 0x1508L;
            if (previewStateIsEnabledFlags != 0) {
                ObservableBoolean previewStateIsEnabled = null;
                if (previewState != null) {
                    // read previewState.isEnabled
                    previewStateIsEnabled = previewState.getExplicit();
                }
                updateRegistration(8, previewStateIsEnabled);
                if (previewStateIsEnabled != null) {
                    // read previewState.isEnabled.get()
                    previewStateIsEnabledGet = previewStateIsEnabled.get();
                }
                if (previewStateIsEnabledFlags != 0) {
                    // isSwipeable only has to be read when isEnabled is false
                    if (previewStateIsEnabledGet) {
                        // Example: when getExplicit reads true, only 0x4000 is added and
                        // getOfflineIconVisible is not needed for the spacer. When it reads false,
                        // 0x2000 is added and the block after this loop reads it.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                ObservableField previewStateTextState = null;
                if (previewState != null) {
                    // read previewState.textState
                    previewStateTextState = previewState.getTrackTitle();
                }
                updateRegistration(9, previewStateTextState);
                if (previewStateTextState != null) {
                    // read previewState.textState.get()
                    previewStateTextStateGet = (java.lang.String) previewStateTextState.get();
                }
            }
        }
        long previewItemFlags = dirtyFlags & 0x1800L;
        // This runs when getExplicit read false in this pass. It reads getOfflineIconVisible into
        // the same slot 3 registration, so the spacer gets a current value even when bit 0x8 was
        // not dirty.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (previewState != null) {
                // read previewState.isSwipeable
                previewStateIsSwipeable = previewState.getOfflineIconVisible();
            }
            updateRegistration(3, previewStateIsSwipeable);
            if (previewStateIsSwipeable != null) {
                // read previewState.isSwipeable.get()
                previewStateIsSwipeableGet = previewStateIsSwipeable.get();
            }
        }
        long spacerFlags = dirtyFlags & 0x1508L;
        // Spacer is visible when getExplicit is true, and otherwise follows getOfflineIconVisible.
        // Example: dirtyFlags 0x100 with getExplicit false makes spacerFlags 0x100, so the spacer
        // takes getOfflineIconVisible. thirdImage is left alone because (0x2100 & 0x1408) is 0.
        boolean previewStateIsEnabledBooleanTrueIsSwipeable = spacerFlags != 0 ? previewStateIsEnabledGet ? true : previewStateIsSwipeableGet : false;

        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, previewStateTextStateGet, null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Both click listeners are attached only on a full refresh; their targets are looked
            // up at click time.
            ViewExtKt.setOnClick(this.firstImage, mboundView2, null, null);
            ViewExtKt.setOnClick(this.backgroundView, mboundView1, null, null);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // thirdImage shows getOfflineIconVisible and is only touched when bit 0x8, 0x400 or
            // 0x1000 is set, not on the 0x2000 path.
            ViewExtKt.setVisible(this.thirdImage, previewStateIsSwipeableGet);
        }
        if (spacerFlags != 0) {
            ViewExtKt.setVisible(this.spacer, previewStateIsEnabledBooleanTrueIsSwipeable);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // iconImage shows getExplicit directly, under the narrower 0x1500 mask, so a
            // swipeable-only change does not touch it.
            ViewExtKt.setVisible(this.iconImage, previewStateIsEnabledGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // The preview line's visibility goes through animateVisibility, not a direct
            // visibility set.
            PreviewPlayerLineViewKt.animateVisibility(this.lineView, previewStateIsPlayingGet);
        }
        if (previewItemFlags != 0) {
            this.lineView.setListener(previewItem);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.lineView.setParam(previewStateParamsGet);
        }
        // playIcon's alpha and visibility come from different observables and are set in separate
        // blocks, so a change to one leaves the other as it was. Alpha is only applied when
        // getBuildSdkInt is at least 11.
        if ((dirtyFlags & 0x1410L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.playIcon.setAlpha(previewStateAlphaGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            ViewExtKt.setVisible(this.playIcon, previewStateIsSelectedGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Passes a null request when the state or its image field is null.
            ImageViewExtKt.loadImageRequest(this.coverImage, previewStateImageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // hintText takes its color from getIconColor's int, passed as a color resource, and
            // its text from getArtistName. The two are updated independently under their own bits.
            TextViewExtKt.setTextColorRes(this.hintText, previewStateProgressGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewExtKt.setTextAndSize(this.hintText, previewStateItemStateGet, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from firstImage and source 1 from backgroundView. Any other id, or a null
        // listener, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                EditPlaylistTrackView.TrackLineListener previewItem = this.previewItem;
                // previewItem != null
                boolean previewItemJavaLangObjectNull = false;

                previewItemJavaLangObjectNull = (previewItem) != (null);
                if (previewItemJavaLangObjectNull) {
                    previewItem.onRemoveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                EditPlaylistTrackView.TrackLineListener previewItem = this.previewItem;
                // previewItem != null
                boolean previewItemJavaLangObjectNull = false;

                previewItemJavaLangObjectNull = (previewItem) != (null);
                if (previewItemJavaLangObjectNull) {
                    previewItem.onPlayClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): previewState.isSelected
        flag 1 (0x2L): previewState.isPlaying
        flag 2 (0x4L): previewState.params
        flag 3 (0x8L): previewState.isSwipeable
        flag 4 (0x10L): previewState.alpha
        flag 5 (0x20L): previewState.progress
        flag 6 (0x40L): previewState.itemState
        flag 7 (0x80L): previewState.imageRequest
        flag 8 (0x100L): previewState.isEnabled
        flag 9 (0x200L): previewState.textState
        flag 10 (0x400L): previewState
        flag 11 (0x800L): previewItem
        flag 12 (0x1000L): null
        flag 13 (0x2000L): previewState.isEnabled ? true : previewState.isSwipeable
        flag 14 (0x4000L): previewState.isEnabled ? true : previewState.isSwipeable
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 146 or 70 returns false with nothing stored. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (146 == variableId) {
            setPreviewState((EditPlaylistTrackView.TrackLineState) variable);
        }
        else if (70 == variableId) {
            setPreviewItem((EditPlaylistTrackView.TrackLineListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
