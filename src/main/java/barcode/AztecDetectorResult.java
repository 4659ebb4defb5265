package barcode;

import decoding.ResultPoint;

import results.BaseDetectorResult;

/**
 * <p>Encapsulates the result of detecting a barcode in an image. This includes the raw
 * matrix of black/white pixels corresponding to the barcode, and possibly points of interest
 * in the image, like the location of finder patterns or corners of the barcode in the image.</p>
 */
public final class AztecDetectorResult extends BaseDetectorResult {

  /**
   * compact tells the decoder which Aztec symbol form was found. nbLayers and nbDatablocks give
   * the size of the data region it reads.
   */
  public final boolean compact;
  public final int nbDatablocks;
  public final int nbLayers;

  public AztecDetectorResult(common.BitMatrix bits,
                      ResultPoint[] points,
                      boolean compact,
                      int nbDatablocks,
                      int nbLayers) {
    super(7, bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

}
