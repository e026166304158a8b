/*
 * Binds a LinearLayout that holds two TextViews, inherited from TwoTextBinding, to one String
 * variable. setText stores the string, sets dirty bit 0x1 and requests a rebind; executeBindings
 * then writes the string into firstText through TextViewExtKt.setTextAndSize. The second text view
 * is wired up but never written here, and there are no observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;

public class MessageTextBinding extends TwoTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // the message view sits at binding index 2
    sViewsWithIds.put(fm.awa.liverpool.R.id.messageTextView, 2);
  }

  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  public MessageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fills three slots: 0 is the root layout, 1 the first text view, and 2 the message view found
    // by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MessageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero local fields, so onFieldChange has nothing to route and always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.firstText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Bit 0x2 is the full-rebind flag, kept apart from the text bit 0x1.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void setText(String Text) {
      this.text = Text;
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      notifyPropertyChanged(67);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String Text = text;

    // Either bit triggers the write. Example: invalidateAll alone gives 0x2 & 0x3 = 2, so the
    // current text, possibly null, is applied.
    if ((dirtyFlags & 0x3) != 0) {
      TextViewExtKt.setTextAndSize(this.firstText, Text, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (67 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
