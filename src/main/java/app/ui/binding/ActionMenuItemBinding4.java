/*
 * Keeps an icon ImageView and a title text view in step with an ActionMenuItemView.ItemState
 * listener, using the data binding dirty-bit scheme. setListener and the two observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies the bits, clears
 * them and refreshes just the views whose bits are set. Bit 1 is the icon observable, bit 2 the
 * title observable, bit 4 the listener and bit 8 a full refresh. mDirtyFlags is read and written
 * only under the instance lock, so setters may run on a different thread from the binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.events.DistinctStringLiveData;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class ActionMenuItemBinding4 extends ActionMenuItemBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to the full-refresh bit 8.
     */
    public long mDirtyFlags = -1;
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped views.
     */
    public final ConstraintLayout mboundView0;

    public ActionMenuItemBinding4(DataBindingComponent component, View root) {
        // Collects the 3 views of the layout into an array (root, icon, title) and hands it to the
        // array constructor below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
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
            // Replaces the bits rather than ORing them: bit 8 alone is enough, since every mask
            // tested in executeBindings includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the icon ObservableInt, 1
        // for the title field.
        switch (localFieldId) {
            case 0:
                return onIconChanged((ObservableInt) object, fieldId);
            case 1:
                return onTitleChanged((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setListener(ActionMenuItemView.ItemState Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees the new listener; it
            // makes both icon and title re-read, because both come from this listener.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onIconChanged(ObservableInt observableInt, int fieldId) {
        // Only fieldId 0 marks the icon dirty; any other id returns false and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onTitleChanged(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving while this pass
            // runs sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionMenuItemView.ItemState state = this.mListener;
        int iconValue = 0;
        String titleValue = null;
        long j2 = dirtyFlags & 0xf;
        if (j2 != 0) {
            // Mask 0xd is icon, listener or full refresh. Example: only the title changed, so
            // dirtyFlags is 2; 2 & 0xd is 0 and the icon is left alone, while 2 & 0xe is 2 and the
            // title is rebound.
            if ((dirtyFlags & 0xd) != 0) {
                ObservableInt icon = null;
                if (state != null) {
                    icon = state.getIconDrawable();
                }
                // Ties slot 0 to the current icon observable so its changes reach onFieldChange;
                // with a null listener it unhooks the earlier observable, and iconValue stays 0.
                updateRegistration(0, icon);
                if (icon != null) {
                    iconValue = icon.get();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                ObservableField<String> title = null;
                if (state != null) {
                    title = state.getLabelText();
                }
                // Does the same for slot 1 with the label field; a null listener or field leaves
                // titleValue null, and that null is passed on to the text view.
                updateRegistration(1, title);
                if (title != null) {
                    titleValue = title.get();
                }
            }
        }

        if ((dirtyFlags & 0xd) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.icon, iconValue);
        }
        if ((dirtyFlags & 0xe) != 0) {
            TextViewExtKt.setTextAndSize(this.title, titleValue, null);
        }
    }

    public ActionMenuItemBinding4(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // 2 is the count of observable slots used in executeBindings; objects[1] and objects[2]
        // become the parent's icon and title fields.
        super(dataBindingComponent, root, 2, (ImageView) objects[1], (CustomFontTextView) objects[2]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all views are wired.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (146 == variableId) {
            setListener((ActionMenuItemView.ItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
