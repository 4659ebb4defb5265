/*
 * Reads a MaxiCode symbol from an image that holds only the barcode and turns it into text with
 * metadata. decode() finds the bounding box of set pixels, samples a 30 by 33 hexagonal module
 * grid, packs the sampled modules into 144 six-bit codewords and runs error correction. It then
 * reads the mode from the first codeword, corrects the secondary message to match, joins the data
 * codewords and decodes them into text. Only the error corrector is kept as a field, and reset()
 * has nothing to clear.
 */
package maxicode;

import barcode.BarcodeReader;
import barcode.DecodeResult;
import barcode.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import common.BitMatrix;

import correction.ErrorCorrector;

import decoding.MessageDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import layout.ModuleLayout;

public final class MaxiCodeReader implements BarcodeReader {

    /**
     * Shared empty array attached to every result, since no corner or finder points are located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * Module columns per row; together with the 33 rows this fixes the grid sampled and the size
     * of the ModuleLayout lookup.
     */
    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;

    /**
     * Reused across every decode call on this reader.
     */
    public final ErrorCorrector decoder = new ErrorCorrector(5);

    @Override
    public DecodeResult decode(androidx.appcompat.widget.h_2 image)
            throws NotFoundException, ChecksumException, FormatException {
        // With no hints the PURE_BARCODE check below cannot pass, so this overload always throws
        // NotFoundException.
        return decode(image, null);
    }

    @Override
    public DecodeResult decode(androidx.appcompat.widget.h_2 image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // only pure barcodes are supported
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.INSTANCE;
        }

        // Both helpers assume a fixed 30 by 33 grid; any failure to find set pixels ends the
        // decode with NotFoundException.
        int[] bits = extractPureBits(image.c());
        byte[] codewords = readCodewords(bits);

