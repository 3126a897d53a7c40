/*
 * Checks QrCodeWriter's output at one pixel per module and scaled to 200 pixels, and checks that
 * it rejects bad arguments.
 */
package app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;

import org.junit.Test;

public class QrCodeWriterTest {

    @Test
    public void encodesTextWithFinderPatternInsideQuietZone() throws Exception {
        // Size 0 gives one pixel per module; version 1 is 21 modules plus a margin of 4 each side.
        BitMatrix matrix = new QrCodeWriter().encode("shayari", BarcodeFormat.QR_CODE, 0, 0);
        // 21 modules plus a margin of 4 on each side: 21 + 8 = 29.
        assertEquals(29, matrix.getWidth());
        // Pixel 3 is still margin. Pixel 4 is the finder pattern's dark outer ring, 5 its light
        // ring, and 7 the middle of its dark 3 by 3 centre.
        assertFalse(matrix.get(3, 3));
        assertTrue(matrix.get(4, 4));
        assertFalse(matrix.get(5, 5));
        assertTrue(matrix.get(7, 7));
        // 24 is the margin of 4 plus module 20, the right edge of the top-right finder pattern.
        assertTrue(matrix.get(24, 4));

        BitMatrix scaled = new QrCodeWriter().encode("shayari", BarcodeFormat.QR_CODE, 200, 200,
                Collections.singletonMap(EncodeHintType.MARGIN, 0));
        // 200 / 21 = 9 pixels a module, centred: (200 - 189) / 2 = 5.
        assertFalse(scaled.get(4, 4));
        assertTrue(scaled.get(5, 5));
        // 14 = 5 + 9, the first pixel of module 1, which is the finder's light ring.
        assertFalse(scaled.get(14, 14));
    }

    @Test
    public void refusesEmptyContentsOtherFormatsAndNegativeSizes() {
        QrCodeWriter writer = new QrCodeWriter();
        // Empty contents, a format other than QR_CODE and a negative width each throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.QR_CODE, 10, 10));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", BarcodeFormat.EAN_13, 10, 10));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", BarcodeFormat.QR_CODE, -1, 10));
    }
}
