/*
 * Binds a player-controls layout to two variables: a PlayerProgressState that supplies ten
 * observable values, and a PlayerControlListener that receives button clicks. Pending work is
 * tracked in the mDirtyFlags bit mask, where observable slot n owns bit 1<<n, 0x400 marks a new
 * listener, 0x1000 a new state object and 0x2000 a full rebind. onFieldChange and the setters only
 * set bits and request a rebind. executeBindings later takes and clears the mask under the lock,
 * reads each flagged value, re-registers its observer and then writes the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.playback.cause.HighlightPlaybackCause;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.detail.event.PlayerControlListener;
import app.player.detail.event.PlayerProgressState;
import fm.awa.data.media_queue.dto.MediaQueue;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.player.alert.PlayerHighlightArtistPlanAlertView;
import fm.awa.liverpool.ui.player.lyrics.full_screen.PlayerFullScreenLyricsViewPager;

/**
 * Implements ClickCallback so that each PositionClickListener created in the constructor calls
 * back into onItemClick with the source id it was built with.
 */
public class PlayerControlsBinding extends PlayerLyricsBinding2 implements PositionClickListener.ClickCallback {
  /**
   * Null because there are no included layouts for mapBindings to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that are located by id rather than by binding tag. controllerBackground lands in
   * slot 12, the last of the 13 slots that mapBindings is asked to fill.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.controllerBackground, 12);
  }
  // views
  public final ConstraintLayout rootLayout;

  // listeners
  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback5;

  // Dirty flag
  public long mDirtyFlags = -1L;

  /**
   * Resolves the layout into a 13-element array (slots 0 to 12) and passes it to the array
   * constructor.
   */
  public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * The 10 passed to super is the local field count, which matches observable slots 0 to 9 used by
   * onFieldChange and updateRegistration.
   */
  public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (PlayerHighlightArtistPlanAlertView) bindings[11]
        , (View) bindings[12]
        , (CustomFontTextView) bindings[4]
        , (PlayerFullScreenLyricsViewPager) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (ProgressBar) bindings[3]
        , (SeekBar) bindings[2]
        , (CustomFontTextView) bindings[5]
        );
    // Tags are cleared on the views that mapBindings found by tag. The slot-12 view, which was
    // found by id, is left alone.
    this.alertView.setTag(null);
    this.titleText.setTag(null);
    this.lyricsPager.setTag(null);
    // Slot 0 is the root ConstraintLayout, which is not passed to the parent constructor.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateIcon.setTag(null);
    this.repeatIcon.setTag(null);
    this.shuffleIcon.setTag(null);
    this.nextButton.setTag(null);
    this.backButton.setTag(null);
    this.playingProgress.setTag(null);
    this.seekBar.setTag(null);
    this.durationText.setTag(null);
    // Stores this binding as the root view's tag, so the root can later be mapped back to this
    // binding.
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    // Source ids must match the cases in onItemClick: 1 repeat, 2 back, 3 state,
    // 4 next, 5 shuffle.
    mCallback3 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback5 = new PositionClickListener(this, 5);
    // invalidate all
    invalidateAll();
  }

  /**
   * Reports pending work while any dirty bit is set. Right after construction this is the 0x2000
   * bit left by invalidateAll, until the first executeBindings clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the whole mask with 0x2000 instead of OR-ing into it. No update is lost, because
   * every per-field mask in executeBindings contains 0x2000, so the next pass re-reads all ten
   * values and re-attaches the click listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8192L;
    }
    requestRebind();
  }

  /**
   * Routes a change to the handler for the slot the observable was registered under by
   * updateRegistration. The return value reports whether a bit was set, and an unknown slot
   * returns false, so no rebind follows.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onQueueChanged((ObservableField<MediaQueue>) object, fieldId);
        case 1 :
            return onEnabledChanged((ObservableBoolean) object, fieldId);
        case 2 :
            return onTotalChanged((ObservableInt) object, fieldId);
        case 3 :
            return onCountChanged((ObservableInt) object, fieldId);
        case 4 :
            return onIndexChanged((ObservableInt) object, fieldId);
        case 5 :
            return onHeaderChanged((DistinctStringLiveData) object, fieldId);
        case 6 :
            return onProgressChanged((ObservableInt) object, fieldId);
        case 7 :
            return onStatusChanged((DistinctStringLiveData) object, fieldId);
        case 8 :
            return onLyricsChanged((ObservableField<HighlightPlaybackCause>) object, fieldId);
        case 9 :
            return onPlaybackChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Each slot handler follows the same rule: only fieldId 0, the whole-object notification, sets
   * the slot's bit (here slot 0, bit 0x1), and any other property id returns false. For example, a
   * new queue sets 0x1, and because 0x1 & 0x3001 is non-zero, only the queue block runs in
   * executeBindings.
   */
  public final boolean onQueueChanged(ObservableField<MediaQueue> Queue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 2, bit 0x4. executeBindings registers the shuffle icon observable in this slot, so its
   * changes arrive here.
   */
  public final boolean onTotalChanged(ObservableInt Total, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onCountChanged(ObservableInt Count, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onIndexChanged(ObservableInt Index, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onHeaderChanged(DistinctStringLiveData Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onProgressChanged(ObservableInt Progress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onStatusChanged(DistinctStringLiveData Status, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onLyricsChanged(ObservableField<HighlightPlaybackCause> Lyrics, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onPlaybackChanged(ObservableBoolean Playback, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed under the lock, so a change that arrives during the pass sets
    // a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one state object even if setLyricsViewData
    // runs meanwhile. When it is null, every value below keeps its default of null, false or 0.
    PlayerProgressState lyricsViewData = this.mLyricsViewData;
    java.lang.String stringDurationTextJavaLangObjectNull = null;
    java.lang.String titleTextTextJavaLangObjectNull = null;
    HighlightPlaybackCause field6 = null;
    ObservableBoolean field7 = null;
    boolean field6G = false;
    boolean nextEnabledFieldGPlayerViewDataNextEnabledFieldG = false;
    ObservableInt stateIcon = null;
    int stateIconInt = 0;
    ObservableInt shuffleIcon = null;
    int shuffleIconInt = 0;
    ObservableInt progress = null;
    int progressInt = 0;
    ObservableInt repeatIcon = null;
    int repeatIconInt = 0;
    ObservableField<MediaQueue> field0G = null;
    MediaQueue field0Field0Field0 = null;
    ObservableBoolean nextEnabled = null;
    ObservableField positionText = null;
    ObservableField durationText = null;
    ObservableField<HighlightPlaybackCause> lyricsState = null;

    // 0x33ff covers slot bits 0 to 9 plus 0x1000 and 0x2000 but not 0x400, so a new click listener
    // on its own skips the read phase.
    if ((dirtyFlags & 0x33ffL) != 0) {

        // Each block reads one observable, re-registers it and then reads its value. Its mask is
        // the slot bit OR 0x3000, so a new state object or a full rebind triggers every block.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.mediaQueue
                    field0G = lyricsViewData.getMediaQueue();
                }
                // Points slot 0 at the current observable so that later changes reach
                // onFieldChange. Passing null drops the old registration, which matters when the
                // state object is swapped.
                updateRegistration(0, field0G);


                if (field0G != null) {
                    // read lyricsViewData.mediaQueue.get()
                    field0Field0Field0 = field0G.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.nextEnabled
                    nextEnabled = lyricsViewData.getNextEnabled();
                }
                // Without a state object the flag stays false, so the next button is later set
                // disabled.
                updateRegistration(1, nextEnabled);


                if (nextEnabled != null) {
                    // read lyricsViewData.nextEnabled.get()
                    nextEnabledFieldGPlayerViewDataNextEnabledFieldG = nextEnabled.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.shuffleIcon
                    shuffleIcon = lyricsViewData.getShuffleIcon();
                }
                updateRegistration(2, shuffleIcon);


                if (shuffleIcon != null) {
                    // read lyricsViewData.shuffleIcon.get()
                    shuffleIconInt = shuffleIcon.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.progress
                    progress = lyricsViewData.getProgress();
                }
                updateRegistration(3, progress);


                // Example: progress.set(42) reaches onCountChanged, which sets 0x8. Because 0x8 &
                // 0x3008 is non-zero, 42 is read here, and in the write phase only the seek bar
                // update runs.
                if (progress != null) {
                    // read lyricsViewData.progress.get()
                    progressInt = progress.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.stateIcon
                    stateIcon = lyricsViewData.getStateIcon();
                }
                updateRegistration(4, stateIcon);


                if (stateIcon != null) {
                    // read lyricsViewData.stateIcon.get()
                    stateIconInt = stateIcon.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.positionText
                    positionText = lyricsViewData.getPositionText();
                }
                updateRegistration(5, positionText);


                // This value is the one later shown in titleText, not in durationText.
                if (positionText != null) {
                    // read lyricsViewData.positionText.get()
                    stringDurationTextJavaLangObjectNull = (java.lang.String) positionText.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.repeatIcon
                    repeatIcon = lyricsViewData.getRepeatIcon();
                }
                updateRegistration(6, repeatIcon);


                if (repeatIcon != null) {
                    // read lyricsViewData.repeatIcon.get()
                    repeatIconInt = repeatIcon.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.durationText
                    durationText = lyricsViewData.getDurationText();
                }
                updateRegistration(7, durationText);


                // This value is the one later written to the durationText view.
                if (durationText != null) {
                    // read lyricsViewData.durationText.get()
                    titleTextTextJavaLangObjectNull = (java.lang.String) durationText.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.lyricsState
                    lyricsState = lyricsViewData.getLyricsState();
                }
                updateRegistration(8, lyricsState);


                if (lyricsState != null) {
                    // read lyricsViewData.lyricsState.get()
                    field6 = lyricsState.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                if (lyricsViewData != null) {
                    // read lyricsViewData.playing
                    field7 = lyricsViewData.isPlaying();
                }
                updateRegistration(9, field7);


                if (field7 != null) {
                    // read lyricsViewData.playing.get()
                    field6G = field7.get();
                }
        }
    }
    // Write phase: each view update repeats the mask of the block that read its value, so a view
    // changes only when its source did or on a full rebind.
    if ((dirtyFlags & 0x3100L) != 0) {

            this.alertView.setHighlightPlaybackCause(field6);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

            TextViewExtKt.setTextAndSize(this.titleText, stringDurationTextJavaLangObjectNull, null);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

            this.lyricsPager.setMediaQueue(field0Field0Field0);
    }
    if ((dirtyFlags & 0x3010L) != 0) {

            // setImageResourceSafe receives 0 as the resource id when no state icon observable is
            // present.
            ImageViewExtKt.setImageResourceSafe(this.stateIcon, stateIconInt);
    }
    // The listeners are final fields, so they are attached only under the full-rebind bit 0x2000
    // and not on every data change.
    if ((dirtyFlags & 0x2000L) != 0) {

            // stateIcon alone passes 300 as the third argument to setOnClick, while the other four
            // buttons pass null there.
            ViewExtKt.setOnClick(this.stateIcon, mCallback3, (long) 300, null);
            ViewExtKt.setOnClick(this.repeatIcon, mCallback1, null, null);
            ViewExtKt.setOnClick(this.shuffleIcon, mCallback5, null, null);
            ViewExtKt.setOnClick(this.nextButton, mCallback4, null, null);
            ViewExtKt.setOnClick(this.backButton, mCallback2, null, null);
    }
    if ((dirtyFlags & 0x3040L) != 0) {

            ImageViewExtKt.setImageResourceSafe(this.repeatIcon, repeatIconInt);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

            ImageViewExtKt.setImageResourceSafe(this.shuffleIcon, shuffleIconInt);
    }
    if ((dirtyFlags & 0x3002L) != 0) {

            ViewExtKt.setEnabledState(this.nextButton, nextEnabledFieldGPlayerViewDataNextEnabledFieldG);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

            // Visibility follows the playing flag, and it gets false when no state object is
            // present.
            ViewExtKt.setVisible(this.playingProgress, field6G);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

            // SeekBarBindingAdapter.setProgress receives 0 when no progress observable is present.
            SeekBarBindingAdapter.setProgress(this.seekBar, progressInt);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

            TextViewExtKt.setTextAndSize(this.durationText, titleTextTextJavaLangObjectNull, null);
    }
}
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each PositionClickListener. An id outside 1 to 5 does
        // nothing, and a null listener turns every click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PlayerControlListener playerViewData = this.mPlayerViewData;
                if (playerViewData != null) {
                    playerViewData.onRepeatClicked();
                }
                break;
            }
            case 2: {
                PlayerControlListener playerViewData = this.mPlayerViewData;
                if (playerViewData != null) {
                    playerViewData.onBackClicked();
                }
                break;
            }
            case 3: {
                PlayerControlListener playerViewData = this.mPlayerViewData;
                if (playerViewData != null) {
                    playerViewData.playPause();
                }
                break;
            }
            case 4: {
                PlayerControlListener playerViewData = this.mPlayerViewData;
                if (playerViewData != null) {
                    playerViewData.onNextClicked();
                }
                break;
            }
            case 5: {
                PlayerControlListener playerViewData = this.mPlayerViewData;
                if (playerViewData != null) {
                    playerViewData.onShuffleClicked();
                }
                break;
            }
        }
    }

    /**
     * Sets bit 0x400, which no mask in executeBindings tests, so the rebind it requests changes no
     * view. Clicks still reach the new listener because onItemClick reads mPlayerViewData at the
     * moment each click happens. 70 is the same id that setVariable accepts for this variable.
     */
    @Override
    public void setPlayerViewData(PlayerControlListener PlayerViewData) {
        this.mPlayerViewData = PlayerViewData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, which is part of every per-field mask, so the next pass re-reads and
     * re-registers all ten observables from the new object. Passing null unregisters them and
     * writes default values to the views.
     */
    @Override
    public void setLyricsViewData(PlayerProgressState LyricsViewData) {
        this.mLyricsViewData = LyricsViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

  /**
   * Untyped entry point: id 70 sets the control listener and id 146 sets the progress state, each
   * cast to its type. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (70 == variableId) {
      setPlayerViewData((PlayerControlListener) variable);
    }
    else if (146 == variableId) {
      setLyricsViewData((PlayerProgressState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
