/*
 * Binds a two-button row whose first text view cancels and whose second confirms, through a
 * WidgetDialogListener presenter. A Boolean "selected" fades and disables the second view. Setters
 * record a dirty bit and request a rebind. executeBindings then takes and clears the bits and
 * pushes only the affected values into the views. The click listeners are created once and call
 * onItemClick with their id; onItemClick reads the current presenter at that moment. setVariable
 * is the generic entry point: it routes the two variable ids to the typed setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.quickplay.configure.WidgetDialogListener;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Implements ClickCallback so that both PositionClickListener instances report back into
 * onItemClick with their fixed source id.
 */
public class RecyclerViewSeparatorBinding extends ViewPoolBinding implements PositionClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 means selected changed, 0x2 means the presenter changed, and 0x4 means a full
     * rebind. Every read and write of this field happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are filled by view id. Slots 0 to 2 come from the layout's binding tags
        // instead.
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 3);
        sViewsWithIds.put(fm.awa.liverpool.R.id.buttonBackground, 4);
        sViewsWithIds.put(fm.awa.liverpool.R.id.separator, 5);
    }

    public RecyclerViewSeparatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 6-slot array, one slot for each view the
        // binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecyclerViewSeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 1, 2, 3, 5, which must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0,
            (View) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[2],
            (SharedViewPoolRecyclerView) bindings[3],
            (View) bindings[5]);
        // -1L marks every bit dirty, and the invalidateAll call at the end then overwrites it with
        // 4.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings read, once the views have been captured.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that data binding lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first executeBindings, which attaches the click listeners and applies the
        // initial selected state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bits 0x1 and 0x2 are dropped. That does no harm:
            // 0x4 falls inside the 0x5 mask, so selected is still reapplied, and executeBindings
            // reads no presenter bit.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable local fields, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        WidgetDialogListener presenter = this.presenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    presenter.onCancelClicked();
                    break;
                }
                case 2: {
                    presenter.onConfirmClicked();
                    break;
                }
            }
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // The selected and presenter fields are declared in the superclass; this class only marks
        // the change and schedules the update.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 15 is the same one setVariable maps to setSelected.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable WidgetDialogListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 70 matches the presenter branch in setVariable.
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        Boolean selected = this.selected;
        // selected
        boolean selectedBoolean = false;
        // selected ? 1.0f : 0.2f
        float selectedViewNonSelected10f0f = 0f;

        // Mask 0x5 covers a selected change (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // selected
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // selected ? 1.0f : 0.2f
                selectedViewNonSelected10f0f = (selectedBoolean) ? (1.0f) : (0.2f);
        }
        // Only a full rebind (0x4) attaches the listeners; they never change, so later passes skip
        // this step.
        if ((dirtyFlags & 0x4L) != 0) {

            // A title click reaches id 1 and onCancelClicked; a subtitle click reaches id 2 and
            // onConfirmClicked.
            ViewExtKt.setOnClick(this.titleView, mCallback1, null, null);
            ViewExtKt.setOnClick(this.subtitleView, mCallback2, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists only from API level 11, so older levels get just the enabled
            // state.
            if(getBuildSdkInt() >= 11) {

                this.subtitleView.setAlpha(selectedViewNonSelected10f0f);
            }
            // Only the subtitle view follows selected; the title view stays clickable whatever its
            // value.
            this.subtitleView.setEnabled(selectedBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (70 == variableId) {
            setPresenter((WidgetDialogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
