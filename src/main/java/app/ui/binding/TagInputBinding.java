/*
 * Binds a tag input row (a label, an edit text and a tag image) to two variables. One is a
 * ViewData holding the hint, label, input text, text color and a has-input flag; the other is a
 * listener that receives text edits and clear clicks. The ViewData itself is observed in slot 0,
 * and its hint and label observables in slots 1 and 2. Property ids from the ViewData map to
 * separate bits, so only the affected view is refreshed. Edits flow back two ways: to the listener
 * through TagTextWatcher, and into the ViewData's input text through textWatcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import app.events.DistinctStringLiveData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText;

public class TagInputBinding extends EditPlaylistInputTagBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tag image view has only an id, so this entry places it at slot 3 of the four-element
        // binding array.
        sViewsWithIds.put(R.id.tagImageView, 3);
    }

    /**
     * Created on the first pass that has a listener and reused afterwards, so later passes only
     * repoint it rather than building a new watcher.
     */
    public TagTextWatcher tagTextWatcher;
    /**
     * Bits: 0x1 ViewData replaced or wholly changed, 0x2 hint, 0x4 label, 0x8 listener, 0x10
     * property 128, 0x20 property 2, 0x40 property 1, 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    public final View.OnClickListener clickListener;

    public TagInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    public TagInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local slots: the ViewData, its hint field and its label field.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (ImageView) bindings[3]
        );
        this.label.setTag(null);
        this.inputField.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public void setInputModel(EditPlaylistInputTagEditText.TagInputListener InputModel) {
        this.inputModel = InputModel;
        synchronized(this) {
            // The listener is not registered for observation; it is only read in executeBindings
            // and at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setInputHandler(EditPlaylistInputTagEditText.ViewData InputHandler) {
        // Registering before storing means property changes on the new ViewData reach
        // onChangeViewModel; passing null clears the old registration.
        updateRegistration(0, InputHandler);
        this.inputHandler = InputHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EditPlaylistInputTagEditText.ViewData) object, fieldId);
            case 1 :
                return onChangeHint((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeTagText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to the bit of the one value that depends on it; for example, property
     * 2 sets 0x20, which only mask 0xa1 includes, so just the label's click handling is redone.
     */
    public final boolean onChangeViewModel(final EditPlaylistInputTagEditText.ViewData ViewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 128: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTagText(DistinctStringLiveData TagText, int fieldId) {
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
    public final boolean onChangeHint(DistinctStringLiveData Hint, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPlaylistInputTagEditText.ViewData viewModel = this.inputHandler;
        EditPlaylistInputTagEditText.TagInputListener model = this.inputModel;
        boolean viewModelHasInputText = false;
        String viewModelInputText;
        String viewModelHint;
        String viewModelLabel;
        int viewModelTextColor;

        // 0xf7 is every bit except the listener bit 0x8, so a listener change alone skips reading
        // the ViewData.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                viewModelHasInputText = viewModel.hasInputText();
            } else {
                viewModelHasInputText = false;
            }
            // Mask 0x91 is property 128, a replaced ViewData or a full rebind; a null ViewData
            // gives null text.
            viewModelInputText = (dirtyFlags & 0x91L) != 0 && viewModel != null ? viewModel.getInputText() : null;
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField viewModelHintField;
                if (viewModel != null) {
                    viewModelHintField = viewModel.getHint();
                } else {
                    viewModelHintField = null;
                }
                // Registering null when the ViewData is null drops the observation of the previous
                // hint field.
                updateRegistration(1, viewModelHintField);
                if (viewModelHintField != null) {
                    viewModelHint = (String) viewModelHintField.get();
                } else {
                    viewModelHint = null;
                }
            } else {
                viewModelHint = null;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField viewModelLabelField;
                if (viewModel != null) {
                    viewModelLabelField = viewModel.getLabel();
                } else {
                    viewModelLabelField = null;
                }
                updateRegistration(2, viewModelLabelField);
                if (viewModelLabelField != null) {
                    viewModelLabel = (String) viewModelLabelField.get();
                } else {
                    viewModelLabel = null;
                }
            } else {
                viewModelLabel = null;
            }
            // With a null ViewData on a pass where mask 0xc1 matches, the value 0 is what reaches
            // setTextColorRes.
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                viewModelTextColor = viewModel.getTextColor();
            } else {
                viewModelTextColor = 0;
            }
        } else {
            viewModelInputText = null;
            viewModelHint = null;
            viewModelLabel = null;
            viewModelTextColor = 0;
        }
        TagTextWatcher modelTextWatcher;
        // Mask 0x88 is the listener bit or a full rebind; with a null listener no watcher is
        // created and null is passed, so the adapter gets no on-change watcher.
        if ((dirtyFlags & 0x88L) != 0 && model != null) {
            TagTextWatcher watcher = this.tagTextWatcher;
            if (watcher == null) {
                watcher = new TagTextWatcher();
                this.tagTextWatcher = watcher;
            }
            // withListener returns this same instance, now pointing at the new listener.
            modelTextWatcher = watcher.withListener(model);
        } else {
            modelTextWatcher = null;
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewExtKt.setTextColorRes(this.label, viewModelTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewExtKt.setOnClick(this.label, clickListener, null, viewModelHasInputText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.inputField.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The adapter's setText leaves the field untouched when the text is equal, which stops
            // the write-back from textWatcher from setting the same text again.
            TextViewBindingAdapter.setText(this.inputField, viewModelInputText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Passing textWatcher as the attribute-changed listener means every edit of the field
            // runs its onChange.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, modelTextWatcher, null, this.textWatcher);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        EditPlaylistInputTagEditText.TagInputListener inputModel = this.inputModel;
        boolean inputModelJavaLangObjectNull = false;

        inputModelJavaLangObjectNull = (inputModel) != (null);
        if (inputModelJavaLangObjectNull) {
            // Clicks from the label's listener land here; with no listener bound the click is a
            // no-op.
            inputModel.onInputCleared();
        }
    }
    /**
     * Holds the current listener so one watcher object can stay attached while the listener it
     * forwards to changes.
     */
    public static class TagTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public EditPlaylistInputTagEditText.TagInputListener value;
        public TagTextWatcher withListener(EditPlaylistInputTagEditText.TagInputListener listener) {
            this.value = listener;
            // Returns null for a null listener, so the caller installs no watcher; otherwise it
            // returns this instance.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // value is non-null whenever this watcher is installed, because executeBindings calls
            // withListener only with a non-null listener.
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // Writes the edited text back to the input handler
    public InverseBindingListener textWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String inputTextValue = TextViewBindingAdapter.getTextString(inputField);
            boolean dataInputTextJavaLangObjectNull = false;
            // The handler is read at change time, so an edit goes to whichever ViewData is bound
            // now, and it is dropped when none is bound.
            EditPlaylistInputTagEditText.ViewData data = inputHandler;

            dataInputTextJavaLangObjectNull = (data) != (null);
            if (dataInputTextJavaLangObjectNull) {
                data.setInputText(inputTextValue);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable was not applied.
        if (70 == variableId) {
            setInputModel((EditPlaylistInputTagEditText.TagInputListener) variable);
        }
        else if (146 == variableId) {
            setInputHandler((EditPlaylistInputTagEditText.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
