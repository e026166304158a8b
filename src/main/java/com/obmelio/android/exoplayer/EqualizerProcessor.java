/*
 * ExoPlayer AudioProcessor that sends PCM input through a native post-processing handle tied to an
 * EqualizerManager's native equalizer context. configure accepts only three encodings; when the
 * format changes it deletes any previous native handle, creates a new one for the sample rate and
 * channel count, and attaches the manager's context. queueInput passes each input buffer's
 * remaining bytes to the native code and advances the buffer by the count it reports. The two
 * write overloads instead wrap caller-supplied samples as 16-bit native-order output, which
 * getOutput hands out once.
 */
package com.obmelio.android.exoplayer;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class EqualizerProcessor implements AudioProcessor {
	private static final String TAG = "EqualizerProcessor";
	static {
		System.loadLibrary("equalizer");
	}

	/**
	 * Its native context is attached to every new native handle created in configure.
	 */
	private final EqualizerManager mEqualizerManager;

	/**
	 * -1 and 0 mean no format yet, so the first configure never matches the cached values and
	 * isActive stays false until then.
	 */
	private int mSampleRateHz = -1;
	private int mChannelCount = -1;
	// 0: no format configured
	private int mEncoding = 0;
	/**
	 * Reusable direct buffer for the short[] write path; setting it to EMPTY_BUFFER on format
	 * change or reset forces the next write to allocate.
	 */
	private ByteBuffer mBuffer = EMPTY_BUFFER;
	/**
	 * Pending output for getOutput; EMPTY_BUFFER means nothing is pending, which isEnded relies
	 * on.
	 */
	private ByteBuffer mOutputBuffer = EMPTY_BUFFER;
	private boolean mInputEnded;
	/**
	 * Native post-processor pointer, zero until the first accepted configure.
	 */
	private long mNativeHandler;
	/**
	 * Frames written through write(short[]), reset to 0 whenever configure creates a new native
	 * handle.
	 */
	private int mPlaybackPosition;

	public EqualizerProcessor(EqualizerManager equalizerManager) {
		mEqualizerManager = equalizerManager;
	}

	@Override public AudioFormat configure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
		int encoding = inputFormat.encoding;
		int sampleRateHz = inputFormat.sampleRate;
		int channelCount = inputFormat.channelCount;
		// only 16, 24 and 32 bit PCM are supported
		if (encoding != 2 && encoding != 536870912 && encoding != 805306368) {
			throw new UnhandledAudioFormatException(inputFormat);
		}
		// An identical format keeps the existing native handle and playback position.
		if(mSampleRateHz == sampleRateHz && mChannelCount == channelCount && mEncoding == encoding) {
			return inputFormat;
		} else {
			mSampleRateHz = sampleRateHz;
			mChannelCount = channelCount;
			mEncoding = encoding;
			Log.d(TAG, String.format("sampleRate=%d, encoding=%d", sampleRateHz, encoding));
			mBuffer = EMPTY_BUFFER;

			// The old handle is deleted before the field is overwritten, so reconfiguring does not
			// lose track of native state.
			if (mNativeHandler != 0) {
				deletePostProcessing(mNativeHandler);
			}
			// 4096 is passed as the native buffer size; each new handle is then given the
			// manager's context.
			mNativeHandler = newPostProcessing(sampleRateHz, channelCount, 4096);
			setEqualizerManager(mNativeHandler, mEqualizerManager.mNativeContext);

			mPlaybackPosition = 0;

			return inputFormat;
		}
	}

	/**
	 * True once a supported format is configured; reset sets mEncoding back to 0.
	 */
	@Override public boolean isActive() {
		return mEncoding != 0;
	}

	/**
	 * Deletes the native handle on collection; configure also deletes it on a format change, but
	 * reset does not.
	 */
	@Override public void finalize() throws Throwable {
		deletePostProcessing(mNativeHandler);
		super.finalize();
	}

	public int getPlaybackHeadPosition() {
		return mPlaybackPosition;
	}

	public int write(@NonNull short[] audioData, int offsetInShorts, int sizeInShorts) {
		// The existing buffer is reused only when the new data is strictly smaller than its
		// capacity. Example: 1024 shorts need 2048 bytes, so a 4096-byte buffer is reused with its
		// limit set to 2048.
		if (mBuffer != EMPTY_BUFFER && sizeInShorts * 2 < mBuffer.capacity()) {
			mBuffer.clear();
			mBuffer.limit(sizeInShorts * 2);
		} else {
			mBuffer = ByteBuffer.allocateDirect(sizeInShorts * 2).order(ByteOrder.nativeOrder());
		}
		final ShortBuffer shortBuffer = mBuffer.asShortBuffer();
		shortBuffer.put(audioData, offsetInShorts, sizeInShorts);

		// Counts frames, not samples: 1024 interleaved shorts with 2 channels advance the position
		// by 512.
		mPlaybackPosition += sizeInShorts / mChannelCount;

		// The limit is set to the bytes actually written, so the reader of getOutput sees exactly
		// the new samples.
		mBuffer.limit(shortBuffer.position() * 2);

		mOutputBuffer = mBuffer;
		return sizeInShorts;
	}

	public int write(@NonNull float[] audioData, int offsetInFloats, int sizeInFloats, int writeMode) {
		ByteBuffer buffer = ByteBuffer.allocateDirect(sizeInFloats * 2).order(ByteOrder.nativeOrder());
		final ShortBuffer shortBuffer = buffer.asShortBuffer();
		for(int j = offsetInFloats; j < offsetInFloats + sizeInFloats; j++) {
			final float i = audioData[j];
			// Each float is clamped to [-1, 1] and scaled by 32767, then truncated by the cast:
			// 0.5f becomes 16383 and 1.5f becomes 32767.
			shortBuffer.put((short) (Math.max(-1.0f, Math.min(i, 1.0f)) * 0x7FFF));
		}
		buffer.limit(shortBuffer.position() * 2);
		mOutputBuffer = buffer;
		return sizeInFloats;
	}

	/**
	 * Hands out pending output once; clearing the field makes a second call return EMPTY_BUFFER
	 * until another write.
	 */
	@NonNull @Override public ByteBuffer getOutput() {
		ByteBuffer outputBuffer = mOutputBuffer;
		mOutputBuffer = EMPTY_BUFFER;
		return outputBuffer;
	}

	@Override public boolean isEnded() {
		// Ended only after queueEndOfStream and once any pending output has been taken by
		// getOutput.
		return mInputEnded && mOutputBuffer == EMPTY_BUFFER;
	}

	@Override public void queueInput(ByteBuffer inputBuffer) {
		int position = inputBuffer.position();
		int limit = inputBuffer.limit();
		int sizeInBytes = limit - position;
		// The native call gets the buffer with its position and remaining byte count; a positive
		// result is taken as bytes consumed and advances the position, while zero or a negative
		// value leaves the position unchanged.
		final int result = doPostProcessing(mNativeHandler, inputBuffer, position, sizeInBytes);
		if(result > 0) {
			inputBuffer.position(position + result);
		}
	}

	@Override public void queueEndOfStream() {
		mInputEnded = true;
	}

	/**
	 * Clears pending output and the end-of-stream flag but keeps the native handle and cached
	 * format.
	 */
	@Override public void flush() {
		mOutputBuffer = EMPTY_BUFFER;
		mInputEnded = false;
	}

	@Override public void reset() {
		// Clearing the cached format means the next configure always builds a new native handle.
		flush();
		mBuffer = EMPTY_BUFFER;
		mSampleRateHz = -1;
		mChannelCount = -1;
		mEncoding = 0;
	}

	private native long newPostProcessing(int sampleRateHz, int numChannels, int bufferSize);
	private native void deletePostProcessing(long nativeHandler);
	private native void setEqualizerManager(long nativeHandler, long nativeEqualizerContext);
	private native int doPostProcessing(long nativeHandler, ByteBuffer inputBuffer, int positionInBytes, int sizeInBytes);
}
