/*
 * Binds a labeled row of a title TextView and a subtitle TextView to a
 * LabeledSubView.SubViewState. setViewModel and the callbacks for the state's title and subtitle
 * observables set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and updates only the text whose bits are set. The title and subtitle are watched through
 * registration slots 0 and 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.LabeledSubView;

public class LabeledSubViewBinding2 extends LabeledSubViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // dirty flags
    public  long mDirtyFlags = -1L;

    public LabeledSubViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 bound views, which the next constructor reads as 0 the root layout, 1 the
        // subtitle and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS ));

    }
    public LabeledSubViewBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields, one registration slot each for the title and the subtitle.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);


        this.setRootTag(root);
        this.invalidateAll();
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
                // Bit 8 is in both masks 0xd and 0xe, so the pass it requests sets both texts.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the title registered in executeBindings and slot 1 is the subtitle. Other ids
        // return false.
        switch(localFieldId) {
            case 0:
                return onChangeSubItemA(((DistinctStringLiveData) object), fieldId);
            case 1:
                return onChangeSubItemB(((DistinctStringLiveData) object), fieldId);
        }
        return false;
    }





    @Override
    public void setViewModel(@Nullable LabeledSubView.SubViewState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in masks 0xd and 0xe, so a new state re-reads and re-registers both its
            // title and its subtitle.
            mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Marks bit 1 only for fieldId 0, a change of the whole observable. Any other id returns false
     * and leaves the flags alone.
     */
    public final boolean onChangeSubItemA(DistinctStringLiveData subItemA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 1: marks bit 2, so only the subtitle is refreshed.
     */
    public final boolean onChangeSubItemB(DistinctStringLiveData subItemB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubItemAValue = null;
        java.lang.String viewModelSubItemBValue = null;
        LabeledSubView.SubViewState viewModelValue = null;

        viewModelValue = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is bits 0, 2 and 3. Example: a title change alone gives flags 0x1, which
                // passes 0xd but not 0xe, so the subtitle block and its registration are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField viewModelSubItemA = null;
                    if (viewModelValue != null) {
                        viewModelSubItemA = viewModelValue.getTitle();
                    }
                    // With a null state the slot is cleared and the title stays null, so the text
                    // view is given null.
                    this.updateRegistration(0, viewModelSubItemA);

                    if (viewModelSubItemA != null) {
                        viewModelSubItemAValue = (String) viewModelSubItemA.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField viewModelSubItemB = null;
                    if (viewModelValue != null) {
                        viewModelSubItemB = viewModelValue.getSubtitle();
                    }
                    this.updateRegistration(1, viewModelSubItemB);

                    if (viewModelSubItemB != null) {
                        viewModelSubItemBValue = (String) viewModelSubItemB.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, viewModelSubItemAValue, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, viewModelSubItemBValue, null);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.title
        // flag 1 (0x2L): viewModel.subtitle
        // flag 2 (0x4L): viewModel
        // flag 3 (0x8L): invalidate all
    // end flag mapping

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only property id 146 is accepted; any other id returns false.
        if (146 == variableId) {
            setViewModel((LabeledSubView.SubViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
