/*
 * Binds the playlist tag input view, which is also the layout's root, to an edit-playlist view
 * model. Setting the model, or a change in one of its two observables, marks a bit in dirtyFlags
 * and requests a rebind. executeBindings then re-reads the input tag state and the tag-addable
 * flag as needed and passes them to the view, together with the model as its listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.editplaylist.inputtag.EditPlaylistInputTagViewModel;
import app.editplaylist.inputtag.InputTagState;

import fm.awa.liverpool.ui.edit_playlist.input_tag.PortEditPlaylistInputTagView;

public class PlaylistInputTagBinding extends EditPlaylistInputTagBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;

    /**
     * The bits are 0x1 for the input tag state (local field 0), 0x2 for the tag-addable flag
     * (local field 1), 0x4 for the view model and 0x8 for a full rebind.
     */
    public long dirtyFlags = -1;

    public PlaylistInputTagBinding(DataBindingComponent bindingComponent, View root) {
        // There is a single array slot: the root, cast to the input tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    public PlaylistInputTagBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 2
                , (PortEditPlaylistInputTagView) array[0]
        );
        this.inputTagView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the tag-addable flag, despite its handler's name.
        switch (localFieldId) {
            case 0:
                return onViewDataChanged((InputTagState) object, fieldId);
            case 1:
                return onKeyboardVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewData(EditPlaylistInputTagViewModel viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onKeyboardVisibleChanged(ObservableBoolean visible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onViewDataChanged(InputTagState viewData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditPlaylistInputTagViewModel viewData = this.mViewData;
        boolean tagAddable = false;
        ObservableBoolean tagAddableField = null;
        InputTagState inputTagState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Each mask adds 0x4 and 0x8 to a field bit, e.g. 0xd = 0x1 | 0x4 | 0x8. So a new view
            // model or a full rebind refreshes both fields, while a single observable change
            // refreshes only its own.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewData != null) {
                    inputTagState = viewData.getInputTagState();
                }
                // Registering even when the state is null drops the observer on a previous model's
                // state.
                updateRegistration(0, inputTagState);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewData != null) {
                    tagAddableField = viewData.getTagAddable();
                }
                updateRegistration(1, tagAddableField);
                if (tagAddableField != null) {
                    tagAddable = tagAddableField.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Keyboard visibility follows the tag-addable flag and is false when there is no
            // model.
            this.inputTagView.setKeyboardVisibility(tagAddable);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc holds neither field bit, so the listener is reset only when the model itself
            // changes or on a full rebind.
            this.inputTagView.setListener(viewData);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.inputTagView.setViewData(inputTagState);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147, the id that setViewData notifies, is accepted.
        if (147 == variableId) {
            setViewData((EditPlaylistInputTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
