package dorderia.inapp;

public final class CornerRadiusType {
    public static final int[] TYPES = {1, 2, 3, 4, 5, 6};

    // Converts a 1-based layout type into a 0-based index
    public static int toIndex(int cornerRadiusType) {
        // Zero throws a NullPointerException. Otherwise 1 becomes 0 and 6 becomes 5.
        if (cornerRadiusType == 0) {
            throw null;
        }
        return cornerRadiusType - 1;
    }
}
