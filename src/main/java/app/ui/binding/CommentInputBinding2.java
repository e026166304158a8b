/*
 * Binds a CommentInputViewModel to four comment-input views: it reads the model's observable
 * fields into the edit, input and mention-target views, and writes typed text back into the model
 * through two inverse listeners. Each holder read in executeBindings is registered under a local
 * id from 0 to 5. A change to any of them reaches onFieldChange, which sets one bit in mDirtyFlags
 * and lets the base class schedule a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose mask matches. setState sets 0x40 and invalidateAll sets 0x80, so
 * a new model refreshes every view, and a full invalidation also rewires the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import f.a.e.i3.user.model.UserProfileEntity;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import comment.input.edit.CommentEditViewBindingKt;
import comment.input.edit.CommentInputViewBindingKt;
import comment.input.edit.CommentInputViewModel;
import fm.awa.data.comment.dto.CommentTarget;
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget;

public class CommentInputBinding2 extends CommentInputBinding implements PositionClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings gets no include or id lookups and the four bound views
     * come only from its own scan of the layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached to the container only when bit 0x80 is set, so
     * it is not rebuilt when the model changes; its clicks arrive at onItemClick.
     */
    public final View.OnClickListener mCallback300;
    // Writes the edit view's text back into state.getEditingMessage()
    public InverseBindingListener mCommentTextListener = new InverseBindingListener() {
        // Runs when editView reports a text change through the listener attached in
        // executeBindings. With a null state or a null editing-message holder the text is dropped,
        // so nothing is stored until a model with that holder is bound.
        @Override
        public void onChange() {
            // editView.getText()
            String commentTextGet = editView.getText();
            // state
            CommentInputViewModel state = CommentInputBinding2.this.mState;
            // state.getEditingMessage()
            DistinctStringLiveData stateEditingMessage = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.getEditingMessage() != null
            boolean stateEditingMessageJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                stateEditingMessage = state.getEditingMessage();

                stateEditingMessageJavaLangObjectNull = (stateEditingMessage) != (null);
                if (stateEditingMessageJavaLangObjectNull) {

                    // The editing-message holder is registered as local id 2, so if it notifies
                    // its observers the write comes back as bit 0x4 and a rebind that pushes the
                    // text into editView.
                    stateEditingMessage.set(commentTextGet);
                }
            }
        }
    };
    // Writes the input view's text back into state.getNewMessage()
    public InverseBindingListener mTargetTextListener = new InverseBindingListener() {
        // Same write-back path as mCommentTextListener, but it reads inputView and writes into the
        // holder from state.getMessage(), which executeBindings registers as local id 0 (bit 0x1).
        @Override
        public void onChange() {
            // inputView.getText()
            String commentTextGet = inputView.getText();
            // state
            CommentInputViewModel state = CommentInputBinding2.this.mState;
            // state.getNewMessage()
            DistinctStringLiveData stateNewMessage = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.getNewMessage() != null
            boolean stateNewMessageJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                stateNewMessage = state.getMessage();

                stateNewMessageJavaLangObjectNull = (stateNewMessage) != (null);
                if (stateNewMessageJavaLangObjectNull) {

                    stateNewMessage.set(commentTextGet);
                }
            }
        }
    };
    /**
     * Pending-update bits, read and written only under synchronized(this): 0x1 to 0x20 for local
     * ids 0 to 5, 0x40 for a new state, 0x80 for a full rebind. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x80 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public CommentInputBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: one slot for each of the four views handed to
        // the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CommentInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local ids this binding registers, matching cases 0 to 5
        // in onFieldChange. bindings[0] to [3] are the container, mention target, input view and
        // edit view.
        super(bindingComponent, root, 6
                , (fm.awa.liverpool.ui.comment.input.CommentEditView) bindings[3]
                , (fm.awa.liverpool.ui.comment.input.CommentInputView) bindings[2]
                , (fm.awa.liverpool.ui.comment.input.CommentMentionTargetView) bindings[1]
                , (fm.awa.liverpool.ui.comment.input.CommentInputContainerView) bindings[0]
        );
        // Clears the tags that mapBindings used to locate these views, so they carry no binding
        // markers once mapped.
        this.editView.setTag(null);
        this.inputView.setTag(null);
        this.mentionTarget.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Listener id 1 routes container clicks to onItemClick, which ignores the id.
        mCallback300 = new PositionClickListener(this, 1);
        // Sets bit 0x80 so the first executeBindings wires the inverse listeners and the container
        // click as well as filling every data view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so any bit set by a field change, setState or
        // invalidateAll counts as pending work.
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
            // Replaces the flags rather than ORing them. 0x80 alone is enough, because every
            // update mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration in executeBindings: 0 getMessage
        // holder, 1 isEditing, 2 getEditingMessage holder, 3 comment target, 4 mention target, 5
        // getMentionCandidate holder. Returning true lets the base class schedule a rebind. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInputState((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTarget((ObservableField<CommentTarget>) object, fieldId);
            case 4 :
                return onChangeViewModelMentionTarget((ObservableField<CommentMentionTarget>) object, fieldId);
            case 5 :
                return onChangeViewModelUserProfile((ObservableField<UserProfileEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the data binding library's id for a change to the whole value, marks bit
     * 0x8, which resends the comment target to inputView. Other ids return false and cause no
     * rebind.
     */
    public final boolean onChangeViewModelTarget(ObservableField<CommentTarget> viewModelTarget, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, the getEditingMessage holder. Bit 0x4 makes executeBindings re-read it and set
     * editView's text.
     */
    public final boolean onChangeViewModelInputState(DistinctStringLiveData viewModelInputState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, isEditing. Bit 0x2 re-evaluates which of editView and inputView is shown.
     */
    public final boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4. Bit 0x10 updates mentionTarget's content and its visibility together.
     */
    public final boolean onChangeViewModelMentionTarget(ObservableField<CommentMentionTarget> viewModelMentionTarget, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5, the holder from getMentionCandidate. Bit 0x20 passes its current value to
     * inputView.setUserProfile.
     */
    public final boolean onChangeViewModelUserProfile(ObservableField<UserProfileEntity> viewModelUserProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, the getMessage holder. Bit 0x1 re-reads it and sets inputView's text.
     */
    public final boolean onChangeViewModelText(DistinctStringLiveData viewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(CommentInputViewModel state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentTarget valueComment = null;
        String valueNewMessage = null;
        boolean stateIsEditingBoolean = false;
        boolean stateIsNotEditing = false;
        String valueEditingMessage = null;
        CommentMentionTarget valueMentionTarget = null;
        boolean stateMentionTargetNotNull = false;
        UserProfileEntity valueUserProfile = null;
        CommentInputViewModel state = mState;

        // 0xff covers all eight bits, so every read below is skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                DistinctStringLiveData stateNewMessage = null;
                if (state != null) {
                    // read state.getNewMessage()
                    stateNewMessage = state.getMessage();
                }
                // Registering even a null holder replaces the earlier registration for id 0. A
                // model without this holder therefore stops delivering changes from the previous
                // one.
                updateRegistration(0, stateNewMessage);

                if (stateNewMessage != null) {
                    valueNewMessage = stateNewMessage.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean stateIsEditing = null;
                if (state != null) {
                    // read state.isEditing
                    stateIsEditing = state.isEditing();
                }
                // With a null state or a null isEditing, stateIsEditingBoolean stays false and
                // stateIsNotEditing becomes true, so inputView is the one marked visible.
                updateRegistration(1, stateIsEditing);

                if (stateIsEditing != null) {
                    // read state.isEditing.get()
                    stateIsEditingBoolean = stateIsEditing.get();
                }

                // read !state.isEditing.get()
                stateIsNotEditing = !stateIsEditingBoolean;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                DistinctStringLiveData stateEditingMessage = null;
                if (state != null) {
                    // read state.getEditingMessage()
                    stateEditingMessage = state.getEditingMessage();
                }
                updateRegistration(2, stateEditingMessage);

                if (stateEditingMessage != null) {
                    valueEditingMessage = stateEditingMessage.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<CommentTarget> stateCommentTarget = null;
                if (state != null) {
                    // read state.getCommentTarget()
                    stateCommentTarget = state.getCommentTarget();
                }
                updateRegistration(3, stateCommentTarget);

                if (stateCommentTarget != null) {
                    // read state.getCommentTarget().get()
                    valueComment = stateCommentTarget.get();
                }
            }
            // When the mention target holder or its value is null, stateMentionTargetNotNull stays
            // false and the second phase hides mentionTarget.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<CommentMentionTarget> stateMentionTarget = null;
                if (state != null) {
                    // read state.getMentionTarget()
                    stateMentionTarget = state.getMentionTarget();
                }
                updateRegistration(4, stateMentionTarget);

                if (stateMentionTarget != null) {
                    // read state.getMentionTarget().get()
                    valueMentionTarget = stateMentionTarget.get();
                }

                // read state.getMentionTarget().get() != null
                stateMentionTargetNotNull = (valueMentionTarget) != (null);
            }
            // Id 5 tracks state.getMentionCandidate(). Its value, possibly null, is what
            // inputView.setUserProfile receives.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<UserProfileEntity> stateUserProfile = null;
                if (state != null) {
                    // read state.getUserProfile()
                    stateUserProfile = state.getMentionCandidate();
                }
                updateRegistration(5, stateUserProfile);

                if (stateUserProfile != null) {
                    valueUserProfile = stateUserProfile.get();
                }
            }
        }
        // 0xc0 matches a new model or a full rebind but no field change. Each of the three views
        // gets the model, possibly null, as its listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.editView.setListener(state);
            this.inputView.setListener(state);
            this.mentionTarget.setListener(state);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.editView.setText(valueEditingMessage);
        }
        // Only invalidateAll sets 0x80, so the inverse listeners and container click are attached
        // on a full rebind and not on setState. Both listeners and onItemClick read mState when
        // they fire, so they follow later models without rewiring.
        if ((dirtyFlags & 0x80L) != 0) {
            CommentEditViewBindingKt.bindInverseBindingListener(this.editView, mCommentTextListener);
            CommentInputViewBindingKt.bindInverseBindingListener(this.inputView, mTargetTextListener);
            ViewExtKt.setOnClick(this.container, mCallback300, null, null);
        }
        // editView and inputView are always passed opposite values here.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewExtKt.setVisible(this.editView, stateIsEditingBoolean);
            ViewExtKt.setVisible(this.inputView, stateIsNotEditing);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.inputView.setCommentTarget(valueComment);
        }
        // inputView's text comes from the getMessage holder, the same holder mTargetTextListener
        // writes into.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.inputView.setText(valueNewMessage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.inputView.setUserProfile(valueUserProfile);
        }
        // Content and visibility are refreshed together, so mentionTarget is hidden whenever its
        // value is null.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mentionTarget.setMentionTarget(valueMentionTarget);
            ViewExtKt.setVisible(this.mentionTarget, stateMentionTargetNotNull);
        }
    }

    @Override
    public final void onItemClick(int listenerId, View callbackArg_0) {
        CommentInputViewModel state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

            state.showKeyboard();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((CommentInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
