/*
 * Binds a problem-report completion screen to five observable values of a CompleteState and routes
 * a click on dividerView to a ProblemReportCompleteListener. Setters and field callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings() snapshots and clears them, re-reads and
 * re-registers only the dirty values, and writes each to its view: two string resources, two
 * visibilities and one text. The single click listener is made in the constructor and attached on
 * the full rebind that invalidateAll() requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import problem.report.complete.ProblemReportCompleteListener;
import fm.awa.liverpool.ui.report.problem.complete.PortProblemReportCompleteView;

/**
 * Bits 0x1 to 0x10 stand for fields 0 to 4, 0x20 is reportState, 0x40 is problemState and 0x80
 * asks for a full rebind; each view is guarded by its field bit | 0x20 | 0x80, for example 0xA1
 * for field 0.
 */
public class PortProblemCompleteBinding extends ProblemReportCompleteBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    // Bit set of bindings that still need to be re-evaluated.
    public long dirtyFlags = -1L;
    /**
     * Taken from bindings[0] and held here rather than passed to the superclass.
     */
    public final android.widget.ScrollView scrollRoot;
    public final android.view.View.OnClickListener clickListener1;

    public PortProblemCompleteBinding(DataBindingComponent dataBindingComponent, View root) {
        // 8 binding slots, indices 0 to 7, read back by index in the three-argument constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is assigned. It is present in every mask in executeBindings(), so the
            // next pass re-reads all five fields and attaches the click listener.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int type) {
        // Each handler sets bit 1 << index, so this order must match the updateRegistration() indices in executeBindings().
        switch (index) {
            case 0:
                return onChangeCount((ObservableInt) obj, type);
            case 1:
                return onChangeFlag((ObservableBoolean) obj, type);
            case 2:
                return onChangeIndex((ObservableInt) obj, type);
            case 3:
                return onChangeItem((DistinctStringLiveData) obj, type);
            case 4:
                return onChangeEnabled((ObservableBoolean) obj, type);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position is ignored because clickListener1 is the only listener; with no problemState
        // set the click is dropped.
        boolean hasState;
        ProblemReportCompleteListener state = this.problemState;
        hasState = state != null;
        if (hasState) {
            state.onCompleteClose();
        }
    }

    @Override
    public void setProblemState(ProblemReportCompleteListener problemState) {
        // 0x40 is outside the 0xBF mask, so executeBindings() never reads problemState. It is read only when the
        // click arrives.
        this.problemState = problemState;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setReportState(PortProblemReportCompleteView.CompleteState reportState) {
        this.reportState = reportState;
        // 0x20 is in every field mask, so the next pass fetches all five observables from the new
        // state and moves the registrations off the old one.
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // The same id setVariable() maps to setReportState().
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Field index 1 sets 0x2, guarding the getTitleVisible() read that shows or hides itemGroup.
     * Only fieldId 0, a whole-object change, marks it; other ids return false.
     */
    public final boolean onChangeFlag(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 0 sets 0x1, guarding the getTitle() string resource shown in detailText.
     */
    public final boolean onChangeCount(ObservableInt value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 4 sets 0x10, guarding the getSubmittable() read that shows or hides iconView.
     */
    public final boolean onChangeEnabled(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-pass sets new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults reach a view only when its mask matched, which is also when the value was read.
        // With a null reportState, detailText and footerText get resource 0, actionText gets null
        // and both visibilities are false.
        int detailCountInt = 0;
        int secondItemCountValue = 0;
        boolean itemCountBool = false;
        String primaryText = null;
        boolean secondItemEnabled = false;
        PortProblemReportCompleteView.CompleteState state = this.reportState;
        // 0xBF is every bit but 0x40, so a pass caused only by setProblemState() reads nothing.
        if ((0xBFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xA1L) != 0L) {
                ObservableInt secondItemCount = null;
                if (state != null) {
                    secondItemCount = state.getTitle();
                }
                // A null object removes the observer at slot 0; a new one moves it there, so its
                // changes arrive as index 0.
                updateRegistration(0, secondItemCount);
                if (secondItemCount != null) {
                    detailCountInt = secondItemCount.get();
                }
            }
            if ((dirtyFlags & 0xA2L) != 0L) {
                ObservableBoolean state2 = null;
                if (state != null) {
                    state2 = state.getTitleVisible();
                }
                updateRegistration(1, state2);
                if (state2 != null) {
                    itemCountBool = state2.get();
                }
            }
            if ((dirtyFlags & 0xA4L) != 0L) {
                ObservableInt secondItemValue = null;
                if (state != null) {
                    secondItemValue = state.getDescription();
                }
                updateRegistration(2, secondItemValue);
                if (secondItemValue != null) {
                    secondItemCountValue = secondItemValue.get();
                }
            }
            if ((dirtyFlags & 0xA8L) != 0L) {
                ObservableField primary = null;
                if (state != null) {
                    primary = state.getUserInfo();
                }
                updateRegistration(3, primary);
                if (primary != null) {
                    primaryText = (String) primary.get();
                }
            }
            if ((dirtyFlags & 0xB0L) != 0L) {
                ObservableBoolean secondItem = null;
                if (state != null) {
                    secondItem = state.getSubmittable();
                }
                updateRegistration(4, secondItem);
                if (secondItem != null) {
                    secondItemEnabled = secondItem.get();
                }
            }
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            ViewExtKt.setOnClick(this.dividerView, this.clickListener1, null, null);
        }
        // Writes reuse the masks of the reads. With dirtyFlags 0x10, only getSubmittable() is read
        // and only iconView's visibility is set.
        if ((dirtyFlags & 0xA2L) != 0L) {
            ViewExtKt.setVisible(this.itemGroup, itemCountBool);
        }
        if ((dirtyFlags & 0xA1L) != 0L) {
            TextViewExtKt.setTextRes(this.detailText, detailCountInt);
        }
        if ((dirtyFlags & 0xB0L) != 0L) {
            ViewExtKt.setVisible(this.iconView, secondItemEnabled);
        }
        if ((dirtyFlags & 0xA4L) != 0L) {
            TextViewExtKt.setTextRes(this.footerText, secondItemCountValue);
        }
        if ((dirtyFlags & 0xA8L) != 0L) {
            TextViewExtKt.setTextAndSize(this.actionText, primaryText, null);
        }
    }

    /**
     * Field index 2 sets 0x4, guarding the getDescription() string resource shown in footerText.
     */
    public final boolean onChangeIndex(ObservableInt value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field index 3 sets 0x8, guarding the getUserInfo() text written to actionText.
     */
    public final boolean onChangeItem(DistinctStringLiveData value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    public PortProblemCompleteBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 5 matches the field indices 0 to 4 handled in onFieldChange(). The second view argument is always
        // null here. bindings[7] is the id-only view registered in viewsWithIds.
        super(component, root, 5, ((TextView) bindings[7]), null, ((View) bindings[5]), ((Group) bindings[6]), ((TextView) bindings[3]), ((ImageView) bindings[1]), ((TextView) bindings[2]), ((TextView) bindings[4]));
        // mapBindings() found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.dividerView.setTag(null);
        this.itemGroup.setTag(null);
        this.detailText.setTag(null);
        this.iconView.setTag(null);
        this.scrollRoot = ((android.widget.ScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // The listener must exist before invalidateAll(), because the full pass it requests reads it.
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    // Views bound by id only, mapped to their binding index.
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(fm.awa.liverpool.R.id.blockPrefix, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (70 == variableId) {
            setProblemState((ProblemReportCompleteListener) variable);
        }
        else if (146 == variableId) {
            setReportState((PortProblemReportCompleteView.CompleteState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
