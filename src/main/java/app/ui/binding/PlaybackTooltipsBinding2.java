/*
 * Binds a playback tooltip's text and a click listener to a layout with a root LinearLayout, a
 * label and an icon. Mask bit 0x1 tracks the title live data in slot 0, 0x2 the tooltips variable,
 * 0x4 the click listener and 0x8 a full invalidation. The setters and onChangeTitle set bits and
 * request a rebind. executeBindings clears the mask, reads the text from tooltips.getText(),
 * re-registers on it, and applies the listener and the text only when their bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView;

public class PlaybackTooltipsBinding2 extends PlaybackTooltipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // The icon has no binding expression, so it is found by its id and placed at index 2. That
        // is why the constructor reads it from bindings[2].
        sViewsWithIds.put(fm.awa.common.R.id.icon, 2);
    }

    public PlaybackTooltipsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlaybackTooltipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 1 observable slot, the icon from index 2 and the label from index 1.
        super(bindingComponent, root, 1, (ImageView) bindings[2]
            , (TextView) bindings[1]);

        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The id 70 is the one setVariable maps to setClickListener.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTooltips(@Nullable PlaybackTooltipsView.ViewData Tooltips) {
        this.tooltips = Tooltips;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
        // Only a whole-value change (fieldId 0) of the title live data marks bit 0x1.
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
        DistinctStringLiveData title = null;
        PlaybackTooltipsView.ViewData tooltips = this.tooltips;
        String titleGet = null;
        View.OnClickListener clickListener = this.clickListener;

        // 0xb is 0x1 | 0x2 | 0x8, so the text is re-read when the live data changes, when the
        // tooltips are replaced or on a full invalidation. A listener change alone (0x4 & 0xb ==
        // 0) skips it.
        if ((dirtyFlags & 0xbL) != 0) {


                if (tooltips != null) {
                    // read tooltips.title
                    title = tooltips.getText();
                }
                // The registration is refreshed even when title is null, so replacing the tooltips
                // stops updates from the old live data.
                updateRegistration(0, title);


                if (title != null) {
                    // read tooltips.title.get()
                    titleGet = title.get();
                }
        }
        // 0xc covers a new click listener or a full invalidation. The listener goes on the root
        // layout, not on the label.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewExtKt.setOnClick(this.rootLayout, clickListener, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null title, from missing tooltips or an empty live data, is passed on to
            // setTextAndSize as it is.
            TextViewExtKt.setTextAndSize(this.label, titleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 match the notifyPropertyChanged ids in the two setters. Any other id returns
        // false.
        if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setTooltips((PlaybackTooltipsView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
