/*
 * Binds a footer state holder and a listener to a layout with two texts, a cast button and an
 * extra text. It turns two ObservableBoolean values into visibility and routes three clicks to the
 * listener. Each clickable view gets a PositionClickListener that calls back onItemClick with a
 * fixed position, and that position picks the listener method. Dirty bits are 1 for the loading
 * flag, 2 for the enabled flag, 4 for setViewModel, 8 for setListener and 0x10 for invalidateAll.
 * executeBindings clears them under the lock and applies only the matching updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView;

public class PlayerDetailFooterBinding2 extends PlayerDetailFooterBinding implements PositionClickListener.ClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    
    public PlayerDetailFooterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    
    public PlayerDetailFooterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 1 to 4 go to the superclass constructor, which holds titleText,
        // subtitleText, castButton and extraText; index 0 is the root layout kept here. The 2 is
        // the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 2, (TextView) bindings[3], (TextView) bindings[4], (MediaRouteButton) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.castButton.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Positions 1, 2 and 3 are the keys onItemClick switches on, and the listeners exist
        // before invalidateAll so the first full pass can attach them.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    
    @Override
    public final void onItemClick(int position, View view) {
        // The listener is read at click time, so a setListener call applies to the next tap
        // without a rebind. Position 1 calls onRetry, and positions 2 and 3 both call
        // onLyricsClick; with a null listener the tap does nothing.
        final PlayerDetailFooterView.FooterListener footerListener = listener;
        switch (position) {
            case 1: {
                PlayerDetailFooterView.FooterListener footerListener2 = footerListener;
                boolean i = footerListener2 != null;
                if (i) {
                    footerListener2.onRetry();
                    return;
                }
            }
            break;
            case 2: {
                PlayerDetailFooterView.FooterListener footerListener2 = footerListener;
                if (footerListener2 != null) {
                    footerListener2.onLyricsClick();
                }
            }
            break;
            case 3: {
                PlayerDetailFooterView.FooterListener footerListener2 = footerListener;
                if (footerListener2 != null) {
                    footerListener2.onLyricsClick();
                }
            }
            break;
        }
    }
    
    @Override
    public void setListener(PlayerDetailFooterView.FooterListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 8 is in no mask in executeBindings, so this schedules a pass that changes no
            // view; the listener matters only in onItemClick.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(PlayerDetailFooterView.FooterStateHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 0x15 and 0x16, so a new state holder re-reads and re-registers
            // both flags.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    
    public final boolean onChangeFirstFlag(ObservableBoolean firstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeSecondFlag(ObservableBoolean secondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerDetailFooterView.FooterStateHolder viewModel = this.viewModel;
        boolean first = false;
        boolean second = false;
        boolean secondGet = false;
        boolean firstGet2 = false;
        // 0x17 covers bits 1, 2, 4 and 0x10; a pass caused by bit 8 alone skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean first$fm = null;
                if (viewModel != null) {
                    first$fm = viewModel.getLoading();
                }
                updateRegistration(0, first$fm);
                if (first$fm != null) {
                    firstGet2 = first$fm.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean second$fm = null;
                if (viewModel != null) {
                    second$fm = viewModel.getEnabled();
                }
                updateRegistration(1, second$fm);
                if (second$fm != null) {
                    secondGet = second$fm.get();
                }
                // titleText receives the negation of enabled and subtitleText receives enabled
                // itself. Example: with no state holder, secondGet stays false, so titleText gets
                // true and subtitleText gets false.
                second = secondGet;
                first = !secondGet;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewExtKt.setVisible(this.titleText, first);
            ViewExtKt.setVisible(this.subtitleText, second);
        }
        // Click wiring runs only on the full refresh bit 0x10, since the three listeners are
        // final. titleText maps to position 2, subtitleText to 3 and extraText to 1, so tapping
        // extraText calls onRetry.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtKt.setOnClick(this.titleText, this.secondClickListener, null, null);
            ViewExtKt.setOnClick(this.subtitleText, this.thirdClickListener, null, null);
            ViewExtKt.setOnClick(this.extraText, this.firstClickListener, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: loading turns true and dirtyFlags is 1; 1 & 0x15 is non-zero, so
            // setInvisible receives true for castButton, while 1 & 0x16 is zero and both texts
            // keep their visibility.
            ViewExtKt.setInvisible(this.castButton, firstGet2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 goes to setListener and 146 to setViewModel, the ids each setter announces; others
        // return false.
        if (70 == variableId) {
            setListener((PlayerDetailFooterView.FooterListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((PlayerDetailFooterView.FooterStateHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
