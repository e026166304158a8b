/*
 * Supplies media extractors through one shared instance. The URI-and-map variant passes this
 * factory, the URI and the map to n_2.a, and the no-argument variant returns
 * PlaybackSourceFactory.createDefaultExtractors().
 */
package app.media.extractors;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import d.i.a.c.w1.n_2;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return n_2.a(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return PlaybackSourceFactory.createDefaultExtractors();
    }
}
