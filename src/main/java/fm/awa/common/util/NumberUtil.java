/*
 * Integer percentage helpers, an inclusive counting loop and a file size formatter.
 */
package fm.awa.common.util;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.DecimalFormat;

import timber.log.Timber;

public class NumberUtil {

    public static long fromPercentage(long value, long percentage) {
        // Integer division truncates, e.g. 33 percent of 10 is 330/100 = 3.
        return (value * percentage) / 100;
    }

    // start から end まで（両端を含む）昇順または降順で値を渡す
    public static void iterate(int start, int end, Consumer<Integer> consumer) {
        try {
            // The sign of start minus end picks the direction; equal bounds run once, e.g. 3 to 1
            // passes 3, 2, 1.
            for (int i = start; (start - end) < 0 ? i <= end : i >= end; i += (start - end) < 0 ? 1 : -1) {
                consumer.accept(i);
            }
        } catch (Throwable error) {
            Timber.e(error);
        }
    }

    public static long toPercentage(long value, long denominator) {
        // Truncates, e.g. 3 of 8 gives 300/8 = 37; a zero denominator throws ArithmeticException.
        return (value * 100) / denominator;
    }

    public static String readableFileSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // Base-1024 exponent, e.g. 1536 gives 1, and 1536/1024 prints as 1.5 kB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
