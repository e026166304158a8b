package format;

/** Helpers for the toString of Wire messages. */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    /**
     * Replaces {@code builder[start, end)} (the leading ", " of the field list) with
     * {@code prefix}, appends {@code suffix} and returns the text: a message's toString.
     */
    public static String wrap(StringBuilder builder, int start, int end, String prefix, char suffix) {
        return builder.replace(start, end, prefix).append(suffix).toString();
    }
}
