/*
 * Turns text into a QR code bit matrix. encode checks the contents, format and size, reads error
 * correction and margin from the hints, and has ZXing's Encoder build the code. render then draws
 * each dark module as a square block, centred in an output at least as big as the request.
 */
package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

public final class QrCodeWriter implements Writer {
    // Scales the code's module matrix into an output of at least the requested size, centred with a quiet zone.
    private static BitMatrix render(QRCode code, int width, int height, int quietZone) {
        ByteMatrix matrix = code.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The quiet zone is added on both sides, so a 21-module code with margin 4 has a padded
        // side of 29.
        int quietZoneSize = quietZone << 1;
        int paddedWidth = matrixWidth + quietZoneSize;
        int paddedHeight = quietZoneSize + matrixHeight;
        int outputWidth = Math.max(width, paddedWidth);
        int outputHeight = Math.max(height, paddedHeight);
        // The scale is the whole number of padded codes that fit. A 200x200 request gives 200/29 =
        // 6, so the code spans 126 pixels with (200 - 126) / 2 = 37 pixels before it; a 0x0
        // request gives 29x29 at scale 1 with 4 pixels of margin.
        int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < matrixHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < matrixWidth) {
                // Each module set to 1 fills a multiple-by-multiple block, and all other pixels
                // stay clear.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Null hints mean level L and a margin of 4.
        return encode(contents, format, width, height, null);
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        // A null contents string also fails here, with a NullPointerException from isEmpty.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got ".concat(String.valueOf(format)));
        } else if (width >= 0 && height >= 0) {
            int quietZone = 4;
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                    // The hint may be the enum or its name, since only its toString is used; an
                    // unknown name makes valueOf throw IllegalArgumentException.
                    errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
                }
                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    // A non-numeric margin makes parseInt throw NumberFormatException.
                    quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                }
            }
            // The hints also go to Encoder.encode.
            return render(Encoder.encode(contents, errorCorrectionLevel, hints), width, height, quietZone);
        } else {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }
    }
}
