/*
 * Keeps a row's image, title text, title colour and click handling in step with a `TrackItemState`
 * through Android data binding. Setters and field-change callbacks only set bits in `dirtyFlags`
 * and ask for a rebind. `executeBindings` later takes and clears those bits in one step. It then
 * reads only the observable fields whose bits are set, re-registers observers on them, and pushes
 * the values into the views. A full rebind starts from `invalidateAll`.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.foryou.playbackhistory.TrackItemView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class EntityImageBinding5 extends ShapeImageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout container;
    /**
     * Bit layout: 1 image-request field (observer slot 0), 2 text-colour field (slot 1), 4 title
     * field (slot 2), 8 data variable, 16 click listener, 32 full rebind. Every read and write of
     * it happens under synchronized(this).
     */
    public long dirtyFlags;

    public EntityImageBinding5(DataBindingComponent DataBindingComponent, View view) {
        // `mapBindings` gathers the layout's 4 bound views into an array indexed by binding
        // position. The null static tables mean there are no included layouts and no id-only
        // views.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pending `executeBindings` pass still has work to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 32 is part of every mask tested in `executeBindings`,
            // so this alone refreshes all views and listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeImageSize((DistinctStringLiveData) obj, i2);
            }
            return onChangeTitleColor((ObservableInt) obj, i2);
        }
        return onChangeImageRequest((DistinctMutableLiveData) obj, i2);
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // 119 is the same variable id that `setVariable` routes to this setter.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setData(TrackItemView.TrackItemState trackItemStateVar) {
        this.imageData = trackItemStateVar;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 146 matches the data id handled in `setVariable`. Bit 8 is included in every
        // data-reading mask, so all three observable fields are re-read from the new object.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        // Only field id 0, a change of the whole value, marks the slot dirty. Returning true tells
        // the framework that a rebind is needed.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageSize(DistinctStringLiveData distinctStringLiveData, int i) {
        // Slot 2 holds the title field registered in `executeBindings`, so a change there sets bit
        // 4 and re-applies the title text.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleColor(ObservableInt observableInt, int i) {
        // Slot 1 holds the text-colour field, so a change sets bit 2 and only the colour is
        // re-applied.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        EntityImageRequest entityImageRequest;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any bits set while this pass
            // runs start a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackItemView.TrackItemState trackItemStateVar = this.imageData;
        View.OnClickListener onClickListener = this.clickListener;
        int i = 0;
        // 47 = 32|8|4|2|1. Any change other than the click listener alone needs values read from
        // the data object.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 41) != 0) {
                // Passing null to `updateRegistration` drops the old observer for slot 0. Passing
                // a new field moves the observer to it, so replacing the data object stops updates
                // from the old one.
                ObservableField imageRequestStateVar = trackItemStateVar != null ? trackItemStateVar.getImageRequestState() : null;
                updateRegistration(0, imageRequestStateVar);
                entityImageRequest = imageRequestStateVar != null ? (EntityImageRequest) imageRequestStateVar.get() : null;
            } else {
                entityImageRequest = null;
            }
            // 42 = 32|8|2. When the data or its colour field is null, `i` stays 0 and 0 is what
            // the title view receives.
            if ((dirtyFlags & 42) != 0) {
                ObservableInt textColorStateVar = trackItemStateVar != null ? trackItemStateVar.getTextColorState() : null;
                updateRegistration(1, textColorStateVar);
                if (textColorStateVar != null) {
                    i = textColorStateVar.get();
                }
            }
            if ((dirtyFlags & 44) != 0) {
                // 44 = 32|8|4. A null data object or null title field leaves `str` null, and that
                // null is passed on to `setTextAndSize`.
                ObservableField titleStateVar = trackItemStateVar != null ? trackItemStateVar.getTitleState() : null;
                updateRegistration(2, titleStateVar);
                if (titleStateVar != null) {
                    str = (String) titleStateVar.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            entityImageRequest = null;
        }
        // 48 = 32|16. The click listener is re-applied only on a full rebind or after
        // `setClickListener`, and a null listener is passed through as is.
        long j = dirtyFlags & 48;
        if ((dirtyFlags & 41) != 0) {
            // 41 = 32|8|1. For example, a change of only the image-request field (bit 1) reloads
            // the image but leaves the title untouched.
            ImageViewExtKt.loadImageRequest(this.imageView, entityImageRequest, 0, 0, null, null);
        }
        if (j != 0) {
            ViewExtKt.setOnClick(this.rootView, onClickListener, null, null);
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewExtKt.setTextColorRes(this.titleView, i);
        }
        if ((dirtyFlags & 44) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, str, null);
        }
    }

    public EntityImageBinding5(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The 3 tells the base class to reserve three observer slots. Array positions: [0]
        // container, [1] image, [2] title, [3] root view.
        super(DataBindingComponent, view, 3, (ColorDrawableSupportRoundedImageView) objArr[1], (View) objArr[3], (TextView) objArr[2]);
        // All bits are set first, then `invalidateAll` replaces them with 32 and requests the
        // first pass.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers that `mapBindings` used to locate the views.
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) objArr[0];
        this.container.setTag(null);
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 119 or 146, which tells the caller that this binding
        // has no such variable.
        if (119 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setData((TrackItemView.TrackItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
