package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Sizes the recycler by mini player visibility. Bit 1 marks a new state and bit 2 a forced
 * refresh; p() acts when either is set (mask 3).
 */
public class MiniPlayerBarBinding extends SharedRecyclerBinding5 {
    @Nullable
    public static final ViewDataBinding.j_2 includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public MiniPlayerBarBinding(@NonNull c.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, K(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public MiniPlayerBarBinding(@NonNull c.l.e_2 bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SharedViewPoolRecyclerView) bindings[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        Y(root);
        F();
    }

    @Override
    public void F() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        R();
    }

    @Override
    public boolean C() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a handled change.
        return false;
    }

    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(83);
        super.R();
    }

    @Override
    public void p() {
        float f;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean z = false;
        if ((j & 3) != 0) {
            if (miniPlayerState != null) {
                // A null state is treated as hidden, which gives the normal bar height.
                z = miniPlayerState.isVisible();
            }
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // Visible picks the expanded height. getDimension converts it to pixels for the
            // current density.
            f = this.recyclerView.getResources().getDimension(z ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        } else {
            f = 0.0f;
        }
        // This uses the same mask as above, so the 0.0f fallback never reaches the view.
        if ((j & 3) != 0) {
            c.l.o.h_2.d(this.recyclerView, f);
        }
    }
}
