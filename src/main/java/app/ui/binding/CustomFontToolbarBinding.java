/*
 * Binds a toolbar of four views (icon, divider, title text, toolbar) to a
 * CustomFontToolbarViewData state and a back-click listener. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, and updates only the views whose masks match. Three observables read from the
 * state are registered in slots 0 to 2, so their changes come back through onFieldChange. A click
 * on the icon goes through mCallback into onItemClick, which reads the listener at the moment of
 * the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.toolbar.custom_font.CustomFontModalToolbarView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.toolbar.custom_font.CustomFontModalToolbarView;
import fm.awa.liverpool.util.StringResource;

public class CustomFontToolbarBinding extends CustomFontModalToolbarBinding implements PositionClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings finds the four views only through their binding tags and no
     * view is looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor and attached to the icon only on a full rebind (bit 0x20); its
     * click calls back into onItemClick.
     */
    public final View.OnClickListener mCallback;
    /**
     * Pending-work bits: 0x1 background alpha, 0x2 icon alpha, 0x4 title, 0x8 new state, 0x10 new
     * listener, 0x20 everything. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public CustomFontToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four binding slots from the root: index 0 toolbar, 1 divider, 2 icon and 3 title,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CustomFontToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable slots (localFieldId 0 to 2) this binding
        // may register.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (Toolbar) bindings[0]
        );
        // Clears the tags that mapBindings used to find each view.
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        mCallback = new PositionClickListener(this, 0x1);
        // Schedules the first full bind; without it no view is filled until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings, so this
            // one bit makes all bindings run, including attaching the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public void setListener(@Nullable CustomFontModalToolbarView.CustomFontToolbarListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so a new listener triggers a rebind that
            // changes no view. onItemClick picks up mListener when the click happens instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable CustomFontModalToolbarView.CustomFontToolbarViewData State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new state re-reads and re-registers
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        // 146 and 70 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position and view are ignored, and a null listener makes the click do nothing.
        boolean listenerNonNull2 = false;
        CustomFontModalToolbarView.CustomFontToolbarListener callbackArg_0 = this.mListener;
        listenerNonNull2 = (callbackArg_0) != null;
        if (listenerNonNull2) {
            callbackArg_0.onBackClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 background
        // alpha, 1 icon alpha, 2 title. The handler for slot N marks bit 1 << N.
        switch (localFieldId) {
            case 0 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeSecondaryAlpha((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<StringResource>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAlpha(ObservableFloat object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and returns true to request a
        // rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<StringResource> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondaryAlpha(ObservableFloat object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. Changes that arrive while views are being updated
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomFontModalToolbarView.CustomFontToolbarViewData state = mState;
        float backgroundAlpha = 0.0f;
        float iconAlpha = 0.0f;
        StringResource titleGet = null;
        ObservableFloat backgroundAlpha1 = null;
        ObservableFloat iconAlpha1 = null;
        ObservableField<StringResource> title = null;
        StringResource titleGetValue = null;

        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: after only setState (0x8), 0x29 & 0x8 is nonzero, so the background alpha
            // is re-read. After only an icon-alpha change (0x2), this block is skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (state != null) {
                            // read state.backgroundAlpha
                            backgroundAlpha1 = state.getBackgroundAlpha();
                        }
                        // Moves slot 0's listener to the current observable. With a null state the
                        // value passed is null, and the divider alpha stays 0.0f.
                        updateRegistration(0, backgroundAlpha1);

                        if (backgroundAlpha1 != null) {
                            // read state.backgroundAlpha.get()
                            backgroundAlpha = backgroundAlpha1.get();
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (state != null) {
                            // read state.iconAlpha
                            iconAlpha1 = state.getIconAlpha();
                        }
                        updateRegistration(1, iconAlpha1);

                        if (iconAlpha1 != null) {
                            // read state.iconAlpha.get()
                            iconAlpha = iconAlpha1.get();
                        }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (state != null) {
                            // read state.title
                            title = state.getTitle();
                        }
                        updateRegistration(2, title);

                        if (title != null) {
                            // read state.title.get()
                            titleGetValue = title.get();
                        }
                // A null state or a null observable leaves titleGet null, and that null is passed
                // on to setTextResource.
                titleGet = titleGetValue;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidate (0x20), so the click listener is attached once.
            ViewExtKt.setOnClick(this.icon, mCallback, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // View.setAlpha exists only from API 11.
            if(getBuildSdkInt() >= 11) {

                this.divider.setAlpha(backgroundAlpha);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if(getBuildSdkInt() >= 11) {

                // The title view receives the icon alpha, while the divider receives the
                // background alpha.
                this.title.setAlpha(iconAlpha);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewExtKt.setTextResource(this.title, titleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((CustomFontModalToolbarView.CustomFontToolbarListener) variable);
        }
        else if (146 == variableId) {
            setState((CustomFontModalToolbarView.CustomFontToolbarViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
