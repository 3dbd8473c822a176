/*
 * Turns a possibly null Boolean into a boolean, reading null as false.
 */
package android.databinding;

/** What the data binding compiler would generate: safeUnbox as the binding classes call it. */
public class DynamicUtil {
    public static boolean safeUnbox(Boolean b) { return b == null ? false : b; }
}
