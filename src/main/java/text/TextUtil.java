package text;

/** Helpers for the toString of Wire messages. */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Replaces {@code builder[start, end)} (the leading ", " of the field list) with
     * {@code prefix}, appends {@code suffix} and returns the text: a message's toString.
     */
    public static String replaceAndAppend(StringBuilder builder, int start, int end, String prefix, char suffix) {
        return builder.replace(start, end, prefix).append(suffix).toString();
    }

    /**
     * Replaces {@code builder[start, end)} (the leading ", " of the field list) with
     * {@code prefix}, appends {@code suffix} and returns the text: a message's toString.
     */
    public static String replaceRangeAndAppend(StringBuilder builder, int start, int end, String prefix, char suffix) {
        return builder.replace(start, end, prefix).append(suffix).toString();
    }
}