        // The first 20 codewords hold the primary message and are corrected before the mode is
        // trusted.
        decoder.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of the first codeword; 2 to 5 are handled and anything
        // else is rejected below.
        int mode = codewords[0] & 0xf;
        byte[] datawords;
        // Modes 2, 3 and 4 share the 84-codeword secondary layout; mode 5 uses 68 and is checked
        // separately.
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            // Two calls with flags 1 and 2 correct the secondary message in two interleaved
            // halves.
            decoder.correctErrors(codewords, 20, 68, 56, 1);
            decoder.correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            decoder.correctErrors(codewords, 20, 84, 40, 1);
            decoder.correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // The primary data codewords 0 to 9 come first; codewords 10 to 19 are dropped from the
        // output.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        // The rest is copied from codeword 20 on, giving 84 codewords in a 94-byte array for modes
        // 2 to 4 and 68 in a 78-byte array for mode 5.
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        String text = decodeMessage(datawords, mode);
        String ecLevel = String.valueOf(mode);
        // The raw datawords go into the result, and the mode number is recorded as the error
        // correction level.
        DecodeResult result = new DecodeResult(text, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            result.put(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {

    }

    /**
     * Mode 2 and 3 symbols carry a postcode, a three-digit country code and a three-digit service
     * class in the primary message, which are prefixed to the secondary message text, separated by
     * ASCII group separators. Modes 4 and 5 decode the message from byte 1 on, with 93 or 77 bytes
     * matching the 94 or 78 datawords.
     */
    private static String decodeMessage(byte[] bytes, int mode) {
        StringBuilder result = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            String postcode;
            if (mode == 2) {
                int postcodeValue = MessageDecoder.readInt(bytes,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16,
                        17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                // A zero pattern as long as the stored length left-pads the number, e.g. length 5
                // and value 1234 give "01234"; a length above 10 makes substring throw.
                postcode = new DecimalFormat("0000000000".substring(0,
                        MessageDecoder.readInt(bytes, new byte[]{39, 40, 41, 42, 31, 32})))
                        .format(postcodeValue);
            } else {
                char[] chars = new char[6];
                String[] sets = MessageDecoder.CHARACTER_SETS;
                // Mode 3 postcodes are six characters, each picked from the first character set by
                // a six-position index.
                chars[0] = sets[0].charAt(MessageDecoder.readInt(bytes, new byte[]{39, 40, 41, 42, 31, 32}));
                chars[1] = sets[0].charAt(MessageDecoder.readInt(bytes, new byte[]{33, 34, 35, 36, 25, 26}));
                chars[2] = sets[0].charAt(MessageDecoder.readInt(bytes, new byte[]{27, 28, 29, 30, 19, 20}));
                chars[3] = sets[0].charAt(MessageDecoder.readInt(bytes, new byte[]{21, 22, 23, 24, 13, 14}));
                chars[4] = sets[0].charAt(MessageDecoder.readInt(bytes, new byte[]{15, 16, 17, 18, 7, 8}));
                chars[5] = sets[0].charAt(MessageDecoder.readInt(bytes, new byte[]{9, 10, 11, 12, 1, 2}));
                postcode = String.valueOf(chars);
            }
            // Country and service are padded to three digits, e.g. 56 becomes "056".
            NumberFormat threeDigits = new DecimalFormat("000");
            String country = threeDigits.format(
                    MessageDecoder.readInt(bytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = threeDigits.format(
                    MessageDecoder.readInt(bytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            // The secondary message starts at byte 10, right after the primary data codewords.
            result.append(MessageDecoder.readMessage(10, 84, bytes));
            // the structured carrier message goes after the header, if there is one
            if (result.toString().startsWith("[)>\u001e01\u001d")) {
                // The prefix matched above is seven characters, so offset 9 also skips the two
                // characters after it and puts the carrier fields after the full header.
                result.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            } else {
                result.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            }
        } else if (mode == 4) {
            result.append(MessageDecoder.readMessage(1, 93, bytes));
        } else if (mode == 5) {
            result.append(MessageDecoder.readMessage(1, 77, bytes));
        }
        return result.toString();
    }

    private static byte[] readCodewords(int[] bits) {
        // With 30 columns this is 1, so each row fits in one int.
        int rowSize = (MATRIX_WIDTH + 31) / 32;
        byte[] codewords = new byte[144];
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Maps each module to its bit index in the codeword stream, or to a negative value for
            // modules that carry no data.
            int[] bitPositions = ModuleLayout.BIT_POSITIONS[y];
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                int bit = bitPositions[x];
                // Bit b goes to codeword b / 6 at weight 1 << (5 - b % 6), e.g. bit 13 sets 0x10
                // in codeword 2.
                if (bit >= 0 && ((bits[x / 32 + y * rowSize] >>> (x & 0x1f)) & 1) != 0) {
                    // six bits per codeword, most significant first
                    codewords[bit / 6] |= (byte) (1 << (5 - bit % 6));
                }
            }
        }
        return codewords;
    }

    private static int[] extractPureBits(BitMatrix image) throws NotFoundException {

        int[] enclosingRectangle = getEnclosingRectangle(image);
        if (enclosingRectangle == null) {
            throw NotFoundException.INSTANCE;
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        int rowSize = (MATRIX_WIDTH + 31) / 32;
        int[] bits = new int[rowSize * MATRIX_HEIGHT];

        // sample the center of each module; odd rows are shifted by half a module
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Takes the vertical center of module row y, e.g. height 66 gives rows at top + 1 and
            // top + 3 for y = 0 and 1.
            int iy = (height / 2 + y * height) / MATRIX_HEIGHT + top;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows add half a module width, e.g. width 60 samples x = 0 at left + 1 on
                // even rows and left + 2 on odd rows.
                int ix = ((y & 1) * width / 2 + width / 2 + x * width) / MATRIX_WIDTH + left;
                if (image.get(ix, iy)) {
                    int offset = x / 32 + y * rowSize;
                    bits[offset] = 1 << (x & 0x1f) | bits[offset];
                }
            }
        }
        return bits;
    }

    private static int[] getEnclosingRectangle(BitMatrix image) {
        // Starting left and top past the image and right and bottom at -1 lets any set pixel
        // narrow the box; if none is found they stay crossed.
        int left = image.width;
        int top = image.height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < image.height; y++) {
            for (int x32 = 0; x32 < image.rowSize; x32++) {
                int theBits = image.bits[image.rowSize * y + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int offset = x32 << 5;
                    if (offset < left) {
                        int bit;
                        // Finds the lowest set bit, the leftmost pixel in this word; it ends
                        // because the word is nonzero.
                        for (bit = 0; theBits << (31 - bit) == 0; bit++) {}
                        if (bit + offset < left) {
                            left = bit + offset;
                        }
                    }
                    if (offset + 31 > right) {
                        int bit;
                        // Finds the highest set bit, the rightmost pixel in this word.
                        for (bit = 31; theBits >>> bit == 0; bit--) {}
                        if (offset + bit > right) {
                            right = offset + bit;
                        }
                    }
                }
            }
        }
        // Returns left, top, width and height with inclusive edges, or null for an image with no
        // set pixels.
        if (right >= left && bottom >= top) {
            return new int[]{left, top, right - left + 1, bottom - top + 1};
        }
        return null;
    }
}
