/*
 * Binds three variables of the tag-input layout to its EditPlaylistInputTagEditText: a ViewData, a
 * TagInputListener and an editable flag. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then pushes only the values whose bit, or the full-rebind
 * bit, is set. The ViewData is also observed as local field 0, so a change it reports marks it
 * dirty without any setter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText;

public class EditPlaylistInputTagBindingImpl extends EditPlaylistInputTagBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three id-only views to their slots in the bindings array; slots 0 and 1 hold the
     * root layout and the edit text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: view data, bit 1: listener, bit 2: keyboard visibility, bit 3: full rebind
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        EditPlaylistInputTagBindingImpl.sViewsWithIds.put(R.id.background, 2);
        EditPlaylistInputTagBindingImpl.sViewsWithIds.put(R.id.recyclerView, 3);
        EditPlaylistInputTagBindingImpl.sViewsWithIds.put(R.id.inputTagEditTextContainer, 4);
    }

    public EditPlaylistInputTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EditPlaylistInputTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the ViewData, is ever
        // registered.
        super(bindingComponent, root, 1, (View) bindings[2], (EditPlaylistInputTagEditText) bindings[1], (LinearLayout) bindings[4], (SharedViewPoolRecyclerView) bindings[3]);
        this.inputText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 8 is bit 3, full rebind. The masks in executeBindings (12, 10, 9) each include it, so all three
            // setters run.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewData((EditPlaylistInputTagEditText.ViewData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs while the views are
        // updated sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field named tagListener holds the listener and the field named inputListener holds
        // the ViewData; they go to setListener and setViewData respectively.
        EditPlaylistInputTagEditText.TagInputListener tagInputListener = this.tagListener;
        EditPlaylistInputTagEditText.ViewData viewData = this.inputListener;
        boolean editable = this.editable;
        // Each mask adds bit 8 to one variable's bit. setEditable sets 4: 4 & 12 is non-zero while
        // 4 & 10 and 4 & 9 are zero, so only setKeyboardVisibility runs.
        if ((12 & dirtyFlags) != 0) {
            this.inputText.setKeyboardVisibility(editable);
        }
        if ((10 & dirtyFlags) != 0) {
            this.inputText.setListener(tagInputListener);
        }
        if ((9 & dirtyFlags) != 0) {
            this.inputText.setViewData(viewData);
        }
    }

    @Override
    public void setTagListener(EditPlaylistInputTagEditText.TagInputListener tagListener) {
        this.tagListener = tagListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setInputListener(EditPlaylistInputTagEditText.ViewData inputListener) {
        // Registers the new ViewData as local field 0 in place of the previous one, so its later
        // changes reach onChangeViewData.
        updateRegistration(0, inputListener);
        this.inputListener = inputListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public final boolean onChangeViewData(EditPlaylistInputTagEditText.ViewData viewData, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the view data dirty; single-property
        // changes return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setTagListener((EditPlaylistInputTagEditText.TagInputListener) variable);
        }
        else if (54 == variableId) {
            setInputListener((EditPlaylistInputTagEditText.ViewData) variable);
        }
        else if (66 == variableId) {
            // A null variable for id 66 throws NullPointerException on unboxing.
            setEditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
