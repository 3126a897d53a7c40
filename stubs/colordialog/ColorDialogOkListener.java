// Small stand-in for the colour-picker library's OK-button callback (no registry serves the library).
package colordialog;

import android.content.DialogInterface;

public interface ColorDialogOkListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] colors);
}
