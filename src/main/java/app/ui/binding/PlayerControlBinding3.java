/*
 * Keeps a track-header row in sync with two bound variables. One is a listener object whose
 * getters supply the click handlers; the other is a view model whose observable fields supply the
 * text, visibility, alpha and state of the row's views. Each observable is registered under its
 * own local field id, and a change to it sets one bit in dirtyFlags; the setters and invalidateAll
 * set higher bits. executeBindings takes and clears the flags under the lock and re-reads only the
 * values whose own bit or a covering bit is set. It then pushes those values to the views, so one
 * changed field touches only its own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.trackdetail.TrackDetailHeaderView;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.tooltips.TooltipsView;

public class PlayerControlBinding3 extends TrackRowBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by layout id rather than by binding tag, each mapped to its slot in the bindings
     * array; these two become the Barrier and the plain View passed to the super constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topFilterView, 14);
        sViewsWithIds.put(R.id.titleBottom, 15);
    }
    // views
    public final TooltipsView tooltips;
    public final View rootView;

    /**
     * Bits 0x1 to 0x1000 mirror local field ids 0 to 12: explicit, favorite, play count text, play
     * count visible, streamable, play/pause state, description, description visible, artist name,
     * param, offline, available and title. 0x2000 marks a new playingItem, 0x4000 a new
     * secondaryItem and 0x8000 a full rebind. Starting at -1 leaves every bit set until the
     * constructor's invalidateAll replaces the flags with 0x8000.
     */
    public long dirtyFlags = -1;

    public PlayerControlBinding3(DataBindingComponent bindingComponent, View root) {
        // There are sixteen slots: fourteen tagged views plus the two id-mapped ones at 14 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PlayerControlBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count, one for each observable that onFieldChange can route, ids 0
        // to 12.
        super(bindingComponent, root, 13
            , (TextView) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[0]
            , (CustomEllipsizeTextView) bindings[6], (DownloadStatusView) bindings[12], (ImageView) bindings[3]
            , (FavoriteButton) bindings[11], (ImageView) bindings[13], (PlayPauseButton) bindings[5]
            , (TextView) bindings[4], (TextView) bindings[2], (Barrier) bindings[15]
            , (View) bindings[14]
            , (ImageView) bindings[1]);
        this.titleText.setTag(null);
        this.artworkImage.setTag(null);
        this.root.setTag(null);
        // Each tagged view's tag is cleared once mapBindings has found it.
        this.ellipsizeText.setTag(null);
        this.downloadStatus.setTag(null);
        this.overflowButton.setTag(null);
        this.favoriteButton.setTag(null);
        // This class, not the super class, holds these two views: slot 7 gets the artist listener
        // and the streamable visibility, and slot 8 gets the lyrics listener and the available
        // visibility.
        this.rootView = (View) bindings[7];
        this.rootView.setTag(null);
        this.tooltips = (TooltipsView) bindings[8];
        this.tooltips.setTag(null);
        this.badgeIcon.setTag(null);
        this.playPauseButton.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets 0x8000, so the first executeBindings reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a setter bit or the full-rebind bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough for a full pass because every mask tested in executeBindings
                // includes 0x8000. For example, 0x8000 & 0xc004 and 0x8000 & 0xa000 are both
                // nonzero. Assigning rather than OR-ing drops the older bits, which the full pass
                // covers anyway.
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public void setPlayingItem(TrackDetailHeaderView.TrackHeaderListener playingItem) {
        this.playingItem = playingItem;
        synchronized (this) {
            // 0x2000 is tested only by the 0xa000 masks, so a new playingItem re-reads the
            // listeners but no observable value. The bit is set before requestRebind, so the
            // scheduled pass sees it.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(TrackDetailHeaderView.HeaderViewModel secondaryItem) {
        this.secondaryItem = secondaryItem;
        synchronized (this) {
            // 0x4000 is in every value mask, 0xc001 through 0xd000, but not in 0xa000. A new view
            // model therefore re-reads and re-registers all thirteen observables without touching
            // the listeners.
            dirtyFlags |= 0x4000L;
        }
        // 146 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case must
        // match the slot that registered that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeExplicit((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayCountText((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangePlayCountVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStreamable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayPauseState((ObservableField<PlayPauseButton.PlayState>) object, fieldId);
            case 6 :
                return onChangeDescription2((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeDescriptionVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeArtistName((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeParamSubject((ObservableField<TrackDetailHeaderView.TrackHeaderParam>) object, fieldId);
            case 10 :
                return onChangeOffline((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeAvailable((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeTitle2((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeExplicit(ObservableBoolean Explicit, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report
        // when set. Returning true makes the framework schedule a rebind, while any other id is
        // ignored. The same pattern holds for every handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavorite(ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayCountText(DistinctStringLiveData PlayCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Offline is local field 10, so its bit is 0x400 (1 << 10), even though this handler sits out
     * of field order.
     */
    public final boolean onChangeOffline(ObservableBoolean Offline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayCountVisible(ObservableBoolean PlayCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayPauseState(ObservableField<PlayPauseButton.PlayState> PlayPauseState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription2(DistinctStringLiveData Description2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStreamable(ObservableBoolean Streamable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArtistName(DistinctStringLiveData ArtistName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle2(DistinctStringLiveData Title2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionVisible(ObservableBoolean DescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvailable(ObservableBoolean Available, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParamSubject(ObservableField<TrackDetailHeaderView.TrackHeaderParam> ParamSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the same lock the change handlers use. A change
        // that arrives during this pass sets a fresh bit and triggers another pass rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so every later step works from one snapshot
        // even if a setter runs meanwhile.
        TrackDetailHeaderView.TrackHeaderListener playingItem = this.playingItem;
        TrackDetailHeaderView.HeaderViewModel secondaryItem = this.secondaryItem;
        // Every value starts as null or false, and that default is what the views receive when the
        // owning object or observable is null.
        View.OnClickListener playlistListener = null;
        View.OnClickListener creditsListener = null;
        View.OnClickListener userListener = null;
        View.OnClickListener commentsListener = null;
        View.OnClickListener lyricsListener = null;
        View.OnClickListener albumListener = null;
        View.OnClickListener downloadListener = null;
        View.OnClickListener shareListener = null;
        View.OnClickListener artistListener = null;
        boolean explicitGet2 = false;
        boolean favoriteGet3 = false;
        java.lang.String playCountTextGet4 = null;
        boolean playCountVisibleGet5 = false;
        java.lang.String durationText2345678 = null;
        boolean streamableGet6 = false;
        boolean offlineGet8 = false;
        java.lang.String description210 = null;
        boolean availableGet11 = false;
        java.lang.String artistNameGet12 = null;
        fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState playPauseStateGet13 = null;
        boolean descriptionVisibleGet14 = false;
        app.trackdetail.TrackDetailHeaderView.TrackHeaderParam paramSubjectGet15 = null;
        // 0xa000 means a new playingItem or a full rebind. With playingItem null, every listener
        // stays null and the views below are handed null handlers.
        if ((dirtyFlags & 0xa000L) != 0 && playingItem != null) {
            // read the click listeners of playingItem
            playlistListener = playingItem.getPlaylistListener();
            creditsListener = playingItem.getCreditsListener();
            userListener = playingItem.getUserListener();
            commentsListener = playingItem.getCommentsListener();
            lyricsListener = playingItem.getLyricsListener();
            albumListener = playingItem.getAlbumListener();
            downloadListener = playingItem.getDownloadListener();
            shareListener = playingItem.getShareListener();
            artistListener = playingItem.getArtistListener();
        }
        // 0xdfff is every low bit except 0x2000, so this whole block is skipped when only
        // playingItem changed.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // Each block re-reads one observable when its own bit, a new secondaryItem (0x4000) or
            // a full rebind (0x8000) is set. For example, a favorite change sets 0x2, so only the
            // 0xc002 block and its matching view update run.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableBoolean secondaryItem1 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.explicit
                    secondaryItem1 = secondaryItem.getExplicit();
                }
                // This runs even when the observable is null. Re-registering under id 0 moves the
                // listener to the current model's observable, and a null drops the old one, so a
                // replaced model stops triggering this binding.
                updateRegistration(0, secondaryItem1);


                if ((secondaryItem1) != null) {
                    // read secondaryItem.explicit.get()
                    explicitGet2 = secondaryItem1.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean secondaryItem2 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.favorite
                    secondaryItem2 = secondaryItem.getFavorite();
                }
                updateRegistration(1, secondaryItem2);


                if ((secondaryItem2) != null) {
                    // read secondaryItem.favorite.get()
                    favoriteGet3 = secondaryItem2.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> secondaryItem3 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.playCountText
                    secondaryItem3 = secondaryItem.getPlayCountText();
                }
                updateRegistration(2, secondaryItem3);


                if ((secondaryItem3) != null) {
                    // read secondaryItem.playCountText.get()
                    playCountTextGet4 = secondaryItem3.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableBoolean secondaryItem4 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.playCountVisible
                    secondaryItem4 = secondaryItem.getPlayCountVisible();
                }
                updateRegistration(3, secondaryItem4);


                if ((secondaryItem4) != null) {
                    // read secondaryItem.playCountVisible.get()
                    playCountVisibleGet5 = secondaryItem4.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableBoolean secondaryItem5 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.streamable
                    secondaryItem5 = secondaryItem.getStreamable();
                }
                updateRegistration(4, secondaryItem5);


                if ((secondaryItem5) != null) {
                    // read secondaryItem.streamable.get()
                    streamableGet6 = secondaryItem5.get();
                }
                dirtyFlags |= (streamableGet6) ? 0x80000L : 0x40000L ;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // PlayPauseState holds an object, so a null observable or a null value leaves
                // playPauseStateGet13 null for setState.
                ObservableField<PlayPauseButton.PlayState> secondaryItem6 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.playPauseState
                    secondaryItem6 = secondaryItem.getPlayPauseState();
                }
                updateRegistration(5, secondaryItem6);


                if ((secondaryItem6) != null) {
                    // read secondaryItem.playPauseState.get()
                    playPauseStateGet13 = secondaryItem6.get();
                }
            }


            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> secondaryItem7 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.description2
                    secondaryItem7 = secondaryItem.getDescription();
                }
                updateRegistration(6, secondaryItem7);


                if ((secondaryItem7) != null) {
                    // read secondaryItem.description2.get()
                    description210 = secondaryItem7.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean secondaryItem8 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.descriptionVisible
                    secondaryItem8 = secondaryItem.getDescriptionVisible();
                }
                updateRegistration(7, secondaryItem8);


                if ((secondaryItem8) != null) {
                    // read secondaryItem.descriptionVisible.get()
                    descriptionVisibleGet14 = secondaryItem8.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> secondaryItem9 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.artistName
                    secondaryItem9 = secondaryItem.getArtistName();
                }
                updateRegistration(8, secondaryItem9);


                if ((secondaryItem9) != null) {
                    // read secondaryItem.artistName.get()
                    artistNameGet12 = secondaryItem9.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<TrackDetailHeaderView.TrackHeaderParam> secondaryItem10 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.paramSubject
                    secondaryItem10 = secondaryItem.getParamSubject();
                }
                updateRegistration(9, secondaryItem10);


                if ((secondaryItem10) != null) {
                    // read secondaryItem.paramSubject.get()
                    paramSubjectGet15 = secondaryItem10.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableBoolean secondaryItem11 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.offline
                    secondaryItem11 = secondaryItem.getOffline();
                }
                updateRegistration(10, secondaryItem11);


                if ((secondaryItem11) != null) {
                    // read secondaryItem.offline.get()
                    offlineGet8 = secondaryItem11.get();
                }
                dirtyFlags |= (offlineGet8) ? 0x20000L : 0x10000L ;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableBoolean secondaryItem12 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.available
                    secondaryItem12 = secondaryItem.getAvailable();
                }
                updateRegistration(11, secondaryItem12);


                if ((secondaryItem12) != null) {
                    // read secondaryItem.available.get()
                    availableGet11 = secondaryItem12.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> secondaryItem13 = null;

                if ((secondaryItem) != null) {
                    // read secondaryItem.title2
                    secondaryItem13 = secondaryItem.getTitle();
                }
                // The view model's title observable feeds durationText, not titleText; titleText
                // shows the play count.
                updateRegistration(12, secondaryItem13);


                if ((secondaryItem13) != null) {
                    // read secondaryItem.title2.get()
                    durationText2345678 = secondaryItem13.get();
                }
            }
        }
        // Views are updated only after all reads, under the same masks, so each value is pushed
        // only in a pass that re-read it above.
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, playCountTextGet4);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // playCountVisible shows or hides titleText independently of its text, which the
            // 0xc004 step sets.
            ViewExtKt.setVisible(this.titleText, playCountVisibleGet5);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // View.setAlpha exists from API 11, hence the check. A non-streamable row dims its
            // artwork to 0.2 and also hides rootView.
            if (getBuildSdkInt() >= 11) {
                this.artworkImage.setAlpha((streamableGet6) ? 1.0f : 0.2f);
            }
            app.ui.binding2.ViewExtKt.setVisible(this.rootView, streamableGet6);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            app.ui.binding2.ViewExtKt.setVisible(this.ellipsizeText, descriptionVisibleGet14);
        }
        // All listeners are rebound together from the playingItem snapshot. favoriteButton
        // receives the whole listener object, and tooltips receives its lyrics listener through
        // setListener.
        if ((dirtyFlags & 0xa000L) != 0) {

            app.ui.binding2.ViewExtKt.setOnClick(this.ellipsizeText, playlistListener, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.downloadStatus, commentsListener, null, null);
            this.favoriteButton.setListener(playingItem);
            app.ui.binding2.ViewExtKt.setOnClick(this.rootView, artistListener, null, null);
            this.tooltips.setListener(lyricsListener);
            app.ui.binding2.ViewExtKt.setOnClick(this.badgeIcon, shareListener, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.playPauseButton, userListener, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.subtitleText, downloadListener, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.durationText, albumListener, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.iconView, creditsListener, null, null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.ellipsizeText, description210, null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // downloadStatus receives the raw param value, which is null when the view model or
            // its observable is null.
            this.downloadStatus.setParam(paramSubjectGet15);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // favoriteButton gets its state here and its listener in the 0xa000 step, so the two
            // are rebound under different masks.
            app.ui.adapter.FavoriteButtonKt.setFavorite(this.favoriteButton, favoriteGet3);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The explicit flag drives overflowButton's visibility. When secondaryItem is null,
            // the default false is what setVisible receives.
            app.ui.binding2.ViewExtKt.setVisible(this.overflowButton, explicitGet2);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // available toggles the visibility of tooltips, one of the two views this class holds
            // itself.
            app.ui.binding2.ViewExtKt.setVisible(this.tooltips, availableGet11);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            if (getBuildSdkInt() >= 11) {
                // When offline is true, the play/pause button keeps full opacity; when false, it
                // is dimmed to 0.2. This alpha is independent of the button's click listener and
                // play state.
                this.playPauseButton.setAlpha((offlineGet8) ? 1.0f : 0.2f);
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            app.ui.adapter.PlayPauseButtonKt.setState(this.playPauseButton, playPauseStateGet13);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // artistName goes to subtitleText through setTextAndSize with a null third argument,
            // the same as the description and title.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.subtitleText, artistNameGet12, null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.durationText, durationText2345678, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the notifyPropertyChanged ids used by the two setters. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (70 == variableId) {
            setPlayingItem((TrackDetailHeaderView.TrackHeaderListener) variable);
        }
        else if (146 == variableId) {
            setSecondaryItem((TrackDetailHeaderView.HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
