/*
 * Binds a two-option playback mode layout. Each text view gets a click listener tagged with a
 * position, and a click calls back into onItemClick, which picks the full or highlight callback on
 * the current listener. The listener arrives through setViewData or through setVariable with id
 * 70. mDirtyFlags records what must be rebound until executeBindings applies it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView;

public class PlaybackModeBinding extends PlaybackModeSettingBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the first pass is treated as dirty.
     */
    public long mDirtyFlags = -1L;
    // callback instance for UI callback lambda
    public final android.view.View.OnClickListener clickListenerTwo;
    // callback instance for UI callback lambda
    public final android.view.View.OnClickListener clickListenerOne;
    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        return false;
    }

    public PlaybackModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PlaybackModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns the three tagged views with the LinearLayout at index 0. The text
        // views at indexes 2 and 1 are passed to the superclass in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Position 2 later reaches onFullSelected and position 1 reaches onHighlightSelected. In
        // executeBindings the first text view gets position 2 and the second text view gets
        // position 1.
        clickListenerTwo = new PositionClickListener(this, 2);
        clickListenerOne = new PositionClickListener(this, 1);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        SettingPlaybackModeView.Listener viewData = this.viewData;
        // viewData != null
        boolean viewDataJavaLangObjectNull = false;

        // The listener is read when the click happens, not when the views are bound, so a listener
        // set later still receives clicks. A null listener or any other position does nothing.
        switch(position) {
            case 2: {
                viewDataJavaLangObjectNull = (viewData != null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onFullSelected();
                }
                break;
            }
            case 1: {
                viewDataJavaLangObjectNull = (viewData != null);
                if (viewDataJavaLangObjectNull) {
                    viewData.onHighlightSelected();
                }
                break;
            }
        }
    }

    @Override
    public void setViewData(@Nullable SettingPlaybackModeView.Listener viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Only the invalidation bit attaches the click listeners. A new listener alone (bit 0x1)
        // needs no rebinding, because onItemClick reads the field directly.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtKt.setOnClick(this.firstText, clickListenerTwo, null, null);
            ViewExtKt.setOnClick(this.secondText, clickListenerOne, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewData((SettingPlaybackModeView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
