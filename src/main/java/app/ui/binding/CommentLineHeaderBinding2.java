/*
 * Binds a comment header layout to two variables. One is a view-data object whose observable
 * fields supply an icon status, two visibility flags and three strings. The other is a listener
 * object that supplies two click listeners. Setters and observable callbacks only OR bits into the
 * shared dirtyFlags mask under the instance lock and request a rebind. executeBindings later takes
 * and clears that mask, reads only the sources whose bits are set, re-registers each observable it
 * reads and pushes the values onto the views. invalidateAll sets bit 0x100, which every mask in
 * executeBindings includes, so a full pass refreshes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.comment.CommentLineHeaderView;

public class CommentLineHeaderBinding2 extends CommentLineHeaderBinding {

        public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

        public static final SparseIntArray viewsWithIds = null;

        /**
         * Bit mask of pending work, read and written only under synchronized(this); the -1 start
         * value is replaced by invalidateAll in the constructor before any binding pass runs.
         */
        public long dirtyFlags = -1;

    public CommentLineHeaderBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] root) {
        // Both lookup tables are null, so mapBindings collects the layout's nine tagged views into
        // an array indexed by tag number and hands it to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public CommentLineHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 6 is the number of observables this binding tracks, matching registration ids 0 to 5
        // in executeBindings; each cast must match the view type at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root[0], 6
                ,(TextView) bindings[8]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[7]
                ,(ImageView) bindings[3]
                ,(ImageView) bindings[4]
                ,(View) bindings[6]
                ,(TextView) bindings[5]
                ,(View) bindings[2]
                ,(TextView) bindings[0]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.badgeImage.setTag(null);
        this.moreImage.setTag(null);
        this.dividerView.setTag(null);
        this.timeText.setTag(null);
        this.touchView.setTag(null);
        this.bodyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x100 full-refresh bit, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x100 alone is enough because every check in
                // executeBindings masks it in.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override

    @SuppressWarnings("unchecked")
    public boolean onFieldChange(  int localFieldId, Object object,   int fieldId) {
            // localFieldId is the id given to updateRegistration in executeBindings, so case N
            // handles the observable registered with id N; unknown ids report no change and
            // schedule nothing.
            switch (localFieldId) {
            case 0 :
                    return onStatusChanged((androidx.databinding.ObservableField<CommentLineHeaderView.IconType>) object, fieldId);
            case 1 :
                    return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 2 :
                    return onSubtitleTextChanged((DistinctStringLiveData) object, fieldId);
            case 3 :
                    return onTitleTextChanged((DistinctStringLiveData) object, fieldId);
            case 4 :
                    return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 5 :
                    return onLabelChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
            public final boolean onStatusChanged(  androidx.databinding.ObservableField<CommentLineHeaderView.IconType> Status,   int fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true so a rebind is scheduled; any other
            // field id is ignored.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
            public final boolean onExpandedChanged(  ObservableBoolean Expanded,   int fieldId) {
            // Bit 0x2 meets mask 0x142, which drives titleText visibility.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
            public final boolean onSubtitleTextChanged(  DistinctStringLiveData SubtitleText,   int fieldId) {
            // Bit 0x4 meets mask 0x144, which refreshes timeText.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
            public final boolean onTitleTextChanged(  DistinctStringLiveData TitleText,   int fieldId) {
            // Bit 0x8 meets mask 0x148, which refreshes nameText.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
            public final boolean onEnabledChanged(  ObservableBoolean Enabled,   int fieldId) {
            // Bit 0x10 meets mask 0x150, which drives avatarImage visibility.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
            public final boolean onLabelChanged(  DistinctStringLiveData Label,   int fieldId) {
            // Bit 0x20 meets mask 0x160, which refreshes bodyText.
            if (fieldId == 0) {
                synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
    @Override
    public void setHeaderData(@androidx.annotation.Nullable CommentLineHeaderView.Listener HeaderData) {
            // The field is stored before the flag is set, so the next pass reads the new listener;
            // bit 0x80 only reaches the click-listener step, through mask 0x180.
            this.headerData = HeaderData;
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            // 70 is the same id that setVariable routes here, so observers of this variable are
            // notified.
            notifyPropertyChanged(70);
            super.requestRebind();
    }

    @Override
    public void setHeaderHandler(@androidx.annotation.Nullable CommentLineHeaderView.ViewData HeaderHandler) {
            // Bit 0x40 is part of every per-field mask (0x141 to 0x160), so swapping the view-data
            // object re-reads and re-registers all six observables.
            this.headerHandler = HeaderHandler;
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so changes arriving during this pass
            // set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Copies both variables into locals so the whole pass works from one snapshot.
            CommentLineHeaderView.ViewData headerHandler = this.headerHandler;
            CommentLineHeaderView.Listener headerData = this.headerData;
            // These defaults stand when headerHandler or an observable is null: views are hidden,
            // texts are set to null and the icon resource is 0.
            boolean expanded = false;
            java.lang.String postedAt = null;
            java.lang.String userName = null;
            java.lang.String targetName = null;
            int iconResId = 0;
            boolean hasIcon = false;
            boolean officialBadge = false;
        // 0x17f covers bits 0 to 6 plus 0x100, so this block is skipped when only the listener bit
        // is set; after setHeaderData alone the mask is 0x80 and only the click listeners are
        // rebound.
        if((dirtyFlags & 0x17fL) != 0) {
                // Example: after onStatusChanged the mask is 0x1, and 0x1 & 0x141 is nonzero, so
                // only this block and the matching view update under 0x141 run.
                if((dirtyFlags & 0x141L) != 0) {
                    androidx.databinding.ObservableField<CommentLineHeaderView.IconType> headerHandlerStatus = null;
                    if (headerHandler != null) {
                        // read headerHandler.status
                        headerHandlerStatus = headerHandler.getTargetType();
                    }
                    // Registration id 0 routes later changes of this observable to onFieldChange
                    // case 0; passing null when headerHandler is null drops the earlier
                    // registration.
                    updateRegistration(0, headerHandlerStatus);
                    CommentLineHeaderView.IconType status = null;
                    if (headerHandlerStatus != null) {
                        // read headerHandler.status.get()
                        status = headerHandlerStatus.get();
                    }
                    // With no status, iconResId falls back to 0 and hasIcon is false.
                    iconResId = status != null ? status.getIconResId() : 0;
                    // a missing status counts as having no icon
                    hasIcon = status != null && status != CommentLineHeaderView.IconType.NONE;
                }
                if((dirtyFlags & 0x142L) != 0) {
                    ObservableBoolean headerHandlerExpanded = null;
                    if (headerHandler != null) {
                        // read headerHandler.expanded
                        headerHandlerExpanded = headerHandler.getEdited();
                    }
                    updateRegistration(1, headerHandlerExpanded);
                    if (headerHandlerExpanded != null) {
                        expanded = headerHandlerExpanded.get();
                    }
                }
                if((dirtyFlags & 0x144L) != 0) {
                    androidx.databinding.ObservableField headerHandlerTargetName = null;
                    if (headerHandler != null) {
                        // read headerHandler.targetName
                        headerHandlerTargetName = headerHandler.getTargetName();
                    }
                    updateRegistration(2, headerHandlerTargetName);
                    if (headerHandlerTargetName != null) {
                        targetName = (String) headerHandlerTargetName.get();
                    }
                }
                if((dirtyFlags & 0x148L) != 0) {
                    androidx.databinding.ObservableField headerHandlerPostedAt = null;
                    if (headerHandler != null) {
                        // read headerHandler.postedAt
                        headerHandlerPostedAt = headerHandler.getPostedAt();
                    }
                    updateRegistration(3, headerHandlerPostedAt);
                    if (headerHandlerPostedAt != null) {
                        postedAt = (String) headerHandlerPostedAt.get();
                    }
                }
                if((dirtyFlags & 0x150L) != 0) {
                    ObservableBoolean headerHandlerOfficialBadge = null;
                    if (headerHandler != null) {
                        // read headerHandler.officialBadge
                        headerHandlerOfficialBadge = headerHandler.getOfficialBadge();
                    }
                    updateRegistration(4, headerHandlerOfficialBadge);
                    if (headerHandlerOfficialBadge != null) {
                        officialBadge = headerHandlerOfficialBadge.get();
                    }
                }
                if((dirtyFlags & 0x160L) != 0) {
                    androidx.databinding.ObservableField headerHandlerUserName = null;
                    if (headerHandler != null) {
                        // read headerHandler.userName
                        headerHandlerUserName = headerHandler.getUserName();
                    }
                    updateRegistration(5, headerHandlerUserName);
                    if (headerHandlerUserName != null) {
                        userName = (String) headerHandlerUserName.get();
                    }
                }
        }
            // 0x180 is the listener bit 0x80 plus the full-refresh bit; if it is set while
            // headerData is null, both listeners stay null and are cleared from the views below.
            long listenerFlags = dirtyFlags & 0x180L;
            View.OnClickListener onTimeTextClick = null;
            View.OnClickListener onHeaderClick = null;
        if(listenerFlags != 0 && headerData != null) {
                onTimeTextClick = headerData.getTargetClickListener();
                onHeaderClick = headerData.getUserNameClickListener();
        }
        // Each view is gated by the same mask as its read, so it is written only with a value
        // fetched in this pass and never with an untouched default.
        if((dirtyFlags & 0x142L) != 0) {
                ViewExtKt.setVisible(this.titleText, expanded);
        }
        if((dirtyFlags & 0x150L) != 0) {
                ViewExtKt.setVisible(this.avatarImage, officialBadge);
        }
        if((dirtyFlags & 0x148L) != 0) {
                TextViewExtKt.setTextAndSize(this.nameText, postedAt, null);
        }
        // One status change updates four views: badgeImage, moreImage, dividerView and timeText
        // all share hasIcon, and moreImage also receives iconResId.
        if((dirtyFlags & 0x141L) != 0) {
                ViewExtKt.setVisible(this.badgeImage, hasIcon);
                ImageViewExtKt.setImageResourceSafe(this.moreImage, iconResId);

                ViewExtKt.setVisible(this.moreImage, hasIcon);
                ViewExtKt.setVisible(this.dividerView, hasIcon);
                ViewExtKt.setVisible(this.timeText, hasIcon);
        }
        // dividerView receives the target click listener and touchView the user-name click
        // listener.
        if(listenerFlags != 0) {
                ViewExtKt.setOnClick(this.dividerView, onTimeTextClick, null, null);
                ViewExtKt.setOnClick(this.touchView, onHeaderClick, null, null);
        }
        if((dirtyFlags & 0x144L) != 0) {
                TextViewExtKt.setTextAndSize(this.timeText, targetName, null);
        }
        if((dirtyFlags & 0x160L) != 0) {
                TextViewExtKt.setTextAndSize(this.bodyText, userName, null);
        }
    }
// dirty flag values
    /* flag mapping
        flag 0 (0x1L): Status
        flag 1 (0x2L): Expanded
        flag 2 (0x4L): SubtitleText
        flag 3 (0x8L): TitleText
        flag 4 (0x10L): Enabled
        flag 5 (0x20L): Label
        flag 6 (0x40L): headerHandler
        flag 7 (0x80L): headerData
        flag 8 (0x100L): null
    flag mapping end*/

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                boolean variableSet = true;
                // Ids 70 and 146 are the only variables this binding accepts; any other id returns
                // false so the caller knows nothing was set.
                if (70 == variableId) {
                        setHeaderData((CommentLineHeaderView.Listener) variable);
                }
                else if (146 == variableId) {
                        setHeaderHandler((CommentLineHeaderView.ViewData) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }
}
