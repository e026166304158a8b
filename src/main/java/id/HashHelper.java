package id;

import java.util.List;

/** Helpers for the hashCode of Wire messages. */
public final class HashHelper {

    private HashHelper() {
    }

    /**
     * Folds the hash of {@code list} into {@code result} (already multiplied for this field)
     * and multiplies by {@code multiplier} for the next field.
     */
    public static int addHash(List<?> list, int result, int multiplier) {
        return (result + list.hashCode()) * multiplier;
    }

    /**
     * Folds the hash of {@code list} into {@code result} (already multiplied for this field)
     * and multiplies by {@code multiplier} for the next field.
     */
    public static int addHashCode(List<?> list, int result, int multiplier) {
        return (result + list.hashCode()) * multiplier;
    }
}
