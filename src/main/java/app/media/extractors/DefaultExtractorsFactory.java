package app.media.extractors;

import android.net.Uri;

import d.i.a.c.w1.j_2;
import d.i.a.c.w1.n_2;
import d.i.a.c.w1.o_2;

import java.util.Map;

/**
 * Extractor choice lives in PlaybackSourceFactory; change it there, not here.
 */
public final class DefaultExtractorsFactory implements o_2 {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public j_2[] a(Uri uri, Map map) {
        return n_2.a(this, uri, map);
    }

    @Override
    public final j_2[] b() {
        return PlaybackSourceFactory.createDefaultExtractors();
    }
}
