/*
 * Binds an EditPlaylistHeaderView.ViewData item and a HeaderViewListener to a playlist edit header
 * made of an image, title and description inputs, a labeled switch and a clickable container.
 * Binding runs both ways. Values from four observables on the item are pushed into the views, and
 * three InverseBindingListener fields write the user's edits of the text fields and the switch
 * back into those observables. Observable changes and setter calls set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits and updates only the affected views. Text and switch
 * events are also forwarded to the listener through small reusable adapter objects, and a
 * container click reaches onItemClick, which calls the listener's image click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.edit.playlist.track.EditPlaylistHeaderView;
import app.edit.playlist.track.EditPlaylistHeaderView.HeaderViewListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.adapter.LabeledSwitchViewBinder;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistEditBinding2 extends PlaylistEditBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views have ids but no expressions. They get slots 6 and 7 so that mapBindings still
     * returns them for the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Built once in the static block because every instance of this layout shares the same
        // id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.titleTextInputLayout, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.descriptionTextInputLayout, 7);
    }

    /**
     * Created once in the constructor with position 1 and attached to the container on the first
     * full bind. Its clicks come back to onItemClick.
     */
    public final View.OnClickListener mClickListener;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    /**
     * These three adapters are created on the first bind with a listener and reused afterwards. A
     * new listener only swaps the value they hold.
     */
    public SwitchListener switchListener;
    public TitleWatcher titleWatcher;
    public DescriptionWatcher descriptionWatcher;

    public PlaylistEditBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 root layout, 1 image, 2 container, 3 name input, 4 description input, 5
        // switch, 6 and 7 the two text input layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PlaylistEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching onFieldChange ids 0 to 3. The arguments are cast in the
        // order the parent constructor declares its views.
        super(bindingComponent, root, 4, (View) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[7]
            , (PlaylistImageView) bindings[1]
            , (LabeledSwitchView) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[6]
            );
        this.container.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.switchView.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        // Built after the super call and before invalidateAll, because the first executeBindings
        // sets it on the container.
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the setup bit. Every mask tested below (0x51, 0x52, 0x54, 0x58, 0x60,
            // 0x40) contains it, so a full invalidation refreshes every view.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 image request, 1 switch,
        // 2 description, 3 title.
        switch (localFieldId) {
            case 0:
                return onChangeEntityImageRequest((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 1:
                return onChangeIsSwitchChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelDescription((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEntityImageRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> object, int fieldId) {
        // Only fieldId 0, the whole-value change, sets a bit. Returning true is what schedules the
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsSwitchChecked(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(EditPlaylistHeaderView.ViewData Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 146 is the item variable id, and setVariable routes it back here.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setListener(HeaderViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 70 is the listener variable id. The bit 0x20 set above reaches only the branches guarded
        // by 0x60.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPlaylistHeaderView.ViewData Item = this.mItem;
        HeaderViewListener Listener = this.mListener;
        DistinctMutableLiveData<EntityImageRequest.ForPlaylist> itemImageRequestObservable = null;
        EntityImageRequest.ForPlaylist imageRequest = null;
        ObservableBoolean itemSwitchCheckedObservable = null;
        boolean viewModelSwitchCheckedGet = false;
        DistinctStringLiveData itemDescriptionObservable = null;
        String viewModelDescriptionGet = null; // viewModel.description.get
        DistinctStringLiveData itemTitleObservable = null;
        String viewModelTitleGet = null; // viewModel.title.get
        SwitchListener listenerSwitchChanged = null;
        TitleWatcher listenerTitleChanged = null;
        DescriptionWatcher listenerDescriptionChanged = null;

        // 0x5f is every bit except the listener bit 0x20, because none of the observable reads
        // depend on the listener.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (Item != null) {
                    // read viewModel.imageRequest
                    itemImageRequestObservable = Item.getImageRequestObservable();
                }
                updateRegistration(0, itemImageRequestObservable);

                if (itemImageRequestObservable != null) {
                    // read viewModel.imageRequest.get()
                    imageRequest = itemImageRequestObservable.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (Item != null) {
                    // read viewModel.switchChecked
                    itemSwitchCheckedObservable = Item.getOverLimitObservable();
                }
                updateRegistration(1, itemSwitchCheckedObservable);

                if (itemSwitchCheckedObservable != null) {
                    // read viewModel.switchChecked.get()
                    viewModelSwitchCheckedGet = itemSwitchCheckedObservable.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (Item != null) {
                    // read viewModel.description
                    itemDescriptionObservable = Item.getDescriptionObservable();
                }
                updateRegistration(2, itemDescriptionObservable);

                if (itemDescriptionObservable != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = itemDescriptionObservable.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (Item != null) {
                    // read viewModel.title
                    itemTitleObservable = Item.getTitleObservable();
                }
                updateRegistration(3, itemTitleObservable);

                if (itemTitleObservable != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = itemTitleObservable.get();
                }
            }
        }
        // Example: setListener sets 0x20, so this block repoints the three cached adapters at the
        // new listener. With a null listener the block is skipped, the locals stay null, and the
        // watchers below are cleared.
        if ((dirtyFlags & 0x60L) != 0 && Listener != null) {
            // read listener::onSwitchCheckedChanged
            SwitchListener switchListener = this.switchListener;
            if (switchListener == null) {
                switchListener = new SwitchListener();
                this.switchListener = switchListener;
            }
            // setPresenter returns itself for a non-null listener and null otherwise, so a
            // callback is never installed without a target.
            listenerSwitchChanged = switchListener.setPresenter(Listener);
            // read listener::onTitleTextChanged
            TitleWatcher titleWatcher = this.titleWatcher;
            if (titleWatcher == null) {
                titleWatcher = new TitleWatcher();
                this.titleWatcher = titleWatcher;
            }
            listenerTitleChanged = titleWatcher.setPresenter(Listener);
            // read listener::onDescriptionTextChanged
            DescriptionWatcher descriptionWatcher = this.descriptionWatcher;
            if (descriptionWatcher == null) {
                descriptionWatcher = new DescriptionWatcher();
                this.descriptionWatcher = descriptionWatcher;
            }
            listenerDescriptionChanged = descriptionWatcher.setPresenter(Listener);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Setup only: neither the click handler nor the inverse switch callback depends on the
            // item or the listener, so they are installed once.
            ViewExtKt.setOnClick(this.container, this.mClickListener, null, null);
            LabeledSwitchViewBinder.setOnCheckedChangedListener(this.switchView, switchChangedCallback);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Guarded by 0x54, so typing that updates only the title does not rewrite the
            // description field.
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The last argument fires on each text change, so every keystroke both reaches the
            // listener's description handler and is written back into the description observable.
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, listenerDescriptionChanged, null, descriptionChangedCallback);
            LabeledSwitchView viewViewDataBindingSwitchListener = this.switchView;
            viewViewDataBindingSwitchListener.setOnSwitchCheckedChanged(listenerSwitchChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, listenerTitleChanged, null, titleChangedCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null request, which occurs when there is no item or no observable, is passed
            // through unchanged.
            this.image.setPlaylistImageRequest(imageRequest);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Uses the binder rather than the switch's own listener setter, keeping it separate
            // from the onSwitchCheckedChanged forwarding set above.
            LabeledSwitchViewBinder.setSwitchChecked(this.switchView, viewModelSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The title goes to nameInput, the same view whose edits titleChangedCallback reads
            // back.
            TextViewBindingAdapter.setText(this.nameInput, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_1) {
        // listener
        HeaderViewListener Listener = this.mListener;
        // listener != null
        boolean ListenerJavaLangObjectNull = false;

        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {
            Listener.onImageClick();
        }
    }

    /**
     * Adapts switch events to the held listener. onCheckedChanged dereferences value without a
     * check, which holds because it is installed only when setPresenter returned non-null.
     */
    public static class SwitchListener implements LabeledSwitchView.OnSwitchCheckedChangedListener {
        public HeaderViewListener value;
        public SwitchListener setPresenter(HeaderViewListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean isChecked, boolean fromUser) {
            this.value.onFocusChanged(isChecked, fromUser);
        }
    }

    // Inverse of viewModel.description
    public InverseBindingListener descriptionChangedCallback = new InverseBindingListener() {
        // Runs on each text change of descriptionInput through the setTextWatcher call in
        // executeBindings.
        @Override
        public void onChange() {
            // textView.getText()
            String textViewDescription = TextViewBindingAdapter.getTextString(PlaylistEditBinding2.this.descriptionInput);
            // viewModel
            EditPlaylistHeaderView.ViewData Item = PlaylistEditBinding2.this.mItem;

            // With no item or no description observable the edit is not stored anywhere, and the
            // field keeps the text on screen.
            if (Item != null) {
                // viewModel.getDescriptionObservable()
                DistinctStringLiveData viewModelDescriptionObservable = Item.getDescriptionObservable();
                if (viewModelDescriptionObservable != null) {
                    // Setting the observable fires onChangeViewModelDescription, which sets bit
                    // 0x4 and schedules a pass that writes this same text back into the field.
                    viewModelDescriptionObservable.set(textViewDescription);
                }
            }
        }
    };
    // Inverse of viewModel.switchChecked
    public InverseBindingListener switchChangedCallback = new InverseBindingListener() {
        // Attached once during setup through LabeledSwitchViewBinder, and called when the switch
        // state changes.
        @Override
        public void onChange() {
            // newValue
            boolean newValue = LabeledSwitchViewBinder.isSwitchChecked(PlaylistEditBinding2.this.switchView);
            // viewModel
            EditPlaylistHeaderView.ViewData Item = PlaylistEditBinding2.this.mItem;

            // The new state is stored only when both the item and its over-limit observable exist.
            if (Item != null) {
                // viewModel.getOverLimitObservable()
                ObservableBoolean viewModelSwitchCheckedObservable = Item.getOverLimitObservable();
                if (viewModelSwitchCheckedObservable != null) {
                    viewModelSwitchCheckedObservable.set(newValue);
                }
            }
        }
    };
    // Inverse of viewModel.title
    public InverseBindingListener titleChangedCallback = new InverseBindingListener() {
        // Mirrors the description callback for nameInput, writing into the title observable
        // instead.
        @Override
        public void onChange() {
            // textView.getText()
            String textViewTitle = TextViewBindingAdapter.getTextString(PlaylistEditBinding2.this.nameInput);
            // viewModel
            EditPlaylistHeaderView.ViewData Item = PlaylistEditBinding2.this.mItem;

            if (Item != null) {
                // viewModel.getTitleObservable()
                DistinctStringLiveData viewModelTitleObservable = Item.getTitleObservable();
                // The write fires onChangeViewModelTitle, bit 0x8, so the next pass refreshes
                // nameInput from the stored value.
                if (viewModelTitleObservable != null) {
                    viewModelTitleObservable.set(textViewTitle);
                }
            }
        }
    };
    public static class DescriptionWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Holds the current listener. setPresenter replaces it in place so the watcher already
         * attached to the field keeps working.
         */
        public HeaderViewListener value;
        public DescriptionWatcher setPresenter(HeaderViewListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            this.value.onDescriptionTextChanged(sequence, i, i1, i2);
        }
    }public static class TitleWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Same pattern as DescriptionWatcher, forwarding name field changes to onTitleTextChanged.
         */
        public HeaderViewListener value;
        public TitleWatcher setPresenter(HeaderViewListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            this.value.onTitleTextChanged(sequence, i, i1, i2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageRequest
        flag 1 (0x2L): viewModel.switchChecked
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): item
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 146 and 70 map to the two setters. Any other id returns false.
        boolean variableSet = true;
        if (146 == variableId) {
            setItem((EditPlaylistHeaderView.ViewData) variable);
        }
        else if (70 == variableId) {
            setListener((HeaderViewListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
