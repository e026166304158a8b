/*
 * A concrete data binding for a playlist publication toggle that maps three tagged views from the
 * layout. Setters record which inputs changed as bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings takes and clears those bits, turns the active flag into a
 * button label and background, and attaches the click listener only on a full rebind. Clicks come
 * back through onItemClick, which reads the current callback when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyPlaylistPublicationBinding extends ActionBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout containerLayout;

    public final CustomFontTextView publicationTextView;

    /**
     * Built once in the constructor with this binding as its ClickCallback and position 1. It is
     * attached to buttonView only during a full rebind.
     */
    public final View.OnClickListener clickListener;

    // 0x1: callback, 0x2: active, 0x4: all bindings
    public long mDirtyFlags = -1L;

    public MyPlaylistPublicationBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public MyPlaylistPublicationBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 1 goes to the parent class, which exposes it as buttonView. Slots 0 and 2 are the
        // container and the publication text.
        super(_bindingComponent, _root, 0, (View) _bindings[1]);
        containerLayout = (FrameLayout) _bindings[0];
        containerLayout.setTag(null);
        publicationTextView = (CustomFontTextView) _bindings[2];
        publicationTextView.setTag(null);
        buttonView.setTag(null);
        setRootTag(_root);
        clickListener = new PositionClickListener(this, 1);
        // Makes the first executeBindings apply every expression, including the click listener
        // that only a full rebind attaches.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setCallback(Function0<Unit> callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean active = this.active;
        android.graphics.drawable.Drawable publicationCustomImageDrawable = null;
        String publicationTextViewTextMyPlaylistDetailPublicationButton = null;

        // Runs on an active change or a full rebind. For example, setActive(true) after the first
        // bind leaves only bit 0x2, so this block picks the cancel label and the orange background
        // and leaves the click listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (active) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            publicationTextViewTextMyPlaylistDetailPublicationButton = publicationTextView.getResources().getString(active ? fm.awa.common.R.string.my_playlist_detail_publication_cancel_button : fm.awa.common.R.string.my_playlist_detail_publication_button);
            publicationCustomImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(active ? containerLayout.getContext() : containerLayout.getContext(), active ? fm.awa.common.R.drawable.shape__corner_16dp__background_orange : fm.awa.common.R.drawable.shape__corner_16dp__background_transparent__stroke_1dp_white);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            {
                ViewBindingAdapter.setBackground(this.containerLayout, publicationCustomImageDrawable);
            }
            TextViewBindingAdapter.setText(this.publicationTextView, publicationTextViewTextMyPlaylistDetailPublicationButton);
        }
        // Only a full rebind reattaches the listener. A callback change (bit 0x1) updates no view,
        // because onItemClick reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                app.ui.binding2.ViewExtKt.setOnClick(this.buttonView, clickListener, null, null);
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copies the field to a local so the null check and the invoke use the same reference. The
        // position argument is not used.
        kotlin.jvm.functions.Function0<kotlin.Unit> localCallback = callback;
        if ((localCallback != null ? 1 : 0) != 0) {
            Unit __kotlinUnitResult = localCallback.invoke();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            // The cast unboxes the Object to boolean, so a null or non-Boolean value throws
            // instead of being ignored.
            setActive((boolean) variable);
        }
        else if (91 == variableId) {
            setCallback((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
