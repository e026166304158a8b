/*
 * Binds an album ViewData and a click listener to a title TextView, a thumbnail ImageView and the
 * root view. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the image request and name from the
 * ViewData, re-registers observers on slots 0 and 1, and pushes only the values whose bits are
 * set. Bit 1 is the image request, 2 the name, 4 the album model, 8 the click listener and 16 a
 * full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.notification.thumb.EntityImageLabelView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

public class ImageTitleItemBinding2 extends NotificationThumbAlbumMoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout containerLayout;

    // One bit per observed field and one per bound variable
    public long mDirtyFlags = -1L;

    public final TextView titleView;

    public ImageTitleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the layout into the array whose indices 0 to 3 the
        // next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageTitleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observer slot count, matching the registrations at ids 0 and 1 in
        // executeBindings; views 3 and 1 go to the superclass and are reached afterwards as
        // rootView and thumbImage.
        super(bindingComponent, root, 2, (View) bindings[3], (ImageView) bindings[1]);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootView.setTag(null);
        this.thumbImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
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
            // 16 is part of every mask in executeBindings (21, 22 and 24), so a full invalidation
            // refreshes text, image and click handler together.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        // Slot ids follow the updateRegistration calls: 0 for the image request, 1 for the name;
        // any other id returns false and schedules no rebind.
        if (i == 0) {
            return onChangeViewDataImageRequest((DistinctMutableLiveData<EntityImageRequest>) o, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewDataName((DistinctStringLiveData) o, i2);
    }

    @Override
    public void setAlbumModel(EntityImageLabelView.ViewData viewData) {
        this.albumModel = viewData;
        synchronized (this) {
            // Bit 4 sits in both masks 21 and 22, so a new model re-reads image and name and moves
            // the observers to the new model's fields.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 8 appears only in mask 24, so changing the listener rebinds the root click
            // handler and nothing else.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        EntityImageRequest entityImageRequest;
        String str;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntityImageLabelView.ViewData viewData = this.albumModel;
        View.OnClickListener onClickListener = this.clickListener;
        // 23 is 16|4|2|1, every bit that needs a read from the ViewData; a listener-only change (j
        // = 8) skips both reads.
        if ((23 & j) != 0) {
            if ((j & 21) != 0) {
                // With no model the field is null, and updateRegistration with null drops any
                // observer left on the previous model's field.
                ObservableField imageRequestField = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(0, imageRequestField);
                if (imageRequestField != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((j & 22) != 0) {
                ObservableField nameField = viewData != null ? viewData.getName() : null;
                updateRegistration(1, nameField);
                if (nameField != null) {
                    str = (String) nameField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            entityImageRequest = null;
            str = null;
        }
        // Each write uses the same mask as its read, so a value left null because it was not read
        // is never pushed. Example: setAlbumModel gives j = 4; 4 & 22 and 4 & 21 are non-zero, so
        // title and image update, while 4 & 24 is zero and the click handler stays.
        if ((j & 22) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, str, null);
        }
        if ((j & 24) != 0) {
            ViewExtKt.setOnClick(this.rootView, onClickListener, null, null);
        }
        if ((j & 21) != 0) {
            ImageViewExtKt.loadImageRequest(this.thumbImage, entityImageRequest, 0, 0, null, null);
        }
    }

    public final boolean onChangeViewDataImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        // Only a notification with property id 0, a change of the whole value, dirties bit 1;
        // other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewDataName(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 146 and 90 returns false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (146 == variableId) {
            setAlbumModel((EntityImageLabelView.ViewData) variable);
        }
        else if (90 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
