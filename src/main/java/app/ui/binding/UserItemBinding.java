/*
 * Binds a user row to an EntityImageTitleView.ViewData and a click listener. setUserState and
 * setClickListener mark bits 0x4 and 0x8. executeBindings reads the image request and name
 * observables from the user state and registers them in slots 0 and 1, so their changes set bits
 * 0x1 and 0x2. It then loads the image into userImage, sets the title text and attaches the
 * listener to rootDivider; a full rebind, bit 0x10, refreshes all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.notification.thumb.EntityImageTitleView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserItemBinding extends NotificationUserMoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    // One bit per observable and variable; 0x10 requests a full rebind
    public long dirtyFlags = -1;

    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: bindings[0] is the root, [1] the user image, [2] the title and [3] the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image request and slot 1 the name, as registered in executeBindings. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((DistinctMutableLiveData) object, fieldId);
            case 1 :
                return onTitleChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x10 is in every mask below, so it alone refreshes all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            // Bit 0x8 appears only in mask 0x18, so a new listener reattaches the click without
            // re-reading the observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setUserState(EntityImageTitleView.ViewData value) {
        this.userState = value;
        synchronized (this) {
            // A new userState matches both 0x15 and 0x16, so both observables are fetched from it
            // and re-registered.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntityImageTitleView.ViewData userState = this.userState;
        View.OnClickListener clickListener = this.clickListener;

        EntityImageRequest imageRequest = null;
        String name = null;
        androidx.databinding.ObservableField imageObservable = null;
        androidx.databinding.ObservableField nameObservable = null;
        // 0x17 leaves out the click bit. For example, dirty bits of 0x8 give 0x8 & 0x17 == 0, so
        // this block is skipped, while 0x8 & 0x18 != 0 still attaches the listener.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        if(userState != null) {
                            // read userState.imageRequest
                            imageObservable = userState.getImageRequest();
                        }
                        // Registering a null observable drops the listener on the previous user
                        // state's image.
                        updateRegistration(0, imageObservable);


                        if(imageObservable != null) {
                            // read userState.imageRequest.get()
                            imageRequest = (EntityImageRequest) imageObservable.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if(userState != null) {
                            // read userState.name
                            nameObservable = userState.getName();
                        }
                        // Slot 1 now follows this user state's name; a null userState unregisters
                        // it.
                        updateRegistration(1, nameObservable);


                        if(nameObservable != null) {
                            // read userState.name.get()
                            name = (String) nameObservable.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The listener goes on rootDivider, not the root layout.
                ViewExtKt.setOnClick(this.rootDivider, clickListener, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // A null imageRequest, from a missing userState or an empty observable, is passed
                // to the loader unchanged.
                ImageViewExtKt.loadImageRequest(this.userImage, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // name is null when userState or its observable is null, and it is passed through
                // as is.
                TextViewExtKt.setTextAndSize(this.titleView, name, null);
        }
    }

    /**
     * fieldId 0, a change of the whole value, sets bit 0x1 and returns true so a rebind is
     * requested. Other field ids are ignored.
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
     * Same rule for slot 1: fieldId 0 sets bit 0x2, which refreshes the title through mask 0x16.
     */
    public final boolean onTitleChanged(DistinctStringLiveData localFieldObservable, int fieldId) {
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

    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching observable slots 0 and 1.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (UserImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootDivider.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // The first pass loads the image, sets the title and attaches the listener, all null until
        // the setters run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 90 and 146 are the only ones this layout accepts; anything else returns false.
        if (90 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setUserState((EntityImageTitleView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
