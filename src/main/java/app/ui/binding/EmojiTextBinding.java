/*
 * Binds a reaction item layout to a RoomReactionItemView.ReactionItemState and a click listener.
 * The setters and the observed-field callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into reactionText and reactionRoot. The text comes from an observable obtained from the
 * reaction handler, and that observable is re-registered whenever the handler changes, so later
 * edits to it trigger another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.room.reaction.RoomReactionItemView;

public class EmojiTextBinding extends RoomReactionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public EmojiTextBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for three views from the inflated root: index 0 is the ConstraintLayout
        // root, 1 the EmojiTextView and 2 the reaction root view; the array then goes to the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EmojiTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots this binding watches; only slot 0, the
        // text state, is dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.emoji.widget.EmojiTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.reactionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reactionRoot.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; invalidateAll
        // replaces that with the single 0x8 bit, which both masks in executeBindings (0xd and 0xa)
        // include, so the first pass binds text and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public void setReactionHandler(RoomReactionItemView.ReactionItemState ReactionHandler) {
        this.reactionHandler = ReactionHandler;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, so a new handler causes the text observable to be
            // re-fetched and re-registered but leaves the click binding alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa: with flags 0x2, 0x2 & 0xd == 0 so the text is not
            // re-read, while 0x2 & 0xa != 0 so the click listener is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextState(DistinctStringLiveData TextState, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true; any other id
        // returns false without scheduling work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter running
            // during this pass sets fresh bits that survive for the next rebind instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        RoomReactionItemView.ReactionItemState reactionHandler = this.reactionHandler;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTextState = null;
        androidx.databinding.ObservableField aTextState = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (reactionHandler != null) {
                    // read reactionHandler::getViewData
                    aTextState = reactionHandler.getViewData();
                }
                // Runs even when the handler or its observable is null, so slot 0 always follows
                // the observable of the current handler and its later changes reach
                // onChangeTextState.
                updateRegistration(0, aTextState);


                if (aTextState != null) {
                    // read reactionHandler::getViewData.get()
                    androidXDatabindingViewDataBindingSafeUnboxTextState = (String) aTextState.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null handler or observable leaves the string null, and that null is still passed
            // to setTextAndSize.
            TextViewExtKt.setTextAndSize(this.reactionText, androidXDatabindingViewDataBindingSafeUnboxTextState, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtKt.setOnClick(this.reactionRoot, clickListener, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textState
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): reactionHandler
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setReactionHandler((RoomReactionItemView.ReactionItemState) variable);
        }
        else if (100 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
