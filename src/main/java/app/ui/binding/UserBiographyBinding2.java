/*
 * Concrete binding for a user biography screen that fills a name TextView, an AutoLinkTextView for
 * the bio and an icon ImageView from a PortUserBiographyView.ViewData, and pads a FrameLayout by a
 * bottom app bar height that depends on MiniPlayerState. The setters for the view data, a
 * UserBiographyLinkListener and the mini player state set bits in mDirtyFlags and request a
 * rebind, as do changes in three registered observables. executeBindings takes those bits and
 * updates only the matching views. The binding also serves as the icon's click callback,
 * forwarding the current image request to the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import app.user.biography.UserBiographyLinkListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.user.biography.PortUserBiographyView;

public class UserBiographyBinding2 extends UserBiographyViewBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;

    /**
     * Bits 0x1, 0x2 and 0x4 follow observable slots 0 to 2 (bio, image request, name), 0x8 is
     * viewData, 0x10 listener, 0x20 miniPlayerState and 0x40 a full invalidation; starting at -1
     * keeps hasPendingBindings true until the constructor resets it.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView01;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression but is still collected into bindings[5] by its id,
        // which is why mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.divider, 5);
    }

    public UserBiographyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UserBiographyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3 // bindings[4] = bio
                // bindings[5] = divider
                // bindings[0] = scrollView
                // bindings[3] = iconImage
                // bindings[2] = username
                // bindings[1] = frame
        , (AutoLinkTextView) bindings[4], (View) bindings[5], (ScrollView) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);
        this.bioText.setTag(null);
        this.mboundView01 = (FrameLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.scrollView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        // Built before invalidateAll so the first full pass, the only one whose 0x40 bit attaches
        // it, finds it non-null.
        this.clickListener = new PositionClickListener(this, 1);
        setRootTag(root);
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
        synchronized (this) {
            // 64 is 0x40, the bit that every mask in executeBindings includes, so it forces all
            // views to refresh.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls for bioState, imageRequestState and
        // nameState; a true result from the handlers tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onBioChanged((DistinctStringLiveData) object, fieldId);
            case 1:
                return onImageRequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2:
                return onNameChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that every property of the observable changed
    public final boolean onBioChanged(DistinctStringLiveData bio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(DistinctStringLiveData name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        PortUserBiographyView.ViewData viewData = this.mViewData;
        UserBiographyLinkListener listener = this.mListener;

        // Nothing happens unless both the listener and the view data are set and the image request
        // field exists; the field's current value, possibly null, is passed on.
        if (listener != null && viewData != null) {
            ObservableField<EntityImageRequest> viewDataImageRequestState = viewData.getImageRequestState();
            if (viewDataImageRequestState != null) {
                listener.onEntityImageClick(viewDataImageRequestState.get());
            }
        }
    }

    @Override
    public void setListener(UserBiographyLinkListener Listener) {
        // Only 0x10 is set, and just the 0x50 branch depends on it, so a new listener rebinds the
        // bio text's listener without rereading any view data.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        // Bit 0x20 only reaches the 0x60 branch, so changing this recomputes the bottom padding
        // and touches nothing else.
        this.mMiniPlayerState = miniPlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewData(PortUserBiographyView.ViewData ViewData) {
        // 0x8 is in the 0x49, 0x4a and 0x4c masks, so new view data rereads and re-registers all
        // three observables.
        this.mViewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that lands during the pass sets
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortUserBiographyView.ViewData viewData = this.mViewData;
        UserBiographyLinkListener listener = this.mListener;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        boolean miniPlayerStateVisible = false;
        String viewDataBioG;
        String viewDataNameG;
        EntityImageRequest viewDataImageRequestStateG;

        // 0x4f covers the three observable bits, viewData and full invalidation; without any of
        // them the name, bio and image request take null defaults, which the guarded setters below
        // skip.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                // read viewData.bioState
                ObservableField<String> viewDataBio;
                if (viewData != null) {
                    viewDataBio = viewData.getBioState();
                } else {
                    viewDataBio = null;
                }
                // Moves slot 0's listener to the new bioState field, or clears it when the view
                // data is null, so an old ViewData no longer triggers this binding.
                updateRegistration(0, viewDataBio);
                if (viewDataBio != null) {
                    viewDataBioG = viewDataBio.get();
                } else {
                    viewDataBioG = null;
                }
            } else {
                viewDataBioG = null;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                // read viewData.imageRequestState
                ObservableField<EntityImageRequest> viewDataImageRequestState;
                if (viewData != null) {
                    viewDataImageRequestState = viewData.getImageRequestState();
                } else {
                    viewDataImageRequestState = null;
                }
                updateRegistration(1, viewDataImageRequestState);
                if (viewDataImageRequestState != null) {
                    viewDataImageRequestStateG = viewDataImageRequestState.get();
                } else {
                    viewDataImageRequestStateG = null;
                }
            } else {
                viewDataImageRequestStateG = null;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                // read viewData.nameState
                ObservableField<String> viewDataName;
                if (viewData != null) {
                    viewDataName = viewData.getNameState();
                } else {
                    viewDataName = null;
                }
                updateRegistration(2, viewDataName);
                if (viewDataName != null) {
                    viewDataNameG = viewDataName.get();
                } else {
                    viewDataNameG = null;
                }
            } else {
                viewDataNameG = null;
            }
        } else {
            viewDataNameG = null;
            viewDataBioG = null;
            viewDataImageRequestStateG = null;
        }
        long miniPlayerStateFlags = dirtyFlags & 0x60L;
        float miniPlayerStateVisibleBottomAppBarHeight;
        if (miniPlayerStateFlags != 0) {
            // read miniPlayerState.visible
            if (miniPlayerState != null) {
                // A null state leaves the flag false, selecting the collapsed
                // bottom_app_bar_height.
                miniPlayerStateVisible = miniPlayerState.isVisible();
            }
            if (miniPlayerStateFlags != 0) {
                dirtyFlags |= miniPlayerStateVisible ? 256L : 128L;
            }
            // Looks up the dimension in pixels from the frame's resources; for example,
            // setMiniPlayerState alone gives flags 0x20, which skips every observable read, and
            // only the padding update below runs.
            miniPlayerStateVisibleBottomAppBarHeight = mboundView01.getResources()
                    .getDimension(miniPlayerStateVisible ? R.dimen.bottom_app_bar_height_expanded
                    : R.dimen.bottom_app_bar_height);
        } else {
            miniPlayerStateVisibleBottomAppBarHeight = 0.0F;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.bioText.setListener(listener);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewExtKt.setTextAndSize(this.bioText, viewDataBioG, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView01, miniPlayerStateVisibleBottomAppBarHeight);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ImageViewExtKt.loadImageRequest(this.iconImage, viewDataImageRequestStateG, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener is final and never changes, so it is attached only on full
            // invalidation.
            ViewExtKt.setOnClick(this.iconImage, this.clickListener, null, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, viewDataNameG, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in each setter; any other id returns
        // false and leaves the binding untouched.
        if (70 == variableId) {
            setListener((UserBiographyLinkListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setViewData((PortUserBiographyView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
