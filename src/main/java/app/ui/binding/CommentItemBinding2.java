package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.comment.reply.CommentReplyLineView.ReplyListener;
import app.comment.reply.CommentReplyLineView.ReplyViewState;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Binds a ReplyViewState and a ReplyListener to the comment item views. Dirty bits 1<<0 to 1<<18
 * follow the nineteen observable slots in onFieldChange order (1 name … 0x40000 footer). 0x80000
 * is the presenter, 0x100000 the view data and 0x200000 a full refresh. 0x400000 and 0x800000
 * exist only inside executeBindings.
 */
public class CommentItemBinding2 extends CommentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Views listed here carry an id but no binding expression. Their values (25 to 30) are
        // their slots in the bindings array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.quotaView, 25);
        sViewsWithIds.put(R.id.mentionTopSpace, 26);
        sViewsWithIds.put(R.id.mentionBottomSpace, 27);
        sViewsWithIds.put(R.id.mentionAreaBottomBarrier, 28);
        sViewsWithIds.put(R.id.likeIconGuideSpace, 29);
        sViewsWithIds.put(R.id.bottomSpace, 30);
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 is the array size: slots 0 to 24 hold the tagged views and 25 to 30 the id-only views
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots and matches cases 0 to 18 in onFieldChange.
        // Changing one count without the other leaves slots unlistened or out of range.
        super(dataBindingComponent, root, 19, (ExpandableCommentTextView) bindings[13], (Space) bindings[30], (Space) bindings[12], (View) bindings[22], (TextView) bindings[21], (ImageView) bindings[20], (TextView) bindings[7], (TextView) bindings[11], (View) bindings[19], (TextView) bindings[18], (Space) bindings[29], (ImageView) bindings[17], (ImageView) bindings[14], (TextView) bindings[15], (View) bindings[16], (Barrier) bindings[28], (TextView) bindings[10], (Space) bindings[27], (Group) bindings[8], (Space) bindings[26], (TextView) bindings[9], (ImageView) bindings[24], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[25], (ImageView) bindings[23], (View) bindings[1], (View) bindings[3], (UserImageView) bindings[2], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to find each view.
        this.commentText.setTag(null);
        this.moreView.setTag(null);
        this.mentionNameText.setTag(null);
        this.footerText.setTag(null);
        this.mentionText.setTag(null);
        this.badgeView.setTag(null);
        this.countText.setTag(null);
        this.replyView.setTag(null);
        this.subtitleText.setTag(null);
        this.rankImage.setTag(null);
        this.likeView.setTag(null);
        this.likesText.setTag(null);
        this.dislikeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.pinnedView.setTag(null);
        this.titleText.setTag(null);
        this.likeButton.setTag(null);
        this.iconImage.setTag(null);
        this.bodyText.setTag(null);
        this.likeText.setTag(null);
        this.nameView.setTag(null);
        this.dislikeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, even before
        // any view data or presenter is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-refresh bit included, means the views still lag the data.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x200000 is part of every mask in executeBindings,
            // so it covers any narrower bits still pending.
            this.mDirtyFlags = 2097152;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. The cases
     * must use the same numbers, or a change dirties the wrong bit and the wrong view is
     * rewritten.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelBody((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelAvatarRequest((DistinctMutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelLikeCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelSubtitle((DistinctStringLiveData) object, fieldId);
            case 11:
                return onChangeViewModelMuted((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelComment((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelTime((DistinctStringLiveData) object, fieldId);
            case 14:
                return onChangeViewModelDescription((DistinctStringLiveData) object, fieldId);
            case 15:
                return onChangeViewModelRank((ObservableInt) object, fieldId);
            case 16:
                return onChangeViewModelTitleTwo((DistinctStringLiveData) object, fieldId);
            case 17:
                return onChangeViewModelActive((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelFooter((DistinctStringLiveData) object, fieldId);
            // Unknown slots report no change, so nothing is rebound.
            default:
                return false;
        }
    }

    @Override
    public void setPresenter(ReplyListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // The presenter bit only triggers the listener block (mask 0x280000). The view-data
            // block (mask 0x37ffff) leaves it out, so a new presenter does not re-read any value.
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(ReplyViewState ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            // The view-data bit is in every value mask, so a new view data re-reads every
            // observable and re-registers every slot.
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModelActive(ObservableBoolean viewModel, int fieldId) {
        // Only field id 0, a whole-value change, dirties the bit. Other ids return false and
        // schedule no rebind. The same rule holds for every onChangeViewModel method below.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBody(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelComment(ObservableField<ExpandableCommentTextView.TextParam> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelExpanded(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFooter(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIndex(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLikeCount(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMuted(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelName(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRank(ObservableInt viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelected(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTime(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitleTwo(DistinctStringLiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelVisible(ObservableBoolean viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAvatarRequest(DistinctMutableLiveData<EntityImageRequest> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets fresh bits and is handled on the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReplyListener presenter = this.presenter;
        ReplyViewState viewData = this.viewData;
        View.OnClickListener likeTextClickListener;
        View.OnClickListener dislikeButtonClickListener;
        View.OnClickListener likeClickListener;
        View.OnClickListener deleteClickListener;
        View.OnClickListener dislikeClickListener;
        View.OnClickListener nameClickListener;
        View.OnClickListener ellipsizeClickListener;
        View.OnClickListener mentionClickListener;
        View.OnClickListener replyClickListener;
        // If presenter is null, every listener stays null, including on a full refresh, and the
        // views below lose their click handlers.
        if ((flags & 0x280000L) != 0L && presenter != null) {
            likeTextClickListener = presenter.getReportClickListener();
            dislikeButtonClickListener = presenter.getAvatarClickListener();
            likeClickListener = presenter.getLikeClickListener();
            deleteClickListener = presenter.getDeleteClickListener();
            dislikeClickListener = presenter.getDislikeClickListener();
            nameClickListener = presenter.getNameClickListener();
            mentionClickListener = presenter.getMentionClickListener();
            replyClickListener = presenter.getReplyClickListener();
            ellipsizeClickListener = presenter.getMoreClickListener();
        } else {
            ellipsizeClickListener = null;
            likeTextClickListener = null;
            dislikeButtonClickListener = null;
            mentionClickListener = null;
            likeClickListener = null;
            deleteClickListener = null;
            dislikeClickListener = null;
            nameClickListener = null;
            replyClickListener = null;
        }
        boolean enabled;
        EntityImageRequest avatarRequest;
        boolean active;
        int likeCount;
        String name;
        int index;
        String subtitle;
        boolean muted;
        ExpandableCommentTextView.TextParam commentParam;
        String time;
        String description;
        int rank;
        String titleTwo;
        String footer;
        int count;
        boolean selected;
        String body;
        boolean visible;
        // Skips every view-data read when only the presenter changed. Each local then keeps its
        // null, 0 or false default, and no value is written to the views.
        if ((flags & 0x37ffffL) != 0L) {
            // Each block reads its value when its own bit, the view-data bit or the full-refresh
            // bit is set. With viewData null the observable is null, so updateRegistration drops
            // the slot's old listener and the view receives null.
            if ((flags & 0x300001L) != 0L) {
                ObservableField nameObservable;
                if (viewData != null) {
                    nameObservable = viewData.getMentionName();
                } else {
                    nameObservable = null;
                }
                updateRegistration(0, nameObservable);
                if (nameObservable != null) {
                    name = (String) nameObservable.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((flags & 0x300002L) != 0L) {
                ObservableInt countObservable;
                if (viewData != null) {
                    countObservable = viewData.getDislikeIconResId();
                } else {
                    countObservable = null;
                }
                updateRegistration(1, countObservable);
                if (countObservable != null) {
                    count = countObservable.get();
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }
            if ((flags & 0x300004L) != 0L) {
                ObservableField bodyObservable;
                if (viewData != null) {
                    bodyObservable = viewData.getLikesText();
                } else {
                    bodyObservable = null;
                }
                updateRegistration(2, bodyObservable);
                if (bodyObservable != null) {
                    body = (String) bodyObservable.get();
                } else {
                    body = null;
                }
            } else {
                body = null;
            }
            if ((flags & 0x300008L) != 0L) {
                ObservableBoolean enabledObservable;
                if (viewData != null) {
                    enabledObservable = viewData.isBlocked();
                } else {
                    enabledObservable = null;
                }
                updateRegistration(3, enabledObservable);
                if (enabledObservable != null) {
                    enabled = enabledObservable.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            if ((flags & 0x300010L) != 0L) {
                ObservableField avatarRequestObservable;
                if (viewData != null) {
                    avatarRequestObservable = viewData.getImageRequest();
                } else {
                    avatarRequestObservable = null;
                }
                updateRegistration(4, avatarRequestObservable);
                if (avatarRequestObservable != null) {
                    avatarRequest = (EntityImageRequest) avatarRequestObservable.get();
                } else {
                    avatarRequest = null;
                }
            } else {
                avatarRequest = null;
            }
            // The mask includes the expanded bit 0x40 as well as selected 0x20 because moreView's
            // visibility depends on both, so a change to either re-reads selected.
            long selectedDirty = flags & 0x300060L;
            if (selectedDirty != 0L) {
                ObservableBoolean selectedObservable;
                if (viewData != null) {
                    selectedObservable = viewData.getHasLinkedAuthor();
                } else {
                    selectedObservable = null;
                }
                updateRegistration(5, selectedObservable);
                if (selectedObservable != null) {
                    selected = selectedObservable.get();
                } else {
                    selected = false;
                }
                // Remember which branch was taken so the expanded value is only read when not selected
                if (selectedDirty != 0L) {
                    if (selected) {
                        flags |= 0x800000L;
                    } else {
                        flags |= 0x400000L;
                    }
                }
            } else {
                selected = false;
            }
            if ((flags & 0x300080L) != 0L) {
                ObservableInt likeCountObservable;
                if (viewData != null) {
                    likeCountObservable = viewData.getHighlightColor();
                } else {
                    likeCountObservable = null;
                }
                updateRegistration(7, likeCountObservable);
                if (likeCountObservable != null) {
                    likeCount = likeCountObservable.get();
                } else {
                    likeCount = 0;
                }
            } else {
                likeCount = 0;
            }
            if ((flags & 0x300100L) != 0L) {
                ObservableInt indexObservable;
                if (viewData != null) {
                    indexObservable = viewData.getLikeIconResId();
                } else {
                    indexObservable = null;
                }
                updateRegistration(8, indexObservable);
                if (indexObservable != null) {
                    index = indexObservable.get();
                } else {
                    index = 0;
                }
            } else {
                index = 0;
            }
            if ((flags & 0x300200L) != 0L) {
                ObservableBoolean visibleObservable;
                if (viewData != null) {
                    visibleObservable = viewData.getShowLikes();
                } else {
                    visibleObservable = null;
                }
                updateRegistration(9, visibleObservable);
                if (visibleObservable != null) {
                    visible = visibleObservable.get();
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
            if ((flags & 0x300400L) != 0L) {
                ObservableField subtitleObservable;
                if (viewData != null) {
                    subtitleObservable = viewData.getCountText();
                } else {
                    subtitleObservable = null;
                }
                updateRegistration(10, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitle = (String) subtitleObservable.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((flags & 0x300800L) != 0L) {
                ObservableBoolean mutedObservable;
                if (viewData != null) {
                    mutedObservable = viewData.isEdited();
                } else {
                    mutedObservable = null;
                }
                updateRegistration(11, mutedObservable);
                if (mutedObservable != null) {
                    muted = mutedObservable.get();
                } else {
                    muted = false;
                }
            } else {
                muted = false;
            }
            if ((flags & 0x301000L) != 0L) {
                ObservableField<ExpandableCommentTextView.TextParam> commentObservable;
                if (viewData != null) {
                    commentObservable = viewData.getContentSpans();
                } else {
                    commentObservable = null;
                }
                updateRegistration(12, commentObservable);
                if (commentObservable != null) {
                    commentParam = commentObservable.get();
                } else {
                    commentParam = null;
                }
            } else {
                commentParam = null;
            }
            if ((flags & 0x302000L) != 0L) {
                ObservableField timeObservable;
                if (viewData != null) {
                    timeObservable = viewData.getText();
                } else {
                    timeObservable = null;
                }
                updateRegistration(13, timeObservable);
                if (timeObservable != null) {
                    time = (String) timeObservable.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            if ((flags & 0x304000L) != 0L) {
                ObservableField descriptionObservable;
                if (viewData != null) {
                    descriptionObservable = viewData.getMentionSubtitle();
                } else {
                    descriptionObservable = null;
                }
                updateRegistration(14, descriptionObservable);
                if (descriptionObservable != null) {
                    description = (String) descriptionObservable.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((flags & 0x308000L) != 0L) {
                ObservableInt rankObservable;
                if (viewData != null) {
                    rankObservable = viewData.getStatusTextResId();
                } else {
                    rankObservable = null;
                }
                updateRegistration(15, rankObservable);
                if (rankObservable != null) {
                    rank = rankObservable.get();
                } else {
                    rank = 0;
                }
            } else {
                rank = 0;
            }
            if ((flags & 0x310000L) != 0L) {
                ObservableField titleTwoObservable;
                if (viewData != null) {
                    titleTwoObservable = viewData.getDislikesText();
                } else {
                    titleTwoObservable = null;
                }
                updateRegistration(16, titleTwoObservable);
                if (titleTwoObservable != null) {
                    titleTwo = (String) titleTwoObservable.get();
                } else {
                    titleTwo = null;
                }
            } else {
                titleTwo = null;
            }
            if ((flags & 0x320000L) != 0L) {
                ObservableBoolean activeObservable;
                if (viewData != null) {
                    activeObservable = viewData.getHasBadge();
                } else {
                    activeObservable = null;
                }
                updateRegistration(17, activeObservable);
                if (activeObservable != null) {
                    active = activeObservable.get();
                } else {
                    active = false;
                }
            } else {
                active = false;
            }
            if ((flags & 0x340000L) != 0L) {
                ObservableField footerObservable;
                if (viewData != null) {
                    footerObservable = viewData.getName();
                } else {
                    footerObservable = null;
                }
                updateRegistration(18, footerObservable);
                if (footerObservable != null) {
                    footer = (String) footerObservable.get();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
        } else {
            count = 0;
            selected = false;
            titleTwo = null;
            commentParam = null;
            footer = null;
            enabled = false;
            avatarRequest = null;
            rank = 0;
            muted = false;
            index = 0;
            visible = false;
            active = false;
            likeCount = 0;
            body = null;
            subtitle = null;
            description = null;
            name = null;
            time = null;
        }
        boolean expanded;
        // 0x400000 is set above only when selected was re-read as false. When selected is true,
        // slot 6 is neither read nor re-registered, and expanded stays false.
        if ((flags & 0x400000L) != 0L) {
            ObservableBoolean expandedObservable;
            if (viewData != null) {
                expandedObservable = viewData.isBlocked();
            } else {
                expandedObservable = null;
            }
            updateRegistration(6, expandedObservable);
            if (expandedObservable != null) {
                expanded = expandedObservable.get();
            } else {
                expanded = false;
            }
        } else {
            expanded = false;
        }
        // Recomputed from the full flags because the block-local copy above is out of scope here.
        // It is the same mask, so moreView is written exactly when selected was re-read.
        long selectedDirty = flags & 0x300060L;
        // moreView shows when selected and otherwise follows expanded. For example, selected false
        // with expanded true gives visible, and selected true gives visible whatever expanded
        // holds. When selectedDirty is zero the false result is never applied.
        boolean moreViewVisible = selectedDirty != 0L ? selected ? true : expanded : false;
        // Uses the same mask as the presenter read, so handlers are replaced only after a
        // presenter change or a full refresh.
        if ((flags & 0x280000L) != 0L) {
            this.commentText.setOnEllipsizeTextClickListener(ellipsizeClickListener);
            ViewExtKt.setOnClick(this.mentionNameText, mentionClickListener, null, null);
            ViewExtKt.setOnClick(this.mentionText, mentionClickListener, null, null);
            ViewExtKt.setOnClick(this.replyView, replyClickListener, null, null);
            ViewExtKt.setOnClick(this.dislikeView, dislikeClickListener, null, null);
            ViewExtKt.setOnClick(this.likeButton, likeClickListener, null, null);
            ViewExtKt.setOnClick(this.likeText, likeTextClickListener, null, null);
            ViewExtKt.setOnClick(this.nameView, nameClickListener, null, null);
            ViewExtKt.setOnClick(this.dislikeButton, dislikeButtonClickListener, null, null);
            ViewExtKt.setOnClick(this.deleteText, deleteClickListener, null, null);
        }
        if ((flags & 0x301000L) != 0L) {
            this.commentText.setParam(commentParam);
        }
        if (selectedDirty != 0L) {
            ViewExtKt.setVisible(this.moreView, moreViewVisible);
        }
        if ((flags & 0x310000L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(this.footerText, titleTwo);
            TextViewExtKt.setTextAndSize(this.footerText, titleTwo, null);
        }
        if ((flags & 0x300002L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.mentionText, count);
        }
        if ((flags & 0x300800L) != 0L) {
            ViewExtKt.setVisible(this.badgeView, muted);
        }
        if ((flags & 0x308000L) != 0L) {
            TextViewExtKt.setTextRes(this.countText, rank);
        }
        if ((flags & 0x300008L) != 0L) {
            ViewExtKt.setVisible(this.countText, enabled);
        }
        if ((flags & 0x300004L) != 0L) {
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleText, body);
            TextViewExtKt.setTextAndSize(this.subtitleText, body, null);
        }
        if ((flags & 0x300100L) != 0L) {
            ImageViewExtKt.setImageResourceSafe(this.rankImage, index);
        }
        if ((flags & 0x300200L) != 0L) {
            ViewExtKt.setVisible(this.likeView, visible);
            ViewExtKt.setVisible(this.likesText, visible);
            ViewExtKt.setVisible(this.dislikeView, visible);
        }
        if ((flags & 0x300400L) != 0L) {
            TextViewExtKt.setTextAndSize(this.likesText, subtitle, null);
        }
        if ((flags & 0x300080L) != 0L) {
            ViewExtKt.setBackgroundColorValue(this.rootLayout, likeCount);
        }
        if ((flags & 0x304000L) != 0L) {
            TextViewExtKt.setTextAndSize(this.timeText, description, null);
        }
        // pinnedView uses the narrower mask 0x300020 because it depends on selected alone, not on
        // expanded.
        if ((0x300020L & flags) != 0L) {
            ViewExtKt.setVisible(this.pinnedView, selected);
        }
        if ((flags & 0x300001L) != 0L) {
            TextViewExtKt.setTextAndSize(this.titleText, name, null);
        }
        if ((0x320000L & flags) != 0L) {
            ViewExtKt.setVisible(this.iconImage, active);
        }
        if ((flags & 0x302000L) != 0L) {
            TextViewExtKt.setTextAndSize(this.bodyText, time, null);
        }
        if ((flags & 0x300010L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.avatarImage, avatarRequest, 0, 0, null, null);
        }
        if ((flags & 0x340000L) != 0L) {
            TextViewExtKt.setTextAndSize(this.deleteText, footer, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((ReplyListener) variable);
        }
        else if (146 == variableId) {
            setViewData((ReplyViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
