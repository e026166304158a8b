/*
 * Binds a room user-detail screen to two variables: a ViewData handler whose observable fields and
 * flags fill the views, and a UserDetailActions model that receives close, retry and back clicks.
 * Each of the thirteen observables has its own dirty bit (bits 0 to 12); the model uses 0x2000,
 * the handler 0x4000, and a full refresh 0x8000. executeBindings first reads the observables the
 * dirty bits call for and then derives extra bits above 0x8000 from the blocked, actionable and
 * per-field results. That way isMe, isActionable and the age, gender and prefecture presence
 * checks are read only when earlier conditions let them matter. Clicks go through three
 * PositionClickListeners back into onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.FavoriteButtonKt;
import app.room.userdetail.UserDetailActions;
import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.room.user.detail.PortRoomUserDetailView;
import fm.awa.liverpool.ui.user.UserImageView;
import fm.awa.liverpool.util.StringResource;

/**
 * Implements ClickCallback so the three position-tagged listeners created in the constructor can
 * call onItemClick on this binding.
 */
public class RoomUserDetailBinding3 extends RoomUserDetailBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, placed at binding slots 15 to 17 so
     * mapBindings can find them for the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits guarded by the instance lock; executeBindings also ORs derived bits
     * above 0x8000 into its local copy only.
     */
    public long mDirtyFlags;
    /**
     * Position 1 listener, attached to closeIcon; mCallback2 (position 2) goes to menuIcon and
     * mCallback3 (position 3) to profileButton.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.container, 15);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentTopBarrier, 16);
        sViewsWithIds.put(fm.awa.liverpool.R.id.barrier, 17);
    }

    public RoomUserDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Eighteen views are mapped: slots 0 to 14 carry bindings and slots 15 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is included in every mask that reads or writes a view (0xc0xx, 0xdxxx,
            // 0x8000), so it alone refreshes the whole layout and reattaches the click listeners.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // localFieldId matches the slot number given to updateRegistration in executeBindings, and
        // each case sets bit 1 << localFieldId, e.g. slot 4 (avatar request) sets 16.
        switch (localFieldId) {
            case 0:
                return onChangeFlagZero((ObservableField<StringResource>) object, i);
            case 1:
                return onChangeFlagOne((DistinctStringLiveData) object, i);
            case 2:
                return onChangeFlagTwo((ObservableBoolean) object, i);
            case 3:
                return onChangeFlagThree((ObservableBoolean) object, i);
            case 4:
                return onChangeFlagFour((DistinctMutableLiveData<EntityImageRequest>) object, i);
            case 5:
                return onChangeFlagFive((DistinctStringLiveData) object, i);
            case 6:
                return onChangeFlagSix((DistinctStringLiveData) object, i);
            case 7:
                return onChangeFlagSeven((ObservableBoolean) object, i);
            case 8:
                return onChangeFlagEight((DistinctStringLiveData) object, i);
            case 9:
                return onChangeFlagNine((DistinctStringLiveData) object, i);
            case 10:
                return onChangeFlagTen((DistinctStringLiveData) object, i);
            case 11:
                return onChangeFlagEleven((ObservableBoolean) object, i);
            case 12:
                return onChangeFlagTwelve((ObservableBoolean) object, i);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View viewArg) {
        // Reads this.model at click time rather than capturing it, so a model set later is used
        // without reattaching listeners; with a null model every click does nothing.
        boolean viewModelNonNull = false;
        UserDetailActions viewModel;
        switch (position) {
            case 1:
                viewModel = this.model;
                if (viewModel != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel.onClose();
                    return;
                }
                return;
            case 2:
                viewModel = this.model;
                if (viewModel != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel.onRetry();
                    return;
                }
                return;
            case 3:
                viewModel = this.model;
                if (viewModel != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel.onBackPressed();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setModel(UserDetailActions userDetailActions) {
        this.model = userDetailActions;
        synchronized (this) {
            // Bit 0x2000 is excluded from 0xdfff and from every view mask, so a new model alone
            // updates no views; it matters only through onItemClick reading the field.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setHandler(PortRoomUserDetailView.ViewData viewData) {
        this.handler = viewData;
        synchronized (this) {
            // 0x4000 is part of every data mask, so a new handler re-reads and re-registers all
            // thirteen observables.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeFlagZero(ObservableField<StringResource> flagZero, int i) {
        // Only a notification with id 0 marks the field dirty; any other id is ignored and
        // reported as not handled, which is the pattern of every callback below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeFlagOne(DistinctStringLiveData flagOne, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFlagTwo(ObservableBoolean flagTwo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeFlagThree(ObservableBoolean flagThree, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeFlagFour(DistinctMutableLiveData<EntityImageRequest> flagFour, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeFlagFive(DistinctStringLiveData flagFive, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeFlagSix(DistinctStringLiveData flagSix, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeFlagSeven(ObservableBoolean flagSeven, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeFlagEight(DistinctStringLiveData flagEight, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeFlagNine(DistinctStringLiveData flagNine, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeFlagTen(DistinctStringLiveData flagTen, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeFlagEleven(ObservableBoolean flagEleven, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeFlagTwelve(ObservableBoolean flagTwelve, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clears the stored bits under the lock; derived bits ORed in below exist only in this
            // local copy and never leak into the next pass.
            this.mDirtyFlags = 0L;
        }
        PortRoomUserDetailView.ViewData viewData = this.handler;
        boolean verified;
        EntityImageRequest avatarImageRequest;
        boolean favorited;
        boolean notBlocked;
        boolean blocked;
        StringResource blockMessage;
        ObservableField ageField;
        ObservableField genderField;
        String avatarTextValue;
        String age;
        String bio;
        ObservableField prefectureField;
        String prefecture;
        String gender;
        String joinedAt;
        // 0xdfff covers bits 0 to 15 except the model bit 0x2000, so this whole block is skipped
        // when only the model changed.
        if ((0xdfffL & dirtyFlags) != 0L) {
            // Each group mask is the field's own bit plus 0xc000 (handler or full refresh), e.g.
            // 0xc001 for the block message in slot 0.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField<StringResource> blockMessageField;
                if (viewData != null) {
                    blockMessageField = viewData.getBlockMessage();
                } else {
                    blockMessageField = null;
                }
                // Registers or replaces the slot-0 listener on the current field, or removes it
                // when the handler or field is null, so later changes call onChangeFlagZero.
                updateRegistration(0, blockMessageField);
                if (blockMessageField != null) {
                    blockMessage = blockMessageField.get();
                } else {
                    blockMessage = null;
                }
            } else {
                blockMessage = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                if (viewData != null) {
                    ageField = viewData.getAge();
                } else {
                    ageField = null;
                }
                updateRegistration(1, ageField);
                if (ageField != null) {
                    age = (String) ageField.get();
                } else {
                    age = null;
                }
            } else {
                ageField = null;
                age = null;
            }
            // 0xd686 is bits 1, 2, 7, 9, 10, 12 and the two refresh bits: the blocked flag is
            // needed whenever age, gender, prefecture, isMe or actionable may have to be
            // recomputed, because each of them depends on it.
            if ((dirtyFlags & 0xd686L) != 0L) {
                ObservableBoolean blockedFlag;
                if (viewData != null) {
                    blockedFlag = viewData.isBlocked();
                } else {
                    blockedFlag = null;
                }
                updateRegistration(2, blockedFlag);
                if (blockedFlag != null) {
                    blocked = blockedFlag.get();
                } else {
                    blocked = false;
                }
                notBlocked = !blocked;
                // 0xd606 selects the age, gender, prefecture and actionable cases; not blocked
                // sets 0x20000 so isActionable gets read, blocked sets 0x10000 and the profile
                // stays hidden.
                if ((dirtyFlags & 0xd606L) != 0L) {
                    if (notBlocked) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0xc084 selects the favorite-visibility cases; not blocked sets 0x80000 so isMe
                // is read, blocked sets 0x40000 and isMe is skipped.
                if ((dirtyFlags & 0xc084L) != 0L) {
                    if (notBlocked) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                // With no blocked read, both blocked and notBlocked stay false, which the later
                // derived steps treat like a blocked user.
                blocked = false;
                notBlocked = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableBoolean favoritedFlag;
                if (viewData != null) {
                    favoritedFlag = viewData.isFavorite();
                } else {
                    favoritedFlag = null;
                }
                updateRegistration(3, favoritedFlag);
                if (favoritedFlag != null) {
                    favorited = favoritedFlag.get();
                } else {
                    favorited = false;
                }
            } else {
                favorited = false;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField avatarImageField;
                if (viewData != null) {
                    avatarImageField = viewData.getAvatarRequest();
                } else {
                    avatarImageField = null;
                }
                updateRegistration(4, avatarImageField);
                if (avatarImageField != null) {
                    avatarImageRequest = (EntityImageRequest) avatarImageField.get();
                } else {
                    avatarImageRequest = null;
                }
            } else {
                avatarImageRequest = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField joinedAtField;
                if (viewData != null) {
                    joinedAtField = viewData.getJoinedAt();
                } else {
                    joinedAtField = null;
                }
                updateRegistration(5, joinedAtField);
                if (joinedAtField != null) {
                    joinedAt = (String) joinedAtField.get();
                } else {
                    joinedAt = null;
                }
            } else {
                joinedAt = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField avatarTextField;
                if (viewData != null) {
                    avatarTextField = viewData.getAvatar();
                } else {
                    avatarTextField = null;
                }
                updateRegistration(6, avatarTextField);
                if (avatarTextField != null) {
                    avatarTextValue = (String) avatarTextField.get();
                } else {
                    avatarTextValue = null;
                }
            } else {
                avatarTextValue = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableField bioField;
                if (viewData != null) {
                    bioField = viewData.getBio();
                } else {
                    bioField = null;
                }
                updateRegistration(8, bioField);
                if (bioField != null) {
                    bio = (String) bioField.get();
                } else {
                    bio = null;
                }
            } else {
                bio = null;
            }
            if ((0xc200L & dirtyFlags) != 0L) {
                if (viewData != null) {
                    genderField = viewData.getGender();
                } else {
                    genderField = null;
                }
                updateRegistration(9, genderField);
                if (genderField != null) {
                    gender = (String) genderField.get();
                } else {
                    gender = null;
                }
            } else {
                gender = null;
                genderField = null;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                if (viewData != null) {
                    prefectureField = viewData.getPrefecture();
                } else {
                    prefectureField = null;
                }
                updateRegistration(10, prefectureField);
                if (prefectureField != null) {
                    prefecture = (String) prefectureField.get();
                } else {
                    prefecture = null;
                }
            } else {
                prefecture = null;
                prefectureField = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableBoolean verifiedFlag;
                if (viewData != null) {
                    verifiedFlag = viewData.isVerified();
                } else {
                    verifiedFlag = null;
                }
                updateRegistration(11, verifiedFlag);
                if (verifiedFlag != null) {
                    verified = verifiedFlag.get();
                } else {
                    verified = false;
                }
            } else {
                verified = false;
            }
        } else {
            verified = false;
            prefecture = null;
            prefectureField = null;
            blockMessage = null;
            ageField = null;
            blocked = false;
            notBlocked = false;
            favorited = false;
            joinedAt = null;
            avatarTextValue = null;
            bio = null;
            genderField = null;
            gender = null;
            age = null;
            avatarImageRequest = null;
        }
        boolean notMe;
        // Only reached for a non-blocked user; a null handler or null flag counts as not me, so
        // notMe becomes true.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ObservableBoolean isMeFlag;
            if (viewData != null) {
                isMeFlag = viewData.isMe();
            } else {
                isMeFlag = null;
            }
            updateRegistration(7, isMeFlag);
            notMe = !(isMeFlag != null ? isMeFlag.get() : false);
        } else {
            notMe = false;
        }
        boolean profileVisible;
        // Actionable is consulted only for a non-blocked user; otherwise profileVisible stays
        // false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            ObservableBoolean profileVisibleFlag;
            if (viewData != null) {
                profileVisibleFlag = viewData.isActionable();
            } else {
                profileVisibleFlag = null;
            }
            updateRegistration(12, profileVisibleFlag);
            if (profileVisibleFlag != null) {
                profileVisible = profileVisibleFlag.get();
            } else {
                profileVisible = false;
            }
        } else {
            profileVisible = false;
        }
        if ((dirtyFlags & 0xd606L) != 0L) {
            // Enforces that a blocked user never shows profile fields, whatever the actionable
            // flag says.
            if (!notBlocked) {
                profileVisible = false;
            }
            // Each profile field gets its own pair of derived bits: a visible profile sets the
            // high bit (0x200000, 0x800000, 0x2000000) so its value is re-checked below, and a
            // hidden profile sets the low bit and skips the check.
            if ((dirtyFlags & 0xd006L) != 0L) {
                if (profileVisible) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xd204L) != 0L) {
                if (profileVisible) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xd404L) != 0L) {
                if (profileVisible) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            profileVisible = false;
        }
        long favoriteFlags = dirtyFlags & 0xc084L;
        boolean favoriteVisible;
        if (favoriteFlags != 0L) {
            // Favorite shows only for a non-blocked user who is not me; e.g. notBlocked true and
            // isMe false gives true, and a blocked user gives false without isMe being read.
            favoriteVisible = !notBlocked ? false : notMe;
        } else {
            favoriteVisible = false;
        }
        boolean hasAge;
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Fetches the age field again from the handler and re-registers slot 1, so the value
            // is current even when the slot-1 group did not run earlier; with no handler the field
            // from earlier is reused.
            ObservableField ageSource = viewData != null ? viewData.getAge() : ageField;
            updateRegistration(1, ageSource);
            if (ageSource != null) {
                age = (String) ageSource.get();
            }
            // Presence means non-null; an empty string still counts as having an age.
            if (age != null) {
                hasAge = true;
            } else {
                hasAge = false;
            }
        } else {
            hasAge = false;
        }
        boolean hasGender;
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableField genderSource = viewData != null ? viewData.getGender() : genderField;
            updateRegistration(9, genderSource);
            if (genderSource != null) {
                gender = (String) genderSource.get();
            }
            if (gender != null) {
                hasGender = true;
            } else {
                hasGender = false;
            }
        } else {
            hasGender = false;
        }
        boolean hasPrefecture;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (viewData != null) {
                prefectureField = viewData.getPrefecture();
            }
            updateRegistration(10, prefectureField);
            // A null prefectureField here leaves the value from the earlier read, which may itself
            // be null.
            if (prefectureField != null) {
                prefecture = (String) prefectureField.get();
            }
            if (prefecture != null) {
                hasPrefecture = true;
            } else {
                hasPrefecture = false;
            }
        } else {
            hasPrefecture = false;
        }
        long ageFlags = dirtyFlags & 0xd006L;
        boolean ageVisible;
        if (ageFlags != 0L) {
            // Age shows only when the profile is visible and the value is non-null; e.g.
            // actionable true and age non-null gives true, and a blocked user gives false.
            ageVisible = !profileVisible ? false : hasAge;
        } else {
            ageVisible = false;
        }
        long genderFlags = dirtyFlags & 0xd204L;
        boolean genderVisible = genderFlags != 0L ? !profileVisible ? false : hasGender : false;
        long prefectureFlags = dirtyFlags & 0xd404L;
        boolean prefectureVisible = prefectureFlags != 0L ? profileVisible ? hasPrefecture : false : false;
        // 0xc004 is the blocked bit plus refreshes: bioText and bottomSpace show for a blocked
        // user, and the menu, following count and user id views show otherwise, so the two groups
        // are mutually exclusive.
        if ((dirtyFlags & 0xc004L) != 0L) {
            ViewExtKt.setVisible(this.bioText, blocked);
            ViewExtKt.setVisible(this.bottomSpace, blocked);
            ViewExtKt.setVisible(this.menuIcon, notBlocked);
            ViewExtKt.setVisible(this.followingCountText, notBlocked);
            ViewExtKt.setVisible(this.userIdText, notBlocked);
        }
        // bioText carries the block message resource, shown only in the blocked state set above.
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewExtKt.setTextResource(this.bioText, blockMessage, null);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once; they
        // read the current model per click, so later setModel calls need no reattachment.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ViewExtKt.setOnClick(this.closeIcon, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.menuIcon, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.profileButton, this.mCallback3, null, null);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            FavoriteButtonKt.setFavorite(this.favoriteButton, favorited);
        }
        // Uses the favorite mask saved before the derived bits 0x40000 and 0x80000 were added, so
        // it matches the same condition used to compute favoriteVisible.
        if (favoriteFlags != 0L) {
            ViewExtKt.setVisible(this.favoriteButton, favoriteVisible);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.officialIcon, verified);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            // The text is set from the prefecture group (0xc400), and its visibility is set
            // separately from the prefecture presence check (0xd404), so a hidden view still holds
            // the latest text.
            TextViewBindingAdapter.setText(this.followerCountText, prefecture);
        }
        if (prefectureFlags != 0L) {
            ViewExtKt.setVisible(this.followerCountText, prefectureVisible);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(this.followerLabel, age);
        }
        if (ageFlags != 0L) {
            ViewExtKt.setVisible(this.followerLabel, ageVisible);
        }
        if ((0xc020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.followingCountText, joinedAt);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.followingLabel, gender);
        }
        if (genderFlags != 0L) {
            ViewExtKt.setVisible(this.followingLabel, genderVisible);
        }
        if ((0xc010L & dirtyFlags) != 0L) {
            // Passes zeros and nulls for the remaining loader arguments; a null request is passed
            // on to loadImageRequest unchanged.
            ImageViewExtKt.loadImageRequest(this.userImage, avatarImageRequest, 0, 0, null, null);
        }
        if ((0xc100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.userIdText, bio);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, avatarTextValue);
        }
    }

    public RoomUserDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of observable slots used by
        // updateRegistration (0 to 12); the casts follow the slot numbers mapBindings assigned,
        // with slots 15 to 17 from sViewsWithIds.
        super(bindingComponent, root, 13, (Barrier) bindings[17], (TextView) bindings[12], (Space) bindings[13], (ImageView) bindings[1], (ConstraintLayout) bindings[15], (Barrier) bindings[16], (FavoriteButton) bindings[10], (ImageView) bindings[11], (MotionLayout) bindings[0], (ImageView) bindings[3], (Button) bindings[14], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7], (UserImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Sets every bit, but invalidateAll at the end replaces it with 0x8000.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each bound view.
        this.bioText.setTag(null);
        this.bottomSpace.setTag(null);
        this.closeIcon.setTag(null);
        this.favoriteButton.setTag(null);
        this.menuIcon.setTag(null);
        this.motionLayout.setTag(null);
        this.officialIcon.setTag(null);
        this.profileButton.setTag(null);
        this.followerCountText.setTag(null);
        this.followerLabel.setTag(null);
        this.followingCountText.setTag(null);
        this.followingLabel.setTag(null);
        this.userImage.setTag(null);
        this.userIdText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Created after the views are mapped but before invalidateAll, so the first
        // executeBindings attaches non-null listeners.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 routes to setModel and 146 to setHandler; any other id returns false, meaning this
        // layout does not declare it.
        if (70 == variableId) {
            setModel((UserDetailActions) variable);
        }
        else if (146 == variableId) {
            setHandler((PortRoomUserDetailView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
