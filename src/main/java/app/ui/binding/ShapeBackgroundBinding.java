/*
 * Gives a FrameLayout a background drawable chosen by a checked flag, and attaches a click
 * listener to the root view. setChecked and setClickListener store the value, set dirty bit 0x1 or
 * 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings clears the flags and
 * redoes only the parts whose masks match: 0x5 for the background and 0x6 for the listener.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding2.ViewExtKt;

public class ShapeBackgroundBinding extends app.ui.binding.CheckableBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null means no view is looked up by id. Both slots are filled without a viewsWithIds entry.
     */
    public static final SparseIntArray viewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = -1L;

    // Views
    public final FrameLayout backgroundFrame;

    public ShapeBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is backgroundFrame, and index 1 goes to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public ShapeBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.backgroundFrame = (FrameLayout) bindings[0];
        this.backgroundFrame.setTag(null);
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks in executeBindings contain, so a single pass
                // reapplies the background and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(final boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during the pass sets its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        View.OnClickListener clickListener = this.clickListener;
        long checkedDirtyFlags = dirtyFlags & 0x5L;
        Drawable checkedBackgroundCheckedBackgroundDrawableBaseInt;

        if (checkedDirtyFlags != 0) {
            if (checkedDirtyFlags != 0) {
                dirtyFlags |= checked ? 0x10L : 0x8L;
            }
            Context context;
            int backgroundRes;
            // Example: setChecked(true) leaves 0x1, which matches 0x5 but not 0x6, so only the
            // background is reloaded, using the first resource. false picks the second resource.
            if (checked) {
                context = backgroundFrame.getContext();
                backgroundRes = fm.awa.common.R.drawable.shape__corner_16dp__background_orange;
            } else {
                context = backgroundFrame.getContext();
                backgroundRes = fm.awa.common.R.drawable.shape__corner_16dp__background_transparent__stroke_1dp_white;
            }
            // The drawable is resolved through AppCompatResources with backgroundFrame's context.
            checkedBackgroundCheckedBackgroundDrawableBaseInt = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            checkedBackgroundCheckedBackgroundDrawableBaseInt = null;
        }
        long clickDirtyFlags = 0x6L & dirtyFlags;
        if (((dirtyFlags & 0x5L) != 0)) {
                ViewBindingAdapter.setBackground(backgroundFrame, checkedBackgroundCheckedBackgroundDrawableBaseInt);
        }
        if (clickDirtyFlags != 0) {
                // Runs after setClickListener or a full refresh. A null listener is passed on as
                // it is.
                ViewExtKt.setOnClick(rootView, clickListener, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            // The cast unboxes variable, so a null or non-Boolean value throws here. 61 and 91
            // match the ids the setters pass to notifyPropertyChanged.
            setChecked((boolean) variable);
        }
        else if (91 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
