/*
 * Binds a RoundButton.LabelBinder item and a RoundButton.ClickListener to a single label TextView.
 * The item's label observable is pushed into the view through setTextAndSize, and a click on the
 * label goes through a PositionClickListener to onItemClick, which calls the listener's onClick
 * when one is set. mDirtyFlags uses 0x1 for the label observable, 0x2 for the item, 0x4 for the
 * listener and 0x8 for one-time setup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.RoundButton;

public class RoundButtonBinding2 extends RoundButtonBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor and attached on the first full bind. Clicks come back to
     * onItemClick with position 1.
     */
    public final View.OnClickListener mClickListener;

    public long mDirtyFlags = -1;

    public RoundButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the label view, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RoundButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument 1 is the single observable slot, the label observable that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.label.setTag(null);
        setRootTag(root);
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the setup bit. It is contained in both masks in executeBindings (0xb and
            // 0x8), so a full invalidation reinstalls the click handler and rereads the label.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(DistinctStringLiveData object, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the label bit and schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(RoundButton.LabelBinder Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setListener(RoundButton.ClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No branch in executeBindings tests 0x4. A new listener takes effect because
            // onItemClick reads mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistinctStringLiveData viewModelLabel = null;
        RoundButton.LabelBinder Item = this.mItem;
        String viewModelLabelGet = null;

        // 0xb is 0x8 | 0x2 | 0x1. Example: a label change alone gives dirtyFlags 0x1, so the label
        // is reread and reset, and the click handler is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (Item != null) {
                // read item.label
                viewModelLabel = Item.getLabel();
            }
            // Registering a null observable, as happens when there is no item, drops the listener
            // on any previous label.
            updateRegistration(0, viewModelLabel);

            if (viewModelLabel != null) {
                // read item.label.get()
                viewModelLabelGet = viewModelLabel.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation, because the handler object never changes.
            ViewExtKt.setOnClick(this.label, mClickListener, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null label text, from a missing item or observable, is passed as null.
            TextViewExtKt.setTextAndSize(this.label, viewModelLabelGet, null);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_1) {
        // listener
        RoundButton.ClickListener Listener = this.mListener;
        // listener != null
        boolean ListenerJavaLangObjectNull = false;

        ListenerJavaLangObjectNull = (Listener) != (null);
        // A click with no listener set does nothing.
        if (ListenerJavaLangObjectNull) {
            Listener.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.label
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 146 routes to setItem and 70 to setListener. Any other id returns false.
        boolean variableSet = true;
        if (146 == variableId) {
            setItem((RoundButton.LabelBinder) variable);
        }
        else if (70 == variableId) {
            setListener((RoundButton.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
