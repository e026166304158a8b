/*
 * Binds a change-artist-plan dialog view to a listener and a view model, passing the listener and
 * the view model's observed restriction type into the dialog view. The setters and the observed
 * field each set one bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the view properties they cover. The type field
 * is registered again on each pass that reads it, so a field from a newly set view model is
 * followed from then on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.restriction.changeartistplan.Callback;
import app.restriction.changeartistplan.ChangeArtistPlanViewModel;
import fm.awa.data.plan_restriction.dto.GalreRelEvent;
import fm.awa.liverpool.ui.restriction.change_artist_plan.PortChangeArtistPlanDialogView;

public class ChangeArtistPlanDialogBinding extends PortChangeArtistPlanDialogBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized blocks; the constructor's
     * invalidateAll replaces the -1 start with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChangeArtistPlanDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's one bound view into an array that the next constructor unpacks;
        // index 0 must be the dialog view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ChangeArtistPlanDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single local field id 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (PortChangeArtistPlanDialogView) bindings[0]);
        this.dialogView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both the listener and the
        // type even if no setter is ever called.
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
            // Assigns rather than ORs, because bit 3 alone is enough: the masks 13 and 10 in
            // executeBindings both include it, so every view property is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled, which is the restriction type field registered in
                // executeBindings; other ids return false and schedule nothing.
                return onChangeType((ObservableField<GalreRelEvent.Type>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeType(ObservableField<GalreRelEvent.Type> observableValue, int fieldId) {
        // Any field id other than 0 is ignored; for 0 the type bit is set and true is returned so
        // the framework schedules a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setPlanListener(Callback planListener) {
        this.mPlanListener = planListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding under id 70, the same id that setVariable routes to
        // this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlanItem(ChangeArtistPlanViewModel planItem) {
        this.mPlanItem = planItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        GalreRelEvent.Type type;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving during binding set
            // new bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        Callback localPlanListener2 = mPlanListener;
        ChangeArtistPlanViewModel localPlanItem = mPlanItem;
        // Bit 0 marks the observed type, bit 1 the listener, bit 2 the view model, bit 3 the first binding
        if ((dirtyFlags & 13) != 0) {
            // A null view model gives a null field, so the dialog gets a null type and registering
            // null at id 0 drops the earlier observer. For example, setPlanItem alone leaves flags
            // at 4: 4 & 13 = 4 rereads the type, while 4 & 10 = 0 skips setListener.
            ObservableField<GalreRelEvent.Type> observableValue = localPlanItem != null ? localPlanItem.getRestrictionTypes() : null;
            updateRegistration(0, observableValue);
            if (observableValue != null) {
                type = observableValue.get();
            } else {
                type = null;
            }
        } else {
            type = null;
        }
        // Mask 10 is bits 1 and 3, so only a new listener or the first pass calls setListener.
        if ((dirtyFlags & 10) != 0) {
            this.dialogView.setListener(localPlanListener2);
        }
        if ((dirtyFlags & 13) != 0) {
            this.dialogView.setType(type);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 70 and 147; any other id leaves this binding unchanged and
        // returns false.
        if (70 == variableId) {
            setPlanListener((Callback) variable);
        }
        else if (147 == variableId) {
            setPlanItem((ChangeArtistPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
