/*
 * Binds a single listener onto the recognition button of a layout that also holds title and
 * caption texts, a spacer and a root container. The layout has no observable slots. setButtonState
 * marks bit 1 and invalidateAll marks bit 4, and executeBindings applies the listener when either
 * bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;

public class GalraTroBinding6 extends GalraTroBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id; each number is that view's position in
     * the mapped array passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.captionTextView, 3);
        sViewsWithIds.put(fm.awa.common.R.id.spacer, 4);
    }

    // Bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;
    public final ConstraintLayout container;

    public GalraTroBinding6(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public GalraTroBinding6(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (GalraTroButtonView) objArr[1], (Space) objArr[4], (TextView) objArr[2]);
        this.container = (ConstraintLayout) objArr[0];
        this.container.setTag(null);
        this.recognitionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 together with bit 1 forms mask 5 in executeBindings, so a full invalidation
            // also reapplies the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setButtonState(GalraTroButtonView.Listener listener) {
        this.buttonState = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        // Stored with no dirty bit and no rebind request, and executeBindings never reads it, so
        // setting it does not change any view here.
        this.miniPlayerState = miniPlayerState;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalraTroButtonView.Listener listener = this.buttonState;
        // 5 is 4|1: the listener was set or everything was invalidated.
        if ((j & 5) != 0) {
            this.recognitionButton.setListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted; the mini player state cannot be set through this path.
        if (70 == variableId) {
            setButtonState((GalraTroButtonView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
