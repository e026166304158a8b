/*
 * Binds a two-text layout to a single string variable and puts it into the first text view through
 * setTextAndSize. The second text view is only located by id and is never updated here. setText
 * marks bit 0x1 and requests a rebind, and executeBindings applies the text when that bit or the
 * full-rebind bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.R;

public class MessageBinding extends TwoTextBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The message text view has an id but no binding tag, so this entry places it at slot 2,
        // where it fills the parent's second text field.
        sViewsWithIds.put(R.id.messageTextView, 2);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches that nothing is registered for observation, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.firstText.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // Mask 0x3 joins the text bit and the full-rebind bit, so the first pass after
        // construction applies the text even if setText was never called, passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtKt.setTextAndSize(this.firstText, text, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 67 is reported as not set.
        if (67 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
