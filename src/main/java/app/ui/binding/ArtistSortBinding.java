/*
 * Declares the abstract view binding for an indexed artist row. It keeps the row's child views as
 * final fields, each set once in the constructor, and two bindable variables whose setters a
 * subclass must supply. Callers read the current item and listener back through the getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.artist.list.IndexedArtistLineView;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;

public abstract class ArtistSortBinding extends ViewDataBinding {
    public final ArtistImageView artistImage;
    public final View sectionMark;
    public final ImageView sectionIcon;
    public final SortIndexLabelTextView sortIndexLabel;
    /**
     * Protected so a subclass setter can store it; getArtistItem returns null until something
     * assigns it.
     */
    protected IndexedArtistLineView.ViewData artistItem;
    protected IndexedArtistLineView.Listener sortItem;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The int goes straight to ViewDataBinding as the number of observables the binding may
     * register; each view parameter is stored in exactly one field.
     */
    public ArtistSortBinding(Object obj, View view, int i2, View view2, ArtistImageView artistImageView, SortIndexLabelTextView sortIndexLabelTextView, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.sectionMark = view2;
        this.artistImage = artistImageView;
        this.sortIndexLabel = sortIndexLabelTextView;
        this.sectionIcon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public IndexedArtistLineView.ViewData getArtistItem() {
        return this.artistItem;
    }

    public abstract void setSortItem(IndexedArtistLineView.Listener sortItem);

    public abstract void setArtistItem(IndexedArtistLineView.ViewData viewData);

    public IndexedArtistLineView.Listener getSortItem() {
        return sortItem;
    }
}
