/*
 * Binds a section header to a SectionHeaderState and a click listener through a ConstraintLayout
 * root and two inherited text views, customTitle and actionText. The state's title text, top
 * margin and sub-title text are observed in local slots 0, 1 and 2. Each change ORs its own dirty
 * bit through onFieldChange, and the two setters set bits 0x8 and 0x10. executeBindings takes and
 * clears the flags, then re-reads and applies only the values whose masks match, so changing one
 * value leaves the others untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.SectionHeaderView;

public class SectionHeaderBinding2 extends SectionHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public SectionHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root layout, 1 the TextView and 2 the CustomFontTextView; the superclass
    // receives slot 2 before slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SectionHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (CustomFontTextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.customTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 32 is bit 0x20, the full-rebind bit that every mask in executeBindings includes.
        dirtyFlags = 32;
    }
    requestRebind();
  }

  /**
   * Each onChange handler marks its own bit only for fieldId 0 and returns false otherwise, so no
   * rebind is queued.
   */
  public final boolean onChangeHeadertopMargin(ObservableInt ObservableField, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x2;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeHeadertitleText(DistinctStringLiveData ObservableField, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeHeaderactionText(DistinctStringLiveData ObservableField, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x4;
          }
          return true;
      }
      return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers must match the updateRegistration calls in executeBindings: 0 title, 1
    // top margin, 2 sub-title.
    switch (localFieldId) {
        case 0 :
            return onChangeHeadertitleText((DistinctStringLiveData) object, fieldId);
        case 1 :
            return onChangeHeadertopMargin((ObservableInt) object, fieldId);
        case 2 :
            return onChangeHeaderactionText((DistinctStringLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setHeader(SectionHeaderView.SectionHeaderState Header) {
      this.header = Header;
      synchronized(this) {
          dirtyFlags |= 0x8;
      }
      notifyPropertyChanged(146);
      super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
      this.clickListener = ClickListener;
      synchronized(this) {
          dirtyFlags |= 0x10;
      }
      notifyPropertyChanged(119);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SectionHeaderView.SectionHeaderState Header = header;
    View.OnClickListener clickListener = this.clickListener;
    boolean headerSubTitleTextDataBindingIsNotNull = false;
    java.lang.String headerTitleTextGetValue;
    int headerTopMarginGet;
    java.lang.String subTitleText;

    // bits 0-2: observed header fields, 3: header, 4: click listener, 5: full rebind
    if ((dirtyFlags & 0x2f) != 0) {
        // Example: a title change sets 0x1, and 0x1 & 0x29 is nonzero, so only this branch reads a
        // value; the margin and sub-title keep their defaults but are not applied, because their
        // own masks fail below.
        if ((dirtyFlags & 0x29) != 0) {
            androidx.databinding.ObservableField headerTitleText = null;
            if (Header != null) {
                headerTitleText = Header.getTitleText();
            }
            // With no header, null is registered, so slot 0 no longer follows an earlier header's
            // field.
            updateRegistration(0, headerTitleText);
            if (headerTitleText != null) {
                headerTitleTextGetValue = (java.lang.String) headerTitleText.get();
            } else {
                headerTitleTextGetValue = null;
            }
        } else {
            headerTitleTextGetValue = null;
        }
        if ((dirtyFlags & 0x2a) != 0) {
            ObservableInt headerTopMargin = null;
            if (Header != null) {
                headerTopMargin = Header.getTopMargin();
            }
            updateRegistration(1, headerTopMargin);
            if (headerTopMargin != null) {
                headerTopMarginGet = headerTopMargin.get();
            } else {
                headerTopMarginGet = 0;
            }
        } else {
            headerTopMarginGet = 0;
        }
        if ((dirtyFlags & 0x2c) != 0) {
            androidx.databinding.ObservableField headerActionText = null;
            if (Header != null) {
                headerActionText = Header.getSubTitleText();
            }
            updateRegistration(2, headerActionText);
            if (headerActionText != null) {
                subTitleText = (java.lang.String) headerActionText.get();
            } else {
                subTitleText = null;
            }
            // Only a non-null sub-title makes customTitle visible below.
            if (subTitleText != null) {
                headerSubTitleTextDataBindingIsNotNull = true;
            }
        } else {
            subTitleText = null;
        }
    } else {
        // Reached when none of the header bits are set, as when only the click listener changed;
        // these defaults are never applied, because every later value block also needs one of
        // those bits.
        subTitleText = null;
        headerTitleTextGetValue = null;
        headerTopMarginGet = 0;
    }
    // Runs for a new listener or a full rebind; a null listener is handed on as is.
    if ((dirtyFlags & 0x30) != 0) {
        ViewExtKt.setOnClick(this.rootLayout, clickListener, null, null);
    }
    if ((dirtyFlags & 0x2c) != 0) {
        // customTitle shows the state's sub-title text and is hidden when that text is null.
        ViewExtKt.setVisible(this.customTitle, headerSubTitleTextDataBindingIsNotNull);
        TextViewExtKt.setTextAndSize(this.customTitle, subTitleText, null);
    }
    // The top margin is written straight into actionText's MarginLayoutParams, and the cast throws
    // if its params are of another type. requestLayout follows because editing the params in place
    // does not start a layout pass by itself.
    if ((dirtyFlags & 0x2a) != 0) {
        ((android.view.ViewGroup.MarginLayoutParams) this.actionText.getLayoutParams()).topMargin = headerTopMarginGet;
        this.actionText.requestLayout();
    }
    if ((dirtyFlags & 0x29) != 0) {
        // actionText receives the state's title text.
        TextViewExtKt.setTextAndSize(this.actionText, headerTitleTextGetValue, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (146 == variableId) {
      setHeader((SectionHeaderView.SectionHeaderState) variable);
    }
    else if (119 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
