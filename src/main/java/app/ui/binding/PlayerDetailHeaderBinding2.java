/*
 * Binds a player detail header. A PlayerDetailHeaderView.ViewData state fills two texts and a
 * playing icon, and a PlayerDetailHeaderView.Listener receives clicks from three views. State
 * changes and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings()
 * re-reads only the parts of the state whose bits are set, re-registers the three observables and
 * updates the views. Clicks go through three PositionClickListener objects built once in the
 * constructor, each given a source id and routed back to onItemClick, which reads the current
 * listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView;

/**
 * Each PositionClickListener is built with this binding as its ClickCallback. onItemClick receives
 * the source id that each one was given.
 */
public class PlayerDetailHeaderBinding2 extends PlayerDetailHeaderBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 6 of the mapped array is the view with id playlistTitleArea, found by its id. It goes
     * to the superclass as the FrameLayout and is not among the views whose tags are cleared
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.playlistTitleArea, 6);
    }
    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public PlayerDetailHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // There are seven slots. 0 is the root ConstraintLayout, 1 to 5 are the views whose tags
        // are cleared below, and 6 is the playlistTitleArea view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PlayerDetailHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 3 matches slots 0 to 2 in onFieldChange and executeBindings().
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.playingFromIcon.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // These numbers are the source ids handled in onItemClick: 1 for
        // iconImage, 2 for playlistImage and 3 for playingIndicator. They must be assigned before
        // invalidateAll(), because only the 0x20 pass attaches them.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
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
        synchronized(this) {
            // 0x20 meets every mask in executeBindings(). That includes 0x20 itself, which is the
            // only mask that attaches the click handlers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(DistinctStringLiveData Model, int fieldId) {
        // fieldId 0 marks the whole object as changed. Any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        // Bit 0x2 feeds the 0x2a block, which sets playingFromIcon's visibility and activated
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Bit 0x4 feeds the 0x2c block, which sets titleText's text resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(PlayerDetailHeaderView.ViewData State) {
        // A new state sets 0x8. That bit lies in the masks 0x29, 0x2a and 0x2c, so all three parts
        // of the state are re-read and re-registered.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 146 is the id that setVariable maps to setState.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setListener(PlayerDetailHeaderView.Listener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No branch in executeBindings() tests 0x10 by itself. The listener is read when a click arrives, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x10L;
        }
        // 70 is the id that setVariable maps to setListener.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the state or one of its fields is null: flag false, subtitle
        // text null, title resource 0.
        boolean playingIndicatorVisibleVisible = false;
        java.lang.String playingFromTextDimensionParseAsDimenResId = null;
        PlayerDetailHeaderView.ViewData state = this.state;
        int playingFromLabelTextRes = 0;
        androidx.databinding.ObservableInt state_playingFromTextRes = null;
        androidx.databinding.ObservableField<java.lang.String> state_playingFromContext = null;
        androidx.databinding.ObservableBoolean state_isPlaying = null;

        // 0x2f leaves out 0x10, so a change to the listener alone does no reading. 0x10 on its own
        // also matches none of the masks below.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (state != null) {
                    // read state.playingFromContext
                    state_playingFromContext = state.getPlayingFromContext();
                }
                // Slot 0 is registered on every pass, null included, so observation moves to the
                // current state's object. Only that object can trigger onChangeModel.
                updateRegistration(0, state_playingFromContext);

                if (state_playingFromContext != null) {
                    playingFromTextDimensionParseAsDimenResId = state_playingFromContext.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (state != null) {
                    // read state.isPlaying
                    state_isPlaying = state.isPlaying();
                }
                updateRegistration(1, state_isPlaying);

                if (state_isPlaying != null) {
                    playingIndicatorVisibleVisible = state_isPlaying.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (state != null) {
                    // read state.playingFromTextRes
                    state_playingFromTextRes = state.getPlayingFromTextRes();
                }
                updateRegistration(2, state_playingFromTextRes);

                if (state_playingFromTextRes != null) {
                    playingFromLabelTextRes = state_playingFromTextRes.get();
                }
            }
        }
        // This runs only on a full pass. Following the code, coverImage uses source id 1, divider
        // id 2 and playingFromIcon id 3. onItemClick therefore routes them to onPlayingFromClick,
        // onPlaylistClick and onPlaylistTitleClick.
        if ((dirtyFlags & 0x20L) != 0) {
            app.ui.binding2.ViewExtKt.setOnClick(this.coverImage, this.mCallback1, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.playingFromIcon, this.mCallback3, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.divider, this.mCallback2, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // 0 is passed when the state or its resource field is null.
            app.ui.binding2.TextViewExtKt.setTextRes(this.titleText, playingFromLabelTextRes);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.subtitleText, playingFromTextDimensionParseAsDimenResId, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The same flag drives setInvisible and setActivated, so the icon's visibility and its
            // activated state always change together.
            app.ui.binding2.ViewExtKt.setInvisible(this.playingFromIcon, playingIndicatorVisibleVisible);
            this.playingFromIcon.setActivated(playingIndicatorVisibleVisible);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The listener is read when the click arrives, so setListener takes effect for the next
        // click without a rebind. A click with no listener set does nothing.
        PlayerDetailHeaderView.Listener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // An id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPlaylistTitleClick();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPlayingFromClick();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPlaylistClick();
                }
                break;
            }
        }
    }

    // one bit per observed field and variable that changed since the last executeBindings()
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (146 == variableId) {
            setState((PlayerDetailHeaderView.ViewData) variable);
        }
        else if (70 == variableId) {
            setListener((PlayerDetailHeaderView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
