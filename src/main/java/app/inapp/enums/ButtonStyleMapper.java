/*
 * Converts button style names to integer ids and back. The only pairs are STYLE1 with 1, STYLE2
 * with 2 and STYLE3 with 3. styleIdOf only delegates to parseStyleId.
 */
package app.inapp.enums;

public final class ButtonStyleMapper {

    public static int styleIdOf(String name) {
        return parseStyleId(name);
    }

    public static String styleNameOf(int styleId) {
        switch (styleId) {
            case 1:
                return "STYLE1";
            case 2:
                return "STYLE2";
            case 3:
                return "STYLE3";
        }
        // Any id other than 1, 2 or 3 reaches this line, and throw null raises a
        // NullPointerException.
        throw null;
    }

    public static int parseStyleId(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("STYLE1")) {
            return 1;
        }
        if (name.equals("STYLE2")) {
            return 2;
        }
        if (name.equals("STYLE3")) {
            return 3;
        }
        throw new IllegalArgumentException(
                "No enum constant com.dorderia.inapp.models.InAppButton.Style." + name);
    }
}
