/*
 * Binds the equalizer layout, which has no variables and no observed fields. The constructor's
 * invalidateAll triggers the first executeBindings, which calls setShouldMask(false) on the
 * spectrum view once; later passes find no bit to act on unless invalidateAll runs again.
 */
package app.ui.binding;

public class EqualizerBinding5 extends EqualizerBinding4 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag are placed in slots 2 to 5 of the six-slot bindings
        // array; slot 0 is the root layout and slot 1 is the spectrum view.
        sViewsWithIds.put(fm.awa.liverpool.R.id.scaleLineView, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.extensionLineView, 3);
        sViewsWithIds.put(fm.awa.liverpool.R.id.controllerView, 4);
        sViewsWithIds.put(fm.awa.liverpool.R.id.scaleTextView, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public EqualizerBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EqualizerBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; onFieldChange correspondingly always
        // returns false.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerView) bindings[4]
            , (fm.awa.liverpool.ui.equalizer.controller.EqualizerExtensionLineView) bindings[3]
            , (fm.awa.liverpool.ui.equalizer.controller.EqualizerScaleLineView) bindings[2]
            , (fm.awa.liverpool.ui.equalizer.controller.EqualizerScaleTextView) bindings[5]
            , (fm.awa.liverpool.ui.equalizer.controller.EqualizerSpectrumView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spectrumView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this binding uses; it marks the pending bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Runs only when invalidateAll has set the flag, as it does after construction.
        if ((dirtyFlags & 0x1L) != 0) {

                this.spectrumView.setShouldMask(false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
