/*
 * Binds a result card row to a card view model and an action listener, and routes four view clicks
 * to that listener. The model's seven observables sit in slots 0 to 6 with dirty bits 0x1 to 0x40;
 * the model owns 0x80, the listener 0x100 and full invalidation 0x200, while 0x400 and 0x800 exist
 * only in executeBindings' local copy to pick a branch of the spacer calculation. Setters and
 * change callbacks mark bits and request a rebind; executeBindings rereads and re-registers the
 * observables whose masks match and updates the matching views. Four click listeners, built once
 * with ids 1 to 4, lead into onItemClick, which reads the current action listener on each click.
 */
package app.ui.binding;

import android.view.View;

import app.recognition.humming.HummingResultCardView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

/**
 * Implementing the click callback lets each listener built in the constructor call back into this
 * binding with its own id.
 */
public class TrackItemBinding2 extends PlayerControlBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is final and attached to its view only in the full-invalidation block, so it
     * is created once and wired once per invalidation.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;

    public TrackItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, views at indices 0 to 10 with the root layout at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TrackItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, local field ids 0 to 6.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (fm.awa.liverpool.ui.common.view.PlayPauseButton) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[1]
            );
        // Clears the tags used to find each view during mapping.
        this.artworkView.setTag(null);
        this.thumbView.setTag(null);
        this.iconView.setTag(null);
        this.spacer.setTag(null);
        // The root layout is kept here; the base class receives the other ten views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextIconView.setTag(null);
        this.playPauseButton.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        // The listeners are created before invalidateAll so they exist when the full-invalidation
        // pass attaches them.
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, part of every mask in executeBindings except the local 0x400
                // branch, so this alone reruns every read, every view update and the click wiring.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit map: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20, 6 to
        // 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeImageRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 3 :
                return onChangeTitle((app.events.DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangePlayState((androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState>) object, fieldId);
            case 5 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSubtitle((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    // Dispatches the clicks of the listeners created in the constructor by their id.
    @Override
    public final void onItemClick(int index, View v) {
        // Id 4 comes from nextIconView and calls onDownload, 2 from playPauseButton and calls
        // onMenu, 1 from divider and calls onPlay, 3 from iconView and calls onFavorite; with no
        // action listener set the click does nothing.
        switch (index) {
            case 4:
            {
                HummingResultCardView.CardActionListener dataValue = actionsModel;
                boolean actionsModelJavaLangObjectNull = (dataValue) != (null);
                if (actionsModelJavaLangObjectNull) {
                    dataValue.onDownload();
                }
                break;
            }
            case 2:
            {
                HummingResultCardView.CardActionListener dataValue = actionsModel;
                boolean actionsModelJavaLangObjectNull = (dataValue) != (null);
                if (actionsModelJavaLangObjectNull) {
                    dataValue.onMenu();
                }
                break;
            }
            case 1:
            {
                HummingResultCardView.CardActionListener dataValue = actionsModel;
                boolean actionsModelJavaLangObjectNull = (dataValue) != (null);
                if (actionsModelJavaLangObjectNull) {
                    dataValue.onPlay();
                }
                break;
            }
            case 3:
            {
                HummingResultCardView.CardActionListener dataValue = actionsModel;
                boolean actionsModelJavaLangObjectNull = (dataValue) != (null);
                if (actionsModelJavaLangObjectNull) {
                    dataValue.onFavorite();
                }
                break;
            }
        }
    }

    @Override
    public void setActionsModel(HummingResultCardView.CardActionListener ActionsModel) {
        this.actionsModel = ActionsModel;
        synchronized(this) {
            // 0x100 is in no mask in executeBindings, so a new listener updates no view;
            // onItemClick reads it on the next click instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlaybackState(HummingResultCardView.CardViewModel PlaybackState) {
        this.playbackState = PlaybackState;
        synchronized(this) {
            // 0x80 is part of all seven observable read masks, so a new model rereads and
            // re-registers every observable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public final boolean onChangeItemPosition(androidx.databinding.ObservableInt ItemPosition, int fieldId) {
        // fieldId 0 is the whole-value change sent on set; slot 0 holds the position value, which
        // drives iconView's image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> ImageRequest, int fieldId) {
        // Slot 2 holds the image request, which reloads coverImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Slot 5 marks 0x20, which reruns artworkView's visibility and the spacer calculation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HummingResultCardView.CardViewModel playbackState = this.playbackState;
        androidx.databinding.ObservableField playbackStateTitle = null;
        java.lang.String playbackStateTitleGet = null;
        androidx.databinding.ObservableBoolean playbackStateIsDownloaded = null;
        boolean playbackStateIsDownloadedGet = false;
        androidx.databinding.ObservableField playbackStateImageRequest = null;
        androidx.databinding.ObservableField playbackStateSubtitle = null;
        androidx.databinding.ObservableInt playbackStateItemPosition = null;
        androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState> playbackStatePlayState = null;
        java.lang.String playbackStateSubtitleGet = null;
        androidx.databinding.ObservableBoolean playbackStateIsFavorite = null;
        boolean playbackStateIsFavoriteGet = false;
        EntityImageRequest playbackStateImageRequestGet = null;
        int playbackStateItemPositionGet = 0;
        fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState playbackStatePlayStateGet = null;
        boolean favoriteVisibleIntegerFavoriteIntegerR = false;

        // Example: setPlaybackState alone leaves 0x80, which matches every read mask from 0x281 to
        // 0x2c0 but not the click block, which needs 0x200.
        if ((dirtyFlags & 0x281L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getItemPosition()
                    playbackStateItemPosition = playbackState.getPosition();
                }
            // Registers the position observable in slot 0, or clears the slot when the model is
            // null.
            updateRegistration(0, playbackStateItemPosition);


                if (playbackStateItemPosition != null) {
                    // read playbackState.getItemPosition().get()
                    playbackStateItemPositionGet = playbackStateItemPosition.get();
                }
        }
        // Slot 1's download value drives thumbView's visibility and, through the spacer
        // calculation, the spacer.
        if ((dirtyFlags & 0x282L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getIsDownloaded()
                    playbackStateIsDownloaded = playbackState.isDownloadedField();
                }
            updateRegistration(1, playbackStateIsDownloaded);


                if (playbackStateIsDownloaded != null) {
                    // read playbackState.getIsDownloaded().get()
                    playbackStateIsDownloadedGet = playbackStateIsDownloaded.get();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getImageRequest()
                    playbackStateImageRequest = playbackState.getImageRequest();
                }
            updateRegistration(2, playbackStateImageRequest);


                if (playbackStateImageRequest != null) {
                    // read playbackState.getImageRequest().get()
                    playbackStateImageRequestGet = (EntityImageRequest) playbackStateImageRequest.get();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getTitle()
                    playbackStateTitle = playbackState.getTrackNameField();
                }
            updateRegistration(3, playbackStateTitle);


                if (playbackStateTitle != null) {
                    // read playbackState.getTitle().get()
                    playbackStateTitleGet = (java.lang.String) playbackStateTitle.get();
                }
        }
        if ((dirtyFlags & 0x290L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getPlayState()
                    playbackStatePlayState = playbackState.getPlayPauseState();
                }
            updateRegistration(4, playbackStatePlayState);


                if (playbackStatePlayState != null) {
                    // read playbackState.getPlayState().get()
                    playbackStatePlayStateGet = playbackStatePlayState.get();
                }
        }
        // Mask 0x2a2 also contains 0x2, so a change to the download flag in slot 1 alone rereads
        // this value and recomputes the spacer.
        if ((dirtyFlags & 0x2a2L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getIsFavorite()
                    playbackStateIsFavorite = playbackState.isExplicitField();
                }
            updateRegistration(5, playbackStateIsFavorite);


                if (playbackStateIsFavorite != null) {
                    // read playbackState.getIsFavorite().get()
                    playbackStateIsFavoriteGet = playbackStateIsFavorite.get();
                }
                // Picks a branch in the local copy only, 0x800 for a true value and 0x400 for
                // false; mDirtyFlags is not touched.
                if((dirtyFlags & 0x2a2L) != 0) {
                    if(playbackStateIsFavoriteGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getSubtitle()
                    playbackStateSubtitle = playbackState.getPlayPauseTitle();
                }
            updateRegistration(6, playbackStateSubtitle);


                if (playbackStateSubtitle != null) {
                    // read playbackState.getSubtitle().get()
                    playbackStateSubtitleGet = (java.lang.String) playbackStateSubtitle.get();
                }
        }
        // the downloaded state is also needed for the spacer when the item is not a favorite
        if ((dirtyFlags & 0x400L) != 0) {

                if (playbackState != null) {
                    // read playbackState.getIsDownloaded()
                    playbackStateIsDownloaded = playbackState.isDownloadedField();
                }
            // Registers the same observable in slot 1 again, so a change still reports as slot 1
            // and bit 0x2.
            updateRegistration(1, playbackStateIsDownloaded);


                if (playbackStateIsDownloaded != null) {
                    // read playbackState.getIsDownloaded().get()
                    playbackStateIsDownloadedGet = playbackStateIsDownloaded.get();
                }
        }
        // Example: favorite false and downloaded true gives true and shows the spacer; both false
        // hides it; favorite true shows it whatever the download value.
        if ((dirtyFlags & 0x2a2L) != 0) {

                // read playbackState.getIsFavorite().get() ? true : isDownloadedGet
                favoriteVisibleIntegerFavoriteIntegerR = playbackStateIsFavoriteGet ? true : playbackStateIsDownloadedGet;
        }
        // Mask 0x2a0 lacks 0x2, so a change to the download flag alone leaves artworkView
        // untouched even though the value from slot 5 was read.
        if ((dirtyFlags & 0x2a0L) != 0) {

            app.ui.binding2.ViewExtKt.setVisible(this.artworkView, playbackStateIsFavoriteGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            app.ui.binding2.ViewExtKt.setVisible(this.thumbView, playbackStateIsDownloadedGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The position int from slot 0 is passed as the image resource value for iconView.
            app.ui.binding2.ImageViewExtKt.setImageResourceSafe(this.iconView, playbackStateItemPositionGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only with 0x200, so the four listeners are attached on the first pass and after
            // each invalidateAll.
            app.ui.binding2.ViewExtKt.setOnClick(this.iconView, mCallback3, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.nextIconView, mCallback4, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.playPauseButton, mCallback2, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.divider, mCallback1, null, null);
        }
        if ((dirtyFlags & 0x2a2L) != 0) {

            // The spacer shares mask 0x2a2 with the calculation above, so it is updated whenever
            // that value is recomputed.
            app.ui.binding2.ViewExtKt.setVisible(this.spacer, favoriteVisibleIntegerFavoriteIntegerR);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // With a null model or field this passes a null play state to the button.
            app.ui.adapter.PlayPauseButtonKt.setState(this.playPauseButton, playbackStatePlayStateGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The title from slot 3 is passed with null as the helper's size argument; the
            // subtitle below uses the same call.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.titleText, playbackStateTitleGet, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.subtitleText, playbackStateSubtitleGet, null);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The image request from slot 2 goes to coverImage with 0, 0, null and null as extra
            // arguments.
            app.ui.binding2.ImageViewExtKt.loadImageRequest(this.coverImage, playbackStateImageRequestGet, 0, 0, null, null);
        }
    }
    public final boolean onChangeFavorite(androidx.databinding.ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 marks 0x2, which reruns thumbView's visibility and, through mask
                    // 0x2a2, the spacer.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayState(androidx.databinding.ObservableField<fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState> PlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4 marks 0x10, which reapplies the play state to playPauseButton.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(app.events.DistinctStringLiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 marks 0x8, which resets titleText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(app.events.DistinctStringLiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6 marks 0x40, which resets subtitleText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the action listener and 146 the view model; any other id returns false to
        // report the variable is not used here.
        if (70 == variableId) {
            setActionsModel((HummingResultCardView.CardActionListener) variable);
        }
        else if (146 == variableId) {
            setPlaybackState((HummingResultCardView.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
