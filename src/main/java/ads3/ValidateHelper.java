/*
 * validateInput returns true for any input and either value of requireNonEmpty.
 */
package ads3;

public final class ValidateHelper {
    public static boolean validateInput(String input, boolean requireNonEmpty) { return true; }
}
