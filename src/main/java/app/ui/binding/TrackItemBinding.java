/*
 * Binds a queue track row to a QuaraTiaTrackView.ViewData state. Eleven observables read from the
 * state are registered in slots 0 to 10, and a change in slot N sets bit 1 << N in mDirtyFlags
 * through the onChange handlers. Bit 0x800 marks a new state and 0x1000 a full invalidate, and
 * every field mask includes both. executeBindings snapshots the bits, re-reads only the
 * observables whose mask matches, then writes texts, images and visibilities. A chain of
 * visibility rules reads showLive only when showRequester is false, and showFirstRequester only
 * when neither is true, using bits 0x2000 to 0x10000 that exist only within one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.room.queue.management.QuaraTiaTrackView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

public class TrackItemBinding extends NowPlayingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by these ids and placed in slots 13 to 15 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userIconAnchor, 13);
        sViewsWithIds.put(R.id.trackNameWrapper, 14);
        sViewsWithIds.put(R.id.iconEndBarrier, 15);
    }
    /**
     * Bits 0x1 to 0x400 are the eleven observable slots, 0x800 is a new state and 0x1000 a full
     * invalidate. The field starts at -1 until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final UserImageView userImage;

    public TrackItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 12 are found by tag and 13 to 15 through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, localFieldId 0 to 10, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 11
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (Barrier) bindings[15]
            , (Space) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (ColorDrawableSupportRoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (Space) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
        );
        this.duration.setTag(null);
        this.avatar.setTag(null);
        this.spacer.setTag(null);
        // rootLayout (slot 0) and userImage (slot 2) are held by this class rather than passed to
        // the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userImage = (UserImageView) bindings[2];
        this.userImage.setTag(null);
        this.play.setTag(null);
        this.next.setTag(null);
        this.subtitle.setTag(null);
        this.artwork.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is in every field mask and in 0x1885, so this single bit makes
            // executeBindings re-read and rebind everything.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 showFirstRequester, 1 artworkImage, 2
        // showRequester, 3 title, 4 remainTime, 5 userPrefix, 6 userSuffix, 7 showLive, 8
        // userImage, 9 userName, 10 artistText. Whatever its name, the handler for slot N marks
        // bit 1 << N.
        switch (localFieldId) {
            case 0: return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1: return onChangeImageUrl((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2: return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3: return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 4: return onChangeLabel((DistinctStringLiveData) object, fieldId);
            case 5: return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 6: return onChangeDescription((DistinctStringLiveData) object, fieldId);
            case 7: return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 8: return onChangeAvatarUrl((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 9: return onChangeIcon((DistinctStringLiveData) object, fieldId);
            case 10: return onChangeImageRequest((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(@Nullable QuaraTiaTrackView.ViewData State) {
        this.mState = State;
        synchronized(this) {
            // 0x800 is in every field mask, so a new state re-reads and re-registers all eleven
            // observables on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeImageRequest(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 10 (artistText). Mask 0x1c00 then rewrites the duration view.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 2 (showRequester). 0x4 is in 0x1885 and 0x1804, so avatar and spacer
                // visibility are recomputed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits added during this pass schedule a later
        // one. The 0x2000 to 0x10000 bits added below live only in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuaraTiaTrackView.ViewData state = mState;
        ObservableBoolean showFirstRequester;
        boolean showFirstRequesterGet;
        boolean showRequesterGet;
        String titleGetString;
        String remainTimeGet;
        String userPrefixGet;
        String userSuffixGetString;
        boolean showLiveGet;
        String userNameGet;
        EntityImageRequest artworkImageGet;
        ObservableBoolean showLive;
        String artistTextGet;
        EntityImageRequest userImageGet;

        // 0x1fff covers bits 0x1 to 0x1000. When none is set, the else branch gives every local
        // its null or false default.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each block re-reads one observable when its own bit, 0x800 or 0x1000 is set; for
            // slot 0 that is mask 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (state != null) {
                    // read state.showFirstRequester
                    showFirstRequester = state.getShowFirstRequester();
                } else {
                    showFirstRequester = null;
                }
                // Moves slot 0's listener to the current observable, or removes it when the value
                // is null, so changes on a previous state's observable stop arriving.
                updateRegistration(0, showFirstRequester);
                if (showFirstRequester != null) {
                    showFirstRequesterGet = showFirstRequester.get();
                } else {
                    showFirstRequesterGet = false;
                }
            } else {
                showFirstRequester = null;
                showFirstRequesterGet = false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField artworkImage;
                if (state != null) {
                    // read state.artworkImage
                    artworkImage = state.getArtworkImage();
                } else {
                    artworkImage = null;
                }
                updateRegistration(1, artworkImage);
                if (artworkImage != null) {
                    artworkImageGet = (EntityImageRequest) artworkImage.get();
                } else {
                    artworkImageGet = null;
                }
            } else {
                artworkImageGet = null;
            }
            // 0x1885 combines new state, full invalidate, showLive (0x80), showRequester (0x4) and
            // showFirstRequester (0x1). Any of these can change the spacer result, so
            // showRequester is read for all of them.
            long showRequesterMask = dirtyFlags & 0x1885L;
            if (showRequesterMask != 0) {
                ObservableBoolean showRequester;
                if (state != null) {
                    // read state.showRequester
                    showRequester = state.getShowRequester();
                } else {
                    showRequester = null;
                }
                updateRegistration(2, showRequester);
                if (showRequester != null) {
                    showRequesterGet = showRequester.get();
                } else {
                    showRequesterGet = false;
                }
                if (showRequesterMask != 0) {
                    // Records which branch the spacer rule needs: 0x4000 when showRequester is
                    // true, and 0x2000 when it is false so that showLive must also be known.
                    if (showRequesterGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                showRequesterGet = false;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField title;
                if (state != null) {
                    // read state.title
                    title = state.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(3, title);
                if (title != null) {
                    titleGetString = (String) title.get();
                } else {
                    titleGetString = null;
                }
            } else {
                titleGetString = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField remainTime;
                if (state != null) {
                    // read state.remainTime
                    remainTime = state.getRemainTime();
                } else {
                    remainTime = null;
                }
                updateRegistration(4, remainTime);
                if (remainTime != null) {
                    remainTimeGet = (String) remainTime.get();
                } else {
                    remainTimeGet = null;
                }
            } else {
                remainTimeGet = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField userPrefix;
                if (state != null) {
                    // read state.userPrefix
                    userPrefix = state.getUserPrefix();
                } else {
                    userPrefix = null;
                }
                updateRegistration(5, userPrefix);
                if (userPrefix != null) {
                    userPrefixGet = (String) userPrefix.get();
                } else {
                    userPrefixGet = null;
                }
            } else {
                userPrefixGet = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField userSuffix;
                if (state != null) {
                    // read state.userSuffix
                    userSuffix = state.getUserSuffix();
                } else {
                    userSuffix = null;
                }
                updateRegistration(6, userSuffix);
                if (userSuffix != null) {
                    userSuffixGetString = (String) userSuffix.get();
                } else {
                    userSuffixGetString = null;
                }
            } else {
                userSuffixGetString = null;
            }
            // Runs only on showLive's own mask. When only 0x4 or 0x1 changed, showLive is fetched
            // below under 0x2000 instead.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (state != null) {
                    // read state.showLive
                    showLive = state.getShowLive();
                } else {
                    showLive = null;
                }
                updateRegistration(7, showLive);
                if (showLive != null) {
                    showLiveGet = showLive.get();
                } else {
                    showLiveGet = false;
                }
            } else {
                showLive = null;
                showLiveGet = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField userImageField;
                if (state != null) {
                    // read state.userImage
                    userImageField = state.getUserImage();
                } else {
                    userImageField = null;
                }
                updateRegistration(8, userImageField);
                if (userImageField != null) {
                    userImageGet = (EntityImageRequest) userImageField.get();
                } else {
                    userImageGet = null;
                }
            } else {
                userImageGet = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField userName;
                if (state != null) {
                    // read state.userName
                    userName = state.getUserName();
                } else {
                    userName = null;
                }
                updateRegistration(9, userName);
                if (userName != null) {
                    userNameGet = (String) userName.get();
                } else {
                    userNameGet = null;
                }
            } else {
                userNameGet = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField artistText;
                if (state != null) {
                    // read state.artistText
                    artistText = state.getArtistText();
                } else {
                    artistText = null;
                }
                updateRegistration(10, artistText);
                if (artistText != null) {
                    artistTextGet = (String) artistText.get();
                } else {
                    artistTextGet = null;
                }
            } else {
                artistTextGet = null;
            }
        } else {
            artistTextGet = null;
            userNameGet = null;
            showFirstRequester = null;
            showFirstRequesterGet = false;
            titleGetString = null;
            showRequesterGet = false;
            remainTimeGet = null;
            userPrefixGet = null;
            userSuffixGetString = null;
            showLive = null;
            showLiveGet = false;
            artworkImageGet = null;
            userImageGet = null;
        }
        // showLive is only needed when showRequester is false
        if ((dirtyFlags & 0x2000L) != 0) {
            if (state != null) {
                showLive = state.getShowLive();
            }
            // Registering slot 7 here keeps showLive observed even when this pass skipped its own
            // block.
            updateRegistration(7, showLive);
            if (showLive != null) {
                showLiveGet = showLive.get();
            }
        }
        // Example: showRequester false and showLive true give requesterOrLive true and bit
        // 0x10000. Both false give 0x8000, which pulls in showFirstRequester below.
        long visibilityMask = dirtyFlags & 0x1885L;
        boolean requesterOrLive;
        if (visibilityMask != 0) {
            if (showRequesterGet) {
                requesterOrLive = true;
            } else {
                requesterOrLive = showLiveGet;
            }
            if (visibilityMask != 0) {
                if (requesterOrLive) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            requesterOrLive = false;
        }
        boolean spacerVisible;
        // showFirstRequester is only needed when neither requester nor live is shown
        if ((dirtyFlags & 0x8000L) != 0) {
            if (state != null) {
                showFirstRequester = state.getShowFirstRequester();
            }
            // This false is provisional. It is overwritten below whenever 0x1885 matched, which
            // always holds when 0x8000 was set.
            spacerVisible = false;
            updateRegistration(0, showFirstRequester);
            if (showFirstRequester != null) {
                showFirstRequesterGet = showFirstRequester.get();
            }
        } else {
            spacerVisible = false;
        }
        long spacerMask = dirtyFlags & 0x1885L;
        if (spacerMask != 0) {
            // Example: showRequester false, showLive false and showFirstRequester true give a
            // visible spacer; all three false hide it.
            spacerVisible = requesterOrLive ? true : showFirstRequesterGet;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Each write below is gated by the mask of the observable it reads, so artistText
            // (slot 10) reaches duration only when 0x1c00 matches.
            TextViewBindingAdapter.setText(this.duration, artistTextGet);
        }
        if ((0x1804L & dirtyFlags) != 0) {
            // Avatar follows showRequester alone, while the spacer uses the combined rule.
            ViewExtKt.setVisible(this.avatar, showRequesterGet);
        }
        if (spacerMask != 0) {
            ViewExtKt.setVisible(this.spacer, spacerVisible);
        }
        if ((0x1900L & dirtyFlags) != 0) {
            // userImage comes from slot 8 and is reloaded only when 0x1900 matches; a null request
            // is passed on unchanged.
            ImageViewExtKt.loadImageRequest(this.userImage, userImageGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // play follows showFirstRequester (0x1801) and next follows showLive (0x1880),
            // separately from the spacer chain.
            ViewExtKt.setVisible(this.play, showFirstRequesterGet);
        }
        if ((0x1880L & dirtyFlags) != 0) {
            ViewExtKt.setVisible(this.next, showLiveGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Text targets as written: remainTime to subtitle, title to name, userName to time,
            // userPrefix to status, userSuffix to title.
            TextViewBindingAdapter.setText(this.subtitle, remainTimeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // artworkImage comes from slot 1 and is reloaded only when 0x1802 matches.
            ImageViewExtKt.loadImageRequest(this.artwork, artworkImageGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.name, titleGetString);
        }
        if ((0x1a00L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.time, userNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.status, userPrefixGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.title, userSuffixGetString);
        }
    }

    public final boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 0 (showFirstRequester). Other fieldIds return false and request nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 7 (showLive). 0x80 is in both 0x1880 and 0x1885, so next and the spacer are
                // refreshed.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabel(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 4 (remainTime), gated by mask 0x1810.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageUrl(DistinctMutableLiveData<EntityImageRequest> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 1 (artworkImage), gated by mask 0x1802.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 3 (title), gated by mask 0x1808.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAvatarUrl(DistinctMutableLiveData<EntityImageRequest> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 8 (userImage), gated by mask 0x1900.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIcon(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 9 (userName), gated by mask 0x1a00.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 5 (userPrefix), gated by mask 0x1820.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescription(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 6 (userSuffix), gated by mask 0x1840.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the only id handled; any other id returns false without storing the value.
        if (146 == variableId) {
            setState((QuaraTiaTrackView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
