/*
 * Declares an empty public class with no fields or methods.
 */
package app.constants;

public class Placeholder {
}
