/*
 * Binds one list row to a PlaylistLineView2.LineState and a click listener, tracking pending work
 * as bits in dirtyFlags. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings later takes the bits, reads the itemState observables whose masks match,
 * registers them for change callbacks in slots 0 to 4, and pushes the values to the views. The
 * duration view's visibility needs both the lanmerix and updated-at texts to be non-null, so it is
 * worked out in two steps within one pass. Container clicks go through clickCallback to
 * onItemClick, which reads itemAction at the moment of the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.notification.detail.PlaylistLineView2;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
 * Local field ids 0 to 4 are the image, lanmerix text, updated-at text, offline icon and name
 * observables, with dirty bits 0x1 to 0x10. Bit 0x20 is itemState, 0x40 is itemAction and 0x80 is
 * a full rebind. Bits 0x100 and 0x200 are per-pass branch flags.
 */
public class EntityItemBinding extends EllipsizeItemBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have an id but no binding expression, mapped to their binding slots
    static {
        // Slot 8 matches the cast of bindings[8] to EllipsizeHorizontalLayout in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.subTitleArea, 8);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1. Because this instance never changes, it is
     * attached to the container only on a full rebind.
     */
    public final View.OnClickListener clickCallback;

    // One bit per observable and variable; 0x80 requests a full rebind
    public long dirtyFlags = -1;

    public EntityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from the view tree, and the three-argument
        // constructor casts each slot by index, so the count must reach the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot here is the one the observable was registered under in executeBindings. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((DistinctMutableLiveData) object, fieldId);
            case 1 :
                return onSubtitleChanged((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onDetailChanged((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onTitleChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including itemAction's 0x40, which no mask in
        // executeBindings reads.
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
            // Assigns instead of ORing because 0x80 alone matches every mask in executeBindings
            // except the 0x200 branch flag, so the other bits would add nothing.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setItemAction(PlaylistLineView2.LineClickListener value) {
        // onItemClick reads itemAction when the click happens, so bit 0x40 is in no mask of
        // executeBindings and setting it does not change any view.
        this.itemAction = value;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItemState(PlaylistLineView2.LineState value) {
        // Bit 0x20 is in every itemState mask. A new itemState therefore re-reads all five
        // observables from the new object and re-registers slots 0 to 4.
        this.itemState = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistLineView2.LineState itemState = this.itemState;

        boolean showDuration = false;
        EntityImageRequest imageRequest = null;
        String lanmerixText = null;
        boolean offlineIconVisible = false;
        androidx.databinding.ObservableField updatedAtObservable = null;
        androidx.databinding.ObservableField lanmerixObservable = null;
        ObservableBoolean offlineIconObservable = null;
        androidx.databinding.ObservableField updatedAtVisibilityObservable = null;
        String updatedAtVisibilityText = null;
        androidx.databinding.ObservableField imageObservable = null;
        String updatedAtText = null;
        androidx.databinding.ObservableField nameObservable = null;
        String nameText = null;
        // 0xbf covers the five observable bits, itemState and the full rebind. Only the itemAction
        // bit 0x40 is left out.
        if ((dirtyFlags & 0xbfL) != 0) {

                if ((dirtyFlags & 0xa1L) != 0) {

                        if(itemState != null) {
                            // read itemState.imageRequest
                            imageObservable = itemState.getImageRequest();
                        }
                        // Registering even a null observable drops the listener on the previous
                        // itemState's image, so that object's later changes no longer mark this
                        // binding dirty.
                        updateRegistration(0, imageObservable);


                        if(imageObservable != null) {
                            // read itemState.imageRequest.get()
                            imageRequest = (EntityImageRequest) imageObservable.get();
                        }
                }
                // For example, dirty bits of 0x4 alone (an updated-at change) give 0x4 & 0xa6 !=
                // 0, so the lanmerix text is read here and the duration visibility is recomputed.
                if ((dirtyFlags & 0xa6L) != 0) {

                        if(itemState != null) {
                            // read itemState.lanmerixText
                            lanmerixObservable = itemState.getLanmerixText();
                        }
                        updateRegistration(1, lanmerixObservable);


                        if(lanmerixObservable != null) {
                            // read itemState.lanmerixText.get()
                            lanmerixText = (String) lanmerixObservable.get();
                        }


                        // read itemState.lanmerixText.get() != null
                        showDuration = (lanmerixText) != (null);
                    // 0x200 marks that the updated-at text must be checked as well
                    if((dirtyFlags & 0xa6L) != 0) {
                        if(showDuration) {
                                // The updated-at text is read again below only when the lanmerix
                                // text is non-null.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Reads the footer text. This uses registration slot 2, which the 0x200 block
                // below also uses.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if(itemState != null) {
                            // read itemState.updatedAtText
                            updatedAtObservable = itemState.getUpdatedAtText();
                        }
                        updateRegistration(2, updatedAtObservable);


                        if(updatedAtObservable != null) {
                            // read itemState.updatedAtText.get()
                            updatedAtText = (String) updatedAtObservable.get();
                        }
                }
                // A null itemState or observable leaves offlineIconVisible false, which hides the
                // icon.
                if ((dirtyFlags & 0xa8L) != 0) {

                        if(itemState != null) {
                            // read itemState.offlineIconVisible
                            offlineIconObservable = itemState.getOfflineIconVisible();
                        }
                        updateRegistration(3, offlineIconObservable);


                        if(offlineIconObservable != null) {
                            // read itemState.offlineIconVisible.get()
                            offlineIconVisible = offlineIconObservable.get();
                        }
                }
                // Slot 4 carries the name text; its change callback sets bit 0x10.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if(itemState != null) {
                            // read itemState.nameText
                            nameObservable = itemState.getNameText();
                        }
                        updateRegistration(4, nameObservable);


                        if(nameObservable != null) {
                            // read itemState.nameText.get()
                            nameText = (String) nameObservable.get();
                        }
                }
        }
        // This block replaces showDuration with the updated-at check. Duration shows only when
        // both texts are non-null. For example, a lanmerix text with a null updated-at text
        // hides it.
        if ((dirtyFlags & 0x200L) != 0) {

                    // With a null itemState the observable stays null, updatedAtVisibilityText
                    // stays null and showDuration becomes false.
                    if(itemState != null) {
                        // read itemState.updatedAtText
                        updatedAtVisibilityObservable = itemState.getUpdatedAtText();
                    }
                // Re-registers slot 2 even when the 0xa4 step did not run. For example, a
                // lanmerix-only change (bit 0x2) skips the 0xa4 step, but slot 2 still watches the
                // updated-at text.
                updateRegistration(2, updatedAtVisibilityObservable);


                    if(updatedAtVisibilityObservable != null) {
                        // read itemState.updatedAtText.get()
                        updatedAtVisibilityText = (String) updatedAtVisibilityObservable.get();
                    }


                    // read itemState.updatedAtText.get() != null
                    showDuration = (updatedAtVisibilityText) != (null);
        }
        // Trace: both texts non-null give true after the lanmerix check and true after the
        // updated-at check. A null lanmerix text never sets 0x200, so the value stays false.
        if ((dirtyFlags & 0xa6L) != 0) {

                // read itemState.lanmerixText.get() != null ? (itemState.updatedAtText.get() != null) : false
                showDuration = showDuration ? showDuration : false;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // clickCallback is fixed at construction, so it is only attached during a full
                // rebind.
                ViewExtKt.setOnClick(this.container, this.clickCallback, null, null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                // Follows the slot 3 boolean; it is false when itemState or its observable is
                // null.
                ViewExtKt.setVisible(this.iconView, offlineIconVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // A null imageRequest, from a missing itemState or an empty observable, is passed
                // to the loader unchanged.
                ImageViewExtKt.loadImageRequest(this.avatarView, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // nameText may be null when itemState is null; it is passed through as is.
                TextViewExtKt.setTextAndSize(this.titleView, nameText, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                // Mask 0xa2 omits 0x4, so an updated-at change alone recomputes lanmerixText
                // without rebinding the subtitle.
                TextViewExtKt.setTextAndSize(this.subtitleView, lanmerixText, null);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

                // Shares mask 0xa6 with the lanmerix read, so a change to either text updates the
                // visibility.
                ViewExtKt.setVisible(this.durationView, showDuration);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // Only the updated-at bit, itemState or a full rebind refresh the footer text.
                TextViewExtKt.setTextAndSize(this.footerView, updatedAtText, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        PlaylistLineView2.LineClickListener itemAction = this.itemAction;
        // With no itemAction set the click does nothing. sourceId is not checked because only one
        // click callback, with id 1, is created here.
        boolean hasItemAction = (itemAction) != (null);
        if (hasItemAction) {
            itemAction.onClick();
        }
    }

    /**
     * Handles slot 3, the offline icon flag. Only fieldId 0, a change of the whole value, sets bit
     * 0x8 and returns true to ask for a rebind; other field ids are ignored.
     */
    public final boolean onSelectedChanged(ObservableBoolean localFieldObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 0, the image request. fieldId 0 sets bit 0x1, which is in masks 0xa1 and 0xbf.
     */
    public final boolean onImageChanged(DistinctMutableLiveData<EntityImageRequest> localFieldObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 4, the name text. fieldId 0 sets bit 0x10, which drives the title view through
     * mask 0xb0.
     */
    public final boolean onTitleChanged(DistinctStringLiveData localFieldObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, the lanmerix text. fieldId 0 sets bit 0x2, which refreshes the subtitle and
     * the duration visibility.
     */
    public final boolean onSubtitleChanged(DistinctStringLiveData localFieldObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 2, the updated-at text. fieldId 0 sets bit 0x4, which refreshes the footer and
     * the duration visibility but not the subtitle.
     */
    public final boolean onDetailChanged(DistinctStringLiveData localFieldObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public EntityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five observable slots, 0 to 4, used by
        // updateRegistration.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ColorDrawableSupportRoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EllipsizeHorizontalLayout) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        clickCallback = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pushes every value and attaches
        // the click callback.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (70 == variableId) {
            setItemAction((PlaylistLineView2.LineClickListener) variable);
        }
        else if (146 == variableId) {
            setItemState((PlaylistLineView2.LineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
