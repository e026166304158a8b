/*
 * Binds a GuideView.GuideState and a GuideView.GuideListener to a ConstraintLayout holding two
 * text views and a LottieAnimationView. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and
 * refreshes only the views whose masks match. Three observables taken from the state sit in slots
 * 0 to 2 and report their changes through onFieldChange, while taps on the animation view arrive
 * at onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import com.airbnb.lottie.LottieAnimationView;

import fm.awa.common.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.guide.GuideView;

public class GuideBinding extends GuideViewBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with id 1. It calls back into onItemClick, and
     * executeBindings hands it to the animation view's click setup.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    public GuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root's view tree, and the second constructor
        // casts it by slot: 0 is the ConstraintLayout, 1 and 2 are the text views, and 3 is the
        // animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CustomFontTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CustomFontTextView) bindings[2]
            , (LottieAnimationView) bindings[3]
            );
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // Called after clickCallback is assigned, because the pass it schedules hands
        // clickCallback to the animation view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings (0x29, 0x2a,
                // 0x2c) includes it, so all three view groups are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public void setListener(@Nullable GuideView.GuideListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is the listener bit. No mask in executeBindings tests it, since onItemClick
            // reads mListener directly at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStateListener(@Nullable GuideView.GuideState State) {
        this.mStateListener = State;
        synchronized(this) {
            // Bit 0x8 lies in the 0x29, 0x2a and 0x2c masks, so a new state re-reads all three
            // observables and refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the boolean from
        // getCompleted, 1 the int from getTitle, and 2 the int from getCompletedTitle. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0x2 set, so the
        // next pass refreshes the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleState(ObservableBoolean VisibleState, int fieldId) {
        // Bit 0x1 lies only in mask 0x29, so the next pass redoes visibility, background and click
        // setup but not the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndex(ObservableInt Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleStateGet = false;
        GuideView.GuideState state = mStateListener;
        int descriptionViewTextColor = 0;
        ObservableBoolean visibleState = null;
        int countGet = 0;
        ObservableInt count = null;
        int indexGet = 0;
        ObservableInt index = null;
        boolean visibleStateGetInvert = false;

        // 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20, meaning everything except the listener
        // bit. Example: after setStateListener the flags are 0x8, and 0x8 is non-zero against
        // 0x29, 0x2a and 0x2c, so all three reads below run.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                    if (state != null) {
                        // read state.visibleState
                        visibleState = state.getCompleted();
                    }
                    updateRegistration(0, visibleState);
                    if (visibleState != null) {
                        // read state.visibleState.get()
                        visibleStateGet = visibleState.get();
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(visibleStateGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read !state.visibleState.get()
                    visibleStateGetInvert = !visibleStateGet;
                    // read state.visibleState.get() ? @color/light_green : @color/light_blue
                    descriptionViewTextColor = visibleStateGet ? getColorFromResource(contentLayout, R.color.light_green) : getColorFromResource(contentLayout, R.color.light_blue);
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (state != null) {
                        // read state.count
                        count = state.getTitle();
                    }
                    // Slot 1 holds the int from getTitle. When the state or the observable is
                    // null, countGet stays 0 and 0 is passed to setTextRes.
                    updateRegistration(1, count);
                    if (count != null) {
                        // read state.count.get()
                        countGet = count.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (state != null) {
                        // read state.index
                        index = state.getCompletedTitle();
                    }
                    updateRegistration(2, index);
                    if (index != null) {
                        // read state.index.get()
                        indexGet = index.get();
                    }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewExtKt.setTextRes(this.titleView, countGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // titleView receives the flag and descriptionView its inverse, so the two views are
            // always driven by opposite values.
            ViewExtKt.setInvisible(this.titleView, visibleStateGet);
            // The colour is light_green when the boolean is true and light_blue when it is false,
            // resolved against contentLayout and converted to a drawable. With a null state the
            // flag stays false, so light_blue is used.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(descriptionViewTextColor));
            ViewExtKt.setInvisible(this.descriptionView, visibleStateGetInvert);
            ViewExtKt.setOnClick(this.animationView, this.clickCallback, null, visibleStateGetInvert);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewExtKt.setTextRes(this.descriptionView, indexGet);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // listener
        GuideView.GuideListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // mListener is copied to a local before the null check so the same object is both tested
        // and called. The position and view arguments are ignored, and with no listener the tap
        // does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onGuideTapped();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((GuideView.GuideListener) variable);
        }
        else if (146 == variableId) {
            setStateListener((GuideView.GuideState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
