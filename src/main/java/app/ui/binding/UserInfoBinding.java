/*
 * Binds a user-info card: it attaches five position-numbered click listeners to views, pushes five
 * observable texts and an image request from the bound view data into views, and forwards clicks
 * to the listener's primary or secondary action. Each setter, and each change in a registered
 * observable reported through onFieldChange, ORs a bit into dirtyFlags. executeBindings then
 * snapshots and clears the flags and updates only the views whose bits are set. Bits 1, 2, 4, 8
 * and 16 track the observables, 32 the view data, 64 the listener and 128 a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.content.detail.presenter.PlaylistDetailStatView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserInfoBinding extends PlaylistStatViewBinding implements PositionClickListener.ClickCallback {
    /**
     * Each listener is a PositionClickListener created in the constructor with its own position
     * from 1 to 5, which onItemClick maps to an action. Being final, they are attached to views
     * only on a full rebind.
     */
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener menuClickListener;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener shareClickListener;
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 128.
     */
    public long dirtyFlags = -1;

    static {
        // The userInfoBottom id is mapped to slot 8, so mapBindings finds the barrier by id and
        // the constructor reads it from objArr[8].
        SPARSE_ID_MAP.put(fm.awa.liverpool.R.id.userInfoBottom, 8);
    }

    /**
     * Field 0 is the getLanmerixNameText observable. Only property id 0 marks bit 1; any other id
     * is ignored and returns false. Returning true lets the base class schedule the rebind.
     */
    public final boolean onNameChanged(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 1, the getUserImage observable, maps to bit 2.
     */
    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 2 is the getTracksText observable and maps to bit 4.
     */
    public final boolean onFollowingCountChanged(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field 3 is the getPlaybackCountText observable and maps to bit 8.
     */
    public final boolean onFollowerCountChanged(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 4 is the getFavoritesCountText observable and maps to bit 16.
     */
    public final boolean onPrivateChanged(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public UserInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects nine views: slots 0 to 7 by tag, plus the barrier by id in slot 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, SPARSE_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is set only here. It lies in every mask, so it forces every branch of
            // executeBindings, including the click wiring.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Each index is the one passed to updateRegistration in executeBindings, so this order
        // must match those calls. An unknown index returns false.
        if (i == 0) {
            return onNameChanged((DistinctStringLiveData) obj, i2);
        }
        if (i == 1) {
            return onImageRequestChanged((DistinctMutableLiveData) obj, i2);
        }
        if (i == 2) {
            return onFollowingCountChanged((DistinctStringLiveData) obj, i2);
        }
        if (i == 3) {
            return onFollowerCountChanged((DistinctStringLiveData) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onPrivateChanged((DistinctStringLiveData) obj, i2);
    }

    // Clicks 1 to 3 run the primary action, 4 and 5 the secondary one.
    @Override
    public final void onItemClick(int i, View view) {
        PlaylistDetailStatView.ViewListener viewListener;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // The listener is read at click time, so a null listener drops the click,
                        // and a later setListener takes effect without rebinding any view.
                        if (i == 5 && (viewListener = this.listener) != null) {
                            viewListener.onSecondaryClick();
                            return;
                        }
                        return;
                    }
                    PlaylistDetailStatView.ViewListener viewListener2 = this.listener;
                    if (viewListener2 != null) {
                        viewListener2.onSecondaryClick();
                        return;
                    }
                    return;
                }
                PlaylistDetailStatView.ViewListener viewListener3 = this.listener;
                if (viewListener3 != null) {
                    viewListener3.onPrimaryClick();
                    return;
                }
                return;
            }
            PlaylistDetailStatView.ViewListener viewListener4 = this.listener;
            if (viewListener4 != null) {
                viewListener4.onPrimaryClick();
                return;
            }
            return;
        }
        PlaylistDetailStatView.ViewListener viewListener5 = this.listener;
        if (viewListener5 != null) {
            viewListener5.onPrimaryClick();
        }
    }

    @Override
    public void setListener(PlaylistDetailStatView.ViewListener viewListener) {
        // Bit 64 is in none of executeBindings' masks (191 excludes it), so a new listener
        // refreshes no views. Clicks pick it up through onItemClick.
        this.listener = viewListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PlaylistDetailStatView.ViewData viewData) {
        // Bit 32 is in every data mask (161, 162, 164, 168, 176), so a new view data refetches and
        // re-registers all five observables.
        this.viewModel = viewData;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        EntityImageRequest entityImageRequest;
        String str2;
        String str3;
        String str4;
        long j;
        long j2;
        // Copying and clearing the flags under the lock means changes made during binding set
        // fresh bits for the next pass and are not lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistDetailStatView.ViewData viewData = this.viewModel;
        // 191 is 128+32+16+8+4+2+1, so this block runs for anything except a listener-only change.
        // For example, if only the follower observable fires, the flags are 8. Then 8&168 is
        // nonzero, so only the count text is reread and set.
        if ((191 & j2) != 0) {
            if ((j2 & 161) != 0) {
                androidx.databinding.ObservableField title = viewData != null ? viewData.getLanmerixNameText() : null;
                // updateRegistration replaces the object observed as field 0 with this one, or
                // drops it when null. That is how later changes reach onNameChanged.
                updateRegistration(0, title);
                str = title != null ? (String) title.get() : null;
            } else {
                str = null;
            }
            if ((j2 & 162) != 0) {
                androidx.databinding.ObservableField imageRequest = viewData != null ? viewData.getUserImage() : null;
                updateRegistration(1, imageRequest);
                entityImageRequest = imageRequest != null ? (EntityImageRequest) imageRequest.get() : null;
            } else {
                entityImageRequest = null;
            }
            if ((j2 & 164) != 0) {
                androidx.databinding.ObservableField description = viewData != null ? viewData.getTracksText() : null;
                updateRegistration(2, description);
                str2 = description != null ? (String) description.get() : null;
            } else {
                str2 = null;
            }
            if ((j2 & 168) != 0) {
                androidx.databinding.ObservableField followers = viewData != null ? viewData.getPlaybackCountText() : null;
                updateRegistration(3, followers);
                str3 = followers != null ? (String) followers.get() : null;
            } else {
                str3 = null;
            }
            if ((176 & j2) != 0) {
                androidx.databinding.ObservableField statusText = viewData != null ? viewData.getFavoritesCountText() : null;
                updateRegistration(4, statusText);
                str4 = statusText != null ? (String) statusText.get() : null;
                j = 128;
            } else {
                str4 = null;
                j = 128;
            }
        } else {
            str = null;
            entityImageRequest = null;
            str2 = null;
            str3 = null;
            str4 = null;
            j = 128;
        }
        // j is 128 on every path, so the click wiring runs only after a full invalidate.
        if ((j2 & j) != 0) {
            // The profile (4) and share (5) listeners on imageView and titleText lead to the
            // secondary action. Play (1), follow (3) and menu (2) on userImage, valueText and
            // labelText lead to the primary one.
            ViewExtKt.setOnClick(this.imageView, this.profileClickListener, null, null);
            ViewExtKt.setOnClick(this.titleText, this.shareClickListener, null, null);
            ViewExtKt.setOnClick(this.userImage, this.playClickListener, null, null);
            ViewExtKt.setOnClick(this.valueText, this.followClickListener, null, null);
            ViewExtKt.setOnClick(this.labelText, this.menuClickListener, null, null);
        }
        if ((j2 & 161) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, str, null);
        }
        if ((j2 & 168) != 0) {
            TextViewExtKt.setTextAndSize(this.countText, str3, null);
        }
        if ((j2 & 164) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, str2, null);
        }
        // Runs only for bits 2, 32 or 128, so text-only changes never reload the image.
        if ((162 & j2) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, entityImageRequest, 0, 0, null, null);
        }
        if ((j2 & 176) != 0) {
            TextViewExtKt.setTextAndSize(this.valueText, str4, null);
        }
    }

    public UserInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 5 as the local-field count, matching the five observables in onFieldChange, and
        // gives the base the views from slots 1 to 8 in its parameter order. Slot 0 is the root
        // layout, kept here.
        super(dataBindingComponent, view, 5, (ImageView) objArr[6], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[4], (UserImageView) objArr[1], (Barrier) objArr[8], (TextView) objArr[3], (TextView) objArr[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.userImage.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // The position numbers decide which action each view triggers through onItemClick, so
        // changing one here moves that view between the primary and secondary actions.
        this.playClickListener = new PositionClickListener(this, 1);
        this.followClickListener = new PositionClickListener(this, 3);
        this.shareClickListener = new PositionClickListener(this, 5);
        this.menuClickListener = new PositionClickListener(this, 2);
        this.profileClickListener = new PositionClickListener(this, 4);
        // Sets flag 128, so the first executeBindings attaches the click listeners and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match those passed to notifyPropertyChanged in setListener and
        // setViewModel. Any other id returns false, telling the caller it was not handled.
        if (70 == variableId) {
            setListener((PlaylistDetailStatView.ViewListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((PlaylistDetailStatView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
