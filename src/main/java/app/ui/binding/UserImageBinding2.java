/*
 * Binds a user image and a click listener to a layout with a ConstraintLayout root, a view the
 * superclass stores as root, and a UserImageView. Mask bit 0x1 tracks the image-request live data
 * in slot 0, 0x2 the user model, 0x4 the click listener and 0x8 a full invalidation. The setters
 * and onChangeImageRequest set bits and request a rebind. executeBindings clears the mask,
 * re-reads the request from the user model and re-registers on it. It then attaches the listener
 * and loads the image only when their bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.notification.thumb.EntityImageOnlyView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserImageBinding2 extends NotificationThumbUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public UserImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the ConstraintLayout, 1 the user image and 2
        // the view the superclass keeps as root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UserImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot. bindings[2] becomes the superclass's root field and bindings[1] its
        // userImage.
        super(bindingComponent, root, 1, (View) bindings[2]
            , (UserImageView) bindings[1]);

        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.root.setTag(null);
        this.userImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // This layout uses id 90 for the click listener and 146 for the user model, the same ids
        // setVariable checks.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable EntityImageOnlyView.ViewData UserModel) {
        this.userModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        // Only a whole-value change (fieldId 0) of the image-request live data sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntityImageOnlyView.ViewData userModel = this.userModel;
        EntityImageRequest imageRequestGet = null;
        View.OnClickListener clickListener = this.clickListener;
        DistinctMutableLiveData<EntityImageRequest> imageRequest = null;

        // 0xb is 0x1 | 0x2 | 0x8: the request is re-read when the live data changes, the user
        // model is replaced or all is invalidated. A listener change alone (0x4 & 0xb == 0) leaves
        // the image untouched.
        if ((dirtyFlags & 0xbL) != 0) {


                if (userModel != null) {
                    // read userModel.imageRequest
                    imageRequest = userModel.getImageRequest();
                }
                // The slot is refreshed even when imageRequest is null, so swapping the user model
                // stops updates from the previous model's live data.
                updateRegistration(0, imageRequest);


                if (imageRequest != null) {
                    // read userModel.imageRequest.get()
                    imageRequestGet = imageRequest.get();
                }
        }
        // 0xc covers a new listener or a full invalidation. The listener goes on the view at index
        // 2, not on rootLayout.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewExtKt.setOnClick(this.root, clickListener, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null request, from a missing user model or an empty live data, is still passed to
            // loadImageRequest, along with the fixed 0, 0, null, null arguments.
            ImageViewExtKt.loadImageRequest(this.userImage, imageRequestGet, 0, 0, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 90 and 146 are accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (90 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setUserModel((EntityImageOnlyView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
