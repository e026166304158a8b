/*
 * Binds a thumbnail item, made of a rounded image, a title text and a clickable view, to an
 * EntityImageNameView.ViewData and a click handler. The view data's image request and name are
 * observable fields registered in slots 0 and 1, so onFieldChange turns their changes into bits 1
 * and 2. The setters mark bits 4 and 8, and invalidateAll marks 16. executeBindings takes and
 * clears the bits, rereads only the fields whose bits are set, then loads the image, sets the
 * title or attaches the click handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import app.notification.thumb.EntityImageNameView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class RoundedImageItemBinding extends NotificationThumbPlaylistBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the image request field, 2 the name field, 4 new view data, 8 a new click handler,
     * and 16 a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so a full pass applies everything.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public RoundedImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root layout, the thumbnail, the title, and in slot 3 the view that receives
        // the click handler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RoundedImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the image request and 1 for the name.
        super(bindingComponent, root, 2, (View) bindings[3], (ColorDrawableSupportRoundedImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.root.setTag(null);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image request and slot 1 the name; any other slot reports no change.
        if (localFieldId == 0) {
            return onRequestChanged((DistinctMutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onClickableStateChanged((DistinctStringLiveData) object, fieldId);
    }

    public final boolean onRequestChanged(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onClickableStateChanged(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntityImageNameView.ViewData currentThumbData = this.mThumbData;
        View.OnClickListener onClickListener = this.mClickHandler;
        String title;
        EntityImageRequest request;
        // 23 is 16|4|2|1. A change of the click handler alone (8) skips all reads.
        if ((currentFlags & 23) != 0) {
            // 21 is 16|4|1: the request is reread on a full bind, new view data, or a change of
            // the request field.
            if ((currentFlags & 21) != 0) {
                ObservableField imageRequest = currentThumbData != null ? currentThumbData.getImageRequest() : null;
                // Points slot 0 at the current field, or releases it when the view data or field
                // is null.
                updateRegistration(0, imageRequest);
                if (imageRequest != null) {
                    request = (EntityImageRequest) imageRequest.get();
                } else {
                    request = null;
                }
            } else {
                request = null;
            }
            // 22 is 16|4|2: the same rule applies to the name field.
            if ((currentFlags & 22) != 0) {
                ObservableField titleField = currentThumbData != null ? currentThumbData.getName() : null;
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            // With only bit 8 set, these nulls are never used, because both writes below need mask
            // 21 or 22.
            title = null;
            request = null;
        }
        // 24 is 16|8: the handler is set independently of the view data.
        if ((currentFlags & 24) != 0) {
            ViewExtKt.setOnClick(this.root, onClickListener, null, null);
        }
        if ((currentFlags & 21) != 0) {
            // A null request, from missing view data or a missing field, is still passed to the
            // loader.
            ImageViewExtKt.loadImageRequest(this.thumbImage, request, 0, 0, null, null);
        }
        if ((currentFlags & 22) != 0) {
            // The title can be null in the same way.
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
    }

    @Override
    public void setThumbData(EntityImageNameView.ViewData thumbData) {
        this.mThumbData = thumbData;
        synchronized (this) {
            // Bit 4 rereads both fields, so both registrations follow the new view data.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids this layout does not bind return false.
        boolean variableSet = true;
        if (146 == variableId) {
            setThumbData((EntityImageNameView.ViewData) variable);
        }
        else if (90 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
