// Small stand-in for the colour-picker library's selection callback (no registry serves the library).
package colorselection;

public interface ColorSelectionListener {
    void onColorSelected(int color);
}
