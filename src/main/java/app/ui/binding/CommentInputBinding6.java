/*
 * Binds a CommentScreenCallback model and an integer index to a comment-input header whose
 * ConstraintLayout root holds an input lead view, a recycler and a mini header view. The setters
 * record which input changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, applies the index as the input lead's bottom margin, and on a full
 * rebind attaches the click listener. Clicks on the lead reach onItemClick through
 * PositionClickListener, which forwards them to whatever model is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.comment.detail2.CommentScreenCallback;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;

public class CommentInputBinding6 extends CommentInputHeaderBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expressions are located by id: the recycler goes to slot 2 and the
     * mini header to slot 3, matching the casts in the constructor. The root and the input lead
     * (slots 0 and 1) are found through their tags instead.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.headerMiniView, 3);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 model, 0x2 index, 0x4 full rebind. The value -1 sets every bit, so
     * hasPendingBindings reports true until invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CommentInputBinding6(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots, indexes 0 to 3, which is the highest index cast in the next
        // constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CommentInputBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.comment.CommentInputLeadView) bindings[1]
            , (fm.awa.liverpool.ui.comment.list.CommentsHeaderMiniView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[2]
            );
        // The tag only served to locate the view while the bindings array was filled, so it is
        // cleared.
        this.inputLead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once and reused on every rebind; onItemClick ignores the position argument, so the
        // 1 has no effect there.
        mCallback = new PositionClickListener(this, 1);
        // Runs last, so every final field is assigned before a rebind can be scheduled.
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which both
                // blocks in executeBindings test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setModel(CommentScreenCallback Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model is read only in onItemClick when a click arrives, so no view block in
            // executeBindings keys on this bit.
            mDirtyFlags |= 0x1L;
        }
        // 70 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // marks its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;

        // 0x6 is the index bit or the full-rebind bit. Example: after setIndex(8) the flags are
        // 0x2, 0x2 & 0x6 = 0x2, so the lead's bottom margin becomes 8.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtKt.setBottomMargin(this.inputLead, index);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full rebind.
            this.inputLead.setListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourcePosition, View data) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CommentScreenCallback model = mModel;


        // A click can arrive before setModel has run or after the model was set to null. In that
        // case the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onWriteCommentClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setModel((CommentScreenCallback) variable);
        }
        else if (103 == variableId) {
            setIndex((int) variable);
        }
        else {
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
