/*
 * Binds a round floating button made of a constraint layout and a text label. The label's click
 * handler is attached once, on a full invalidation. It forwards clicks through onItemClick to the
 * state object last set with setState or id 70. Nothing is observed and no state values are pushed
 * into the views, so setState changes only which object receives clicks.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class RoundFloatingButtonBinding2 extends RoundFloatingButtonBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    public final android.view.View.OnClickListener mCallback1;

    public RoundFloatingButtonBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Two slots: 0 root layout, 1 label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public RoundFloatingButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first binding pass can attach it to the label.
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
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
    public void setState(@androidx.annotation.Nullable fm.awa.liverpool.ui.common.view.RoundFloatingButton.FloatingButtonState State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x1 is not in the 0x2 mask, so the rebind requested here changes no views; the
            // state is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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

        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.binding2.ViewExtKt.setOnClick(this.label, mCallback1, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Read at click time; a null state makes the click do nothing.
        fm.awa.liverpool.ui.common.view.RoundFloatingButton.FloatingButtonState state = this.state;
        boolean stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.onClick();

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setState((fm.awa.liverpool.ui.common.view.RoundFloatingButton.FloatingButtonState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
