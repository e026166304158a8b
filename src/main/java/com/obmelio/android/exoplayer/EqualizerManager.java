/*
 * Wraps a native equalizer and spectrum reader from the "equalizer" library. The constructor gets
 * an opaque context handle from native code, and each wrapper method forwards its arguments with
 * that handle to a matching native call. EqualizerProcessor reads the same handle from
 * mNativeContext and attaches it to its own native post-processor, so both work against one
 * equalizer state. In this class the native context is released only from finalize, so it lives
 * until the object is garbage collected.
 */
package com.obmelio.android.exoplayer;

import android.os.Build;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EqualizerManager {
	/**
	 * Values for the scale-type argument of getSpectrum; the IntDef below lets lint flag other
	 * ints passed where SpectrumScaleType is annotated.
	 */
	public static final int kSpectrumScaleTypeLinear = 0;
	public static final int kSpectrumScaleTypeDecibel = 1;
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({kSpectrumScaleTypeLinear, kSpectrumScaleTypeDecibel})
	public @interface SpectrumScaleType {}

	/**
	 * Upper frequency limits accepted by getSpectrum; the two-argument overload always uses the 16
	 * kHz value.
	 */
	public static final int kSpectrumMaxFreq16kHz = 9;
	public static final int kSpectrumMaxFreq32kHz = 10;
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({
		kSpectrumMaxFreq16kHz,
		kSpectrumMaxFreq32kHz,
	})
	public @interface SpectrumMaxFreq {}

	static {
		// Loaded in a static initializer so the native methods are bound before any instance is
		// created; EqualizerProcessor loads the same library.
		System.loadLibrary("equalizer");
	}

	/**
	 * Opaque native pointer from newSpectrumReader, public so EqualizerProcessor.configure can
	 * hand it to its native post-processor.
	 */
	public long mNativeContext;

	public EqualizerManager() {
		mNativeContext = newSpectrumReader(Build.VERSION.SDK_INT);
	}

	/**
	 * Frees the native context on collection; no other method here releases it, so native memory
	 * stays allocated until the garbage collector runs finalize.
	 */
	@Override public void finalize() throws Throwable {
		deleteSpectrumReader(mNativeContext);
		super.finalize();
	}

	/**
	 * 等化関数に設定したデータをもとにリアルタイム等化処理を有効化します．
	 * @param v 等化処理を有効化する場合true，無効化する場合false
	 */
	public void setActive(boolean v) {
		setActive(mNativeContext, v);
	}

	/**
	 * リアルタイム等化処理が有効かを調べます．
	 * @return 等化処理が設定されていないか無効である場合false，等化処理あり・有効の場合true
	 */
	public boolean isActive() {
		return isActive(mNativeContext);
	}

	/**
	 * @param v プリアンプの適用量
	 */
	public void setPreAmpGainDb(float v) {
		setPreAmpGainDb(mNativeContext, v);
	}

	/**
	 * @param v true：等化ゲインの負値を考慮する，false：等化ゲインの負値を考慮しない
	 */
	public void setEnableGainAdjustMode(boolean v) {
		setEnableGainAdjustMode(mNativeContext, v);
	}

	/**
	 * A null curve returns early and leaves the previously set equalizer data in place. The curve
	 * stays locked while the native call reads its context, and unlock runs in finally so an
	 * exception from the native call does not leave it locked.
	 */
	public void setEqualizerData(CurveData cd, float gainDb) {
		if (cd == null) {
			return;
		}
		try {
			cd.lock();
			setEqualizerData(mNativeContext, cd.mNativeContext, gainDb);
		} finally {
			cd.unlock();
		}
	}
	/**
	 * 等化有効化時の出力信号の最大値[dB]を返します．
	 */
	public float getClipDetectionThreshold() {
		return getClipDetectionThreshold(mNativeContext);
	}
	/**
	 * 等化有効化時の出力信号の最大値[dB]を設定します．
	 */
	public void setClipDetectionThreshold(float v) {
		setClipDetectionThreshold(mNativeContext, v);
	}

	/**
	 * Convenience overload that fixes the upper frequency at 16 kHz; its scale-type parameter
	 * lacks the IntDef annotation, so lint does not check it here.
	 */
	public boolean getSpectrum(int spectrumType, @NonNull float[] buf) {
		return getSpectrum(spectrumType, kSpectrumMaxFreq16kHz, buf);
	}

	/**
	 * Delegates to the native getSpectrum2 with the scale type, frequency limit and caller's
	 * array, and returns its boolean result unchanged.
	 */
	public boolean getSpectrum(@SpectrumScaleType int spectrumType, @SpectrumMaxFreq int maxFreq, @NonNull float[] buf) {
		return getSpectrum2(mNativeContext, spectrumType, maxFreq, buf);
	}

	public int getNumSpectrum() {
		return getNumSpectrum(mNativeContext);
	}

	private native long newSpectrumReader(int apiLevel);
	private native long deleteSpectrumReader(long nativeContext);
	private native void setEqualizerData(long nativeContext, long nativeEqualizerContext, float preampGain);
	private native void setClipDetectionThreshold(long nativeContext, float v);
	private native float getClipDetectionThreshold(long nativeContext);
	private native void setPreAmpGainDb(long nativeContext, float v);
	private native void setActive(long nativeContext, boolean v);
	private native boolean isActive(long nativeContext);
	private native void setEnableGainAdjustMode(long nativeContext, boolean v);
	private native boolean getSpectrum(long nativeContext, int spectrumType, float[] buf);
	private native boolean getSpectrum2(long nativeContext, int spectrumType, int maxFreq, float[] buf);
	private native int getNumSpectrum(long nativeContext);
	/**
	 * Unlike the other natives this one is public and takes no context handle.
	 */
	public native String getVersionString();
}
