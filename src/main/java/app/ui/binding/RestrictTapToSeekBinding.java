/*
 * Binds a TapToSeekViewModel to a single PortRestrictTapToSeekView, passing the model as the
 * view's listener and its view state as the view's data. There are no observable registrations, so
 * the view refreshes only when setViewData is called or invalidateAll runs. Each pass re-reads
 * getViewState.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import f.a.g.p.restriction.tapToSeek.TapToSeekViewModel;
import f.a.g.p.restriction.tapToSeek.TapToSeekViewState;
import fm.awa.liverpool.ui.restriction.tap_to_seek.PortRestrictTapToSeekView;

public class RestrictTapToSeekBinding extends ListItemBinding3 {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public static final SparseIntArray sViewsWithIds = null;


    public final PortRestrictTapToSeekView tapToSeekView;

    // One bit per binding that still has to be executed.
    public long mDirtyFlags;


    public RestrictTapToSeekBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for exactly one view, which is read as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    public RestrictTapToSeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, which matches an onFieldChange that handles nothing.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.tapToSeekView = (PortRestrictTapToSeekView) bindings[0];
        this.tapToSeekView.setTag(null);
        setRootTag(root);

        invalidateAll();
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
            // Bit 2 marks a full rebind and bit 1 a new model; either one falls within mask 0x3 in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewData(TapToSeekViewModel viewData) {
        // A change inside the model's view state is not seen here. Calling setViewData again with
        // the same model still forces setListener and setViewData on the view.
        this.mViewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TapToSeekViewState viewDataGetViewState = null;
        TapToSeekViewModel viewData = this.mViewData;

        // With a null model, the view receives null for both its listener and its view data.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewData != null) {
                viewDataGetViewState = viewData.getViewState();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tapToSeekView.setListener(viewData);
            this.tapToSeekView.setViewData(viewDataGetViewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted, the same id announced in setViewData.
        if (147 == variableId) {
            setViewData((TapToSeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
