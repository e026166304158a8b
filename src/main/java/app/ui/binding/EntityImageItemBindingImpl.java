/*
 * Keeps a queue row's views in step with a ViewData of observables and with a QueueUserListener
 * that supplies the click listeners. Setters and onChange callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings() then takes and clears those bits, re-reads each
 * observable whose mask matched, re-registers it in its slot and pushes the value to the views. A
 * new ViewData sets 4096, which every value mask contains, so all twelve observables are re-read
 * and re-registered against the new object. The spacer's visibility combines two observables, so
 * it needs the extra steps around the local bit 32768.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.queue.add.user.view.QueueUserView.QueueUserListener;
import app.room.queue.add.user.view.QueueUserView.ViewData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
 * Binds one queue row from ViewData observables and QueueUserListener click listeners. Bits 1<<0
 * to 1<<11 are observable slots 0–11, 4096 is the handler, 8192 the presenter and 16384 a full
 * rebind. 32768 and 65536 are set only on the local copy inside executeBindings().
 */
public class EntityImageItemBindingImpl extends QuaraTiaAddTrackLineBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    public EntityImageItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings finds the layout's 10 bound views and fills objArr indexes 0 to 9, with the
        // root ConstraintLayout at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public EntityImageItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 12 is the number of observable slots (0–11) registered in executeBindings().
        super(dataBindingComponent, view, 12,
                objArr[9] != null ? (ImageView) objArr[9] : null,
                objArr[2] != null ? (ColorDrawableSupportRoundedImageView) objArr[2] : null,
                objArr[6] != null ? (ImageView) objArr[6] : null,
                objArr[7] != null ? (Space) objArr[7] : null,
                objArr[1] != null ? (SortIndexLabelTextView) objArr[1] : null,
                objArr[5] != null ? (ImageView) objArr[5] : null,
                objArr[3] != null ? (View) objArr[3] : null,
                objArr[8] != null ? (TextView) objArr[8] : null,
                objArr[4] != null ? (TextView) objArr[4] : null);
        // All bits stay set until invalidateAll() narrows them to 16384 at the end of the
        // constructor, so the binding reports pending work the whole time.
        mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.artworkImage.setTag(null);
        this.playImage.setTag(null);
        this.spacer.setTag(null);
        this.indexLabel.setTag(null);
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        this.chevronImage.setTag(null);
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind. Without it, no observable is registered and nothing is
        // shown until a setter is called.
        invalidateAll();
    }

    /**
     * 16384 is part of every mask tested in executeBindings(), including the listener mask 24576.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() takes the flags, including when only the listener
            // bit 8192 is set.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Slots follow executeBindings(): 0 titleColor, 1 subtitleColor, 2 chevronVisible, 3 iconVisible, 4
     * playVisible, 5 alpha, 6 imageRequest, 7 title, 8 indexVisible, 9 artworkVisible, 10
     * indexText, 11 subtitle. Only field id 0 marks a slot dirty.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeIndex((ObservableInt) obj, i2);
            case 1:
                return onChangeColor((ObservableInt) obj, i2);
            case 2:
                return onChangeIsEnabled((ObservableBoolean) obj, i2);
            case 3:
                return onChangeIsLoading((ObservableBoolean) obj, i2);
            case 4:
                return onChangeIsFlagged((ObservableBoolean) obj, i2);
            case 5:
                return onChangeAlpha((ObservableFloat) obj, i2);
            case 6:
                return onChangeImageRequest((DistinctMutableLiveData) obj, i2);
            case 7:
                return onChangeTitle((DistinctStringLiveData) obj, i2);
            case 8:
                return onChangeIsHighlighted((ObservableBoolean) obj, i2);
            case 9:
                return onChangeIsSelected((ObservableBoolean) obj, i2);
            case 10:
                return onChangeLabelText((DistinctStringLiveData) obj, i2);
            case 11:
                return onChangeSubtitle((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 for slot 0, the title color, and a true return tells the base class the change
     * needs a rebind. The eleven methods below follow the same pattern with bits 2 up to 2048.
     */
    public final boolean onChangeIndex(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeIsEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeIsLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeIsFlagged(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onChangeIsHighlighted(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    public final boolean onChangeIsSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    public final boolean onChangeLabelText(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        return true;
    }

    @Override
    public void setTrackData(QueueUserListener queueUserListener) {
        // Bit 8192 is in the listener mask 24576 but not in 24575, so a new listener rewires the
        // two click listeners without re-reading any observable. 70 is the id that setVariable
        // routes here.
        this.trackData = queueUserListener;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTrackHandler(ViewData viewData) {
        // Bit 4096 is in every value mask, so replacing the ViewData re-reads all twelve
        // observables and moves their registrations to the new object. 146 is the id that
        // setVariable routes here.
        this.trackHandler = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        String str;
        EntityImageRequest entityImageRequest;
        int i;
        float f;
        ObservableBoolean observableBoolean;
        String str2;
        boolean z5;
        int i2;
        String str3;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets new bits and gets its own rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewData viewData = this.trackHandler;
        QueueUserListener queueUserListener = this.trackData;
        // 24575 covers bits 0 to 12 and bit 14 and leaves out only the listener bit 8192, so a
        // pass started by setTrackData alone skips every observable read.
        if ((24575 & j) != 0) {
            // Each value mask is 20480 (full rebind 16384 plus handler 4096) plus one slot bit.
            // For example, 20481 = 16384 + 4096 + 1 for slot 0.
            if ((j & 20481) != 0) {
                ObservableInt titleColor = viewData != null ? viewData.getTextColor() : null;
                // Moves slot 0's registration onto the current observable so its later changes
                // reach onChangeIndex. With no ViewData the color falls back to 0.
                updateRegistration(0, titleColor);
                i = titleColor != null ? titleColor.get() : 0;
            } else {
                i = 0;
            }
            if ((j & 20482) != 0) {
                ObservableInt subtitleColor = viewData != null ? viewData.getSubtitleColor() : null;
                updateRegistration(1, subtitleColor);
                i2 = subtitleColor != null ? subtitleColor.get() : 0;
            } else {
                i2 = 0;
            }
            // 20500 = 20480 + 4 + 16, so this block runs when either slot 2 or slot 4 changed,
            // because the spacer depends on both.
            if ((j & 20500) != 0) {
                ObservableBoolean chevronVisible = viewData != null ? viewData.getSelected() : null;
                updateRegistration(2, chevronVisible);
                z = chevronVisible != null ? chevronVisible.get() : false;
                if ((j & 20500) != 0) {
                    // Records the chevron state in the local flags: 65536 when it is shown and
                    // 32768 when it is hidden. Only 32768 is tested later.
                    j = z ? j | 65536 : j | 32768;
                }
            } else {
                z = false;
            }
            if ((j & 20488) != 0) {
                ObservableBoolean iconVisible = viewData != null ? viewData.getEnabled() : null;
                updateRegistration(3, iconVisible);
                z2 = iconVisible != null ? iconVisible.get() : false;
            } else {
                z2 = false;
            }
            if ((j & 20496) != 0) {
                // Kept outside the block so it is still in scope for the spacer step that tests
                // 32768.
                observableBoolean = viewData != null ? viewData.getPinned() : null;
                updateRegistration(4, observableBoolean);
                z5 = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                observableBoolean = null;
                z5 = false;
            }
            if ((j & 20512) != 0) {
                ObservableFloat alpha = viewData != null ? viewData.getAlpha() : null;
                updateRegistration(5, alpha);
                // With no ViewData the alpha is 0.0f, which makes all three images fully
                // transparent once it is applied.
                f = alpha != null ? alpha.get() : 0.0f;
            } else {
                f = 0.0f;
            }
            if ((j & 20544) != 0) {
                ObservableField<EntityImageRequest> imageRequest = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(6, imageRequest);
                entityImageRequest = imageRequest != null ? imageRequest.get() : null;
            } else {
                entityImageRequest = null;
            }
            if ((j & 20608) != 0) {
                ObservableField<String> title = viewData != null ? viewData.getName() : null;
                updateRegistration(7, title);
                str3 = title != null ? title.get() : null;
            } else {
                str3 = null;
            }
            if ((j & 20736) != 0) {
                ObservableBoolean indexVisible = viewData != null ? viewData.getLive() : null;
                updateRegistration(8, indexVisible);
                z3 = indexVisible != null ? indexVisible.get() : false;
            } else {
                z3 = false;
            }
            if ((j & 20992) != 0) {
                ObservableBoolean artworkVisible = viewData != null ? viewData.getBlocked() : null;
                updateRegistration(9, artworkVisible);
                z4 = artworkVisible != null ? artworkVisible.get() : false;
            } else {
                z4 = false;
            }
            if ((j & 21504) != 0) {
                ObservableField<String> indexText = viewData != null ? viewData.getTitle() : null;
                updateRegistration(10, indexText);
                str = indexText != null ? indexText.get() : null;
            } else {
                str = null;
            }
            if ((j & 22528) != 0) {
                ObservableField<String> subtitle = viewData != null ? viewData.getSubtitle() : null;
                updateRegistration(11, subtitle);
                str2 = subtitle != null ? subtitle.get() : null;
            } else {
                str2 = null;
            }
        } else {
            // No value bit is set on this path, so these defaults are never written to a view.
            // Every value setter below tests a mask that needs 16384, 4096 or a slot bit.
            str2 = null;
            z3 = false;
            z = false;
            f = 0.0f;
            i = 0;
            i2 = 0;
            z2 = false;
            z4 = false;
            observableBoolean = null;
            str = null;
            str3 = null;
            z5 = false;
            entityImageRequest = null;
        }
        // Listeners are re-read on a full rebind or a new QueueUserListener (24576 = 16384 +
        // 8192), but not when only the ViewData changes.
        long j3 = 24576 & j;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        // With a null QueueUserListener, both listeners become null and are passed on as null to
        // the two views.
        if (j3 != 0 && queueUserListener != null) {
            onClickListener2 = queueUserListener.getPlayListener();
            onClickListener = queueUserListener.getAddListener();
        } else {
            onClickListener2 = null;
            onClickListener = null;
        }
        // The spacer falls back to the play icon's visibility when the chevron is hidden
        if ((j & 32768) != 0) {
            // Example: slot 2 fires alone while the chevron is hidden. Mask 20496 then failed and
            // left z5 false, so the play value is fetched here and the spacer shows if the play
            // image is visible.
            if (viewData != null) {
                observableBoolean = viewData.getPinned();
            }
            updateRegistration(4, observableBoolean);
            if (observableBoolean != null) {
                z5 = observableBoolean.get();
            }
        }
        long j4 = 20500 & j;
        boolean z6;
        if (j4 != 0) {
            // The spacer is visible when the chevron or the play image is. Chevron true with play
            // false gives true; both false gives false.
            z6 = z ? true : z5;
        } else {
            z6 = false;
        }
        if ((j & 20488) != 0) {
            ViewExtKt.setVisible(this.iconImage, z2);
        }
        if (j3 != 0) {
            // The play listener goes on iconImage and the add listener goes on dividerView.
            ViewExtKt.setOnClick(this.iconImage, onClickListener2, null, null);
            ViewExtKt.setOnClick(this.dividerView, onClickListener, null, null);
        }
        // One alpha value is shared by the artwork, play and chevron images, and it is applied
        // only when getBuildSdkInt() returns at least 11.
        if ((j & 20512) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.artworkImage.setAlpha(f);
            this.playImage.setAlpha(f);
            this.chevronImage.setAlpha(f);
        }
        if ((j & 20992) != 0) {
            ViewExtKt.setVisible(this.artworkImage, z4);
        }
        if ((j & 20544) != 0) {
            // The request is null when the ViewData, its observable or the value is missing, and
            // it is still passed on in that case.
            ImageViewExtKt.loadImageRequest(this.artworkImage, entityImageRequest, 0, 0, null, null);
        }
        if ((j & 20496) != 0) {
            ViewExtKt.setVisible(this.playImage, z5);
        }
        if (j4 != 0) {
            ViewExtKt.setVisible(this.spacer, z6);
        }
        if ((j & 20736) != 0) {
            // indexLabel's visibility (slot 8) and its text (slot 10) use separate masks, so
            // either can change without touching the other.
            ViewExtKt.setVisible(this.indexLabel, z3);
        }
        if ((j & 21504) != 0) {
            TextViewExtKt.setTextAndSize(this.indexLabel, str, null);
        }
        if ((j & 20484) != 0) {
            ViewExtKt.setVisible(this.chevronImage, z);
        }
        if ((j & 20481) != 0) {
            // The int read from slot 0 is passed straight to setTextColorRes, and it is 0 when the
            // observable is missing.
            TextViewExtKt.setTextColorRes(this.titleText, i);
        }
        if ((j & 20608) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, str3, null);
        }
        if ((j & 20482) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitleText, i2);
        }
        if ((j & 22528) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str2, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true after routing id 70 or 146 to its setter; a value of the wrong type fails
        // the cast with ClassCastException. Any other id returns false and changes nothing.
        if (70 == variableId) {
            setTrackData((QueueUserListener) variable);
        }
        else if (146 == variableId) {
            setTrackHandler((ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
