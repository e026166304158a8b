/*
 * Concrete binding for a pick-source layout with a label and two tappable rows, camera and
 * gallery, whose taps reach the PickSourceCallback in viewData through onItemClick. Each setter
 * stores its value, sets a dirty bit (1 for title, 2 for viewData), notifies the property id and
 * requests a rebind; invalidateAll sets bit 4. executeBindings takes and clears the flags under
 * the lock. It writes the title when bit 1 or 4 is set and attaches the two click listeners only
 * when bit 4 is set. viewData is never pushed into a view; onItemClick reads it at tap time, so a
 * new callback takes effect without a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.photo.pick.PickSourceCallback;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class PlayerCameraBinding extends PlaylistThumbBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final View.OnClickListener cameraClickListener;
    public final View.OnClickListener galleryClickListener;
    public final TextView label;
    public final ConstraintLayout cameraLayout;
    public final ConstraintLayout galleryLayout;
    public long dirtyFlags;

    static {
        // These ids fill slots 4 to 7, the images and labels handed to PlaylistThumbBinding; slots
        // 0 to 3 hold the root, the label and the two rows, which the constructor casts and
        // untags.
        sViewsWithIds.put(R.id.cameraImageView, 4);
        sViewsWithIds.put(R.id.cameraLabelTextView, 5);
        sViewsWithIds.put(R.id.galleryImageView, 6);
        sViewsWithIds.put(R.id.galleryLabelTextView, 7);
    }

    public PlayerCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the mapped array length, the highest slot 7 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 4. Since 5 & 4 and 4 & 4 are
            // both non-zero, the next pass still rewrites the label and reattaches the listeners,
            // covering what the old bits would have done.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        PickSourceCallback pickSourceCallback;
        boolean hasCallback = true;
        // Id 1 belongs to cameraClickListener and 2 to galleryClickListener, as built in the
        // constructor; any other id is ignored.
        switch (id) {
            case 1:
                pickSourceCallback = viewData;
                // A tap before setViewData, or after it was set to null, does nothing.
                if (pickSourceCallback == null) {
                    hasCallback = false;
                }
                if (hasCallback) {
                    pickSourceCallback.onCameraPicked();
                    return;
                }
                return;
            case 2:
                pickSourceCallback = viewData;
                if (pickSourceCallback == null) {
                    hasCallback = false;
                }
                if (hasCallback) {
                    pickSourceCallback.onGalleryPicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setViewData(PickSourceCallback viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The property id notified here is the same one setVariable maps to setViewData.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is read after the flags are taken. A setTitle that arrives later still sets
        // bit 1, so another pass picks up the newer value.
        String title = this.title;
        // Example: after only setTitle, flags is 1; 5 & 1 = 1, so the label is updated, and 1 & 4
        // = 0, so the listeners are left alone. After only setViewData, flags is 2 and neither
        // branch runs.
        if ((5 & flags) != 0) {
            TextViewExtKt.setTextAndSize(this.label, title, null);
        }
        // The listeners are created once in the constructor and never change, so they only need
        // attaching on a full invalidation.
        if ((flags & 4) != 0) {
            ViewExtKt.setOnClick(this.cameraLayout, this.cameraClickListener, null, null);
            ViewExtKt.setOnClick(this.galleryLayout, this.galleryClickListener, null, null);
        }
    }

    public PlayerCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 go to the superclass in camera image, camera label, gallery image, gallery
        // label order, matching the ids registered in the static block.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        // -1 marks every bit, but invalidateAll at the end overwrites it with 4.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.cameraLayout = (ConstraintLayout) bindings[2];
        this.cameraLayout.setTag(null);
        this.galleryLayout = (ConstraintLayout) bindings[3];
        this.galleryLayout.setTag(null);
        setRootTag(root);
        // Both listeners must be assigned before invalidateAll, so that the pass it requests
        // attaches these objects rather than null.
        this.cameraClickListener = new PositionClickListener(this, 1);
        this.galleryClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this binding lacks that variable; a
        // value of the wrong type for 70 or 133 fails at the cast.
        if (70 == variableId) {
            setViewData((PickSourceCallback) variable);
        }
        else if (133 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
