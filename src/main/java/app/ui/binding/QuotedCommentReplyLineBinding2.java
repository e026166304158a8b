/*
 * Keeps a quoted reply line's seven views in step with a QuotedCommentReplyLineView.ViewData and a
 * ReplyClickListener. setData and setListener store the object, set a dirty bit and request a
 * rebind. Changes in the five observables inside the data arrive through onFieldChange and set
 * their own bits. executeBindings takes and clears the bits under the object lock, re-reads and
 * re-registers only the observables whose bits are set, and pushes their values to the matching
 * views. The setters and change callbacks write dirtyFlags under synchronized (this), so the bits
 * are not lost across threads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView;
import fm.awa.liverpool.ui.comment.QuotedCommentReplyLineView;

public class QuotedCommentReplyLineBinding2 extends QuotedCommentReplyLineBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public QuotedCommentReplyLineBinding2(androidx.databinding.DataBindingComponent component, View[] root) {
        // Asks mapBindings for 7 view slots from the root views. With includes and viewsWithIds
        // null, no included layouts or id-only views are mapped.
        this(component, root, mapBindings(component, root, 7, includes, viewsWithIds));
    }

    public QuotedCommentReplyLineBinding2(androidx.databinding.DataBindingComponent component, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding root. The 5 is the number of observable slots and
        // matches the ids 0-4 handled in onFieldChange. The casts fix each slot's expected view
        // type; for example, slot 6 must be an ExpandableCommentTextView and slot 3 an ImageView.
        super(component, root[0], 5, (ExpandableCommentTextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (View) bindings[1], (View) bindings[0], (TextView) bindings[2]);
        // All bits start set until invalidateAll below narrows them to 128.
        this.dirtyFlags = -1;
        this.commentText.setTag(null);
        this.userName.setTag(null);
        this.avatar.setTag(null);
        this.timestamp.setTag(null);
        this.divider.setTag(null);
        this.replyLine.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone passes every mask in executeBindings (191, 161-176 and 192). The next pass
            // therefore re-reads all five observables and re-applies both click handlers.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 edited, 1
        // body, 2 postedAt, 3 official, 4 userName. Each handler sets bit 1 << slot, for example
        // slot 3 sets 8.
        switch (localFieldId) {
            case 0:
                return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTextObservable((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeQuoteItem((DistinctStringLiveData) object, fieldId);
            case 3:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeQuoteState((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeExpandedFlag(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the body observable; bit 2 refreshes only commentText's text param.
     */
    public final boolean onChangeTextObservable(androidx.databinding.ObservableField<ExpandableCommentTextView.TextParam> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the official flag; bit 8 refreshes only the avatar's visibility.
     */
    public final boolean onChangeVisibleFlag(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles slot 2, the postedAt observable, whatever its name says. Bit 4 refreshes the
     * timestamp text.
     */
    public final boolean onChangeQuoteItem(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the userName observable. Bit 16 refreshes replyText.
     */
    public final boolean onChangeQuoteState(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(QuotedCommentReplyLineView.ReplyClickListener listener) {
        // Bit 64 appears only in the 192 mask, so a new listener re-applies the click handlers
        // without re-reading any observable.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // Announces variable id 70, the same id that setVariable routes here.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setData(QuotedCommentReplyLineView.ViewData viewData) {
        // Bit 32 is part of every per-observable mask. New data therefore re-reads and
        // re-registers all five observables, which moves their listeners off the previous data's
        // observables. Worked example: dirtyFlags 32 passes 191 and each of 161-176 but not 192,
        // so the click handlers stay as they were.
        this.data = viewData;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuotedCommentReplyLineView.ViewData viewData = this.data;
        QuotedCommentReplyLineView.ReplyClickListener replyClickListener = this.listener;
        ExpandableCommentTextView.TextParam textParam;
        String userNameText;
        String postedAt;
        boolean edited;
        boolean official;
        // Bits 1-16 track the observables, 32 the view data, 64 the click listener.
        if ((dirtyFlags & 191) != 0) {
            // 161 = 128 | 32 | 1: a full rebind, new data, or a change in the edited flag. With
            // null data, slot 0 is registered to null and edited falls back to false.
            if ((dirtyFlags & 161) != 0) {
                ObservableBoolean editedFlag;
                if (viewData != null) {
                    editedFlag = viewData.getEdited();
                } else {
                    editedFlag = null;
                }
                updateRegistration(0, editedFlag);
                if (editedFlag != null) {
                    edited = editedFlag.get();
                } else {
                    edited = false;
                }
            } else {
                edited = false;
            }
            // 162 = 128 | 32 | 2. A null body or null data yields a null text param, which is
            // still passed to setParam below.
            if ((dirtyFlags & 162) != 0) {
                androidx.databinding.ObservableField<ExpandableCommentTextView.TextParam> body;
                if (viewData != null) {
                    body = viewData.getBody();
                } else {
                    body = null;
                }
                updateRegistration(1, body);
                if (body != null) {
                    textParam = body.get();
                } else {
                    textParam = null;
                }
            } else {
                textParam = null;
            }
            // 164 = 128 | 32 | 4. The value is cast to String, so a non-String in postedAt throws
            // ClassCastException.
            if ((dirtyFlags & 164) != 0) {
                androidx.databinding.ObservableField postedAtObservable;
                if (viewData != null) {
                    postedAtObservable = viewData.getPostedAt();
                } else {
                    postedAtObservable = null;
                }
                updateRegistration(2, postedAtObservable);
                if (postedAtObservable != null) {
                    postedAt = (String) postedAtObservable.get();
                } else {
                    postedAt = null;
                }
            } else {
                postedAt = null;
            }
            // 168 = 128 | 32 | 8. A null flag or null data means official is false and the avatar
            // is hidden below.
            if ((dirtyFlags & 168) != 0) {
                ObservableBoolean officialFlag;
                if (viewData != null) {
                    officialFlag = viewData.getOfficial();
                } else {
                    officialFlag = null;
                }
                updateRegistration(3, officialFlag);
                if (officialFlag != null) {
                    official = officialFlag.get();
                } else {
                    official = false;
                }
            } else {
                official = false;
            }
            // 176 = 128 | 32 | 16. As with postedAt, the user name value is cast to String.
            if ((dirtyFlags & 176) != 0) {
                androidx.databinding.ObservableField userNameObservable;
                if (viewData != null) {
                    userNameObservable = viewData.getUserName();
                } else {
                    userNameObservable = null;
                }
                updateRegistration(4, userNameObservable);
                if (userNameObservable != null) {
                    userNameText = (String) userNameObservable.get();
                } else {
                    userNameText = null;
                }
            } else {
                userNameText = null;
            }
        } else {
            // Reached when no bit in 191 is set, for example when only setListener ran (dirtyFlags
            // 64). These defaults are never applied, because each view update below is guarded by
            // a mask inside 191.
            userNameText = null;
            textParam = null;
            postedAt = null;
            official = false;
            edited = false;
        }
        // 192 = 128 | 64: a full rebind or a new listener.
        long listenerFlags = dirtyFlags & 192;
        View.OnClickListener replyListener;
        View.OnClickListener userClickListener;
        // A null listener leaves both handlers null, and they are then cleared on the views below.
        if (listenerFlags != 0 && replyClickListener != null) {
            userClickListener = replyClickListener.getUserClickListener();
            replyListener = replyClickListener.getReplyClickListener();
        } else {
            replyListener = null;
            userClickListener = null;
        }
        if (listenerFlags != 0) {
            // The reply handler goes to commentText's ellipsized-text click and the user handler
            // to replyLine. The two trailing nulls of setOnClick are passed as they are.
            this.commentText.setOnEllipsizeTextClickListener(replyListener);
            ViewExtKt.setOnClick(this.replyLine, userClickListener, null, null);
        }
        if ((dirtyFlags & 162) != 0) {
            this.commentText.setParam(textParam);
        }
        if ((dirtyFlags & 161) != 0) {
            // The edited flag drives userName's visibility, and below, the official flag drives
            // the avatar's.
            ViewExtKt.setVisible(this.userName, edited);
        }
        if ((dirtyFlags & 168) != 0) {
            ViewExtKt.setVisible(this.avatar, official);
        }
        if ((dirtyFlags & 164) != 0) {
            // postedAt goes to timestamp, and below, the user name string goes to replyText. Both
            // pass through setTextAndSize with a null last argument.
            TextViewExtKt.setTextAndSize(this.timestamp, postedAt, null);
        }
        if ((dirtyFlags & 176) != 0) {
            TextViewExtKt.setTextAndSize(this.replyText, userNameText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 route to setListener and setData. Any other id returns false, so the
        // caller can tell the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (70 == variableId) {
            setListener((QuotedCommentReplyLineView.ReplyClickListener) variable);
        }
        else if (146 == variableId) {
            setData((QuotedCommentReplyLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
