/*
 * Binds a playlist card's view data to its views through Android data binding. Six observables
 * from the ContentViewData sit in slots 0 to 5: image request, info visibility, subtitle, tint
 * color, play state and title. A change in slot n reaches onFieldChange, which sets bit 1<<n in
 * mDirtyFlags; setItemListener sets bit 64 and setItem sets bit 128. executeBindings then
 * snapshots and clears the bits and updates only the views whose masks match. Taps on the subtitle
 * text go through a PositionClickListener to onItemClick, which calls the ContentListener held in
 * mItem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;
import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playlist.card.PlaylistContentCardView;

public class PlaylistPopBinding extends PlaylistLargeCardContentBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that have no binding expression to binding-array indices 7 to 12, after
     * the tagged views at 0 to 6; the static block below fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed field and variable; 0x100 requests a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to subtitleText only on a full rebind; clicks
     * come back through the ClickCallback interface to onItemClick.
     */
    public final View.OnClickListener mContentClickListener;

    /**
     * Slot 0, the image request. Only property id 0, the whole-value notification, marks the bit;
     * any other id returns false so no rebind is scheduled.
     */
    public final boolean onChangePlaylistImageRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> playlistMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        // executeBindings reads and clears the flags under the same lock, so a change arriving
        // mid-bind is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, which executeBindings registers with the info-visible ObservableBoolean; sets bit 2.
     */
    public final boolean onChangeSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 is the subtitle text field; bit 4 reaches only the subtitle view.
     */
    public final boolean onChangeViewModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 is the tint color ObservableInt; bit 8 reaches only the content tint.
     */
    public final boolean onChangeProgress(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 is the play state field; bit 16 reaches only the play/pause button.
     */
    public final boolean onChangePlayPauseState(ObservableField<PlayPauseButton.PlayState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 is the title text field; bit 32 reaches only titleText.
     */
    public final boolean onChangeEssentialsMark(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; right after construction this holds because invalidateAll
        // leaves 256.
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
            // Assigning 256 instead of OR-ing is enough, because every mask in executeBindings
            // includes 256, so all views are rebound and the click listener is reattached.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i == 0) {
            return onChangePlaylistImageRequest((DistinctMutableLiveData) obj, fieldId);
        }
        if (i == 1) {
            return onChangeSelected((ObservableBoolean) obj, fieldId);
        }
        if (i == 2) {
            return onChangeViewModel((DistinctStringLiveData) obj, fieldId);
        }
        if (i == 3) {
            return onChangeProgress((ObservableInt) obj, fieldId);
        }
        if (i == 4) {
            return onChangePlayPauseState((ObservableField) obj, fieldId);
        }
        if (i != 5) {
            return false;
        }
        return onChangeEssentialsMark((DistinctStringLiveData) obj, fieldId);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads mItem at click time, so a later setItem takes effect without rebinding; a null
        // mItem drops the tap.
        PlaylistContentCardView.ContentListener contentListener = this.mItem;
        if (contentListener != null) {
            contentListener.onContentSelected();
        }
    }

    @Override
    public void setItem(PlaylistContentCardView.ContentListener contentListener) {
        // Bit 128 only makes the binding pending. No mask in executeBindings includes it, because
        // onItemClick reads mItem directly.
        this.mItem = contentListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Uses the same variable id that setVariable maps to this setter, then schedules a rebind.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItemListener(PlaylistContentCardView.ContentViewData contentViewData) {
        // Bit 64 is in every per-field mask, so a new ContentViewData makes all six observables be
        // re-read and re-registered, replacing the previous object's registrations.
        this.mItemListener = contentViewData;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.popView, 7);
        sViewsWithIds.put(R.id.gradation, 8);
        sViewsWithIds.put(R.id.contentShadowGuideSpace, 9);
        sViewsWithIds.put(R.id.contentShadow, 10);
        sViewsWithIds.put(R.id.contentRippleView, 11);
        sViewsWithIds.put(R.id.playPauseTapGuard, 12);
    }

    public PlaylistPopBinding(DataBindingComponent bindingComponent, View view) {
        // 13 slots: indices 0 to 6 come from tagged views and 7 to 12 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public PlaylistPopBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of observer slots used by updateRegistration. Each view is cast from its
        // binding-array index in the order the superclass constructor expects.
        super(bindingComponent, view, 6, (View) bindings[11], (ContentShadowView) bindings[10], (Space) bindings[9], (ConstraintLayout) bindings[1], (EssentialsMarkView) bindings[3], (View) bindings[8], (PlayPauseButton) bindings[4], (View) bindings[12], (PlaylistImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (FixedHeightPopView) bindings[7], (ConstraintLayout) bindings[0]);
        // Clears the tags mapBindings used to find these views.
        this.content.setTag(null);
        this.essentialsMark.setTag(null);
        this.playPauseButton.setTag(null);
        this.playlistImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.root.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        this.mContentClickListener = new PositionClickListener(this, 1);
        // Schedules the first full bind with flags set to 256.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step; bits set after this point cause another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // If this is null, each slot is registered with null, which drops its observer, and the
        // views receive null, false or 0.
        PlaylistContentCardView.ContentViewData contentViewData = this.mItemListener;
        EntityImageRequest.ForPlaylist forPlaylist;
        boolean infoVisible;
        String title;
        PlayPauseButton.PlayState playState;
        String subtitle;
        int tintColor;
        // 383 is every bit except 128, so a pass caused only by setItem skips reading the fields.
        if ((dirtyFlags & 383) != 0) {
            // Each field mask is 256 + 64 + its slot bit; 321 = 256 + 64 + 1, so the image is
            // re-read on a full rebind, a new ContentViewData, or an image change.
            if ((dirtyFlags & 321) != 0) {
                ObservableField imageField;
                if (contentViewData != null) {
                    imageField = contentViewData.getImage();
                } else {
                    imageField = null;
                }
                // Registering before reading means later changes to this field come back as slot
                // 0; passing null drops any earlier registration.
                updateRegistration(0, imageField);
                if (imageField != null) {
                    forPlaylist = (EntityImageRequest.ForPlaylist) imageField.get();
                } else {
                    forPlaylist = null;
                }
            } else {
                forPlaylist = null;
            }
            if ((dirtyFlags & 322) != 0) {
                ObservableBoolean observableBoolean;
                if (contentViewData != null) {
                    observableBoolean = contentViewData.getInfoVisible();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    infoVisible = observableBoolean.get();
                } else {
                    infoVisible = false;
                }
            } else {
                infoVisible = false;
            }
            if ((dirtyFlags & 324) != 0) {
                ObservableField subtitleField;
                if (contentViewData != null) {
                    subtitleField = contentViewData.getSubtitleText();
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 328) != 0) {
                ObservableInt observableInt;
                if (contentViewData != null) {
                    observableInt = contentViewData.getTintColor();
                } else {
                    observableInt = null;
                }
                updateRegistration(3, observableInt);
                if (observableInt != null) {
                    tintColor = observableInt.get();
                } else {
                    tintColor = 0;
                }
            } else {
                tintColor = 0;
            }
            if ((dirtyFlags & 336) != 0) {
                ObservableField<PlayPauseButton.PlayState> playStateField;
                if (contentViewData != null) {
                    playStateField = contentViewData.getPlayPauseState();
                } else {
                    playStateField = null;
                }
                updateRegistration(4, playStateField);
                if (playStateField != null) {
                    playState = playStateField.get();
                } else {
                    playState = null;
                }
            } else {
                playState = null;
            }
            // Worked case: a title change arrives as slot 5 and sets bit 32. dirtyFlags 32 matches
            // only 352 (256 + 64 + 32), so only titleText is read and updated.
            if ((dirtyFlags & 352) != 0) {
                ObservableField titleField;
                if (contentViewData != null) {
                    titleField = contentViewData.getTitleText();
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            forPlaylist = null;
            infoVisible = false;
            tintColor = 0;
            subtitle = null;
            playState = null;
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was read in this pass.
        if ((dirtyFlags & 328) != 0) {
            ViewExtKt.setTintColor(this.content, tintColor);
        }
        if ((dirtyFlags & 322) != 0) {
            ViewExtKt.setVisible(this.essentialsMark, infoVisible);
        }
        if ((dirtyFlags & 336) != 0) {
            PlayPauseButtonKt.setState(this.playPauseButton, playState);
        }
        if ((dirtyFlags & 321) != 0) {
            this.playlistImage.setPlaylistImageRequest(forPlaylist);
        }
        if ((352 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
        // Only the full-rebind bit attaches the click listener, since mContentClickListener is
        // fixed at construction.
        if ((dirtyFlags & 256) != 0) {
            ViewExtKt.setOnClick(this.subtitleText, this.mContentClickListener, null, null);
        }
        if ((dirtyFlags & 324) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitle, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((PlaylistContentCardView.ContentListener) variable);
        }
        else if (146 == variableId) {
            setItemListener((PlaylistContentCardView.ContentViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
