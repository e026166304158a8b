/*
 * Binds a text input dialog with two-way text: the text of a DistinctStringLiveData inside the
 * InputHolder is written into the edit view, and each edit is written back through
 * textWatcherCallback. The title and count views act as buttons that call the Listener's positive
 * and negative callbacks. Setters and the observable's callback set dirty bits and request a
 * rebind, and executeBindings applies only what those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.drameza.input.DrameZaInputDialog;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class TextInputBinding extends EditCommentBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs on each text edit; an edit made while no holder or live data is set is not stored
     * anywhere.
     */
    public InverseBindingListener textWatcherCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the state
            String text = TextViewBindingAdapter.getTextString(editView);
            DrameZaInputDialog.InputHolder state = commentsData;
            if (state != null) {
                DistinctStringLiveData liveData = state.getState();
                if (liveData != null) {
                    liveData.set(text);
                }
            }
        }
    };
    /**
     * Bit 0x1 is the text live data (slot 0), 0x2 commentsData, 0x4 inputData and 0x8 rebind
     * everything.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * clearListener has id 2 and submitListener id 1, the ids onItemClick switches on.
     */
    public final View.OnClickListener clearListener;
    public final View.OnClickListener submitListener;

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the text live data; titleView, editView and countView come from
        // bindings 2, 1 and 3 and go to the superclass constructor.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.editView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        clearListener = new PositionClickListener(this, 2);
        submitListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 covers every pending bit, because it is part of the text mask 0xb and
            // by itself attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setInputData(DrameZaInputDialog.Listener listener) {
        this.inputData = listener;
        synchronized (this) {
            // The listener bit drives no view, because click handlers read inputData at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCommentsData(DrameZaInputDialog.InputHolder state) {
        // 0x2 makes the next pass read the text from the new holder and re-register slot 0; a null
        // holder unregisters it and clears the edit view.
        this.commentsData = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the text dirty; other ids return false.
     */
    public final boolean onTextChanged(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrameZaInputDialog.InputHolder state1 = commentsData;
        // 0xb is invalidateAll, a new holder or a text change; the inputData bit 0x4 is not part
        // of it.
        long textFlags = dirtyFlags & 0xbL;
        String stateGetValue;

        if (textFlags != 0L) {
            DistinctStringLiveData state;
            if (state1 != null) {
                state = state1.getState();
            } else {
                state = null;
            }
            // Points slot 0 at the current live data, so a change made elsewhere triggers a
            // rebind.
            updateRegistration(0, state);

            if (state != null) {
                stateGetValue = state.get();
            } else {
                stateGetValue = null;
            }
        } else {
            stateGetValue = null;
        }
        // Attached once per full rebind. The watcher reads commentsData and the click handlers read
        // inputData when they fire, so later changes need no reattaching.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewExtKt.setOnClick(this.titleView, this.submitListener, null, null
            );
            TextViewBindingAdapter.setTextWatcher(this.editView, null, null, null, textWatcherCallback);
            ViewExtKt.setOnClick(this.countView, this.clearListener, null, null
            );
        }
        if (textFlags != 0L) {
            // TextViewBindingAdapter.setText skips the call when the content is unchanged, so text
            // the watcher has just stored is not set on the view again.
            TextViewBindingAdapter.setText(this.editView, stateGetValue);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Ids come from the constructor's listeners: 1, from titleView, calls onPositiveClicked
        // and 2, from countView, calls onNegativeClicked; a click while inputData is null does
        // nothing.
        switch(sourceId) {
            case 2: {
                DrameZaInputDialog.Listener listener = inputData;
                if (listener != null) {
                    listener.onNegativeClicked();
                }
                break;
            }
            case 1: {
                DrameZaInputDialog.Listener listener = inputData;
                if (listener != null) {
                    listener.onPositiveClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 70 or 146.
        boolean variableSet = true;
        if (70 == variableId) {
            setInputData((DrameZaInputDialog.Listener) variable);
        }
        else if (146 == variableId) {
            setCommentsData((DrameZaInputDialog.InputHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
