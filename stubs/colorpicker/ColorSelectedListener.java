// Small stand-in for the colour-picker library's "colour picked" callback (no registry serves the library).
package colorpicker;

public interface ColorSelectedListener {
    void onColorSelected(int color);
}
