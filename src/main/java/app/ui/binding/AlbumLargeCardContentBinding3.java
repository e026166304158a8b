/*
 * Binds an album card's views to the observables of an AlbumLargeCardState and forwards subtitle
 * taps to an AlbumLargeCardListener. The two setters and the seven per-observable handlers OR bits
 * into mDirtyFlags under the instance lock. The setters then request a rebind. executeBindings
 * takes and clears those bits, then re-reads only the observables whose bit, the state bit or the
 * full-rebind bit is set, and writes the matching views. Each observable is tracked in its own
 * registration slot, and onFieldChange maps that slot back to the handler that sets its bit. Taps
 * reach onItemClick through mCallback, which reads the current listener at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.PlayPauseButtonKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.PopView;

/**
 * Dirty bits: 1 title, 2 colour, 4 explicit, 8 pop visibility, 16 image request, 32 play state, 64
 * subtitle, 128 cardViewModel, 256 cardListener, 512 full rebind. Registration slot n sets bit 1
 * << n.
 */
public class AlbumLargeCardContentBinding3 extends AlbumLargeCardContentBinding2 implements PositionClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the view array; filled
     * in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built once in the constructor with this binding as its ClickCallback and id 1. It is
     * attached to subtitleText only on a full rebind, which is enough because this object never
     * changes afterwards.
     */
    public final View.OnClickListener mCallback;

    /**
     * Starts as -1, with every bit set, and is replaced by 512 when the constructor calls
     * invalidateAll. Every read and write happens inside synchronized (this).
     */
    public long mDirtyFlags = -1;

    public AlbumLargeCardContentBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's 17 views, slots 0 to 16, into the array that the
        // three-argument constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

	/**
	 * True while any bit is set, that is, from a setter, field change or invalidateAll until the
	 * next executeBindings clears the flags.
	 */
	@Override
	public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = mDirtyFlags != 0;
        }
        return z;
    }

	/**
	 * Assigns instead of ORing: bit 512 is part of every mask in executeBindings, so any bits it
	 * overwrites are redrawn anyway.
	 */
	@Override
	public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512;
        }
        requestRebind();
    }

	/**
	 * i is the slot passed to updateRegistration in executeBindings and i2 the changed field id. A
	 * true result makes ViewDataBinding schedule a rebind. Slots above 6 return false.
	 */
	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelTitle((DistinctStringLiveData) obj, i2);
            case 1:
                return onChangeViewModelCount((ObservableInt) obj, i2);
            case 2:
                return onChangeViewModelFlagB((ObservableBoolean) obj, i2);
            case 3:
                return onChangeViewModelFlagA((ObservableBoolean) obj, i2);
            case 4:
                return onChangeViewModelImage((DistinctMutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelPlayPause((ObservableField) obj, i2);
            case 6:
                return onChangeViewModelFooter((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

	@Override
	public final void onItemClick(int i, View view) {
        // While cardListener is null, taps are ignored. The position and view arguments are never
        // used.
        AlbumLargeCardContentView.AlbumLargeCardListener albumLargeCardListener = this.cardListener;
        boolean z = (albumLargeCardListener != null ? true : false);
        if (z) {
            albumLargeCardListener.onRippleTapped();
        }
    }

    /**
     * The listener is stored outside the lock; only the dirty bit is set under it.
     */
    @Override
    public void setCardListener(AlbumLargeCardContentView.AlbumLargeCardListener albumLargeCardListener) {
        this.cardListener = albumLargeCardListener;
        synchronized (this) {
            // No mask in executeBindings includes 256, so this pass changes no view. onItemClick
            // reads cardListener directly.
            this.mDirtyFlags |= 256;
        }
        // 70 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Bit 128 is in every per-value mask, so the next pass re-reads and re-registers all seven
     * observables from the new state. This drops tracking of the old state's observables.
     */
    @Override
    public void setCardViewModel(AlbumLargeCardContentView.AlbumLargeCardState albumLargeCardState) {
        this.cardViewModel = albumLargeCardState;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // 146 is the variable id that setVariable routes here.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

	/**
	 * Reads and view writes are both gated by bit masks, so one pass touches only what changed
	 * since the last one.
	 */
	@Override
	public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every observable read in this pass comes from the same state
        // object.
        AlbumLargeCardContentView.AlbumLargeCardState albumLargeCardState = this.cardViewModel;
        String str;
        boolean z;
        PlayPauseButton.PlayState playState;
        String str2;
        int i;
        EntityImageRequest entityImageRequest;
        boolean z2;
        // 767 = 512 + 255, meaning any value bit, a new cardViewModel or a full rebind. Bit 256
        // alone skips every read.
        if ((767 & j) != 0) {
            // 641 = 512 + 128 + 1: the title is re-read on a full rebind, a new cardViewModel or a
            // title change. The six blocks below follow the same pattern with bits 2, 4, 8, 16, 32
            // and 64.
            if ((j & 641) != 0) {
                ObservableField observableField;
                if (albumLargeCardState != null) {
                    observableField = albumLargeCardState.getTitleState();
                } else {
                    observableField = null;
                }
                // Re-registers slot 0 to the current observable, or to null when there is no
                // state. Tracking then follows the current cardViewModel.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 642) != 0) {
                ObservableInt observableInt;
                if (albumLargeCardState != null) {
                    observableInt = albumLargeCardState.getColorState();
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                } else {
                    // With no state, or no colour observable, the background is later set to the
                    // int 0.
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 644) != 0) {
                ObservableBoolean observableBoolean;
                if (albumLargeCardState != null) {
                    observableBoolean = albumLargeCardState.getExplicitState();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                // A missing state or observable leaves this false, which hides playIcon.
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 648) != 0) {
                ObservableBoolean observableBoolean2;
                if (albumLargeCardState != null) {
                    observableBoolean2 = albumLargeCardState.getPopVisibleState();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(3, observableBoolean2);
                // The same default of false hides popView when there is no state.
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            if ((j & 656) != 0) {
                ObservableField observableField2;
                if (albumLargeCardState != null) {
                    observableField2 = albumLargeCardState.getImageRequestState();
                } else {
                    observableField2 = null;
                }
                updateRegistration(4, observableField2);
                // A missing request is passed on to loadImageRequest as null.
                if (observableField2 != null) {
                    entityImageRequest = (EntityImageRequest) observableField2.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            if ((j & 672) != 0) {
                ObservableField<PlayPauseButton.PlayState> observableField3;
                if (albumLargeCardState != null) {
                    observableField3 = albumLargeCardState.getPlayPauseState();
                } else {
                    observableField3 = null;
                }
                updateRegistration(5, observableField3);
                // A missing play state reaches PlayPauseButtonKt.setState as null.
                if (observableField3 != null) {
                    playState = observableField3.get();
                } else {
                    playState = null;
                }
            } else {
                playState = null;
            }
            if ((j & 704) != 0) {
                ObservableField observableField4;
                if (albumLargeCardState != null) {
                    observableField4 = albumLargeCardState.getSubtitleState();
                } else {
                    observableField4 = null;
                }
                updateRegistration(6, observableField4);
                if (observableField4 != null) {
                    str2 = (String) observableField4.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            // Reached only when no bit in 767 is set, such as j = 256 after setCardListener. These
            // defaults are never written, because every view update below needs one of those bits.
            str2 = null;
            str = null;
            playState = null;
            entityImageRequest = null;
            z2 = false;
            i = 0;
            z = false;
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was re-read in this pass.
        if ((j & 656) != 0) {
            ImageViewExtKt.loadImageRequest(this.coverImage, entityImageRequest, 0, 0, null, null);
        }
        if ((j & 641) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, str, null);
        }
        // Bit 512 comes only from invalidateAll, which the constructor calls, so the click
        // listener is wired on the first pass.
        if ((j & 512) != 0) {
            ViewExtKt.setOnClick(this.subtitleText, this.mCallback, null, null);
        }
        if ((j & 704) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str2, null);
        }
        if ((j & 644) != 0) {
            ViewExtKt.setVisible(this.playIcon, z);
        }
        if ((j & 672) != 0) {
            PlayPauseButtonKt.setState(this.playPauseButton, playState);
        }
        if ((j & 648) != 0) {
            ViewExtKt.setVisible(this.popView, z2);
        }
        if ((j & 642) != 0) {
            ViewExtKt.setBackgroundColorValue(this.rootLayout, i);
        }
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 64 despite the footer name: it is reached from slot 6, which executeBindings
     * registers to getSubtitleState, and the bit rewrites subtitleText.
     */
    public final boolean onChangeViewModelFooter(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Reached from slot 1, registered to getColorState, so bit 2 redraws the rootLayout background
     * colour.
     */
    public final boolean onChangeViewModelCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached from slot 3, registered to getPopVisibleState; bit 8 toggles popView.
     */
    public final boolean onChangeViewModelFlagA(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached from slot 4; bit 16 reloads coverImage from the image request.
     */
    public final boolean onChangeViewModelImage(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached from slot 2, registered to getExplicitState; bit 4 toggles playIcon.
     */
    public final boolean onChangeViewModelFlagB(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached from slot 5; bit 32 updates playPauseButton.
     */
    public final boolean onChangeViewModelPlayPause(ObservableField<PlayPauseButton.PlayState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    static {
        // Views with ids but no binding expression take slots 7 to 16, after the seven bound views
        // in slots 0 to 6.
        sViewsWithIds.put(R.id.gradation, 7);
        sViewsWithIds.put(R.id.topSpace, 8);
        sViewsWithIds.put(R.id.imageTopSpace, 9);
        sViewsWithIds.put(R.id.contentShadowGuideSpace, 10);
        sViewsWithIds.put(R.id.contentShadow, 11);
        sViewsWithIds.put(R.id.contentRippleView, 12);
        sViewsWithIds.put(R.id.footerTopBarrier, 13);
        sViewsWithIds.put(R.id.playPauseTapGuard, 14);
        sViewsWithIds.put(R.id.footerBottomBarrier, 15);
        sViewsWithIds.put(R.id.bottomSpace, 16);
    }

    public AlbumLargeCardContentBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 7 is the number of registration slots and matches cases 0 to 6 of onFieldChange. The
        // array indices must agree with sViewsWithIds: for example, slot 16 is the Space
        // registered for bottomSpace.
        super(dataBindingComponent, view, 7, (ImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[6], (Space) objArr[16], (View) objArr[12], (ContentShadowView) objArr[11], (Space) objArr[10], (ImageView) objArr[5], (Barrier) objArr[15], (Barrier) objArr[13], (View) objArr[7], (Space) objArr[9], (PlayPauseButton) objArr[3], (View) objArr[14], (PopView) objArr[1], (ConstraintLayout) objArr[0], (Space) objArr[8]);
        // The seven views cleared here are exactly those that executeBindings writes.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.playIcon.setTag(null);
        this.playPauseButton.setTag(null);
        this.popView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so it exists when the full rebind attaches it to
        // subtitleText.
        this.mCallback = new PositionClickListener(this, 1);
        // Bit 512 makes the first pass read every observable, register every slot and wire the
        // click listener.
        invalidateAll();
    }

    /**
     * Returns false for any id other than 70 and 146, telling the caller the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setCardListener((AlbumLargeCardContentView.AlbumLargeCardListener) variable);
        }
        else if (146 == variableId) {
            setCardViewModel((AlbumLargeCardContentView.AlbumLargeCardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
