package barcode;

import androidx.appcompat.widget.h_2;

import decoding.CalendarFragment;
import decoding.Observable;
import decoding.ResultPoint;
import decoding.ResultPointCallback;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import common.BriefcaseAdapter;

import detector.AztecDetector;

import java.util.List;
import java.util.Map;

// Reads Aztec codes; if the first detection cannot be decoded, detection is retried mirrored.
public final class AztecReader implements Observable {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return a result representing the content encoded by the Aztec code
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public final CalendarFragment decode(h_2 image) throws NotFoundException, FormatException {
    // Same as passing no hints, so no result-point callback fires.
    return decode(image, null);
  }

  @Override
  public final CalendarFragment decode(h_2 image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {

    common.BitMatrix matrix = image.c();
    AztecDetector detector = new AztecDetector(matrix);

    // First-attempt errors are kept so that, if the mirrored retry also fails, the first attempt's
    // error is the one reported.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    BriefcaseAdapter decoderResult = null;
    ResultPoint[] points = null;
    try {
      // false asks for the unmirrored reading. A not-found or format failure here falls through to
      // the mirrored attempt instead of propagating.
      AztecDetectorResult detectorResult = detector.detect(false);
      points = (ResultPoint[]) detectorResult.points;
      // XXX what if false is wrong?
      Decoder decoder = new Decoder();
      decoderResult = decoder.decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }

    // The retry runs only when the first pass produced no decoded result. Its points replace any
    // set by the failed first pass.
    if (decoderResult == null) {
      try {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = (ResultPoint[]) detectorResult.points;
        Decoder decoder = new Decoder();
        decoderResult = decoder.decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // First-pass errors take priority over the retry's, and not-found is checked before
        // format. The retry's own exception is thrown only if the first pass recorded neither.
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // Each located point goes to the caller's callback before the result is built.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    CalendarFragment result = new CalendarFragment(decoderResult.text, decoderResult.rawBytes,
                                            points, BarcodeFormat.AZTEC, 0);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    // Metadata is attached only when the decoder supplied it, so an absent key means no data
    // rather than an empty value.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * No state is kept between calls, so there is nothing to clear.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
