/*
 * Value wrapper for an ad string. Equality and hash code follow the wrapped text, so two instances
 * with equal text count as the same key in hash-based collections.
 */
package stringkey;

public final class AdString {

    public static final AdString EMPTY = new AdString("");

    public final String value;

    public AdString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdString that = (AdString) o;

        // value must not be null, or both this comparison and hashCode throw NullPointerException.
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
