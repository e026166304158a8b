/*
 * An AudioTrack that outputs 32-bit float PCM on API 21 and above (16-bit below). It sends data
 * written through write(ByteBuffer, int, int) to a native post-processing context created in each
 * constructor and freed in finalize. setEqualizerManager links that context to an equalizer
 * manager's native context. Other write overloads are not overridden and go straight to
 * AudioTrack.
 */
package com.obmelio.android.exoplayer;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DspAudioTrack extends AudioTrack {
    @TargetApi(21)
    private static AudioFormat getAudioFormat(AudioFormat org) {
        return new AudioFormat.Builder()
                .setChannelMask(org.getChannelMask())
                .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                .setSampleRate(org.getSampleRate())
                .build();
    }

    /**
     * Converts a 16-bit byte size to float size, since each 2-byte sample becomes 4 bytes. For
     * example, 4096 becomes 4096 / 2 * 4 = 8192. Below API 21 the size is unchanged.
     */
    private static int getBufferSize(int encoding, int bufferSize) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (encoding == AudioFormat.ENCODING_PCM_FLOAT) {
                return bufferSize;
            } else {
                return bufferSize / 2 * 4;
            }
        } else {
            return bufferSize;
        }
    }

    /**
     * Ignores the requested encoding.
     */
    private static int getEncoding(int encoding) {
        return Build.VERSION.SDK_INT >= 21 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT;
    }

    static {
        System.loadLibrary("equalizer");
    }

    private static final String TAG = "AudioTrackEx";
    private long mNativeHandler;

    @TargetApi(23)
    public DspAudioTrack(AudioAttributes attributes, AudioFormat format, int bufferSizeInBytes, int mode, int sessionId) {
        // The buffer size is passed through without conversion here.
        super(attributes, getAudioFormat(format), bufferSizeInBytes, mode, sessionId);
        AudioFormat newFormat = getAudioFormat(format);
        int numChannels = newFormat.getChannelCount();
        // Half the byte size is passed as the native buffer length, so 4096 bytes gives 2048.
        mNativeHandler = newPostProcessing(newFormat.getSampleRate(), numChannels, bufferSizeInBytes / 2);
    }

    public DspAudioTrack(int streamType, int sampleRate, int channelConfig, int encoding, int bufferSizeInBytes, int mode) {
        super(streamType, sampleRate, channelConfig, getEncoding(encoding), getBufferSize(encoding, bufferSizeInBytes), mode);
        // Only CHANNEL_OUT_STEREO counts as 2 channels; any other mask counts as 1.
        mNativeHandler = newPostProcessing(sampleRate, channelConfig == AudioFormat.CHANNEL_OUT_STEREO ? 2 : 1, bufferSizeInBytes / 2);
    }

    public DspAudioTrack(int streamType, int sampleRate, int channelConfig, int encoding, int bufferSizeInBytes, int mode, int sessionId) {
        super(streamType, sampleRate, channelConfig, getEncoding(encoding), getBufferSize(encoding, bufferSizeInBytes), mode, sessionId);
        mNativeHandler = newPostProcessing(sampleRate, channelConfig == AudioFormat.CHANNEL_OUT_STEREO ? 2 : 1, bufferSizeInBytes / 2);
    }

    private native void deletePostProcessing(long nativeContext);

    private native int doPostProcessing(long nativeContext, ByteBuffer samples, int offset, int size);

    @Override
    public void finalize() {
        try {
            deletePostProcessing(mNativeHandler);
        } finally {
            super.finalize();
        }
    }

    private native long newPostProcessing(int samplingRate, int channels, int bufferSizeShort);

    private native void setEqualizerManager(long context, long poster);

    public void setEqualizerManager(EqualizerManager manager) {
        // A null manager leaves the current link in place.
        if(manager == null) return;
        setEqualizerManager(mNativeHandler, manager.mNativeContext);
    }

    @Override
    public int write(ByteBuffer audioData, int sizeInBytes, int writeMode) {
        int inPos = audioData.position();
        // Native code receives the buffer together with its current position.
        int samplesWritten = doPostProcessing(mNativeHandler, audioData, inPos, sizeInBytes);
        // A positive result is added to the buffer position as bytes. Whatever the result is,
        // including 0 or a negative value, it is returned unchanged.
        if (samplesWritten > 0) {
            ((Buffer) audioData).position(inPos + samplesWritten);
        }
        return samplesWritten;
    }
}
