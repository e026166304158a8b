/*
 * Binds a message line layout, an icon and a message text, to a RoomActivityMessageViewData whose
 * message text and icon resource are observables. setViewData and the two observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings consumes those bits to read the
 * observables, re-register them as local fields 0 and 1, and update the icon and text. The
 * constructor ends with invalidateAll, so the first pass fills both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.room.activity.RoomActivityMessageView.RoomActivityMessageViewData;
import app.events.DistinctStringLiveData;

@SuppressWarnings("unchecked")
public class ArtistTitleBinding extends RoomFixedMessageLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    public ArtistTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: root layout at 0, icon at 1 and message at 2; no view is
        // looked up through an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone suffices because it lies inside both 0xd and 0xe, the masks that gate the
            // message and icon updates.
            mDirtyFlags =
                    0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message text and 1 the icon resource, as registered in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageText(
        (DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeIconRes(
        (ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessageText(DistinctStringLiveData object, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconRes(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(RoomActivityMessageViewData ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses variable id 146, the only id setVariable accepts.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomActivityMessageViewData viewData = this.viewData;
        // These defaults are what the views receive when view data or an observable is null: icon
        // resource 0 and a null message.
        int iconResGet = 0;
        ObservableInt iconRes = null;
        String messageTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is message, view data or rebind-all; 0xe is icon, view data or rebind-all.
            // Example: an icon-only change sets 0x2, so only the icon branch runs and the message
            // observable keeps its registration.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField messageText = null;

                    if (viewData != null) {
                        // read viewData.messageText
                        messageText = viewData.getMessageText();
                    }
                updateRegistration(0, messageText);


                if (messageText != null) {
                    // read viewData.messageText.get()
                    messageTextGetValue = (String) messageText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewData != null) {
                        // read viewData.iconRes
                        iconRes = viewData.getIconRes();
                    }
                // Moves the local field 1 listener to the current icon observable; a null
                // observable drops the earlier listener.
                updateRegistration(1, iconRes);


                if (iconRes != null) {
                    // read viewData.iconRes.get()
                    iconResGet = iconRes.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    ImageViewExtKt.setImageResourceSafe(this.icon, iconResGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageTextGetValue);
        }
    }

    public ArtistTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (TextView) bindings[2])
                ;
        this.icon.setTag(null);
        ConstraintLayout bindings0 = (ConstraintLayout) bindings[0];
        this.rootLayout = bindings0;
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: message text, 0x2: icon resource, 0x4: view data, 0x8: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((RoomActivityMessageViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
