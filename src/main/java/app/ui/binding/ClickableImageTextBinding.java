/*
 * Binds one item's data to an icon image, a title text and a subtitle text, each driven by an
 * ObservableInt resource value, and attaches a click listener to the title. The setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, re-reads only the observables whose bits are set,
 * re-registers listeners on them and pushes the values into the views. Every mask in
 * executeBindings includes the invalidate-all bit, so the first pass after construction writes
 * every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.room.walkthrough.RoomWalkThroughItemView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import androidx.databinding.DataBindingComponent;

public class ClickableImageTextBinding extends RoomWalkThroughItemBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final android.widget.FrameLayout mRoot;

  // dirty bits: 0x1 icon, 0x2 title, 0x4 subtitle, 0x8 action item, 0x10 click listener, 0x20 invalidate all
  public long mDirtyFlags = -1L;

  public ClickableImageTextBinding(DataBindingComponent bindingComponent, View root)
  {
    // Four binding slots: index 0 is the root FrameLayout, 1 the icon, 2 the subtitle and 3 the
    // title, as the casts in the next constructor show.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ClickableImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 3 is the number of observable slots, matching the three ids handled in onFieldChange and
    // registered in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.iconImage.setTag(null);
    this.titleText.setTag(null);
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Called last so that the first bind runs only after every view field has been assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit, including the invalidate-all bit left before the first bind, means the views
      // are out of date.
      if (mDirtyFlags != 0)
      {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId is the slot given to updateRegistration: 0 icon, 1 title, 2 subtitle. Any other
    // id is ignored and reports no change.
    switch (localFieldId)
    {
      case 0 :
        return onChangeViewModelIcon((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId)
  {
    // Field id 0 is what an ObservableInt sends when its whole value is set, so only that marks
    // the icon dirty. Returning true makes the framework schedule a rebind.
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitle(ObservableInt ViewModelTitle, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSubtitle(ObservableInt ViewModelSubtitle, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void setClickListener(View.OnClickListener clickListener)
  {
    this.clickListener = clickListener;
    synchronized(this)
    {
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding under the same variable id that setVariable matches for a
    // click listener, then schedules a rebind.
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setActionItem(RoomWalkThroughItemView.ViewData actionItem)
  {
    this.actionItem = actionItem;
    synchronized(this)
    {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized(this)
    {
      // Copying and clearing the bits in one locked step means a change arriving during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    ObservableInt androidDatabindingObservableIntViewModelIcon = null;
    ObservableInt androidDatabindingObservableIntViewModelTitle = null;
    int viewModelSubtitleViewModelSubtitleGet = 0;
    RoomWalkThroughItemView.ViewData actionItem = this.actionItem;
    int viewModelIconViewModelIconGet = 0;
    ObservableInt androidDatabindingObservableIntViewModelSubtitle = null;
    int viewModelTitleViewModelTitleGet = 0;

    // 0x2f is every bit except the click-listener bit, so a listener change alone skips all
    // observable reads.
    if ((dirtyFlags & 0x2fL) != 0)
    {
        // 0x29 means invalidate-all, action item or icon. For example, a subtitle change alone
        // leaves only 0x4, which fails this test, so the icon is neither re-read nor rewritten.
        if ((dirtyFlags & 0x29L) != 0)
        {
            // read actionItem.icon
            androidDatabindingObservableIntViewModelIcon = null;

                if (actionItem != null)
                {
                    // read actionItem.getFirstValue()
                    androidDatabindingObservableIntViewModelIcon = actionItem.getFirstValue();
                }
            // Registering slot 0 replaces any listener on the previous item's icon observable, and
            // passing null drops it when there is no item.
            updateRegistration(0, androidDatabindingObservableIntViewModelIcon);

                // If the item or its observable is null, the icon value stays 0.
                if (androidDatabindingObservableIntViewModelIcon != null)
                {
                    // read actionItem.icon.get()
                    viewModelIconViewModelIconGet = androidDatabindingObservableIntViewModelIcon.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0)
        {
            // read actionItem.title
            androidDatabindingObservableIntViewModelTitle = null;

                if (actionItem != null)
                {
                    // read actionItem.getSecondValue()
                    androidDatabindingObservableIntViewModelTitle = actionItem.getSecondValue();
                }
            updateRegistration(1, androidDatabindingObservableIntViewModelTitle);

                if (androidDatabindingObservableIntViewModelTitle != null)
                {
                    // read actionItem.title.get()
                    viewModelTitleViewModelTitleGet = androidDatabindingObservableIntViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0)
        {
            // read actionItem.subtitle
            androidDatabindingObservableIntViewModelSubtitle = null;

                if (actionItem != null)
                {
                    // read actionItem.getThirdValue()
                    androidDatabindingObservableIntViewModelSubtitle = actionItem.getThirdValue();
                }
            updateRegistration(2, androidDatabindingObservableIntViewModelSubtitle);

                if (androidDatabindingObservableIntViewModelSubtitle != null)
                {
                    // read actionItem.subtitle.get()
                    viewModelSubtitleViewModelSubtitleGet = androidDatabindingObservableIntViewModelSubtitle.get();
                }
        }
    }
    // Uses the same mask as the read above, so a value is written only in the pass where it was
    // just read and the default 0 is never pushed by mistake.
    if ((dirtyFlags & 0x29L) != 0)
    {
        ImageViewExtKt.setImageResourceSafe(this.iconImage, viewModelIconViewModelIconGet);
    }
    if ((dirtyFlags & 0x2aL) != 0)
    {
        TextViewExtKt.setTextRes(this.titleText, viewModelTitleViewModelTitleGet);
    }
    // 0x30 means invalidate-all or click listener. The listener goes on the title text view, not
    // on the root.
    if ((dirtyFlags & 0x30L) != 0)
    {
        ViewExtKt.setOnClick(this.titleText, clickListener, null, null);
    }
    if ((dirtyFlags & 0x2cL) != 0)
    {
        TextViewExtKt.setTextRes(this.subtitleText, viewModelSubtitleViewModelSubtitleGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
    if (14 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (146 == variableId) {
      setActionItem((RoomWalkThroughItemView.ViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
