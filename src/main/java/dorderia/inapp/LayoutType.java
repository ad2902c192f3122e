/*
 * Converts between layout numbers 1 to 6 and their names "LAYOUT_1" to "LAYOUT_6". Any other
 * number in layoutTypeName throws a NullPointerException.
 */
package dorderia.inapp;

public final class LayoutType {
    public static String layoutTypeName(int i) {
        switch (i) {
            case 1:
                return "LAYOUT_1";
            case 2:
                return "LAYOUT_2";
            case 3:
                return "LAYOUT_3";
            case 4:
                return "LAYOUT_4";
            case 5:
                return "LAYOUT_5";
            case 6:
                return "LAYOUT_6";
            default:
                throw null;
        }
    }

    /**
     * Matching is exact and case-sensitive. A null name throws NullPointerException, and an
     * unknown name, for example "layout_1", throws IllegalArgumentException.
     */
    public static int parseLayoutType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("LAYOUT_1")) {
            return 1;
        } else {
            if (str.equals("LAYOUT_2")) {
                return 2;
            }
            if (str.equals("LAYOUT_3")) {
                return 3;
            }
            if (str.equals("LAYOUT_4")) {
                return 4;
            }
            if (str.equals("LAYOUT_5")) {
                return 5;
            }
            if (str.equals("LAYOUT_6")) {
                return 6;
            }
            throw new IllegalArgumentException("No enum constant com.dorderia.inapp.controlers.InAppMessageView.LayoutType.".concat(str));
        }
    }
}
