/*
 * Binds a tag-input row: a constraint layout holding an input text view and a divider. A model
 * (setModel or id 146) supplies an observable tag parameter. That parameter is pushed into the
 * input text and watched in slot 0, so later updates reach the view on the next binding pass.
 * Clicks on the divider go through a position click listener built in the constructor. It calls
 * back onItemClick, which forwards to the listener last set through setListener or id 70.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class EditPlaylistInputTagBinding extends PlaylistEntryBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText inputText;
    public final android.view.View.OnClickListener mCallback2;

    public EditPlaylistInputTagBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: 0 container, 1 input text, 2 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public EditPlaylistInputTagBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.inputText = (fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText) bindings[1];
        this.inputText.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Must be assigned before the first executeBindings pass, because that pass attaches it to
        // the divider.
        mCallback2 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects both branches of executeBindings, including the one that attaches
                // the divider click handler.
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
    public void setListener(@androidx.annotation.Nullable app.edit.playlist.track.EditPlaylistInputTagButtonView.ButtonClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 appears in no mask of executeBindings. The listener is read at click time in
            // onItemClick, so a new one takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable app.edit.playlist.track.EditPlaylistInputTagButtonView.ParamHolder Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xb, so a new model re-reads and re-registers its parameter
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParamData((androidx.databinding.ObservableField<fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText.TagParam>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeParamData(androidx.databinding.ObservableField<fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText.TagParam> ParamData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0xb, so a new parameter value is read and passed to
                    // setParam.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.edit.playlist.track.EditPlaylistInputTagButtonView.ParamHolder model = this.model;
        fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText.TagParam paramDataGet = null;
        androidx.databinding.ObservableField<fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText.TagParam> paramData = null;

        // 0xb is 0x1 | 0x2 | 0x8: paramData, model and invalidate-all.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read Model.getParamObservable()
                    paramData = model.getParamObservable();
                }
                // Slot 0 moves to the current model's observable. A null model leaves paramData
                // null, so setParam receives null.
                updateRegistration(0, paramData);

                if (paramData != null) {
                    // read ParamData.get()
                    paramDataGet = paramData.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.inputText.setParam(paramDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only under 0x8 because mCallback2 is final and never changes after
            // construction.
            app.ui.binding2.ViewExtKt.setOnClick(this.divider, mCallback2, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // The listener is read at click time, so the most recent setListener value applies; with
        // none set, the click does nothing.
        app.edit.playlist.track.EditPlaylistInputTagButtonView.ButtonClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick();

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paramData
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 routes to the listener and 146 to the model; any other id returns false.
        if (70 == variableId) {
            setListener((app.edit.playlist.track.EditPlaylistInputTagButtonView.ButtonClickListener) variable);
        }
        else if (146 == variableId) {
            setModel((app.edit.playlist.track.EditPlaylistInputTagButtonView.ParamHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
