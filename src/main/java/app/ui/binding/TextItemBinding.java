/*
 * Binds a text row to a MoreThumbViewData title and a click listener, through Android data
 * binding. The title is an observable field watched in slot 0, so a change to it refreshes only
 * the text. Replacing the view data reregisters the slot and reads the title again. The click
 * listener is attached to a view handed to the superclass, and is set again only when the listener
 * changes or all bindings are invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.main.ui.feature.notification.thumb.more.MoreThumbViewData;

public class TextItemBinding extends NotificationThumbPlaylistMoreBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    /**
     * Bit 1 is the title field, bit 2 the view data, bit 4 the click listener and bit 8 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public TextItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] source) {
        // Slot count 1 covers the single observed title. source[2] becomes the superclass's root
        // view, which receives the click listener.
        super(bindingComponent, root, 1, (View) source[2]);
        this.rootLayout = (ConstraintLayout) source[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) source[1];
        this.titleView.setTag(null);
        // Clearing the binding tag on this view keeps it from being found as a bound view again.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks used by executeBindings (11 and 12), so this alone refreshes
            // the text and the click target.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is registered with the title field in executeBindings; no other slot exists.
        return onItemStateChanged((DistinctStringLiveData) object, fieldId);
    }

    public final boolean onItemStateChanged(DistinctStringLiveData ItemState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewData(MoreThumbViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String titleValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreThumbViewData viewData = this.viewData;
        View.OnClickListener clickListener = this.clickListener;
        // 11 is 1 + 2 + 8: the title is reread and slot 0 reregistered when the title fires, the
        // view data changes, or everything is invalidated. A missing view data or title leaves the
        // text null.
        if ((dirtyFlags & 11) != 0) {
            ObservableField resultStringData = null;
            if (viewData != null) {
                resultStringData = viewData.getTitle();
            }
            updateRegistration(0, resultStringData);
            if (resultStringData == null) {
                titleValue = null;
            } else {
                titleValue = (String) resultStringData.get();
            }
        } else {
            titleValue = null;
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, titleValue, null);
        }
        // 12 is 4 + 8, so a title change alone (flags 1) never touches the click listener, and a
        // new listener never rereads the title.
        if ((dirtyFlags & 12) != 0) {
            ViewExtKt.setOnClick(this.root, clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 146 and 90 are the only accepted variables; any other id returns false.
        if (146 == variableId) {
            setViewData((MoreThumbViewData) variable);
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
