/*
 * Renders a barcode of the given format into an ARGB bitmap: the encoder returns a bit matrix, and
 * each set bit becomes a black pixel and each clear bit a white one. Encoder failures leave as a
 * WriterException thrown without being declared, so no checked exception appears in the signature.
 */
package app.util2;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import qrmatrix.BitMatrix;
import qrwriter.MultiFormatEncoder;

public final class QrCodeBitmap {

    public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) {
        BitMatrix result;
        MultiFormatEncoder writer = new MultiFormatEncoder();
        try {
            result = writer.encode(contents, format, width, height, null);
        } catch (WriterException e) {
            throw sneakyThrow(e);
        } catch (Exception e) {
            // Wrap the exception so that the caller need only worry about a single (checked) exception type.
            throw sneakyThrow(new WriterException(e));
        }
        // Sizes come from the matrix rather than the arguments, so the bitmap always matches what
        // the encoder produced.
        int width1 = result.width;
        int height1 = result.height;
        int[] pixels = new int[width1 * height1];
        for (int y = 0; y < height1; y++) {
            // Pixels are stored row by row: with a width of 200, pixel (3, 2) lands at index 403.
            int offset = y * width1;
            for (int x = 0; x < width1; x++) {
                // -0x1000000 is 0xFF000000, opaque black, and -0x1 is 0xFFFFFFFF, opaque white.
                pixels[offset + x] = result.get(x, y) ? -0x1000000 : -0x1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width1, 0, 0, width1, height1);
        return bitmap;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of generic erasure, so the checked exception passes
        // through unchanged; the RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }

}
