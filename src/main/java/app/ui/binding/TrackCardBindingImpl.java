/*
 * Binds an IndexedTrackLineView.ViewData and a TrackLineListener to a track row: image alpha, icon
 * visibility, label and text content and colours, and an artwork image request. Each observable
 * from the data sits in a local-field slot from 0 to 10, and a change in slot n sets dirty bit
 * 1<<n. setSortIndexData sets 0x800, setSortIndexListener sets 0x1000 and invalidateAll sets
 * 0x2000. executeBindings takes and clears the flags, re-reads only the slots selected by those
 * bits and pushes the values to the views under the same masks, while clicks reach onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.playlist.trackline.IndexedTrackLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class TrackCardBindingImpl extends TrackRowBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout mboundView0;

    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and this listener are built once in the constructor with source ids 1 and 2, and
     * onItemClick switches on that id.
     */
    public final android.view.View.OnClickListener mCallback2;

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets just 0x2000.
     */
    public long mDirtyFlags = -1L;

    public TrackCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten array slots hold the root at index 0 plus the views at indices 1 to 9 that the super
        // call casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    public TrackCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11
                , (View) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (Space) bindings[7]
                , (SortIndexLabelTextView) bindings[1]
                , (ImageView) bindings[9]
                , (ColorDrawableSupportRoundedImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );

        // Each captured view's mapping tag is cleared so that only the binding refers to it from
        // now on.
        this.rootView.setTag(null);

        this.leftImageView.setTag(null);

        this.rightImageView.setTag(null);

        this.spacer.setTag(null);

        this.sortIndexLabel.setTag(null);

        // The root ConstraintLayout is not passed to the base class, so it is cast and kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.thumbnailImageView.setTag(null);

        this.artworkView.setTag(null);

        this.primaryTextView.setTag(null);

        this.secondaryTextView.setTag(null);

        setRootTag(root);

        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);

        this.mCallback2 = new PositionClickListener(this, 2);

        // The initial invalidateAll ensures that the first executeBindings sets every view and
        // attaches both click handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is the full-invalidate bit. Every mask in executeBindings includes it, so all
            // values and both click handlers are bound again.
            mDirtyFlags = 8192;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable in slot localFieldId reports a change, and returning
        // true requests a rebind. Slot n is whatever executeBindings registered as n; for example,
        // slot 4 is bottomInfoColor, handled by onChangeCount.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 4:
                return onChangeCount((ObservableInt) object, fieldId);
            case 5:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 6:
                return onChangeImageSource((DistinctStringLiveData) object, fieldId);
            case 7:
                return onChangeBold((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 10:
                return onChangeArtwork((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVisible(ObservableBoolean View_visible, int fieldId) {
        // Slot 0, showMenuButton, sets bit 0x1. Only fieldId 0, a whole-object change, marks the
        // slot dirty; other property ids return false and trigger no rebind. The same rule holds
        // in every handler below.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndex(ObservableInt View_index, int fieldId) {
        // Slot 1, trackNameColor, sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean View_selected, int fieldId) {
        // Slot 2, isExplicit, sets bit 0x4. That bit feeds both the right icon and the spacer.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAlpha(ObservableFloat View_alpha, int fieldId) {
        // Slot 3, imageAlpha, sets bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCount(ObservableInt View_index, int fieldId) {
        // Slot 4, bottomInfoColor, sets bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> View_imageRequest, int fieldId) {
        // Slot 5, imageRequests, sets bit 0x20.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImageSource(DistinctStringLiveData View_imageSource, int fieldId) {
        // Slot 6, trackId, sets bit 0x40.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBold(ObservableBoolean View_bold, int fieldId) {
        // Slot 7, showOfflineIcon, sets bit 0x80.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableBoolean View_enabled, int fieldId) {
        // Slot 8, showPublicIcon, sets bit 0x100.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData View_subtitle, int fieldId) {
        // Slot 9, subtitle, sets bit 0x200.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeArtwork(DistinctStringLiveData View_artwork, int fieldId) {
        // Slot 10, trackName, sets bit 0x400.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        IndexedTrackLineView.TrackLineListener sortIndexListener = this.mSortIndexListener;
        // sortIndexListener != null
        boolean sortIndexListenerJavaLangObjectNull = false;



        // Source 1 comes from the row root and calls onPrimaryAction; source 2 comes from the
        // thumbnail and calls onSecondaryAction. The null check runs on the local copy, so with no
        // listener set a click does nothing.
        switch (sourceId) {
            case 1: {
                // sortIndexListener != null
                sortIndexListenerJavaLangObjectNull = (sortIndexListener) != (null);
                // sortIndexListener.onPrimaryAction()
                if (sortIndexListenerJavaLangObjectNull) {


                    sortIndexListener.onPrimaryAction();
                }
                break;
            }
            case 2: {
                // sortIndexListener != null
                sortIndexListenerJavaLangObjectNull = (sortIndexListener) != (null);
                // sortIndexListener.onSecondaryAction()
                if (sortIndexListenerJavaLangObjectNull) {


                    sortIndexListener.onSecondaryAction();
                }
                break;
            }
        }
    }

    @Override
    public void setSortIndexListener(IndexedTrackLineView.TrackLineListener SortIndexListener) {

        // The listener is read only at click time, so its bit 0x1000 lies outside mask 0x2fff and
        // changing it updates no view.
        this.mSortIndexListener = SortIndexListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSortIndexData(IndexedTrackLineView.ViewData SortIndexData) {
        // Bit 0x800 is part of every slot mask. Replacing the data therefore makes every
        // observable be read and registered again against the new object.
        this.mSortIndexData = SortIndexData;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // 146 is the id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the monitor, so any change that arrives during
        // this pass sets bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewDataIsShowMenuButton = false;
        int ViewDataTrackNameColor = 0;
        boolean ViewDataIsExplicit = false;
        float ViewDataImageAlpha = 0f;
        int ViewDataBottomInfoColor = 0;
        EntityImageRequest ViewDataImageRequests = null;
        String ViewDataTrackId = null;
        boolean ViewDataShowOfflineIcon = false;
        boolean ViewDataShowPublicIcon = false;
        String ViewDataSubtitle = null;
        String ViewDataTrackName = null;
        // The data is read into a local once, so every read in this pass uses the same data
        // object.
        IndexedTrackLineView.ViewData ViewData = this.mSortIndexData;
        ObservableBoolean ViewDataGetShowMenuButton = null;
        boolean viewDataShowMenuButtonPublicIconViewDataIsExplicit = false;
        ObservableInt ViewDataGetTrackNameColor = null;
        ObservableBoolean ViewDataGetIsExplicit = null;
        ObservableFloat ViewDataGetImageAlpha = null;
        ObservableInt ViewDataGetBottomInfoColor = null;
        ObservableBoolean ViewDataGetShowPublicIcon = null;
        ObservableField ViewDataGetTrackId = null;
        ObservableBoolean ViewDataGetShowOfflineIcon = null;
        ObservableField ViewDataGetImageRequests = null;
        ObservableField ViewDataGetSubtitle = null;
        ObservableField ViewDataGetTrackName = null;

        // 0x2fff is every bit except the listener bit 0x1000. Each inner mask is 0x2000 | 0x800 |
        // that slot's bit, so a slot is read on a full invalidate, on new data or when it changed
        // itself.
        if ((dirtyFlags & 0x2fffL) != 0) {

            if ((dirtyFlags & 0x2801L) != 0) {

                if (ViewData != null) {
                    // read view.data.showMenuButton
                    ViewDataGetShowMenuButton = ViewData.getShowMenuButton();
                }
                // updateRegistration moves the slot-0 observer to the current observable, or drops
                // it when null. Observables from an earlier data object then stop triggering
                // rebinds.
                updateRegistration(0, ViewDataGetShowMenuButton);


                // If the data or the observable is null, the value keeps its default of false,
                // which hides the sort label.
                if (ViewDataGetShowMenuButton != null) {
                    // read view.data.showMenuButton.get()
                    ViewDataIsShowMenuButton = ViewDataGetShowMenuButton.get();
                }
            }
            // Example: a trackNameColor change sets 0x2, and 0x2 & 0x2802 is non-zero, so among
            // the slot blocks only this one runs, followed later by the matching colour setter.
            if ((dirtyFlags & 0x2802L) != 0) {

                if (ViewData != null) {
                    // read view.data.trackNameColor
                    ViewDataGetTrackNameColor = ViewData.getTrackNameColor();
                }
                updateRegistration(1, ViewDataGetTrackNameColor);


                if (ViewDataGetTrackNameColor != null) {
                    // read view.data.trackNameColor.get()
                    ViewDataTrackNameColor = ViewDataGetTrackNameColor.get();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                if (ViewData != null) {
                    // read view.data.isExplicit
                    ViewDataGetIsExplicit = ViewData.isExplicit();
                }
                updateRegistration(2, ViewDataGetIsExplicit);


                if (ViewDataGetIsExplicit != null) {
                    // read view.data.isExplicit.get()
                    ViewDataIsExplicit = ViewDataGetIsExplicit.get();
                }
            }
            // Example: if only imageAlpha changed, the flags are 0x8, so only this block and the
            // alpha setter run; the other views keep their last values.
            if ((dirtyFlags & 0x2808L) != 0) {

                if (ViewData != null) {
                    // read view.data.imageAlpha
                    ViewDataGetImageAlpha = ViewData.getImageAlpha();
                }
                updateRegistration(3, ViewDataGetImageAlpha);


                if (ViewDataGetImageAlpha != null) {
                    // read view.data.imageAlpha.get()
                    ViewDataImageAlpha = ViewDataGetImageAlpha.get();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                if (ViewData != null) {
                    // read view.data.bottomInfoColor
                    ViewDataGetBottomInfoColor = ViewData.getBottomInfoColor();
                }
                updateRegistration(4, ViewDataGetBottomInfoColor);


                if (ViewDataGetBottomInfoColor != null) {
                    // read view.data.bottomInfoColor.get()
                    ViewDataBottomInfoColor = ViewDataGetBottomInfoColor.get();
                }
            }
            // The image request is re-read only for its own slot, new data or a full invalidate,
            // so unrelated updates do not restart the image load below.
            if ((dirtyFlags & 0x2820L) != 0) {

                if (ViewData != null) {
                    // read view.data.imageRequest
                    ViewDataGetImageRequests = ViewData.getImageRequests();
                }
                updateRegistration(5, ViewDataGetImageRequests);


                if (ViewDataGetImageRequests != null) {
                    // read view.data.imageRequest.get()
                    ViewDataImageRequests = (EntityImageRequest) ViewDataGetImageRequests.get();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                if (ViewData != null) {
                    // read view.data.trackId
                    ViewDataGetTrackId = ViewData.getTrackId();
                }
                updateRegistration(6, ViewDataGetTrackId);


                if (ViewDataGetTrackId != null) {
                    // read view.data.trackId.get()
                    ViewDataTrackId = (String) ViewDataGetTrackId.get();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                if (ViewData != null) {
                    // read view.data.showOfflineIcon
                    ViewDataGetShowOfflineIcon = ViewData.getShowOfflineIcon();
                }
                updateRegistration(7, ViewDataGetShowOfflineIcon);


                if (ViewDataGetShowOfflineIcon != null) {
                    // read view.data.showOfflineIcon.get()
                    ViewDataShowOfflineIcon = ViewDataGetShowOfflineIcon.get();
                }
            }
            // Mask 0x2904 adds the isExplicit bit 0x4 to slot 8's bit 0x100, because the spacer
            // below depends on both values.
            if ((dirtyFlags & 0x2904L) != 0) {

                if (ViewData != null) {
                    // read view.data.showPublicIcon
                    ViewDataGetShowPublicIcon = ViewData.getShowPublicIcon();
                }
                updateRegistration(8, ViewDataGetShowPublicIcon);


                if (ViewDataGetShowPublicIcon != null) {
                    // read view.data.showPublicIcon.get()
                    ViewDataShowPublicIcon = ViewDataGetShowPublicIcon.get();
                }
                // Example: only showPublicIcon changes (0x100) and it is now false. The isExplicit
                // block did not run, so its value is still the default, and the 0x4000 bit set
                // here makes the block after this section fetch it.
                if ((dirtyFlags & 0x2904L) != 0) {
                    if (ViewDataShowPublicIcon) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                if (ViewData != null) {
                    // read view.data.subtitle
                    ViewDataGetSubtitle = ViewData.getSubtitle();
                }
                updateRegistration(9, ViewDataGetSubtitle);


                if (ViewDataGetSubtitle != null) {
                    // read view.data.subtitle.get()
                    ViewDataSubtitle = (String) ViewDataGetSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                if (ViewData != null) {
                    // read view.data.trackName
                    ViewDataGetTrackName = ViewData.getTrackName();
                }
                updateRegistration(10, ViewDataGetTrackName);


                if (ViewDataGetTrackName != null) {
                    // read view.data.trackName.get()
                    ViewDataTrackName = (String) ViewDataGetTrackName.get();
                }
            }
        }

        // the explicit flag is also needed for the spacer when the public icon is hidden
        if ((dirtyFlags & 0x4000L) != 0) {

            if (ViewData != null) {
                // read view.data.isExplicit
                ViewDataGetIsExplicit = ViewData.isExplicit();
            }
            updateRegistration(2, ViewDataGetIsExplicit);


            if (ViewDataGetIsExplicit != null) {
                // read view.data.isExplicit.get()
                ViewDataIsExplicit = ViewDataGetIsExplicit.get();
            }
        }

        // Example: a shown public icon yields true without consulting isExplicit; a hidden one
        // yields the explicit value. The spacer is therefore visible whenever at least one of the
        // two icons is.
        if ((dirtyFlags & 0x2904L) != 0) {
            // showPublicIcon || isExplicit
            viewDataShowMenuButtonPublicIconViewDataIsExplicit = (ViewDataShowPublicIcon) ? (true) : (ViewDataIsExplicit);
        }

        // The click handlers depend on no bound value, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x2000L) != 0) {

            ViewExtKt.setOnClick(this.rootView, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.thumbnailImageView, this.mCallback2, null, null);
        }
        // One imageAlpha value dims both side icons and the artwork together.
        if ((dirtyFlags & 0x2808L) != 0) {
            // api target 11

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {


                this.leftImageView.setAlpha(ViewDataImageAlpha);
                this.rightImageView.setAlpha(ViewDataImageAlpha);
                this.artworkView.setAlpha(ViewDataImageAlpha);
            }
        }
        // This mask is 0x2900 rather than 0x2904, because the left icon depends only on
        // showPublicIcon.
        if ((dirtyFlags & 0x2900L) != 0) {


            ViewExtKt.setVisible(this.leftImageView, ViewDataShowPublicIcon);
        }
        if ((dirtyFlags & 0x2804L) != 0) {


            ViewExtKt.setVisible(this.rightImageView, ViewDataIsExplicit);
        }
        if ((dirtyFlags & 0x2904L) != 0) {


            ViewExtKt.setVisible(this.spacer, viewDataShowMenuButtonPublicIconViewDataIsExplicit);
        }
        if ((dirtyFlags & 0x2801L) != 0) {


            // The label's visibility follows showMenuButton, while its text, set next under a
            // separate mask, comes from subtitle.
            ViewExtKt.setVisible(this.sortIndexLabel, ViewDataIsShowMenuButton);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {


            TextViewExtKt.setTextAndSize(this.sortIndexLabel, ViewDataSubtitle, null);
        }
        if ((dirtyFlags & 0x2880L) != 0) {


            // The thumbnail shown here is also the source of click id 2. While it is hidden, that
            // secondary action cannot be tapped.
            ViewExtKt.setVisible(this.thumbnailImageView, ViewDataShowOfflineIcon);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            ImageViewExtKt.loadImageRequest(this.artworkView, ViewDataImageRequests, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x2810L) != 0) {


            TextViewExtKt.setTextColorRes(this.primaryTextView, ViewDataBottomInfoColor);
        }
        if ((dirtyFlags & 0x2840L) != 0) {


            // Text and colour for each text view use separate masks, so a colour change does not
            // reset the text, and a text change does not reset the colour.
            TextViewExtKt.setTextAndSize(this.primaryTextView, ViewDataTrackId, null);
        }
        if ((dirtyFlags & 0x2802L) != 0) {


            TextViewExtKt.setTextColorRes(this.secondaryTextView, ViewDataTrackNameColor);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {


            TextViewExtKt.setTextAndSize(this.secondaryTextView, ViewDataTrackName, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the notifyPropertyChanged ids used by the two setters. An unknown
        // id returns false and stores nothing.
        if (70 == variableId) {
            setSortIndexListener((IndexedTrackLineView.TrackLineListener) variable);
        }
        else if (146 == variableId) {
            setSortIndexData((IndexedTrackLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
