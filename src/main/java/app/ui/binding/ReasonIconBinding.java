/*
 * Binds a row made of an icon ImageView and a label TextView, inside a clickable ConstraintLayout,
 * to a ShareActionLineState (viewModel) and a ShareActionLineListener (stateModel). The
 * viewModel's iconState and labelState observables occupy slots 0 and 1. Their change callbacks
 * and the setters only mark bits in mDirtyFlags and request a rebind, and executeBindings rereads
 * and applies just the dirty values. A tap on the root goes through a PositionClickListener into
 * onItemClick, which calls stateModel.onClick.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.share.action.ShareActionLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

/**
 * Dirty bits: 0x1 is iconState, 0x2 is labelState, 0x4 is viewModel, 0x8 is stateModel and 0x10 is
 * a full invalidate.
 */
public class ReasonIconBinding extends ImageTextBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout is bound, so all three slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout
            ;
    public final android.view.View.OnClickListener clickListener;

    public ReasonIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReasonIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots (icon and label). Bindings indices 1 and 2 are the image and text
        // views, and index 0 is the root.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout
                = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout
                .setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * 0x10 appears in every apply mask in executeBindings, so setting only this bit refreshes the
     * icon and label and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is in no apply mask, so a new stateModel changes no view. onItemClick reads the
     * field at tap time, so the new listener still takes effect.
     */
    @Override
    public void setStateModel(ShareActionLineView.ShareActionLineListener StateModel) {
        this.stateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both the 0x15 and 0x16 masks, so a new viewModel rereads and re-registers both
     * observables.
     */
    @Override
    public void setViewModel(ShareActionLineView.ShareActionLineState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Slot 0 is iconState and slot 1 is labelState, as registered in executeBindings. Any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconState((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLabelState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, sets a bit and asks for a rebind.
     */
    public final boolean onChangeViewModelIconState(ObservableField<Drawable> _viewModelIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabelState(DistinctStringLiveData _viewModelLabelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock. Example: a labelState change sets 0x2, which
     * matches 0x17 and 0x16 but not 0x15, so only the text is reread and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareActionLineView.ShareActionLineState viewModel = this.viewModel;
        Drawable viewModelIconStateGet;
        String viewModelLabelStateGet;
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Drawable> viewModelIconState = null;
                if (viewModel != null) {
                    // read viewModel.iconState
                    viewModelIconState = viewModel.getIconState();
                }
                // Moves slot 0's listener to the current iconState, or drops it when there is no
                // viewModel, so an old viewModel stops triggering rebinds.
                updateRegistration(0, viewModelIconState);
                if (viewModelIconState != null) {
                    // read viewModel.iconState.get()
                    viewModelIconStateGet = viewModelIconState.get();
                } else {
                    viewModelIconStateGet = null;
                }
            } else {
                viewModelIconStateGet = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField viewModelLabelState = null;
                if (viewModel != null) {
                    // read viewModel.labelState
                    viewModelLabelState = viewModel.getLabelState();
                }
                updateRegistration(1, viewModelLabelState);
                if (viewModelLabelState != null) {
                    // read viewModel.labelState.get()
                    viewModelLabelStateGet = (String) viewModelLabelState.get();
                } else {
                    viewModelLabelStateGet = null;
                }
            } else {
                viewModelLabelStateGet = null;
            }
        } else {
            viewModelLabelStateGet = null;
            viewModelIconStateGet = null;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewExtKt.setImageDrawable(this.imageView, viewModelIconStateGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The label goes through setTextAndSize with null as the third argument, and a missing
            // label arrives as null.
            TextViewExtKt.setTextAndSize(this.textView, viewModelLabelStateGet, null);
        }
        // Only a full invalidate attaches clickListener to rootLayout.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtKt.setOnClick(this.rootLayout, this.clickListener, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int localFieldId,android.view.View clickListenerView){
        // The position and view arguments are ignored, and a null stateModel makes the tap do
        // nothing.
        ShareActionLineView.ShareActionLineListener stateModel = this.stateModel;
        if((stateModel)!=(null)) {
            stateModel.onClick();
        }
    }

    /**
     * Ids 70 and 146 match the ids the two setters notify, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setStateModel((ShareActionLineView.ShareActionLineListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((ShareActionLineView.ShareActionLineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
