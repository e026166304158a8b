/*
 * Binds a dialog ViewState and a DialogCallbacks presenter to a blur view and a top image view.
 * The state's ObservableFloat sets the blur view's alpha, its ObservableBoolean sets the image's
 * visibility, and a click on the image calls the presenter's onClose. Dirty bits are 1 for alpha
 * (slot 0), 2 for visibility (slot 1), 4 for the view state, 8 for the presenter and 16 for
 * invalidateAll. The click listener is attached only on a full rebind and reads the presenter at
 * the moment of the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import app.player.injection.service.DialogCallbacks;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.interstitial.PortInterstitialDialogView;

public class InterstitialDialogBinding extends InterstitialDialogBaseBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * A single PositionClickListener with position 1 that calls back into onItemClick; it is built
     * once and reused.
     */
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    static {
        // The content image has no binding expression, so it is found by id and placed at
        // bindings[3].
        viewIdMap.put(R.id.contentImageView, 3);
    }

    public InterstitialDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public InterstitialDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RealtimeBlurView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.blurView.setTag(null);
        this.imageViewTop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the listener exists when the first pass attaches it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 attaches the click listener, so it is set up on this full pass and not
            // again on later partial updates.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onAlphaChanged((ObservableFloat) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onVisibleChanged((ObservableBoolean) obj, i2);
    }

    public final boolean onAlphaChanged(ObservableFloat object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onVisibleChanged(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(PortInterstitialDialogView.ViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DialogCallbacks Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 8 is in none of the masks in executeBindings. The presenter is read in
            // onItemClick instead, so a new one takes effect on the next click without any view
            // update.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PortInterstitialDialogView.ViewState viewState = this.viewModel;
        // With a null view state, the blur view gets alpha 0 and the image gets visibility false.
        float alphaValue = 0.0f;
        boolean isVisible = false;
        // 23 is 16 | 4 | 2 | 1. Mask 21 adds the alpha bit and mask 22 the visibility bit to the
        // view-state and full-rebind bits.
        if ((23 & j) != 0) {
            if ((21 & j) != 0) {
                ObservableFloat alpha;
                if (viewState != null) {
                    alpha = viewState.getAlpha();
                } else {
                    alpha = null;
                }
                updateRegistration(0, alpha);
                if (alpha != null) {
                    alphaValue = alpha.get();
                }
            }
            if ((j & 22) != 0) {
                ObservableBoolean visible;
                if (viewState != null) {
                    visible = viewState.getVisible();
                } else {
                    visible = null;
                }
                updateRegistration(1, visible);
                if (visible != null) {
                    isVisible = visible.get();
                }
            }
        }
        // View.setAlpha exists only from API level 11, hence the check on the build SDK.
        if ((j & 21) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.blurView.setAlpha(alphaValue);
        }
        if ((j & 22) != 0) {
            ViewExtKt.setVisible(this.imageViewTop, isVisible);
        }
        if ((16 & j) != 0) {
            ViewExtKt.setOnClick(this.imageViewTop, this.mCallback1, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A click before any presenter is set does nothing.
        DialogCallbacks dialogCallbacks = this.presenter;
        if (dialogCallbacks != null) {
            dialogCallbacks.onClose();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 selects the view state and 70 the presenter; any other id returns false.
        if (146 == variableId) {
            setViewModel((PortInterstitialDialogView.ViewState) variable);
        }
        else if (70 == variableId) {
            setPresenter((DialogCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
