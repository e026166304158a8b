/*
 * Binds a layout of a ConstraintLayout root with title and subtitle texts and an update button,
 * and carries no variables or observables, so rebinding only clears its dirty flag. The
 * constructor maps four views by id, hands three to the superclass and keeps the root here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class TitleUpdateBinding extends CustomFontTextBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // These ids get slots 1–3 of the four-slot array from mapBindings; slot 0 is the root,
        // which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.subTitleTextView, 2);
        sViewsWithIds.put(R.id.updateButton, 3);
    }

    public TitleUpdateBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public TitleUpdateBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 goes to the CustomFontTextView parameter and slot 1 to the TextView, so the
        // subtitle and title ids land in that order; the local field count is 0 since nothing is
        // observed.
        super(component, view, 0, (CustomFontTextView) bindings[2], (TextView) bindings[1], (Button) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
