/*
 * An ExoPlayer renderers factory whose audio sink is built around an EqualizerProcessor that wraps
 * the EqualizerManager given at construction.
 */
package com.obmelio.android.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

public class DspRenderersFactory extends DefaultRenderersFactory {
    private final EqualizerManager mEqualizerManager;

    public DspRenderersFactory(Context context, EqualizerManager equalizer) {
        super(context);
        mEqualizerManager = equalizer;
    }

    @Override
    public AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams, boolean enableOffload) {
        // Ignores all three flags and uses the default audio capabilities. Each call creates a new
        // processor, but every processor shares the same manager.
        return new DefaultAudioSink.Builder().setAudioCapabilities(AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES).setAudioProcessors(new AudioProcessor[] { (new EqualizerProcessor(mEqualizerManager)) }).build();
    }
}
