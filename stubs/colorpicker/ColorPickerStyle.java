// Small stand-in for the colour-picker library's wheel styles (no registry serves the library).
package colorpicker;

public class ColorPickerStyle {
    public enum WheelType {
        FLOWER
    }
}
