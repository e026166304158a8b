/*
 * Abstract data binding for a ranked track line. It holds fifteen view references fixed at
 * construction, plus a Listener in mListener and ViewData in mState, each with an abstract setter
 * and a getter that returns the field as stored. The two inflate overloads differ only in which
 * binding component reaches ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.comment.QuotedCommentLineView;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

import f.a.g.p.j1.e.ranking.CommentRankedTrackView;

public abstract class CommentRankedTrackLineBinding extends ViewDataBinding {

  public CommentRankedTrackView.Listener mListener;

  public CommentRankedTrackView.ViewData mState;

  public final ColorDrawableSupportRoundedImageView artwork;

  public final Space spacerBottom;

  public final View divider;

  public final TextView time;

  public final TextView title;

  public final ArrowTextView arrow;

  public final ImageView badge;

  public final ImageView more;

  public final ImageView play;

  public final TextView rank;

  public final Barrier barrier;

  public final QuotedCommentLineView quotedLine;

  public final Space spacerEnd;

  public final Space spacerStart;

  public final Space spacerTop;

  /**
   * Views are bound by parameter position, and the parameter order is not the field order.
   * Swapping two arguments of the same type, such as the Space or TextView ones, still compiles
   * but wires the wrong view to a field.
   */
  public CommentRankedTrackLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArrowTextView arrow, TextView rank,
      ColorDrawableSupportRoundedImageView artwork, Barrier barrier,
      QuotedCommentLineView quotedLine, ImageView badge, ImageView more, ImageView play,
      Space spacerBottom, Space spacerEnd, TextView time, View divider, Space spacerStart,
      Space spacerTop, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.rank = rank;
    this.artwork = artwork;
    this.barrier = barrier;
    this.quotedLine = quotedLine;
    this.badge = badge;
    this.more = more;
    this.play = play;
    this.spacerBottom = spacerBottom;
    this.spacerEnd = spacerEnd;
    this.time = time;
    this.divider = divider;
    this.spacerStart = spacerStart;
    this.spacerTop = spacerTop;
    this.title = title;
  }

  public abstract void setListener(CommentRankedTrackView.Listener listener);

  public abstract void setState(CommentRankedTrackView.ViewData state);

  public CommentRankedTrackView.ViewData getState() {
    return mState;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only supplies
   * layout parameters and may be null.
   */
  public static CommentRankedTrackLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the value from androidx.databinding.DataBindingUtil.getDefaultComponent() as component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  // Inflates with the given binding component.
  @Deprecated
  public static CommentRankedTrackLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal's generic return is typed as this class, and getRoot() on the result gives
    // the inflated comment_ranked_track_line_view.
    return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.comment_ranked_track_line_view, root, attachToRoot, component);
  }

    public CommentRankedTrackView.Listener getListener() {
        return mListener;
    }
}
