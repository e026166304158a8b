/*
 * Concrete binding extending TextPairBinding3 for a layout with a root ConstraintLayout and two
 * text views located by id, a title and a message. It binds no variables and watches no
 * observables: the local field count is 0, onFieldChange always answers false and executeBindings
 * only clears the dirty flags. What it does is locate the views and keep the standard pending and
 * invalidate bookkeeping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class  TitleMessageBinding extends TextPairBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps titleTextView to slot 1 and messageTextView to slot 2 of the array mapBindings fills,
     * the slots the constructor casts to TextView and CustomFontTextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.titleTextView, 1);
        sViewsWithIds.put(fm.awa.liverpool.R.id.messageTextView, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TitleMessageBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three slots: the root layout at 0 and the two id-mapped text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public  TitleMessageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 0, since no observable is ever registered.
        super(_bindingComponent, _root, 0
            , (CustomFontTextView) _bindings[2]
            , (TextView) _bindings[1]
        );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; executeBindings clears it without changing any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can concern this binding.
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id and value are accepted and discarded; the method answers true in every case.
        boolean variableSet = true;
        return variableSet;
    }
}
