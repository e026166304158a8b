/*
 * Abstract binding base holding eight views, among them a SharedViewPoolRecyclerView and a
 * ViewSwitcher, with four bound variables: a visibility flag, a title, a height and an
 * ArtistsActionListener. Subclasses implement the four setters, and getters exist only for the
 * title and the listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.startdiscovery.artists.ArtistsActionListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class ViewSwitcherBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View contentDivider;
    @NonNull
    public final ViewSwitcher switcher;
  /**
   * mVisible and mHeight default to false and 0f, and mTitle and mViewModel to null, until
   * assigned.
   */
  public boolean mVisible;

  public String mTitle;

  public float mHeight;

  public ArtistsActionListener mViewModel;

  public ViewSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, TextView headerText, Space spacer,
      SharedViewPoolRecyclerView recyclerView, TextView footerText, View contentDivider,
      ViewSwitcher switcher) {
    // Views are stored in parameter order. Three plain View dividers and two TextViews share
    // types, so the call-site order must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.headerText = headerText;
    this.spacer = spacer;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.contentDivider = contentDivider;
    this.switcher = switcher;
  }

  public abstract void setVisible(boolean visible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setHeight(float height);

  public abstract void setViewModel(@Nullable ArtistsActionListener viewModel);

    /**
     * Returns mTitle as is, possibly null.
     */
    public String getTitle() {
        return mTitle;
    }

    public ArtistsActionListener getViewModel() {
        return mViewModel;
    }
}
