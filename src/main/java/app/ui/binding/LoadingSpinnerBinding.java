/*
 * Shows or hides a spinner according to a LoadingViewModel's loading flag. Setting the state sets
 * bit 0x2, a change of the registered ObservableBoolean sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. The single mask 0x7 covers all three bits, so any pending bit makes
 * executeBindings re-read getLoading(), re-register it in slot 0 and pass its value to setVisible.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingSpinnerBinding extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // pending rebind bits; starts with all set
    public long dirtyFlags;
    public final android.widget.FrameLayout rootLayout;
    public final fm.awa.liverpool.ui.loading.LoadingSpinnerView spinner;

    static {
        INCLUDES = null;
        // The content view is found by its id as binding index 2 and then given to the superclass;
        // its tag is not cleared below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(fm.awa.common.R.id.content, 2);
    }

    public LoadingSpinnerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public LoadingSpinnerBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field for the loading flag's slot.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinner = (fm.awa.liverpool.ui.loading.LoadingSpinnerView) bindings[1];
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setState(app.loading.LoadingViewModel State) {
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean loading, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which tells the base class to rebind; other
        // ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingGet = false;
        androidx.databinding.ObservableBoolean loading = null;
        app.loading.LoadingViewModel state = this.state;

        if ((dirtyFlags & 0x7L) != 0) {


                if (state != null) {
                    loading = state.getLoading();
                }
                // With no state, null is registered, which drops any listener on a previous view
                // model's flag, and loadingGet stays false.
                updateRegistration(0, loading);


                if (loading != null) {
                    loadingGet = loading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The spinner is the only view updated, and it receives false when the state or the
            // flag is null.
            app.ui.binding2.ViewExtKt.setVisible(this.spinner, loadingGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 72 matches the id that setState reports; other ids return false.
        if (72 == variableId) {
            setState((app.loading.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
