/*
 * Binds a WebModalViewModel to a web modal view inside a frame layout, with a progress bar passed
 * to the base class. The view model serves as the view's listener and supplies an ObservableField
 * of WebPageRequest. executeBindings registers that field in slot 0, so a new request reaches
 * onFieldChange, sets bit 0x1 and leads to another pass. Setting the view model sets 0x2 and a
 * full rebind sets 0x4. executeBindings reads the request first and then applies the listener and
 * request to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.injection.queue.WebModalViewModel;
import app.player.injection.queue.WebPageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.web.PortWebModalView;

public class WebModalBinding extends ProgressBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress bar is found by id at slot 2, while the root (0) and web modal view (1) are
        // found by tag.
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public final FrameLayout root;
    public final PortWebModalView webModalView;
    public long mDirtyFlags = -1;

    public WebModalBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public WebModalBinding(DataBindingComponent component, View root, Object[] objects) {
        // One observable slot, used for the web page request field.
        super(component, root, 1
                , (ProgressBar) objects[2]
        );
        this.root = (FrameLayout) objects[0];
        this.root.setTag(null);
        this.webModalView = (PortWebModalView) objects[1];
        this.webModalView.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeWebPageRequestLiveData((ObservableField<WebPageRequest>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setProgressModel(WebModalViewModel progressModel) {
        this.progressModel = progressModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeWebPageRequestLiveData(ObservableField<WebPageRequest> liveData, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the request dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebModalViewModel progressModel = this.progressModel;
        WebPageRequest progressModelWebPageStateLiveDataGet = null;

        // 0x7 is the request field, view model or full rebind. Re-registering slot 0 on each such
        // pass moves the listener to the current view model's field. A null view model registers
        // nothing and leaves the request null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<WebPageRequest> progressModelWebPageStateLiveData = null;
            if (progressModel != null) {
                progressModelWebPageStateLiveData = progressModel.getWebPageState();
            }
            updateRegistration(0, progressModelWebPageStateLiveData);

            if (progressModelWebPageStateLiveData != null) {
                progressModelWebPageStateLiveDataGet = progressModelWebPageStateLiveData.get();
            }
        }
        // 0x6 leaves out the request bit. For example, a new request sets only 0x1, so the view
        // gets the new request without its listener being reset.
        if ((dirtyFlags & 0x6L) != 0) {
            this.webModalView.setListener(progressModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.webModalView.setWebPageRequest(progressModelWebPageStateLiveDataGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setProgressModel((WebModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
