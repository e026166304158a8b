/*
 * Binds a LyricsLiveLargeCardContentView.ViewData and a LyricsListener onto the card's views
 * through a dirty-bit mask. The two setters and the seven observable callbacks each OR a bit into
 * mDirtyFlags, and the setters also request a rebind. executeBindings then snapshots and clears
 * the mask under the lock. It re-reads and re-registers only the observables whose own bit, the
 * card-data bit or the invalidate-all bit is set, and pushes each recomputed value into its view.
 * Every read and write of mDirtyFlags is synchronized on the instance, so callbacks and the
 * binding pass never see a half-updated mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveLargeCardContentView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.pop.PopView;

public class LyricsLiveCardBinding extends LyricsLiveLargeCardContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so any mask test passes; the constructor's invalidateAll narrows
     * it to 0x200 before the first binding pass.
     */
    public long mDirtyFlags = -1L;

    public LyricsLiveCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public LyricsLiveCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 7 as the number of observable slots, one per onChange handler, and casts array
        // indices 0 to 11 to the card's views in the order the superclass constructor takes them.
        super(dataBindingComponent, view, 7, (TextView) bindings[7], (ColorDrawableSupportRoundedImageView) bindings[4], (View) bindings[11], (ImageView) bindings[6], (LyricsLiveView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[9], (PopView) bindings[1], (View) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[5]);
        this.titleView.setTag(null);
        this.artworkView.setTag(null);
        this.shareButton.setTag(null);
        this.lyricsView.setTag(null);
        this.playButton.setTag(null);
        this.likeButton.setTag(null);
        this.popView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Tells mapBindings which array slot each id-located view fills (9, 10 and 11), within the
        // 12-slot array requested by the first constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.playWithCircle, 9);
        sparseIntArray.put(R.id.rippleView, 10);
        sparseIntArray.put(R.id.controllerWrapper, 11);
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
            // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so on its
            // own it forces all seven observables and the listener to be re-read.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    public final boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        // Only a whole-object change (fieldId 0) marks a bit; another property id returns false,
        // so no rebind is scheduled for it. Each handler below follows the same rule with its own
        // bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeItem(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeIndex(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeHandler(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration in executeBindings: 0 text
        // color, 1 title, 2 show-action, 3 image request, 4 text color resource, 5 playable, 6
        // subtitle. Each handler sets bit 1<<slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeItem((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRequest((DistinctMutableLiveData) object, fieldId);
            case 4:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 5:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeHandler((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setCardListener(LyricsLiveLargeCardContentView.LyricsListener lyricsListener) {
        // The field is stored before bit 0x100 is set, so the next executeBindings reads the new
        // listener; id 70 is the one setVariable matches.
        this.mCardListener = lyricsListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCardData(LyricsLiveLargeCardContentView.ViewData viewData) {
        // Bit 0x80 appears in every observable mask, so new card data re-reads all seven fields
        // and moves their registrations to the new observables; id 146 is the one setVariable
        // matches.
        this.mCardData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    // Bits 0x1..0x40 mark changed observables, 0x80 the card data, 0x100 the listener.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LyricsLiveLargeCardContentView.ViewData viewData = this.mCardData;
        LyricsLiveLargeCardContentView.LyricsListener lyricsListener = this.mCardListener;
        String text;
        String subtitle;
        int textColorRes;
        int textColor;
        boolean showAction;
        boolean showShareButton;
        EntityImageRequest imageRequest;
        // 0x2ff is every bit except the listener's; if only 0x100 is set, the view values keep
        // their defaults and only the click listener is rebound below.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Example: a text-color change sets 0x1. Because 0x1 & 0x281 is nonzero, this block
            // re-reads the color. Because 0x1 & 0x282 is zero, text stays null. That default is
            // never applied, because the matching view update uses the same 0x282 mask.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableInt textColorField = viewData != null ? viewData.getTextColor() : null;
                // Replaces any earlier registration in slot 0, so a replaced ViewData stops
                // reporting changes; a null viewData gives a null field, which clears the slot and
                // leaves the color at 0.
                updateRegistration(0, textColorField);
                textColor = textColorField != null ? textColorField.get() : 0;
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField textField = viewData != null ? viewData.getTitle() : null;
                updateRegistration(1, textField);
                text = textField != null ? (String) textField.get() : null;
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableBoolean showActionField = viewData != null ? viewData.getShowAction() : null;
                updateRegistration(2, showActionField);
                showAction = showActionField != null ? showActionField.get() : false;
            } else {
                showAction = false;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField imageRequestField = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(3, imageRequestField);
                imageRequest = imageRequestField != null ? (EntityImageRequest) imageRequestField.get() : null;
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableInt textColorResField = viewData != null ? viewData.getTextColorRes() : null;
                updateRegistration(4, textColorResField);
                textColorRes = textColorResField != null ? textColorResField.get() : 0;
            } else {
                textColorRes = 0;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableBoolean showShareButtonField = viewData != null ? viewData.isPlayable() : null;
                updateRegistration(5, showShareButtonField);
                showShareButton = showShareButtonField != null ? showShareButtonField.get() : false;
            } else {
                showShareButton = false;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField subtitleField = viewData != null ? viewData.getSubtitle() : null;
                updateRegistration(6, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                subtitle = null;
            }
        } else {
            // Here the locals only satisfy definite assignment: every view update below that uses
            // them sits behind a mask that is also clear.
            subtitle = null;
            text = null;
            imageRequest = null;
            showAction = false;
            textColor = 0;
            textColorRes = 0;
            showShareButton = false;
        }
        // Only 0x100 and 0x200 rebind the click handler, so new card data alone (0x80) leaves it
        // as it was; a null listener yields a null click listener.
        long listenerDirtyFlags = dirtyFlags & 0x300L;
        View.OnClickListener clickListener = listenerDirtyFlags != 0 && lyricsListener != null ? lyricsListener.getClickListener() : null;
        // Each view update uses the same mask as the read of its value, so a view is touched only
        // when its value was recomputed.
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, subtitle, null);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkView, imageRequest, 0, 0, null, null);
            this.lyricsView.setImageRequest(imageRequest);
            ImageViewExtKt.loadImageRequest(this.playButton, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            ViewExtKt.setVisible(this.shareButton, showShareButton);
        }
        if (listenerDirtyFlags != 0) {
            ViewExtKt.setOnClick(this.likeButton, clickListener, null, null);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            ViewExtKt.setVisible(this.popView, showAction);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The slot 0 integer is applied as a color value to the layout background, while the
            // slot 4 integer below goes through setTextColorRes.
            ViewExtKt.setBackgroundColorValue(this.contentLayout, textColor);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleView, textColorRes);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, text, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the setters' notifyPropertyChanged calls; any other id returns
        // false to show the variable is not part of this layout.
        if (70 == variableId) {
            setCardListener((LyricsLiveLargeCardContentView.LyricsListener) variable);
        }
        else if (146 == variableId) {
            setCardData((LyricsLiveLargeCardContentView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
