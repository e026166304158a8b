/*
 * Binds a RoomFinishedHeaderView.HeaderState and a HeaderListener to a subtitle click handler and
 * to the visibility of an info group. setMentionTarget marks bit 2, setMentionAction marks bit 4
 * and invalidateAll marks bit 8. A change in the state's hasSurveyUrl ObservableBoolean reaches
 * onFieldChange and marks bit 1. executeBindings clears the flags and recomputes only the parts
 * whose bits are set: visibility under mask 11 and the click handler under mask 12. The observable
 * registration follows whichever HeaderState is current.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.room.finished.RoomFinishedHeaderView;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;

public class TitleDescriptionBindingImpl extends SubscriptionInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by binding tag, each with the slot it fills in
     * the bindings array: title goes to slot 3 and description to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit set of bindings that still need to be evaluated
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the hasSurveyUrl observable, is registered, so any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeObservable((ObservableBoolean) object, fieldId);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(fm.awa.common.R.id.title, 3);
        sparseIntArray.put(R.id.description, 4);
    }

    public TitleDescriptionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // In the five slots, 0 is the root ConstraintLayout, 1 and 2 hold the tagged TextView and
        // Group, and 3 and 4 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public TitleDescriptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields, here the single ObservableBoolean
        // registered under id 0.
        super(bindingComponent, view, 1, (TextView) bindings[4], (TextView) bindings[1], (Group) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.infoGroup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks, 11 and 12, so the first pass sets both the click
            // handler and the visibility.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setMentionTarget(RoomFinishedHeaderView.HeaderState mentionTarget) {
        this.mMentionTarget = mentionTarget;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setMentionAction(RoomFinishedHeaderView.HeaderListener mentionAction) {
        this.mMentionAction = mentionAction;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public final boolean onChangeObservable(ObservableBoolean observableBoolean, int fieldId) {
        // fieldId 0 is the notification an ObservableBoolean sends when its value changes. Other
        // ids leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        View.OnClickListener onClickListener;
        long dirtyFlags;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomFinishedHeaderView.HeaderState headerState = this.mMentionTarget;
        RoomFinishedHeaderView.HeaderListener headerListener = this.mMentionAction;
        // Mask 11 is bits 1, 2 and 8, meaning a new flag value, a new HeaderState or a full
        // invalidate. A null state or null observable leaves visible false, so the group is
        // hidden.
        if ((11 & dirtyFlags) != 0) {
            ObservableBoolean infoVisible = headerState != null ? headerState.getHasSurveyUrl() : null;
            // Passing null unregisters from the previous state's observable, so a replaced
            // HeaderState no longer brings rebinds.
            updateRegistration(0, infoVisible);
            visible = infoVisible != null ? infoVisible.get() : false;
        } else {
            visible = false;
        }
        // Mask 12 is bits 4 and 8, and a null listener hands a null click handler to the subtitle
        // view. For example, setMentionAction alone gives dirtyFlags 4, so 12 matches and 11 does
        // not. Only the click handler is rebound and the visibility stays as it was.
        if ((12 & dirtyFlags) == 0 || headerListener == null) {
            onClickListener = null;
        } else {
            onClickListener = headerListener.getClickListener();
        }
        if ((dirtyFlags & 12) != 0) {
            ViewExtKt.setOnClick(this.subtitleView, onClickListener, null, null);
        }
        if ((11 & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.infoGroup, visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 146 and 70 and returns false for any other, so the caller can tell which
        // variables belong here.
        if (146 == variableId) {
            setMentionTarget((RoomFinishedHeaderView.HeaderState) variable);
        }
        else if (70 == variableId) {
            setMentionAction((RoomFinishedHeaderView.HeaderListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
