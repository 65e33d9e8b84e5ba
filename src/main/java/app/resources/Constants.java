/*
 * Holds a shared int default, assigned zero once when the class loads.
 */
package app.resources;

public class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
