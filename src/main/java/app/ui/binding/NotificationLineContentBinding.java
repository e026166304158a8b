/*
 * Binds a notification line's data and click handler onto a FrameLayout root and its divider view.
 * setItem and setClickListener store a value and set a dirty bit. A change inside the item's
 * unread ObservableBoolean sets a bit through onFieldChange. executeBindings then takes all
 * pending bits at once and updates only the views those bits reach: the unread flag picks the
 * root's background color, and the click listener goes to the divider. Setters may be called in
 * any order, and nothing reaches the views until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding2.ViewExtKt;
import app.listener.NotificationLineView.LineViewData;
import fm.awa.common.R;
import fm.awa.liverpool.ui.notification.NotificationLineContentView;

public class NotificationLineContentBinding extends NotificationLineBasicBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.content maps to slot 2 of the array mapBindings fills. The three-argument constructor
     * casts that slot to NotificationLineContentView and hands it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-change bits are 0x1 for an unread value change, 0x2 for a new item, 0x4 for a new
     * click listener and 0x8 for full invalidation. The field starts with every bit set until the
     * constructor's invalidateAll overwrites it with 0x8 alone, and it is only read or written
     * while holding this object's monitor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout rootLayout;

    static {
        // the content view is looked up by id, not bound
        sViewsWithIds.put(R.id.content, 2);
    }

    public NotificationLineContentBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Any nonzero bit means executeBindings still has work. The bits are read under the same lock
     * the setters write under.
     */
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
            // This assigns rather than ORs. The single bit 0x8 lies inside both masks
            // executeBindings tests (0xb and 0xc), so it redoes both the background and the
            // divider listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the item's unread observable, registered in executeBindings. Its change
        // sets bit 0x1, so only the background is recomputed.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setItem(LineViewData item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks a rebind and returns true; any other fieldId is ignored.
     */
    public final boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that lands while the views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineViewData viewData = item;
        View.OnClickListener clickListener = this.clickListener;
        int viewDataGetUnreadColor = 0;

        // Mask 0xb is 0x1, 0x2 and 0x8 combined, so this runs after an unread change, a new item
        // or invalidateAll. It does not run after only a new click listener, since 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean viewDataGetUnread;
            boolean viewDataGetUnreadGet = false;

            if (viewData != null) {
                // read viewData.unread
                viewDataGetUnread = viewData.getUnread();
            } else {
                viewDataGetUnread = null;
            }
            // This points local observer 0 at the current item's unread observable, or drops it
            // when the item is null. Later flips of that flag arrive through onFieldChange this
            // way.
            updateRegistration(0, viewDataGetUnread);

            if (viewDataGetUnread != null) {
                // read viewData.unread.get()
                viewDataGetUnreadGet = viewDataGetUnread.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewDataGetUnreadGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read viewData.unread.get() ? gray_333 : bg
            viewDataGetUnreadColor = getColorFromResource(this.rootLayout, viewDataGetUnreadGet ? R.color.gray_333 : R.color.bg);
        }
        // The root's background is set from the color chosen above as a drawable. That color is
        // gray_333 when unread is true, and bg when it is false or when the item or its flag is
        // null.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewDataGetUnreadColor));
        }
        // Mask 0xc is 0x4 and 0x8 combined: a new click listener or invalidateAll reattaches the
        // listener to the divider. A null listener is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setOnClick(this.divider, clickListener, null, null);
        }
    }

    public NotificationLineContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observer ids, matching the single case in onFieldChange.
        super(bindingComponent, root, 1, (NotificationLineContentView) bindings[2], (View) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // invalidateAll is called last, after every view field is assigned, so the first pass runs
        // both update blocks.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 101 and 146 return false and change nothing.
        if (101 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setItem((LineViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
