/*
 * Binds a device authorization screen. A callbacks object (viewModel) receives button taps, and an
 * observable web url (viewData) drives the input text and decides which views are enabled or
 * shown. Setters and observable callbacks OR bits into dirtyFlags under the object lock and
 * request a rebind, and executeBindings takes the bits and updates only the views they cover. Text
 * typed into the input flows back into viewData through authCodeWatcher. Taps go through three
 * PositionClickListener instances, and onItemClick maps each one's position to a callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.deviceauth.ObservableWebUrl;
import app.settings.deviceauth.SettingDeviceAuthCallbacks;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fm.awa.liverpool.R;

public class EmailAuthBinding extends ProfileHeaderBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View.OnClickListener clickListener;
    @NonNull
    public final View.OnClickListener clickListener2;
    @NonNull
    public final View.OnClickListener clickListener3;
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty bits: 1 view data set or changed, 2 view model set, 4 url changed, 8 url presence changed, 16 full rebind
    public long dirtyFlags;
    @NonNull
    public InverseBindingListener authCodeWatcher;

    static {
        sIncludes = null;
        // These ids have no bound expressions but get fixed slots 5 and 6 in the mapped array, so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authCodeInputLayout, 5);
        sViewsWithIds.put(R.id.qrDescription, 6);
    }

    public EmailAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the bound views and 5 and 6 hold the id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EmailAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, slot 0, which holds the web url object.
        super(bindingComponent, root, 1, (TextView)bindings[4], (TextInputEditText)bindings[1], (TextInputLayout)bindings[5], (ImageView)bindings[2], (TextView)bindings[6], (ImageView)bindings[3]);
        // Pushes text typed into the input back to the view data
        this.authCodeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String url = TextViewBindingAdapter.getTextString(EmailAuthBinding.this.inputText);
                ObservableWebUrl viewData = EmailAuthBinding.this.viewData;
                if(viewData != null) {
                    viewData.setUrl(url);
                }
            }
        };
        // The -1 is replaced by the full-rebind bit 16 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.titleView.setTag((Object)null);
        this.inputText.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.avatarView.setTag((Object)null);
        this.setRootTag(root);
        // Positions tie each listener to a branch of onItemClick: 1 calls onDeviceAuthDeactivated,
        // 3 calls onDeviceAuthActivated and 2 calls onRetry. executeBindings attaches these
        // listeners to iconView, titleView and avatarView respectively.
        this.clickListener = new PositionClickListener((PositionClickListener.ClickCallback)this, 1);
        this.clickListener2 = new PositionClickListener((PositionClickListener.ClickCallback)this, 3);
        this.clickListener3 = new PositionClickListener((PositionClickListener.ClickCallback)this, 2);
        // The full rebind requested here is the pass that attaches the click listeners and the
        // text watcher to the views.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // Bit 16 lies in every mask executeBindings tests, and it is the only bit that
            // installs the click listeners and the text watcher.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        } else {
            // The object arriving for slot 0 is the web url registered in setViewData, whatever
            // the callee's parameter name says.
            return this.onChangeViewModel((ObservableWebUrl)object, fieldId);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // host is always false, so each branch reduces to a null check on viewModel, which is read
        // at tap time.
        boolean host = false;
        SettingDeviceAuthCallbacks settingDeviceAuthCallbacks;
        boolean setHasAuthCode;
        // Positions come from the three listeners built in the constructor; any other position
        // does nothing.
        switch(position) {
            case 1:
                settingDeviceAuthCallbacks = EmailAuthBinding.this.viewModel;
                setHasAuthCode = settingDeviceAuthCallbacks != null ? true : host;
                if(setHasAuthCode) {
                    settingDeviceAuthCallbacks.onDeviceAuthDeactivated();
                }
                break;
            case 2:
                settingDeviceAuthCallbacks = EmailAuthBinding.this.viewModel;
                setHasAuthCode = settingDeviceAuthCallbacks != null ? true : host;
                if(setHasAuthCode) {
                    settingDeviceAuthCallbacks.onRetry();
                }
                break;
            case 3:
                settingDeviceAuthCallbacks = EmailAuthBinding.this.viewModel;
                setHasAuthCode = settingDeviceAuthCallbacks != null ? true : host;
                if(setHasAuthCode) {
                    settingDeviceAuthCallbacks.onDeviceAuthActivated();
                }
        }

    }

    @Override
    public void setViewModel(@Nullable SettingDeviceAuthCallbacks viewModel) {
        // Bit 2 lies in none of the masks in executeBindings, so setting the callbacks changes no
        // view; taps read this field when they happen.
        this.viewModel = viewModel;
        synchronized(this)
        {
            this.dirtyFlags = (this.dirtyFlags | 2L);
        }

        // Notifies listeners of id 70, the id that setVariable routes to this setter.
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(@Nullable ObservableWebUrl viewData) {
        // Registering before storing moves observation onto the new object, so its later changes
        // reach onFieldChange as local field 0.
        this.updateRegistration(0, viewData);
        this.viewData = viewData;
        synchronized(this)
        {
            this.dirtyFlags = (this.dirtyFlags | 1L);
        }

        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(ObservableWebUrl viewModel, int fieldId) {
        // Field id 0 marks the whole object dirty (bit 1). Ids 9 and 10 set bits 4 and 8, which
        // executeBindings uses for the url text and for hasUrl respectively. Any other id is
        // ignored.
        if(fieldId == 0) {
            synchronized(this)
            {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            return true;
        } else if(fieldId == 9) {
            synchronized(this)
            {
                this.dirtyFlags = (this.dirtyFlags | 4L);
            }
            return true;
        } else if(fieldId == 10) {
            synchronized(this)
            {
                this.dirtyFlags = (this.dirtyFlags | 8L);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized(this)
        {
            // The flags are snapshotted and reset under the lock, so changes made during binding
            // are kept for the next pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableWebUrl webUrl = this.viewData;
        boolean hasUrl = false;
        boolean isReady = false;
        String stringFlexRowLayout = null;
        // Mask 29 covers bits 1, 4, 8 and 16. For example, flags 4 (url changed) pass 4 & 21, so
        // the url is read, but 4 & 25 is 0, so hasUrl is neither read nor applied.
        long visibility = localDirtyFlags & 29L;
        if(visibility != 0L) {
            if((localDirtyFlags & 21L) != 0L && webUrl != null) {
                stringFlexRowLayout = webUrl.getUrl();
            }

            if((localDirtyFlags & 25L) != 0L) {
                if(webUrl != null) {
                    hasUrl = webUrl.getHasUrl();
                }

                // With null viewData, hasUrl stays false, so isReady becomes true.
                isReady = !hasUrl;
            }
        }

        if((localDirtyFlags & 25L) != 0L) {
            // When a url is present, titleView is enabled and iconView shown while avatarView is
            // hidden; when there is none, the reverse holds.
            this.titleView.setEnabled(hasUrl);
            ViewExtKt.setVisible(this.iconView, hasUrl);
            ViewExtKt.setVisible(this.avatarView, isReady);
        }

        if((localDirtyFlags & 16L) != 0L) {
            // The listeners and the watcher never change after construction, so they are installed
            // only on a full rebind.
            ViewExtKt.setOnClick(this.titleView, this.clickListener2, null, null);
            // Only the after-change slot gets a listener, so each edit is copied into viewData's
            // url.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.authCodeWatcher);
            ViewExtKt.setOnClick(this.iconView, this.clickListener, null, null);
            ViewExtKt.setOnClick(this.avatarView, this.clickListener3, null, null);
        }

        if((localDirtyFlags & 21L) != 0L) {
            // Pushes the url into the input, or null when viewData is null, whenever the url or
            // the whole object changed.
            TextViewBindingAdapter.setText(this.inputText, stringFlexRowLayout);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the ids that the two setters announce; any other id returns false.
        if (70 == variableId) {
            setViewModel((SettingDeviceAuthCallbacks) variable);
        }
        else if (146 == variableId) {
            setViewData((ObservableWebUrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
