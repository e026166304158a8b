/*
 * Binds a chat row layout of ten views: a root ConstraintLayout, a name text, icon and badge
 * images, a divider, a user image, a title text and three views that carry ids only. Five
 * observables (user, image request, owner badge, pinned flag, message) each own a dirty bit and a
 * registration slot, and onFieldChange routes their changes. executeBindings reads mItem and
 * mClickListener, which the parent class holds, and writes only to the views whose mask is hit.
 * The data views are written with fixed values: null text for name and title, hidden icon and
 * badge, and a null image request. Only the divider's click listener comes from a live value.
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
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.room.activity.RoomActivityPlaceholder;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.user.UserImageView;

public class ChatMessageBinding extends UserListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no bound expressions, each with its slot (7 to 9) in the
     * mapped array; mapBindings uses it to find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root view, slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 user, 2 image request, 4 owner badge, 8 pinned, 0x10 message, 0x80 full refresh;
     * 0x20 is part of every data mask and 0x40 appears only in the click-listener mask.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ownerBadgeGuide, 7);
        sViewsWithIds.put(R.id.pinnedMessageIcon, 8);
        sViewsWithIds.put(R.id.pinnedMessageLabel, 9);
    }

    public ChatMessageBinding(DataBindingComponent component, View root) {
        // 10 is the view count, matching slots 0 to 9 read in the array constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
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
            // Bit 0x80 alone suffices, as each mask tested in executeBindings (0xa1 to 0xb0 and
            // 0xc0) contains it.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 user, 1 image
        // request, 2 owner badge, 3 pinned, 4 message.
        switch (localFieldId) {
            case 0:
                return onUserChanged((DistinctStringLiveData) object, fieldId);
            case 1:
                return onImageRequestChanged((DistinctMutableLiveData) object, fieldId);
            case 2:
                return onOwnerBadgeChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onPinnedChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onMessageChanged((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> DistinctMutableLiveData, int fieldId) {
        // Each change handler in this class reacts only to fieldId 0 and otherwise returns false,
        // so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPinnedChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onOwnerBadgeChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onUserChanged(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onMessageChanged(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and reset under the lock, so a change made during the pass is
            // kept for the next one.
            this.mDirtyFlags = 0;
        }
        RoomActivityPlaceholder item = this.mItem;
        View.OnClickListener listener = this.mClickListener;
        // 0xbf covers every bit except the listener bit 0x40, so a listener-only change skips the
        // registration block.
        long j2 = 0xbf & dirtyFlags;
        if (j2 != 0) {
            // A non-null item is rejected with a NullPointerException.
            if ((dirtyFlags & 0xa1) != 0) {
                if (item != null) {
                    throw null;
                }
                // Registering null clears slot 0, so an observable tied to it earlier no longer
                // calls onFieldChange.
                updateRegistration(0, (DistinctStringLiveData) null);
            }
            if ((dirtyFlags & 0xa2) != 0) {
                if (item != null) {
                    throw null;
                }
                updateRegistration(1, (DistinctMutableLiveData<EntityImageRequest>) null);
            }
            if ((dirtyFlags & 0xa4) != 0) {
                if (item != null) {
                    throw null;
                }
                updateRegistration(2, (ObservableBoolean) null);
            }
            if ((dirtyFlags & 0xa8) != 0) {
                if (item != null) {
                    throw null;
                }
                updateRegistration(3, (ObservableBoolean) null);
            }
            if ((dirtyFlags & 0xb0) != 0) {
                if (item != null) {
                    throw null;
                }
                updateRegistration(4, (DistinctStringLiveData) null);
            }
        }
        // 0xc0 is the listener bit plus full refresh. Example: a listener-only change gives
        // dirtyFlags 0x40; 0x40 & 0xbf is 0, so no data view is touched, while 0x40 & 0xc0 is
        // non-zero, so only the divider click is rebound.
        long j3 = 0xc0 & dirtyFlags;

        if ((dirtyFlags & 0xa1) != 0) {
            TextViewExtKt.setTextAndSize(this.name, null, null);
        }
        if ((dirtyFlags & 0xa8) != 0) {
            ViewExtKt.setVisible(this.icon, false);
        }
        if ((dirtyFlags & 0xa4) != 0) {
            ViewExtKt.setVisible(this.badge, false);
        }
        if (j3 != 0) {
            // The divider receives the click listener, and a null listener is passed through as it
            // is.
            ViewExtKt.setOnClick(this.divider, listener, null, null);
        }

        if ((dirtyFlags & 0xa2) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, null, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xb0) != 0) {
            TextViewExtKt.setTextAndSize(this.title, null, null);
        }
    }

    public ChatMessageBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 5 is the count of observable slots; the casts place each mapped view into the parent's
        // fields, with slots 7 to 9 being the id-only views.
        super(dataBindingComponent, root, 5, (EmojiTextView) objects[5], (ImageView) objects[4], (ImageView) objects[2], (Space) objects[7], (ImageView) objects[8], (TextView) objects[9], (View) objects[6], (UserImageView) objects[1], (TextView) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.divider.setTag(null);
        this.userImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view is wired.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
