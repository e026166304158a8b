/*
 * Binds a QuickPlayWidgetViewModel to a PortQuickPlayWidgetConfigureView. setViewData stores the
 * model and marks it dirty. executeBindings then reads three observables from it (the widget key
 * holder, the shuffle flag and the widget types), registers for their changes, and pushes their
 * values into the view, with the model itself as listener. Each observable change comes back
 * through onFieldChange and sets its own dirty bit, so only the setters tied to that bit run on
 * the next pass. Every read and write of mDirtyFlags happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.quickplay.configure.QuickPlayWidgetViewModel;
import app.events.DistinctStringLiveData;
import fm.awa.data.quick_play.dto.QuickPlayWidgetType;
import fm.awa.liverpool.ui.quick_play.configure.PortQuickPlayWidgetConfigureView;

import java.util.List;

public class QuickPlayWidgetConfigureBinding extends RecentItemBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public static final SparseIntArray sViewsWithIds = null;


    public final LinearLayout rootLayout;


    public final PortQuickPlayWidgetConfigureView configureView;

    // One bit per binding that still has to be executed.
    public long mDirtyFlags;


    public QuickPlayWidgetConfigureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    public QuickPlayWidgetConfigureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.configureView = (PortQuickPlayWidgetConfigureView) bindings[1];
        this.configureView.setTag(null);
        setRootTag(root);

        // invalidateAll replaces the -1 above with 16, so the first pass runs every branch of
        // executeBindings.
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
            // Bit 16 is part of every mask in executeBindings, so a full rebind refreshes all four
            // view setters even when the model has not changed.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the widget key holder, 1 for
        // the shuffle flag and 2 for the widget types.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetState((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWidgetTypes((ObservableField<List<QuickPlayWidgetType>>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewData(QuickPlayWidgetViewModel viewData) {
        // The field is written before the lock is taken. Bit 8 is in every mask, so a new model
        // set while the flags are 0 makes the next pass re-read all three observables and call
        // setListener.
        this.mViewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }


    public final boolean onChangeWidgetState(DistinctStringLiveData widgetState, int fieldId) {
        // Only fieldId 0, which ObservableField and ObservableBoolean send on set(), marks the
        // state dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeActive(ObservableBoolean active, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeWidgetTypes(ObservableField<List<QuickPlayWidgetType>> widgetTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets a bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String widgetStateGetValue = null;
        boolean activeGet = false;
        List<QuickPlayWidgetType> widgetTypesGetValue = null;
        QuickPlayWidgetViewModel viewData = this.mViewData;
        ObservableField widgetState = null;
        ObservableField<List<QuickPlayWidgetType>> widgetTypes = null;
        androidx.databinding.ObservableBoolean active = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewData != null) {
                    widgetState = viewData.getWidgetKeyHolder();
                }
                // Registration follows the current observable: a new model moves the listener, and
                // a null model drops it.
                updateRegistration(0, widgetState);
                if (widgetState != null) {
                    widgetStateGetValue = (String) widgetState.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewData != null) {
                    active = viewData.getActiveWidgetShuffle();
                }
                updateRegistration(1, active);
                if (active != null) {
                    activeGet = active.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewData != null) {
                    widgetTypes = viewData.getWidgetTypes();
                }
                updateRegistration(2, widgetTypes);
                if (widgetTypes != null) {
                    widgetTypesGetValue = widgetTypes.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.configureView.setActiveWidgetKey(widgetStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.configureView.setActiveWidgetShuffle(activeGet);
        }
        // Mask 0x18 leaves out the observable bits, so a shuffle flag change (bit 2) reaches only
        // setActiveWidgetShuffle, not setListener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.configureView.setListener(viewData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.configureView.setWidgetTypes(widgetTypesGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the same id passed to notifyPropertyChanged in setViewData. Any other id returns
        // false without storing anything.
        if (147 == variableId) {
            setViewData((QuickPlayWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
