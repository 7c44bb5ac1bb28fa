/*
 * Holds one mutable static ARGB colour value named primaryColor.
 */
package style;

public class PopupStyle {
    public static int primaryColor = 0xFF1E88E5;
}
