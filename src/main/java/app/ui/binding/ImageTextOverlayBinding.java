/*
 * Binds a clickable title overlay. The view model's controller supplies an observable string shown
 * in titleText, and a tap on rootLayout calls the listener's onClick. Setters and the observable
 * callback OR bits into mDirtyFlags under the lock and request a rebind. executeBindings takes
 * those bits and either re-reads the title or installs the click handler, as the bits require. The
 * title observable is registered as local field 0, so its changes return through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.events.DistinctStringLiveData;
import app.search.trend.SearchTrendLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class ImageTextOverlayBinding extends SimpleTextBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;
    // Dirty bits: 1 title changed, 2 view model set, 4 listener set, 8 full rebind
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageTextOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageTextOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which holds the title observable.
        super(bindingComponent, root, 1, (TextView)bindings[1]);
        // The -1 lasts only until invalidateAll, at the end of the constructor, sets the
        // full-rebind bit 8.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        // onItemClick ignores the position, so the 1 given here has no effect on what a tap does.
        this.mCallback = new PositionClickListener((PositionClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            // Bit 8 lies in the title mask 11 and is also the only bit that installs the click
            // handler.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other local field reports no change.
        if(localFieldId != 0) {
            return false;
        } else {
            return this.onChangeTitle((DistinctStringLiveData)object, fieldId);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The listener is read at tap time, so a tap after setListener reaches the new listener
        // without a rebind; nothing happens when the listener is null.
        SearchTrendLineView.Listener listener = ImageTextOverlayBinding.this.listener;
        if((listener != null ?1 : 0) != 0) {
            listener.onClick();
        }
    }

    @Override
    public void setListener(@Nullable SearchTrendLineView.Listener listener) {
        ImageTextOverlayBinding.this.listener = listener;
        synchronized(this)
        {
            // Bit 4 lies in no mask in executeBindings, so no view is touched for it; onItemClick
            // reads the field directly instead.
            this.mDirtyFlags = (this.mDirtyFlags | 4L);
        }

        // Notifies listeners of id 70, which setVariable routes to setListener.
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchTrendLineView.ParamBinder viewModel) {
        this.viewModel = viewModel;
        synchronized(this)
        {
            this.mDirtyFlags = (this.mDirtyFlags | 2L);
        }

        // Notifies listeners of id 146, which setVariable routes to setViewModel.
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeTitle(DistinctStringLiveData title, int fieldId) {
        // Only field id 0 sets bit 1; any other field id returns false.
        if(fieldId == 0) {
            synchronized(this)
            {
                this.mDirtyFlags = (this.mDirtyFlags | 1L);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        synchronized(this)
        {
            // The flags are snapshotted and reset in one locked step, so changes made during
            // binding are kept for the next pass.
            localMDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchTrendLineView.ParamBinder visibility = this.viewModel;
        // Mask 11 covers bits 1, 2 and 8: a title change, a new view model or a full rebind. For
        // example, flags 4 give 4 & 11 = 0, so this pass updates nothing.
        long title = localMDirtyFlags & 11L;
        ObservableField titleObservable = null;
        String titleValue = (String)null;
        if(title != 0L) {
            if(visibility != null) {
                titleObservable = visibility.getController();
            }

            // Registration follows the current controller; when there is no view model it receives
            // null, and the title text becomes null.
            this.updateRegistration(0, titleObservable);
            if(titleObservable != null) {
                titleValue = (String)titleObservable.get();
            }
        }

        if((localMDirtyFlags & 8L) != 0L) {
            // The click handler is attached once, on the full rebind, because mCallback never
            // changes.
            ViewExtKt.setOnClick(this.rootLayout, this.mCallback, null, null);
        }

        if(title != 0L) {
            // Also called with null text when there is no view model or controller, which clears
            // the title.
            TextViewExtKt.setTextAndSize(this.titleText, titleValue, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the ids announced by the two setters; any other id returns false.
        if (70 == variableId) {
            setListener((SearchTrendLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setViewModel((SearchTrendLineView.ParamBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
