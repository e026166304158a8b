/*
 * Sets the click listener of the lyrics card's root view from the handler variable. The other four
 * views are passed to the base class and are not bound here. The binding observes no fields, so
 * only setHandler and invalidateAll mark it dirty. executeBindings then reads
 * handler.getClickListener() again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lyrics.card.LyricsCardView.CardListener;

/**
 * Binding for R.layout.lyrics_card_view: bindings[0] root, [1] background, [2] title, [3] lyric
 * list, [4] not-authorized view. The card takes its click listener from handler. Bits: 0x1
 * handler, 0x2 full rebind.
 */
public class LyricsBinding4 extends LyricsCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View mboundView0;
    // dirty flag
    public long mDirtyFlags = -1;

    public LyricsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LyricsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        this.list.setTag(null);
        this.lyricsNotAuthorizedView.setTag(null);
        setRootTag(root);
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
            // Bit 0x2 alone is enough, because the one mask, 0x3, matches both this bit and the
            // handler bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(CardListener cardListener) {
        this.handler = cardListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the id that setVariable routes here, then defers the listener update to
        // executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setHandler((CardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardListener handler = this.handler;
        View.OnClickListener handlerClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler the listener stays null, so setOnClickListener clears any earlier
            // listener on the root.
            if (handler != null) {
                handlerClickListener = handler.getClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(handlerClickListener);
        }
    }
}
