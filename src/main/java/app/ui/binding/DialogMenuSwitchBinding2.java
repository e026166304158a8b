/*
 * Drives a sort-dialog switch row from a SortState. Three observables in the state set the
 * switch's visibility, its checked state and its text, and the switch writes its checked state
 * back through an inverse-binding listener. Each observable has its own slot and dirty bit, and
 * setState and setListener add their own bits. executeBindings clears the flags under the lock,
 * re-reads the dirty observables and updates only the matching views. Clicks on subtitleView pass
 * through a PositionClickListener to onItemClick, which calls the current OnSortApplyListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.DialogMenuSwitchViewBinder;
import app.ui.adapter.DialogMenuSwitchViewKt;
import app.ui.binding2.ViewExtKt;
import app.local.sort.dialog.LocalSortDialog.OnSortApplyListener;
import app.local.sort.dialog.LocalSortDialog.SortState;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView;

/**
 * Binds a DialogMenuSwitchView row to a SortState and an OnSortApplyListener. Dirty bits: 1 =
 * isGroupByVariousArtists value, 2 = groupByVariousArtistsEnabled value, 4 = sortTypeValue value,
 * 8 = state replaced, 16 = listener replaced, 32 = full rebind.
 */
public class DialogMenuSwitchBinding2 extends DialogMenuSwitchBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mRoot;
    /**
     * Created once with position 1. Clicks routed through it reach onItemClick, which does not use
     * the position.
     */
    public final View.OnClickListener mClickListener;
    public androidx.databinding.InverseBindingListener mCallback;
    public long mDirtyFlags;

    public DialogMenuSwitchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: objs[0] is the root ConstraintLayout, objs[1] the CustomFontTextView,
        // objs[2] the DialogMenuSwitchView and objs[3] the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogMenuSwitchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // A local field count of 3 gives the three observable slots that executeBindings
        // registers.
        super(bindingComponent, root, 3, (DialogMenuSwitchView) objs[2], (CustomFontTextView) objs[1], (TextView) objs[3]);
        // Inverse binding: writes the switch state back into the model
        this.mCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the switch's state into getGroupByVariousArtistsEnabled, and does nothing
                // when state or that field is null. That field is observed as slot 1, so a
                // changed value sets bit 2 and the next pass calls setChecked with the value just
                // read.
                boolean z = DialogMenuSwitchViewBinder.isSwitchChecked(DialogMenuSwitchBinding2.this.switchView);
                SortState sortState = DialogMenuSwitchBinding2.this.state;
                if ((sortState != null ? 1 : null) != null) {
                    ObservableBoolean isGroupByVariousArtistsEnabled = sortState.isGroupByVariousArtistsEnabled();
                    if ((isGroupByVariousArtistsEnabled == null ? null : 1) != null) {
                        isGroupByVariousArtistsEnabled.set(z);
                    }
                }
            }
        };
        // Set after the callback is built. invalidateAll below replaces it with 32.
        this.mDirtyFlags = -1;
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.mRoot = (ConstraintLayout) objs[0];
        this.mRoot.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // Slot 0 (isGroupByVariousArtists) sets bit 1, slot 1 (isGroupByVariousArtistsEnabled)
        // sets bit 2 and slot 2 (sortTypeValue) sets bit 4. These are the slot numbers that
        // executeBindings passes to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, i);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, i);
            case 2:
                return onChangeCount((ObservableInt) object, i);
            default:
                return false;
        }
    }

    public final boolean onChangeEnabled(ObservableBoolean checkable, int fieldId) {
        // A fieldId of 0 is the whole-value change the observable reports on set. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(ObservableInt checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(ObservableBoolean checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableBoolean groupByVariousArtistsEnabled;
        ObservableInt sortTypeValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean enabled;
        int count;
        boolean visible;
        SortState sortState = this.state;
        // 47 = 32|8|4|2|1. Bit 16 is absent, so replacing listener never touches the views.
        if ((dirtyFlags & 47) != 0) {
            // 41 = 32|8|1: visibility is re-read on a full rebind, on a new state or on a change
            // in slot 0.
            if ((dirtyFlags & 41) != 0) {
                ObservableBoolean isGroupByVariousArtists;
                if (sortState != null) {
                    isGroupByVariousArtists = sortState.isGroupByVariousArtists();
                } else {
                    isGroupByVariousArtists = null;
                }
                // Re-registering slot 0 on each pass moves observation to the current state's
                // observable. With a null state the slot is left with no observable.
                updateRegistration(0, isGroupByVariousArtists);
                if (isGroupByVariousArtists != null) {
                    visible = isGroupByVariousArtists.get();
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
            // 42 = 32|8|2 selects the checked state. Example: toggling the switch sets only bit 2,
            // so this branch and setChecked run while the visibility and text steps are skipped.
            if ((dirtyFlags & 42) != 0) {
                if (sortState != null) {
                    groupByVariousArtistsEnabled = sortState.isGroupByVariousArtistsEnabled();
                } else {
                    groupByVariousArtistsEnabled = null;
                }
                updateRegistration(1, groupByVariousArtistsEnabled);
                if (groupByVariousArtistsEnabled != null) {
                    enabled = groupByVariousArtistsEnabled.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // 44 = 32|8|4 selects the sort type value, which setText receives as an int. With no
            // state it is 0.
            if ((dirtyFlags & 44) != 0) {
                if (sortState != null) {
                    sortTypeValue = sortState.getSortTypeValue();
                } else {
                    sortTypeValue = null;
                }
                updateRegistration(2, sortTypeValue);
                if (sortTypeValue != null) {
                    count = sortTypeValue.get();
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }
        } else {
            count = 0;
            visible = false;
            enabled = false;
        }
        if ((dirtyFlags & 42) != 0) {
            // On the first pass this step runs before the inverse listener is attached further
            // down.
            DialogMenuSwitchViewBinder.setChecked(this.switchView, enabled);
        }
        // Listeners are attached only on a full rebind. Later setState or setListener calls do not
        // reattach them.
        if ((dirtyFlags & 32) != 0) {
            DialogMenuSwitchViewBinder.setOnCheckedChangedListener(this.switchView, this.mCallback);
            // The click target is subtitleView, not the whole row.
            ViewExtKt.setOnClick(this.subtitleView, this.mClickListener, null, null);
        }
        if ((dirtyFlags & 44) != 0) {
            DialogMenuSwitchViewKt.setText(this.switchView, count);
        }
        // Visibility follows isGroupByVariousArtists. With no state, both the switch and the
        // title get false.
        if ((dirtyFlags & 41) != 0) {
            ViewExtKt.setVisible(this.switchView, visible);
            ViewExtKt.setVisible(this.titleView, visible);
        }
    }

    @Override
    public void setListener(OnSortApplyListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 16 is in no view mask. onItemClick reads listener at click time, so the new value
            // needs no view update.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(SortState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 is in all three read masks, so a new state re-reads every observable and moves all
        // three registrations to it.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        OnSortApplyListener onSortApplyListener = this.listener;
        // A click before setListener, or after listener is set to null, is ignored.
        if ((onSortApplyListener != null ? 1 : null) != null) {
            onSortApplyListener.onApply();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 are accepted; any other id returns false.
        if (70 == variableId) {
            setListener((OnSortApplyListener) variable);
        }
        else if (146 == variableId) {
            setState((SortState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
