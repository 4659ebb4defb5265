/*
 * Finds four corner points around a region of a BitMatrix. detect starts from a small box and
 * pushes each side outward in turn (right, bottom, left, top) while the line along that side holds
 * a point where image.b is true, repeating until a full pass moves no side for that reason. It
 * then steps diagonal segments in from each corner of the final box, keeping the first such point,
 * and centerEdges shifts each of the four by one unit. Reaching the matrix edge, or a corner
 * search that finds nothing, throws NotFoundException.c.
 */
package detector;


import geometry.ResultPoint;

import com.google.zxing.NotFoundException;

import matrix.BitMatrix;

public final class WhiteRectangleDetector {
    public final BitMatrix image;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int width;

    /**
     * The half-size uses integer division, so an odd initSize loses one: 11 also gives 5. The box
     * must lie wholly inside the matrix, with bottom and right strictly below height and width, or
     * this throws.
     */
    public WhiteRectangleDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.b;
        this.width = image.a;
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.c;
        }
    }

    /**
     * Starts with a 10-wide box centred in the matrix; for a width of 100 and height of 80 that is
     * left 45, right 55, top 35, bottom 45.
     */
    public WhiteRectangleDetector(final BitMatrix image) throws NotFoundException {
        this(image, 10, image.a / 2, image.b / 2);
    }

    /**
     * Works on local copies of the bounds, so the fields keep the start box and every call starts
     * over from it.
     */
    public ResultPoint[] detect() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        // True at first only so that the outer loop runs its first pass.
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnBorder = false;

        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // grow the rectangle outward until all four borders are white
        while (aBlackPointFoundOnBorder) {

            aBlackPointFoundOnBorder = false;

            boolean rightBorderNotWhite = true;
            // Each side keeps stepping outward until it has met at least one hit on that side and
            // then reaches a line with none. Before the first hit, empty lines still advance the
            // side through the else branch. The flag lasts across outer passes, so later passes
            // stop at the first empty line.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = hasBlackAlongLine(top, bottom, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Hitting the matrix edge ends the search at once, skipping the remaining sides, and
            // detect throws below.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
                bottomBorderNotWhite = hasBlackAlongLine(left, right, bottom, true);
                if (bottomBorderNotWhite) {
                    bottom++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = hasBlackAlongLine(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
                topBorderNotWhite = hasBlackAlongLine(left, right, top, true);
                if (topBorderNotWhite) {
                    top--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // A pass counts only if some side moved because of a hit, not merely because it was
            // still looking for its first one.
            if (aBlackPointFoundOnBorder) {
                atLeastOneBlackPointFoundOnBorder = true;
            }
        }

        // Without sizeExceeded, every side loop ended on an empty line after a hit, so the first
        // pass already set the flag.
        if (!sizeExceeded && atLeastOneBlackPointFoundOnBorder) {

            // The box width limits every corner search, including those that cut across the
            // vertical extent; i runs from 1 to maxSize - 1.
            int maxSize = right - left;

            // walk diagonally in from each corner to the first black point
            ResultPoint z = null;
            for (int i = 1; i < maxSize; i++) {
                // Segment i joins (left, bottom - i) to (left + i, bottom), cutting off the
                // bottom-left corner, and each larger i moves the cut further in. For i = 3 the
                // segment is about 4.24 long, which gives 4 steps.
                z = findBlackPointOnLine(left, bottom - i, left + i, bottom);
                if (z != null) {
                    break;
                }
            }

            if (z == null) {
                throw NotFoundException.c;
            }

            // The same walk follows for the top-left, top-right and bottom-right corners, and each
            // throws if no segment yields a point.
            ResultPoint t = null;
            for (int i = 1; i < maxSize; i++) {
                t = findBlackPointOnLine(left, top + i, left + i, top);
                if (t != null) {
                    break;
                }
            }

            if (t == null) {
                throw NotFoundException.c;
            }

            ResultPoint x = null;
            for (int i = 1; i < maxSize; i++) {
                x = findBlackPointOnLine(right, top + i, right - i, top);
                if (x != null) {
                    break;
                }
            }

            if (x == null) {
                throw NotFoundException.c;
            }

            ResultPoint y = null;
            for (int i = 1; i < maxSize; i++) {
                y = findBlackPointOnLine(right, bottom - i, right - i, bottom);
                if (y != null) {
                    break;
                }
            }

            if (y == null) {
                throw NotFoundException.c;
            }

            // The corners go in as bottom-right, bottom-left, top-right and top-left.
            return centerEdges(y, z, x, t);

        } else {
            throw NotFoundException.c;
        }
    }

    /**
     * Samples t evenly spaced points from (centerX, centerY) toward (targetX, targetY), where t is
     * the distance rounded; the start point is tested and the target is not. When the two points
     * coincide, t is 0 and null comes back without sampling.
     */
    public final ResultPoint findBlackPointOnLine(float centerX, float centerY, float targetX, float targetY) {
        float dx = centerX - targetX;
        float dy = centerY - targetY;
        float d = (float) Math.sqrt(dx * dx + dy * dy);
        // d is never negative, so only the +0.5 branch applies: 4.24 gives 4 and 4.5 gives 5.
        int t = (int) ((d) + ((d) < 0.0f ? -0.5f : 0.5f));
        float xSlope = (targetX - centerX) / t;
        float ySlope = (targetY - centerY) / t;

        for (int i = 0; i < t; i++) {
            // Rounds half away from zero; with slope 0.75 the four steps land at offsets 0, 1, 2
            // and 2 (from 0, 0.75, 1.5 and 2.25).
            int pointX = (int) ((i * xSlope + centerX) + ((i * xSlope + centerX) < 0.0f ? -0.5f : 0.5f));
            int pointY = (int) ((i * ySlope + centerY) + ((i * ySlope + centerY) < 0.0f ? -0.5f : 0.5f));
            if (image.b(pointX, pointY)) {
                return new ResultPoint(pointX, pointY);
            }
        }
        return null;
    }

    /**
     * Moves each coordinate of each point by exactly 1, and whether yi is below half the width
     * alone picks the set of signs. Both branches return the points in the order t, z, x, y.
     */
    private ResultPoint[] centerEdges(final ResultPoint y,
            final ResultPoint z,
            final ResultPoint x,
            final ResultPoint t) {

        float yi = y.a;
        float yj = y.b;
        float zi = z.a;
        float zj = z.b;
        float xi = x.a;
        float xj = x.b;
        float ti = t.a;
        float tj = t.b;

        if (yi < width / 2.0f) {
            return new ResultPoint[]{
                    new ResultPoint(ti - 1, tj + 1),
                    new ResultPoint(zi + 1, zj + 1),
                    new ResultPoint(xi - 1, xj - 1),
                    new ResultPoint(yi + 1, yj - 1)};
        } else {
            return new ResultPoint[]{
                    new ResultPoint(ti + 1, tj + 1),
                    new ResultPoint(zi + 1, zj - 1),
                    new ResultPoint(xi - 1, xj + 1),
                    new ResultPoint(yi - 1, yj - 1)};
        }
    }

    /**
     * Tests every point from start to end inclusive, returning at the first where image.b is true,
     * so a side spanning 45 to 55 tests 11 points. When horizontal, the loop varies the first
     * argument of image.b and holds other as the second; otherwise other is the first.
     */
    public boolean hasBlackAlongLine(int start, int end, int other, boolean horizontal) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.b(x, other)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (image.b(other, y)) {
                    return true;
                }
            }
        }
        return false;
    }

}
