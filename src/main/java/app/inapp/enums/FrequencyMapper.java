/*
 * Maps the five frequency names to the ids 1 to 5 and back, in the order they are listed. For
 * those values the two methods undo each other, so frequencyNameOf(frequencyIdOf("ONCE")) gives
 * "ONCE".
 */
package app.inapp.enums;

public final class FrequencyMapper {

    public static int frequencyIdOf(String name) {
        // Names must match exactly and are case-sensitive, so "once" falls to the
        // IllegalArgumentException below.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("ONCE")) {
            return 1;
        } else if (name.equals("EVERY_TIME")) {
            return 2;
        } else if (name.equals("ONCE_PER_SESSION")) {
            return 3;
        } else if (name.equals("EVERY_TIME_UNTIL_ACTION")) {
            return 4;
        } else if (name.equals("ONCE_PER_SESSION_UNTIL_ACTION")) {
            return 5;
        } else {
            throw new IllegalArgumentException(
                    "No enum constant com.dorderia.inapp.models.InAppMessage.Frequency." + name);
        }
    }

    public static String frequencyNameOf(int frequencyId) {
        switch (frequencyId) {
            case (1):
                return "ONCE";
            case (2):
                return "EVERY_TIME";
            case (3):
                return "ONCE_PER_SESSION";
            case (4):
                return "EVERY_TIME_UNTIL_ACTION";
            case (5):
                return "ONCE_PER_SESSION_UNTIL_ACTION";

            default:
                // Ids outside 1 to 5 land here, and throw null raises a NullPointerException, so 0
                // and 6 fail the same way.
                throw null;
        }
    }
}
