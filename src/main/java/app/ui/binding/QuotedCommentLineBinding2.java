/*
 * Concrete binding for a quoted comment line that pushes a QuotedCommentViewData and a holder of
 * click listeners into eight of its views. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads just the observables whose bits are set, re-registers them in local slots 0 to 6 so
 * that their changes reach onFieldChange, and updates only the views that depend on them. Bits 0x1
 * to 0x40 are the seven observables, 0x80 the view model, 0x100 the presenter and 0x200 a full
 * invalidation; 0x400 and 0x800 record collapsed or expanded during a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.QuotedCommentLineView;

public class QuotedCommentLineBinding2 extends QuotedCommentLineBinding {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * These views have ids but no binding expression; mapBindings places them at indexes 9 and 10
     * of the bindings array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.quotaView, 9);
        viewsWithIds.put(R.id.userNameBottomSpace, 10);
    }

    public QuotedCommentLineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: indexes 0 to 8 come from tagged views, and 9 and
        // 10 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public QuotedCommentLineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches the cases in onFieldChange. The casts
        // fix which array index feeds which view field, so any change to the layout must keep the
        // indexes in step.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (fm.awa.liverpool.ui.user.UserImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.commentText.setTag(null);
        this.spacer.setTag(null);
        this.group.setTag(null);
        this.avatarImage.setTag(null);
        this.rootDivider.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.userImage.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled before they are first shown.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so one pass refreshes every view and re-reads every observable.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local slot registered in executeBindings to its handler; a slot outside 0 to 6
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLineState((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeMuted((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeHighlighted((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExpanded(ObservableBoolean ViewData, int fieldId) {
        // fieldId 0 means the whole observable changed, and only then is the bit set and true
        // returned so that a rebind follows. The handlers below follow the same pattern with bits
        // 0x2 through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLineState(DistinctStringLiveData ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMuted(ObservableBoolean ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHighlighted(ObservableBoolean ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(DistinctStringLiveData ViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuotedCommentLineView.QuotedCommentViewData viewModel) {
        // Stores the model before setting 0x80, then notifies listeners with the same id that
        // setVariable accepts. Because 0x80 is in every observable mask, the next pass re-reads
        // and re-registers all seven observables of the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable QuotedCommentLineView.QuotedCommentClickListeners presenter) {
        // 0x100 affects only the click-listener step, which is selected by mask 0x300.
        this.mPresenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once, so a setter that runs mid-pass cannot mix two models in one
        // update.
        QuotedCommentLineView.QuotedCommentViewData viewModel = mViewModel;
        QuotedCommentLineView.QuotedCommentClickListeners presenter = mPresenter;
        boolean expanded;
        String lineState;
        String title;
        ObservableBoolean mutedObservable;
        boolean highlighted;
        String subtitle;
        EntityImageRequest imageRequest;
        boolean muted;
        // 0x2ff covers bits 0x1 to 0x80 plus 0x200. When none of them is set, every derived value
        // keeps its default and the observable registrations stay as they were.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // 0x289 combines the model bit 0x80, full invalidation 0x200, muted 0x8 and hasBody
            // 0x1, which are the inputs of the spacer visibility.
            long expandedFlags = dirtyFlags & 0x289L;
            if (expandedFlags != 0) {
                ObservableBoolean expandedObservable;
                if (viewModel != null) {
                    expandedObservable = viewModel.getHasBody();
                } else {
                    expandedObservable = null;
                }
                // Registering a null observable in slot 0 drops the listener on the previous
                // model's observable, so an old model no longer triggers rebinds.
                updateRegistration(0, expandedObservable);
                if (expandedObservable != null) {
                    expanded = expandedObservable.get();
                } else {
                    expanded = false;
                }
                // Records the branch taken for the later steps: 0x800 when expanded and 0x400 when
                // collapsed; only 0x400 is tested below.
                if (expandedFlags != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> lineStateField;
                if (viewModel != null) {
                    lineStateField = viewModel.getText();
                } else {
                    lineStateField = null;
                }
                updateRegistration(1, lineStateField);
                if (lineStateField != null) {
                    lineState = lineStateField.get();
                } else {
                    lineState = null;
                }
            } else {
                lineState = null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getUserName();
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // muted is read only when the model, a full invalidation or the hasOtherCount
            // observable itself is dirty; otherwise it stays false at this point.
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    mutedObservable = viewModel.getHasOtherCount();
                } else {
                    mutedObservable = null;
                }
                updateRegistration(3, mutedObservable);
                if (mutedObservable != null) {
                    muted = mutedObservable.get();
                } else {
                    muted = false;
                }
            } else {
                mutedObservable = null;
                muted = false;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<EntityImageRequest> imageRequestField;
                if (viewModel != null) {
                    imageRequestField = viewModel.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(4, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableBoolean highlightedObservable;
                if (viewModel != null) {
                    highlightedObservable = viewModel.isPrimaryVisible();
                } else {
                    highlightedObservable = null;
                }
                updateRegistration(5, highlightedObservable);
                if (highlightedObservable != null) {
                    highlighted = highlightedObservable.get();
                } else {
                    highlighted = false;
                }
            } else {
                highlighted = false;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getOtherCountText();
                } else {
                    subtitleField = null;
                }
                updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            expanded = false;
            lineState = null;
            title = null;
            subtitle = null;
            mutedObservable = null;
            highlighted = false;
            muted = false;
            imageRequest = null;
        }
        // The listeners are fetched again only when the presenter changes or everything is
        // invalidated; with a null presenter, both views get null listeners.
        long clickFlags = dirtyFlags & 0x300L;
        View.OnClickListener nameClickListener;
        View.OnClickListener avatarClickListener;
        if (clickFlags != 0 && presenter != null) {
            nameClickListener = presenter.getNameClickListener();
            avatarClickListener = presenter.getAvatarClickListener();
        } else {
            avatarClickListener = null;
            nameClickListener = null;
        }
        // while collapsed, the muted state decides whether the spacer is shown
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                mutedObservable = viewModel.getHasOtherCount();
            }
            // Example: only hasBody changed to false (flags 0x1). The 0x288 test failed, so muted
            // was still false; this block reads hasOtherCount, registers slot 3 and sets muted, so
            // the spacer can follow it.
            updateRegistration(3, mutedObservable);
            if (mutedObservable != null) {
                muted = mutedObservable.get();
            }
        }
        long spacerFlags = dirtyFlags & 0x289L;
        // The spacer shows when expanded, and otherwise when muted; for example, expanded false
        // and muted true gives visible. Outside the 0x289 mask, the value is unused.
        boolean spacerVisible = spacerFlags != 0 ? expanded ? true : muted : false;
        // Each view update below runs only when its own inputs are dirty, so an unrelated change
        // leaves that view untouched.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, lineState);
        }
        if (spacerFlags != 0) {
            ViewExtKt.setVisible(this.spacer, spacerVisible);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The group depends only on hasBody, so its mask leaves out the muted bit 0x8.
            ViewExtKt.setVisible(this.group, expanded);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            ViewExtKt.setVisible(this.avatarImage, highlighted);
        }
        if (clickFlags != 0) {
            ViewExtKt.setOnClick(this.rootDivider, nameClickListener, null, null);
            ViewExtKt.setOnClick(this.timeText, avatarClickListener, null, null);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // timeText gets three bindings from this pass: the avatar click listener, the muted
            // visibility and the subtitle text.
            ViewExtKt.setVisible(this.timeText, muted);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewExtKt.setTextAndSize(this.nameText, title, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Passes whatever the field holds, including null when the model or its field is
            // missing; the remaining arguments are fixed.
            ImageViewExtKt.loadImageRequest(this.userImage, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewExtKt.setTextAndSize(this.timeText, subtitle, null);
        }
    }
    // dirty flag; all bits set until the first binding pass
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same variable ids that the setters pass to notifyPropertyChanged; any
        // other id returns false, telling the caller this layout has no such variable.
        if (146 == variableId) {
            setViewModel((QuotedCommentLineView.QuotedCommentViewData) variable);
        }
        else if (70 == variableId) {
            setPresenter((QuotedCommentLineView.QuotedCommentClickListeners) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
