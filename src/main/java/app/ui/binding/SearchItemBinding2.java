/*
 * Binds a search row whose title text comes from an observable on the view data; a click listener
 * is attached to the view field named divider. Setting the view data or the click listener, or a
 * change of the observed text, sets a bit and requests a rebind. executeBindings() copies and
 * clears the bits under the lock and reapplies only the text or the click handler, as their masks
 * allow.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.room.activity.PlayStartView.PlayStartViewData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

/**
 * Binds a search row: root, title text and a clickable area. Bits: 0x1 text, 0x2 click listener,
 * 0x4 new view data, and 0x8 a full rebind from invalidateAll().
 */
public class SearchItemBinding2 extends UserJoinLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * mapBindings() puts the views with these ids at slots 3 and 4, which the constructor passes
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.common.R.id.icon, 3);
        sViewsWithIds.put(fm.awa.liverpool.R.id.nameSuffix, 4);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public SearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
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
                // 8 is the full-rebind bit, present in both masks 0xd and 0xa.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHandler((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemHandler(DistinctStringLiveData ConstantHandler, int fieldId) {
        // Only fieldId 0, a change of the whole text observable, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setViewData(PlayStartViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        PlayStartViewData viewData = mViewData;
        androidx.databinding.ObservableField viewDataText = null;
        String viewDataTextG = null;

        // 0xd is text change (0x1), new view data (0x4) or full rebind (0x8); a click-listener
        // change alone (0x2) skips the text read and leaves the current title as it is.
        if ((dirtyFlags & 0xd) != 0) {

                if (viewData != null) {
                    // read viewData.text
                    viewDataText = viewData.getText();
                }
                // Slot 0 links the text observable to onChangeItemHandler(), so a later change
                // sets bit 0x1; registering null drops the previous observer.
                updateRegistration(0, viewDataText);


                if (viewDataText != null) {
                    // read viewData.text.get()
                    viewDataTextG = (String) viewDataText.get();
                }
        }
        if ((dirtyFlags & 0xd) != 0) {

            // viewDataTextG stays null when there is no view data or no text field, and that null
            // is passed on to setTextAndSize().
            TextViewExtKt.setTextAndSize(this.titleView, viewDataTextG, null);
        }
        // Mask 0xa: only a new click listener or a full rebind reattaches it, using the listener
        // read at the start of the pass.
        if ((dirtyFlags & 0xa) != 0) {

            ViewExtKt.setOnClick(this.divider, clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 100 and 146 match the ids notified by the two setters; anything else returns false.
        if (100 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewData((PlayStartViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
