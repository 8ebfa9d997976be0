/*
 * Declares an empty public class with no fields or methods.
 */
package app.input;

public class Placeholder {
}
