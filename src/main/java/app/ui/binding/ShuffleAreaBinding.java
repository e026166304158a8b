/*
 * Binds a quick-play settings row with a toggle to a QuickPlayWidgetItemView.ItemBindings, which
 * supplies six observables, and to an ItemListener for clicks. Setting the bindings object, or a
 * change in any registered observable, ORs a bit into mDirtyFlags. executeBindings takes and
 * clears the flags under the lock, re-registers the observables whose bits are set, reads their
 * current values and writes only the affected views. A click on configArea goes through
 * PositionClickListener to onItemClick, which calls the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.quickplay.configure.QuickPlayWidgetItemView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class ShuffleAreaBinding extends ToggleItemBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 7 to 9. The layout's tagged
     * views fill slots 0 to 6, which gives the ten slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback;
    public final ConstraintLayout configArea;
    /**
     * Bits 1 to 32 follow registration slots 0 to 5, 64 marks new setting data, 128 a new item
     * listener and 256 a full invalidation. The field is only accessed under synchronized(this).
     */
    public long mDirtyFlags;
    public final Group shuffleGroup;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.configArea, 7);
        sViewsWithIds.put(R.id.bottomBarrier, 8);
        sViewsWithIds.put(R.id.shuffleArea, 9);
    }

    public ShuffleAreaBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ShuffleAreaBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching the six
        // updateRegistration calls in executeBindings.
        super(dataBindingComponent, view, 6, (Barrier) bindings[8], (ImageView) bindings[3], (View) bindings[7], (ImageView) bindings[1], (View) bindings[9], (SwitchCompat) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.iconImage.setTag(null);
        this.chevronImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.configArea = constraintLayout;
        constraintLayout.setTag(null);
        Group group = (Group) bindings[4];
        this.shuffleGroup = group;
        group.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(view);
        // There is only one click id (1), so onItemClick never needs to check it.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone is enough, because every mask in executeBindings contains it. The next
            // pass therefore re-registers all observables and rewrites all views.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on registration slot: 0 shuffle-enabled, 1 active, 2 icon, 3 title text, 4
        // shuffle state, 5 alpha, matching the calls in executeBindings. Each handler sets the bit
        // 1 << slot.
        if (localFieldId == 0) {
            return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeRepeat((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCount((ObservableInt) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModel((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeShuffle((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeAlpha((ObservableFloat) object, fieldId);
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // The listener is read when the click happens, so a listener set later still takes effect;
        // with none set, the click is ignored.
        QuickPlayWidgetItemView.ItemListener itemListener = this.mItemData;
        boolean hasListener = false;
        if (itemListener != null) {
            hasListener = true;
        }
        if (hasListener) {
            itemListener.onClick();
        }
    }

    @Override // app.ui.binding.ToggleItemBinding
    public void setItemData(QuickPlayWidgetItemView.ItemListener itemListener) {
        this.mItemData = itemListener;
        synchronized (this) {
            // Bit 128 is in none of the masks in executeBindings, so a new listener redraws
            // nothing; it is only read in onItemClick.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.ToggleItemBinding
    public void setSettingData(QuickPlayWidgetItemView.ItemBindings itemBindings) {
        this.mSettingData = itemBindings;
        synchronized (this) {
            // Bit 64 is in every observable mask (321 through 352), so new setting data
            // re-registers all six observables and rewrites their views.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuickPlayWidgetItemView.ItemBindings itemBindings = this.mSettingData;
        boolean shuffleVisible;
        String subtitle;
        boolean checked;
        float alpha;
        int iconResId;
        boolean active;
        // 383 is 256|64|63: a full invalidation, new setting data, or any observable slot. For
        // example, if only the alpha observable fires, the flags are 32, so only the 352 branch
        // runs and only the toggle and title alpha are updated.
        if ((383 & dirtyFlags) != 0) {
            if ((dirtyFlags & 321) != 0) {
                ObservableBoolean shuffleEnabled = itemBindings != null ? itemBindings.getShuffleEnabledObservable() : null;
                // updateRegistration moves the slot-0 listener to the observable now supplied, or
                // drops it when that is null, so later changes to this value set bit 1.
                updateRegistration(0, shuffleEnabled);
                // A missing bindings object or observable falls back to false, which hides the
                // shuffle group.
                shuffleVisible = shuffleEnabled != null ? shuffleEnabled.get() : false;
            } else {
                shuffleVisible = false;
            }
            if ((dirtyFlags & 322) != 0) {
                ObservableBoolean activeObservable = itemBindings != null ? itemBindings.getActiveObservable() : null;
                updateRegistration(1, activeObservable);
                active = activeObservable != null ? activeObservable.get() : false;
            } else {
                active = false;
            }
            if ((dirtyFlags & 324) != 0) {
                ObservableInt iconObservable = itemBindings != null ? itemBindings.getIconObservable() : null;
                updateRegistration(2, iconObservable);
                iconResId = iconObservable != null ? iconObservable.get() : 0;
            } else {
                iconResId = 0;
            }
            if ((dirtyFlags & 328) != 0) {
                ObservableField<String> textObservable = itemBindings != null ? itemBindings.getTitleText() : null;
                updateRegistration(3, textObservable);
                subtitle = textObservable != null ? textObservable.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 336) != 0) {
                ObservableBoolean shuffleObservable = itemBindings != null ? itemBindings.getShuffleObservable() : null;
                updateRegistration(4, shuffleObservable);
                checked = shuffleObservable != null ? shuffleObservable.get() : false;
            } else {
                checked = false;
            }
            if ((dirtyFlags & 352) != 0) {
                ObservableFloat alphaObservable = itemBindings != null ? itemBindings.getAlphaObservable() : null;
                updateRegistration(5, alphaObservable);
                // With no alpha observable, the default 0.0f makes the toggle and the title fully
                // transparent.
                alpha = alphaObservable != null ? alphaObservable.get() : 0.0f;
            } else {
                alpha = 0.0f;
            }
        } else {
            // This branch runs only when no bit in 383 is set, for example after just the item
            // listener changed. These defaults are never written to views, because every update
            // below is guarded by a mask inside 383.
            subtitle = null;
            iconResId = 0;
            active = false;
            shuffleVisible = false;
            alpha = 0.0f;
            checked = false;
        }
        if ((322 & dirtyFlags) != 0) {
            // The active value both shows the icon and enables the toggle.
            ViewExtKt.setVisible(this.iconImage, active);
            this.toggle.setEnabled(active);
        }
        if ((324 & dirtyFlags) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.chevronImage, iconResId);
        }
        if ((256 & dirtyFlags) != 0) {
            // The click listener is attached only on a full rebind.
            ViewExtKt.setOnClick(this.configArea, this.mCallback, null, null);
        }
        if ((dirtyFlags & 321) != 0) {
            ViewExtKt.setVisible(this.shuffleGroup, shuffleVisible);
        }
        // View.setAlpha needs API 11, so on older builds the alpha is left unchanged.
        if ((dirtyFlags & 352) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.toggle.setAlpha(alpha);
            this.titleText.setAlpha(alpha);
        }
        if ((dirtyFlags & 336) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
        }
        if ((328 & dirtyFlags) != 0) {
            // The title-text observable fills headerText, not titleText.
            TextViewBindingAdapter.setText(this.headerText, subtitle);
        }
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int i) {
        // Each of these change handlers reacts only to field id 0; any other id returns false, so
        // no rebind is requested.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeRepeat(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeShuffle(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 70 sets the item listener and 146 the setting data; any other id returns
        // false.
        if (70 == variableId) {
            setItemData((QuickPlayWidgetItemView.ItemListener) variable);
        }
        else if (146 == variableId) {
            setSettingData((QuickPlayWidgetItemView.ItemBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
