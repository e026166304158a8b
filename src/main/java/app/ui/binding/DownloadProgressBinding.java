/*
 * Groups the views of a download status indicator (three images, a SeekArc and a ProgressBar)
 * under a StatusViewModel. Subclasses assign that model through setViewModel, and getViewModel
 * reads it back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.triggertrap.seekarc.SeekArc;

import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class DownloadProgressBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final SeekArc seekArc;
    public final ProgressBar progressBar;
    public DownloadStatusView.StatusViewModel mViewModel;

    /**
     * The arguments follow the layout's binding order rather than the field order. The three
     * ImageView parameters share a type, so the caller's order decides which image ends up in
     * which field.
     */
    public DownloadProgressBinding(Object obj, View view, int i, ImageView imageView1, SeekArc seekArc, ImageView imageView2, ProgressBar progressBar, ImageView imageView3) {
        super(obj, view, i);
        this.imageView1 = imageView1;
        this.seekArc = seekArc;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.imageView3 = imageView3;
    }

    public DownloadStatusView.StatusViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(DownloadStatusView.StatusViewModel downloadStatusViewData);
}
