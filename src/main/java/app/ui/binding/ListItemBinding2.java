/*
 * Abstract binding base holding a LocalAlbumDetailViewModel variable; subclasses implement the
 * setter, and the getter returns the protected field, which nothing in this class assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.local.album.detail.LocalAlbumDetailViewModel;

public abstract class ListItemBinding2 extends ViewDataBinding
{

    protected LocalAlbumDetailViewModel headerState;

    public ListItemBinding2(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHeaderState(LocalAlbumDetailViewModel headerState);

    public LocalAlbumDetailViewModel getHeaderState() {
        return headerState;
    }
}
