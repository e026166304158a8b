/*
 * Binds one comment row's views to a CommentLineView.CommentLineViewData item and a
 * CommentLineView.CommentLineListener, and updates only the views whose inputs changed. Setters
 * and observable callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, re-registers observers on the item's eleven
 * observable fields, reads their current values and pushes them into text, visibility, image and
 * click setters. setVariable routes ids 70 and 146 to the two setters. The constructor maps the
 * views first, so that each index in the bindings array matches the cast passed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.comment.CommentLineHeaderView;
import fm.awa.liverpool.ui.comment.CommentLineView;
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView;
import fm.awa.liverpool.ui.user.UserImageView;

public class CommentLineItemBinding extends CommentLineBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Gives view ids a fixed slot in the bindings array; the five entries below take slots 20 to 24,
   * which the constructor casts to an ImageView, a TextView, a Barrier and two Spaces.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // Bits 0x1-0x400: observed fields, 0x800: listener, 0x1000: item data, 0x2000: invalidate all
  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;

  static {
    viewsWithIds.put(fm.awa.liverpool.R.id.deleteImageView, 20);
    viewsWithIds.put(fm.awa.liverpool.R.id.deletedMessageTextView, 21);
    viewsWithIds.put(fm.awa.liverpool.R.id.headerBottomBarrier, 22);
    viewsWithIds.put(fm.awa.liverpool.R.id.likeIconGuideSpace, 23);
    viewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 24);
  }

  /**
   * Locates all 25 views under root in one pass, through these id slots plus layout tags, and
   * hands the filled array to the second constructor.
   */
  public CommentLineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
  }

  public CommentLineItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 11 is the number of observable slots the base class tracks; it matches local field ids 0
    // to 10 used by onFieldChange and updateRegistration. Each cast must fit the view found at
    // that index, or inflation throws ClassCastException.
    super(bindingComponent, root, 11,
        (ExpandableCommentTextView) bindings[8], (Space) bindings[24], (ImageView) bindings[20], (View) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[21], (View) bindings[17], (TextView) bindings[16], (ImageView) bindings[15], (Barrier) bindings[22], (CommentLineHeaderView) bindings[7], (View) bindings[14], (TextView) bindings[13], (Space) bindings[23], (ImageView) bindings[12], (ImageView) bindings[9], (TextView) bindings[10], (View) bindings[11], (ImageView) bindings[19], (ConstraintLayout) bindings[3], (ImageView) bindings[18], (View) bindings[4], (View) bindings[6], (UserImageView) bindings[5]);
    // Each view that was found by its binding tag has the tag reset to null once a field holds it.
    this.commentText.setTag(null);
    this.bottomSelectedIndicator.setTag(null);
    this.contentLayout.setTag(null);
    this.contentClickableMergeView.setTag(null);
    this.dislikeText.setTag(null);
    this.menuButton.setTag(null);
    this.headerView.setTag(null);
    this.leftSelectedIndicator.setTag(null);
    this.likeCountText.setTag(null);
    this.likeIconView.setTag(null);
    this.editView.setTag(null);
    this.likesText.setTag(null);
    this.dislikeButton.setTag(null);
    // The root FrameLayout is kept here because it takes the background color value in
    // executeBindings.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dislikeIcon.setTag(null);
    this.mostBottomLayout.setTag(null);
    this.moreButton.setTag(null);
    this.likeMarkerGuideView.setTag(null);
    this.likesTextGuideView.setTag(null);
    this.userImageView.setTag(null);
    // invalidateAll sets the full-rebind bit, so the first executeBindings fills every view even
    // before either variable is set, using null item defaults.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that every writer uses; any set bit means a rebind is
    // still owed.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x2000 is present in every mask executeBindings tests
      // (0x2800 and each 0x30xx), so older bits add nothing.
      mDirtyFlags = 8192L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // localFieldId is the slot number given to updateRegistration, and each handler sets bit 1 <<
    // id. For example, slot 5 sets 0x20, which only gates commentText.setParam.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePosition((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelMarker((DistinctStringLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelStateFlag((DistinctStringLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelTextState((ObservableField<ExpandableCommentTextView.TextParam>) object, fieldId);
      case 6 :
        return onChangeViewModelImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
      case 7 :
        return onChangeViewModelHeader((ObservableField<CommentLineHeaderView.HeaderParam>) object, fieldId);
      case 8 :
        return onChangeViewModelLikeCounter((ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModelCount((ObservableInt) object, fieldId);
      case 10 :
        return onChangeViewModelFlagState((DistinctStringLiveData) object, fieldId);
    }
    // Unknown slots report no change, so no rebind is scheduled.
    return false;
  }

  public final boolean onChangeViewModelSelected(ObservableBoolean ObservableViewModelSelected,
      int fieldId) {
    // Only property id 0 marks the slot dirty; returning true tells the framework to schedule a
    // rebind, while any other property id is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 is registered with the item's dislike icon resource field, and its bit 0x2 gates only
   * the menuButton image.
   */
  public final boolean onChangePosition(ObservableInt ObservablePosition, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelChecked(ObservableBoolean ObservableViewModelChecked,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 holds the item's likes text field; bit 0x8 gates only the likesText text.
   */
  public final boolean onChangeViewModelMarker(DistinctStringLiveData LiveDataViewModelMarker, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 holds the like count text field; bit 0x10 gates the likeCountText visibility and text.
   */
  public final boolean onChangeViewModelStateFlag(DistinctStringLiveData LiveDataViewModelStateFlag,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelTextState(
      ObservableField<ExpandableCommentTextView.TextParam> ObservableFieldViewModelTextState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelImageRequest(
      DistinctMutableLiveData<EntityImageRequest> LiveDataViewModelImageRequest, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelHeader(
      ObservableField<CommentLineHeaderView.HeaderParam> ObservableFieldViewModelHeader,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 8 holds the background color field; bit 0x100 gates only the root layout background.
   */
  public final boolean onChangeViewModelLikeCounter(ObservableInt ObservableViewModelLikeCounter,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelCount(ObservableInt ObservableViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelFlagState(DistinctStringLiveData ObservableViewModelFlagState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x800 is in the listener mask 0x2800 but not in the data mask 0x37ff, so a new listener
   * rewires clicks without re-reading any item field.
   */
  @Override
  public void setItemListener(@Nullable CommentLineView.CommentLineListener ItemListener) {
    this.mItemListener = ItemListener;
    synchronized (this) {
      mDirtyFlags |= 0x800L;
    }
    // Reports the change under id 70, the same id setVariable maps to this setter.
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setItemData(@Nullable CommentLineView.CommentLineViewData ItemData) {
    // Bit 0x1000 is in every per-field mask (0x3001 through 0x3400) but not in 0x2800. A new item
    // therefore re-reads and re-registers all eleven fields and refreshes their views, while click
    // listeners stay as they are.
    this.mItemData = ItemData;
    synchronized (this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags in one locked step, so a change that arrives during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommentLineView.CommentLineListener itemListener = mItemListener;
    CommentLineView.CommentLineViewData itemData = mItemData;
    // Non-zero when the listener changed (0x800) or a full rebind is due (0x2000). For example,
    // 0x1000 alone gives 0, and no click setter runs.
    long listenerDirtyFlags = 0x2800L & dirtyFlags;
    View.OnClickListener dislikeClickListener;
    View.OnClickListener likeClickListener;
    View.OnClickListener moreClickListener;
    View.OnClickListener menuClickListener;
    View.OnClickListener replyClickListener;
    View.OnClickListener headerClickListener;
    View.OnClickListener editClickListener;
    View.OnClickListener showRepliesClickListener;
    // When the listener bits are set but the listener is null, all eight listeners stay null, and
    // the block below removes click handling from those views.
    if (listenerDirtyFlags != 0L && itemListener != null) {
      dislikeClickListener = itemListener.getDislikeClickListener();
      likeClickListener = itemListener.getLikeClickListener();
      moreClickListener = itemListener.getMoreClickListener();
      menuClickListener = itemListener.getMenuClickListener();
      showRepliesClickListener = itemListener.getShowRepliesClickListener();
      editClickListener = itemListener.getEditClickListener();
      replyClickListener = itemListener.getReplyClickListener();
      headerClickListener = itemListener.getHeaderClickListener();
    } else {
      dislikeClickListener = null;
      likeClickListener = null;
      headerClickListener = null;
      moreClickListener = null;
      menuClickListener = null;
      showRepliesClickListener = null;
      editClickListener = null;
      replyClickListener = null;
    }
    boolean notExpandable;
    String dislikeCountText;
    String likesText;
    ExpandableCommentTextView.TextParam textParam;
    CommentLineHeaderView.HeaderParam headerParam;
    int backgroundColor;
    int dislikeIconRes;
    int likeIconRes;
    boolean expandable;
    EntityImageRequest imageRequest;
    String likeCountText;
    boolean likesVisible;
    // 0x37ff covers slot bits 0x1 to 0x400 plus 0x1000 and 0x2000, but not 0x800. With dirtyFlags
    // 0x800, the reads are skipped, and the defaults in the else branch are never applied, because
    // each setter below uses a matching mask.
    if ((dirtyFlags & 0x37ffL) != 0L) {
      // Each block is read when its slot bit, a new item or a full rebind is set; for example,
      // 0x3001 is 0x1 | 0x1000 | 0x2000.
      if ((dirtyFlags & 0x3001L) != 0L) {
        ObservableBoolean expandableField;
        if (itemData != null) {
          expandableField = itemData.getExpandable();
        } else {
          expandableField = null;
        }
        // Points slot 0 at the current item's field. After a new item is set, the old item's field
        // is no longer observed, and a null field leaves the slot unobserved.
        updateRegistration(0, expandableField);
        if (expandableField != null) {
          expandable = expandableField.get();
        } else {
          expandable = false;
        }
        // contentLayout and mostBottomLayout always get opposite visibility. A null item or field
        // gives expandable false, so mostBottomLayout shows and contentLayout is hidden.
        notExpandable = !expandable;
      } else {
        // Placeholders only; the visibility setters test the same 0x3001 mask, so these values are
        // never applied.
        expandable = false;
        notExpandable = false;
      }
      if ((dirtyFlags & 0x3002L) != 0L) {
        ObservableInt dislikeIconResField;
        if (itemData != null) {
          dislikeIconResField = itemData.getDislikeIconRes();
        } else {
          dislikeIconResField = null;
        }
        // A null item registers null for slot 1 and yields 0, which is later passed straight to
        // setImageResourceSafe.
        updateRegistration(1, dislikeIconResField);
        if (dislikeIconResField != null) {
          dislikeIconRes = dislikeIconResField.get();
        } else {
          dislikeIconRes = 0;
        }
      } else {
        dislikeIconRes = 0;
      }
      if ((dirtyFlags & 0x3004L) != 0L) {
        ObservableBoolean likesVisibleField;
        if (itemData != null) {
          likesVisibleField = itemData.getLikesVisible();
        } else {
          likesVisibleField = null;
        }
        updateRegistration(2, likesVisibleField);
        if (likesVisibleField != null) {
          likesVisible = likesVisibleField.get();
        } else {
          likesVisible = false;
        }
      } else {
        likesVisible = false;
      }
      if ((dirtyFlags & 0x3008L) != 0L) {
        ObservableField likesTextField;
        if (itemData != null) {
          likesTextField = itemData.getLikesText();
        } else {
          likesTextField = null;
        }
        updateRegistration(3, likesTextField);
        if (likesTextField != null) {
          likesText = (String) likesTextField.get();
        } else {
          likesText = null;
        }
      } else {
        likesText = null;
      }
      if ((dirtyFlags & 0x3010L) != 0L) {
        ObservableField likeCountTextField;
        if (itemData != null) {
          likeCountTextField = itemData.getLikeCountText();
        } else {
          likeCountTextField = null;
        }
        updateRegistration(4, likeCountTextField);
        if (likeCountTextField != null) {
          likeCountText = (String) likeCountTextField.get();
        } else {
          likeCountText = null;
        }
      } else {
        likeCountText = null;
      }
      if ((dirtyFlags & 0x3020L) != 0L) {
        ObservableField<ExpandableCommentTextView.TextParam> bodyDataField;
        if (itemData != null) {
          bodyDataField = itemData.getBodyData();
        } else {
          bodyDataField = null;
        }
        updateRegistration(5, bodyDataField);
        if (bodyDataField != null) {
          textParam = bodyDataField.get();
        } else {
          textParam = null;
        }
      } else {
        textParam = null;
      }
      if ((dirtyFlags & 0x3040L) != 0L) {
        ObservableField imageRequestField;
        if (itemData != null) {
          imageRequestField = itemData.getImageRequest();
        } else {
          imageRequestField = null;
        }
        // The field is read as a raw ObservableField and its value cast to EntityImageRequest, so
        // a value of any other type throws ClassCastException here.
        updateRegistration(6, imageRequestField);
        if (imageRequestField != null) {
          imageRequest = (EntityImageRequest) imageRequestField.get();
        } else {
          imageRequest = null;
        }
      } else {
        imageRequest = null;
      }
      if ((dirtyFlags & 0x3080L) != 0L) {
        ObservableField<CommentLineHeaderView.HeaderParam> headerDataField;
        if (itemData != null) {
          headerDataField = itemData.getHeaderData();
        } else {
          headerDataField = null;
        }
        updateRegistration(7, headerDataField);
        if (headerDataField != null) {
          headerParam = headerDataField.get();
        } else {
          headerParam = null;
        }
      } else {
        headerParam = null;
      }
      if ((dirtyFlags & 0x3100L) != 0L) {
        ObservableInt backgroundColorField;
        if (itemData != null) {
          backgroundColorField = itemData.getBackgroundColor();
        } else {
          backgroundColorField = null;
        }
        updateRegistration(8, backgroundColorField);
        if (backgroundColorField != null) {
          backgroundColor = backgroundColorField.get();
        } else {
          backgroundColor = 0;
        }
      } else {
        backgroundColor = 0;
      }
      if ((dirtyFlags & 0x3200L) != 0L) {
        ObservableInt likeIconResField;
        if (itemData != null) {
          likeIconResField = itemData.getLikeIconRes();
        } else {
          likeIconResField = null;
        }
        updateRegistration(9, likeIconResField);
        if (likeIconResField != null) {
          likeIconRes = likeIconResField.get();
        } else {
          likeIconRes = 0;
        }
      } else {
        likeIconRes = 0;
      }
      if ((dirtyFlags & 0x3400L) != 0L) {
        ObservableField dislikeCountTextField;
        if (itemData != null) {
          dislikeCountTextField = itemData.getDislikeCountText();
        } else {
          dislikeCountTextField = null;
        }
        updateRegistration(10, dislikeCountTextField);
        if (dislikeCountTextField != null) {
          dislikeCountText = (String) dislikeCountTextField.get();
        } else {
          dislikeCountText = null;
        }
      } else {
        dislikeCountText = null;
      }
    } else {
      textParam = null;
      notExpandable = false;
      dislikeCountText = null;
      expandable = false;
      likesText = null;
      imageRequest = null;
      likeIconRes = 0;
      dislikeIconRes = 0;
      likesVisible = false;
      backgroundColor = 0;
      headerParam = null;
      likeCountText = null;
    }
    // Runs on a listener change or a full rebind. bottomSelectedIndicator and likeMarkerGuideView
    // both get the like listener, and contentClickableMergeView and menuButton both get the menu
    // listener.
    if (listenerDirtyFlags != 0L) {
      this.commentText.setOnEllipsizeTextClickListener(headerClickListener);
      ViewExtKt.setOnClick(this.bottomSelectedIndicator, likeClickListener, null, null);
      ViewExtKt.setOnClick(this.contentClickableMergeView, menuClickListener, null, null);
      ViewExtKt.setOnClick(this.menuButton, menuClickListener, null, null);
      // The header view receives the whole listener object, including null, rather than one click
      // listener.
      this.headerView.setListener(itemListener);
      ViewExtKt.setOnClick(this.leftSelectedIndicator, replyClickListener, null, null);
      ViewExtKt.setOnClick(this.dislikeButton, dislikeClickListener, null, null);
      ViewExtKt.setOnClick(this.dislikeIcon, editClickListener, null, null);
      ViewExtKt.setOnClick(this.moreButton, moreClickListener, null, null);
      ViewExtKt.setOnClick(this.likeMarkerGuideView, likeClickListener, null, null);
      ViewExtKt.setOnClick(this.likesTextGuideView, showRepliesClickListener, null, null);
    }
    // Each view update uses the same mask as the read that produced its value, so one changed
    // field touches only its own views.
    if ((dirtyFlags & 0x3020L) != 0L) {
      this.commentText.setParam(textParam);
    }
    if ((dirtyFlags & 0x3001L) != 0L) {
      ViewExtKt.setVisible(this.contentLayout, expandable);
      ViewExtKt.setVisible(this.mostBottomLayout, notExpandable);
    }
    if ((dirtyFlags & 0x3400L) != 0L) {
      // Visibility is set from the dislike count string before the text and size are applied; a
      // missing item leaves the string null.
      ViewExtKt.setVisibleIfNotEmpty(this.dislikeText, dislikeCountText);
      TextViewExtKt.setTextAndSize(this.dislikeText, dislikeCountText, null);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
      // The menuButton image comes from slot 1, the dislike icon resource; it is 0 when the item
      // or field is missing.
      ImageViewExtKt.setImageResourceSafe(this.menuButton, dislikeIconRes);
    }
    if ((dirtyFlags & 0x3080L) != 0L) {
      this.headerView.setParam(headerParam);
    }
    if ((dirtyFlags & 0x3010L) != 0L) {
      ViewExtKt.setVisibleIfNotEmpty(this.likeCountText, likeCountText);
      TextViewExtKt.setTextAndSize(this.likeCountText, likeCountText, null);
    }
    if ((dirtyFlags & 0x3200L) != 0L) {
      ImageViewExtKt.setImageResourceSafe(this.likeIconView, likeIconRes);
    }
    // One flag drives the visibility of editView, likesText and dislikeButton together.
    if ((dirtyFlags & 0x3004L) != 0L) {
      ViewExtKt.setVisible(this.editView, likesVisible);
      ViewExtKt.setVisible(this.likesText, likesVisible);
      ViewExtKt.setVisible(this.dislikeButton, likesVisible);
    }
    if ((dirtyFlags & 0x3008L) != 0L) {
      TextViewExtKt.setTextAndSize(this.likesText, likesText, null);
    }
    if ((dirtyFlags & 0x3100L) != 0L) {
      // backgroundColor is 0 when the item or field is missing, and that 0 is still passed on to
      // setBackgroundColorValue.
      ViewExtKt.setBackgroundColorValue(this.rootLayout, backgroundColor);
    }
    if ((dirtyFlags & 0x3040L) != 0L) {
      // Loads the user image from the request; a missing item passes a null request, and the
      // remaining arguments are fixed at zeros and nulls.
      ImageViewExtKt.loadImageRequest(this.userImageView, imageRequest, 0, 0, null, null);
    }
  }

  /**
   * Returns false for ids other than 70 and 146, so the caller can tell that the variable does not
   * belong to this binding.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (70 == variableId) {
      setItemListener((CommentLineView.CommentLineListener) variable);
    }
    else if (146 == variableId) {
      setItemData((CommentLineView.CommentLineViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
