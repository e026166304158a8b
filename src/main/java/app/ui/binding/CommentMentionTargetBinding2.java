/*
 * Binds a CommentMentionTargetView.ViewData and a CommentMentionTargetListener to the
 * mention-target row. The two text field handlers set bits 0x1 and 0x2, the two setters set 0x4
 * and 0x8, and invalidateAll() sets the full-rebind bit 0x10. executeBindings() clears those bits
 * under the lock, re-registers the affected fields and writes the summary text to nameView and the
 * user name text to titleView. A click on iconView reaches the listener through onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.comment.input.CommentMentionTargetView;

public class CommentMentionTargetBinding2 extends CommentMentionTargetBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four slots of the bindings array hold tagged bound views; none is id-only.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The only click listener, created with sourceId 1 and installed on iconView during a full
     * rebind.
     */
    public final View.OnClickListener mCallback3;
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public CommentMentionTargetBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is rootLayout, 1 is nameView, 2 is titleView and 3 is iconView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommentMentionTargetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the summary text and 1 for the user
        // name text.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so that the first full pass installs a non-null listener.
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask of executeBindings(), so assigning it refreshes all views.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 was registered with the summary text field and id 1 with the user name text
        // field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMentionTargetSummaryText((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeMentionTargetUserNameText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A true return makes the library schedule a rebind. Only fieldId 0 counts; other ids are
     * ignored.
     */
    public final boolean onChangeMentionTargetSummaryText(DistinctStringLiveData MentionTargetSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0x16 and the outer 0x17 test.
     */
    public final boolean onChangeMentionTargetUserNameText(DistinctStringLiveData MentionTargetUserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change made during the pass
        // leaves new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mentionTargetSummaryText = null;
        CommentMentionTargetView.ViewData mentionTarget = mMentionTarget;
        String mentionTargetUserNameText = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // Example: a summary change alone gives 0x1; 0x15 matches and 0x16 does not, so only
            // nameView is rewritten. setMentionTarget gives 0x4, which matches both masks.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> summaryTextField = mentionTarget != null ? mentionTarget.getSummaryText() : null;
                // A null target or field drops the old registration under id 0 and leaves the text
                // null.
                updateRegistration(0, summaryTextField);
                if (summaryTextField != null) {
                    mentionTargetSummaryText = summaryTextField.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> userNameTextField = mentionTarget != null ? mentionTarget.getUserNameText() : null;
                updateRegistration(1, userNameTextField);
                if (userNameTextField != null) {
                    mentionTargetUserNameText = userNameTextField.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit installs the listener, because mCallback3 never changes.
            ViewExtKt.setOnClick(this.iconView, this.mCallback3, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The summary text goes to nameView and the user name text goes to titleView, as the
            // code assigns them.
            TextViewExtKt.setTextAndSize(this.nameView, mentionTargetSummaryText, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, mentionTargetUserNameText, null);
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CommentMentionTargetView.CommentMentionTargetListener mentionAction = mMentionAction;
        boolean mentionActionJavaLangObjectNull = (mentionAction) != (null);
        if (mentionActionJavaLangObjectNull) {
            mentionAction.onMentionTargetClick();
        }
    }
    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param MentionAction The variable's new value.
     */
    @Override
    public void setMentionAction(CommentMentionTargetView.CommentMentionTargetListener MentionAction) {
        // No mask in executeBindings() tests 0x8; onItemClick reads the new listener when the next
        // click happens.
        this.mMentionAction = MentionAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets the variable and calls 
     * {@link ViewDataBinding#notifyPropertyChanged(int)}.
     *
     * @param MentionTarget The variable's new value.
     */
    @Override
    public void setMentionTarget(CommentMentionTargetView.ViewData MentionTarget) {
        // Bit 0x4 lies in both field masks, so the next pass re-registers both text fields on the
        // new target.
        this.mMentionTarget = MentionTarget;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable 70 is the listener and 146 is the target. An object of another type throws
        // ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setMentionAction((CommentMentionTargetView.CommentMentionTargetListener) variable);
        }
        else if (146 == variableId) {
            setMentionTarget((CommentMentionTargetView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
