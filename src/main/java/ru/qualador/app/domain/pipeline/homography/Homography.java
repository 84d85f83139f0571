/*
 * Computes and applies a 3×3 plane-to-plane perspective transform. fromPointPairs first checks
 * that both four-point sets form convex quads with nonzero area. It then builds a normalizing
 * similarity for each set and solves an 8×8 linear system with the last entry fixed at 1. Finally
 * it undoes the normalization as inverse(tDst)·H·tSrc and rescales so h22 is 1. quadToRect maps a
 * quad's corners onto the corner pixels of a width×height rectangle, map projects a point by
 * dividing by w, and inverse divides the adjugate by the determinant.
 */
package ru.qualador.app.domain.pipeline.homography;

import app.model.PixelPoint;
import app.model.Quad;

import kotlin.Pair;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Проекция плоскости в плоскость (коллинеация): перспективная матрица 3×3.
 *
 * <p>Для точки (x, y) в однородных координатах:
 * <pre>
 *   [x', y', w]ᵀ = H · [x, y, 1]ᵀ
 *   (x'/w, y'/w) — спроецированные координаты
 * </pre>
 * Внутреннее хранение — массив 9 элементов row-major:
 * <pre>[h00, h01, h02, h10, h11, h12, h20, h21, h22]</pre>
 */
public final class Homography {

    private final double[] matrix;
    /**
     * Shared threshold for the determinant in inverse, w in map and h22 in normalizeScale; each
     * check is written as a negated "greater than", so a NaN value is rejected too.
     */
    private static final double EPS = 1.0E-12d;


    public static final Companion Companion = new Companion();
    /**
     * Smallest absolute pivot that solve8 accepts before declaring the DLT system unsolvable.
     */
    private static final double MIN_PIVOT = 1.0E-10d;

    private Homography(double[] matrix) {
        this.matrix = matrix;
    }


    /**
     * Uses the first-row cofactors c00, c01 and c02 both for the determinant (expansion along row
     * 0) and as the first column of the adjugate. For the identity, det is 1 and the result is the
     * identity again.
     */
    public final Homography inverse() {
        double h00 = this.matrix[0];
        double h01 = this.matrix[1];
        double h02 = this.matrix[2];
        double h10 = this.matrix[3];
        double h11 = this.matrix[4];
        double h12 = this.matrix[5];
        double h20 = this.matrix[6];
        double h21 = this.matrix[7];
        double h22 = this.matrix[8];

        double c00 = h11 * h22 - h12 * h21;
        double c01 = h12 * h20 - h10 * h22;
        double c02 = h10 * h21 - h11 * h20;
        double det = h00 * c00 + h01 * c01 + h02 * c02;
        if (!(Math.abs(det) > EPS)) {
            throw new IllegalArgumentException("Гомография вырождена: определитель ≈ 0");
        }

        // Each entry is the transposed cofactor divided by det; the result is not rescaled, so its
        // h22 need not be 1.
        return new Homography(new double[]{
                c00 / det, (h02 * h21 - h01 * h22) / det, (h01 * h12 - h02 * h11) / det,
                c01 / det, (h00 * h22 - h02 * h20) / det, (h02 * h10 - h00 * h12) / det,
                c02 / det, (h01 * h20 - h00 * h21) / det, (h00 * h11 - h01 * h10) / det
        });
    }


    /**
     * Example: with matrix [1,0,5, 0,1,0, 0,0,1], the point (2,3) gives w = 1 and maps to (7,3);
     * results are narrowed to float.
     */
    public final PixelPoint map(double x, double y) {
        double w = this.matrix[6] * x + this.matrix[7] * y + this.matrix[8];
        // Points on the line where the bottom row gives w≈0 have no finite image, so they throw
        // instead of returning infinity or NaN.
        if (!(Math.abs(w) > EPS)) {
            throw new IllegalArgumentException("Точка (" + x + ", " + y + ") переводится в бесконечность (w≈0)");
        }
        return new PixelPoint(
                (float) ((this.matrix[0] * x + this.matrix[1] * y + this.matrix[2]) / w),
                (float) ((this.matrix[3] * x + this.matrix[4] * y + this.matrix[5]) / w));
    }

    public final double[] toDoubleArray() {
        return Arrays.copyOf(this.matrix, this.matrix.length);
    }

    public static Homography quadToRect(Quad quad, int width, int height) {
        return Companion.quadToRect(quad, width, height);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Homography identity() {
            return new Homography(new double[]{1.0d, 0.0d, 0.0d, 0.0d, 1.0d, 0.0d, 0.0d, 0.0d, 1.0d});
        }

        /**
         * Corners are taken in the order TL, TR, BR, BL and sent to (0,0), (width−1,0),
         * (width−1,height−1), (0,height−1); for 100×50, topRight goes to (99,0). Width 1 collapses
         * the target to a line, so requireConvexQuad rejects it on area.
         */
        public final Homography quadToRect(Quad quad, int width, int height) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Размер результата должен быть положительным: " + width + "x" + height);
            }
            return fromPointPairs(
                    CollectionsKt.listOf(new PixelPoint[]{quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft}),
                    CollectionsKt.listOf(new PixelPoint[]{new PixelPoint(0.0f, 0.0f), new PixelPoint(width - 1, 0.0f), new PixelPoint(width - 1, height - 1), new PixelPoint(0.0f, height - 1)})
            );
        }

        /**
         * Строит гомографию по четырём парам точек методом DLT
         * с предварительной нормализацией обоих наборов.
         */
        public final Homography fromPointPairs(List<PixelPoint> source, List<PixelPoint> target) {
            // The system below has exactly eight equations, so any other count is rejected before
            // indexing.
            if (source.size() != 4 || target.size() != 4) {
                throw new IllegalArgumentException(
                        "Нужно ровно 4 пары точек, получено " + source.size() + " и " + target.size()
                );
            }
            ArrayList<Pair<Double, Double>> sourcePoints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(source, 10));
            for (PixelPoint p : source) {
                sourcePoints.add(new Pair<>(Double.valueOf(p.x), Double.valueOf(p.y)));
            }
            // Corner order matters: a crossed order such as (0,0),(1,1),(1,0),(0,1) produces turns
            // of both signs and throws here, before any solving.
            requireConvexQuad(sourcePoints, "исходный");
            ArrayList<Pair<Double, Double>> targetPoints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(target, 10));
            for (PixelPoint p : target) {
                targetPoints.add(new Pair<>(Double.valueOf(p.x), Double.valueOf(p.y)));
            }
            requireConvexQuad(targetPoints, "целевой");
            // The normalizing transforms are computed from the same coordinates that were
            // validated above.
            ArrayList<Pair<Double, Double>> sourceForNorm = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(source, 10));
            for (PixelPoint p : source) {
                sourceForNorm.add(new Pair<>(Double.valueOf(p.x), Double.valueOf(p.y)));
            }
            Homography tSrc = normalization(sourceForNorm);
            ArrayList<Pair<Double, Double>> targetForNorm = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(target, 10));
            for (PixelPoint p : target) {
                targetForNorm.add(new Pair<>(Double.valueOf(p.x), Double.valueOf(p.y)));
            }
            Homography tDst = normalization(targetForNorm);

            // Eight unknowns h0..h7 with h8 fixed to 1; each point pair contributes one x row and
            // one y row, and the unused entries stay zero from allocation.
            double[][] mat = new double[8][];
            for (int row = 0; row < 8; row++) {
                mat[row] = new double[8];
            }
            double[] v = new double[8];

            for (int pair = 0; pair < 4; pair++) {
                Pair<Double, Double> ns = Companion.normalize(source.get(pair).x, source.get(pair).y, tSrc);
                double sx = ns.getFirst().doubleValue();
                double sy = ns.getSecond().doubleValue();
                Pair<Double, Double> nt = Companion.normalize(target.get(pair).x, target.get(pair).y, tDst);
                double dx = nt.getFirst().doubleValue();
                double dy = nt.getSecond().doubleValue();

                // Comes from dx = (h0·sx + h1·sy + h2)/(h6·sx + h7·sy + 1), which is multiplied
                // out and rearranged so the unknowns are linear.
                int xRow = pair * 2;
                double[] xEquation = mat[xRow];
                xEquation[0] = sx;
                xEquation[1] = sy;
                xEquation[2] = 1.0d;
                xEquation[6] = -dx * sx;
                xEquation[7] = -dx * sy;
                v[xRow] = dx;

                // Same rearrangement for dy, using h3..h5 in place of h0..h2.
                int yRow = xRow + 1;
                double[] yEquation = mat[yRow];
                yEquation[3] = sx;
                yEquation[4] = sy;
                yEquation[5] = 1.0d;
                yEquation[6] = -dy * sx;
                yEquation[7] = -dy * sy;
                v[yRow] = dy;
            }

            // solve8 reorders and overwrites mat and v in place.
            double[] h = Companion.solve8(mat, v);
            // A point passes through tSrc, then the normalized solution, then back through
            // inverse(tDst); the product is then divided by its h22.
            return normalizeScale(Companion.multiply(Companion.multiply(tDst.inverse().toDoubleArray(), new Homography(new double[]{h[0], h[1], h[2], h[3], h[4], h[5], h[6], h[7], 1.0d}).toDoubleArray()), tSrc.toDoubleArray()));
        }

        /**
         * Goes through map, so normalized coordinates carry only float precision.
         */
        private final Pair<Double, Double> normalize(double x, double y, Homography t) {
            PixelPoint p = t.map(x, y);
            return new Pair<>(Double.valueOf(p.x), Double.valueOf(p.y));
        }

        /**
         * Нормализующее преобразование: центр масс точек переносится в начало координат,
         * среднее расстояние до него масштабируется к √2.
         */
        private final Homography normalization(List<Pair<Double, Double>> points) {
            double sumX = 0.0d;
            for (Pair<Double, Double> point : points) {
                sumX += point.getFirst().doubleValue();
            }
            double cx = sumX / points.size();
            double sumY = 0.0d;
            for (Pair<Double, Double> point : points) {
                sumY += point.getSecond().doubleValue();
            }
            double cy = sumY / points.size();
            double sumDist = 0.0d;
            for (Pair<Double, Double> point : points) {
                sumDist += Math.hypot(point.getFirst().doubleValue() - cx, point.getSecond().doubleValue() - cy);
            }
            double meanDist = sumDist / points.size();
            // If all points coincide, meanDist is ≈0 and the scale falls back to 1. Example:
            // (0,0),(2,0),(2,2),(0,2) have centroid (1,1) and every distance is √2, so s = 1 and
            // the transform is just a shift by (−1,−1).
            double s = meanDist > 1.0E-12d ? Math.sqrt(2.0d) / meanDist : 1.0d;
            // A uniform scale with a translation; its determinant is s², so tDst.inverse()
            // succeeds for any positive s.
            return new Homography(
                    new double[]{s, 0.0d, -s * cx, 0.0d, s, -s * cy, 0.0d, 0.0d, 1.0d});
        }

        /**
         * Dividing every entry by h22 gives the same mapping, because map divides by w.
         */
        private final Homography normalizeScale(double[] m) {
            double h33 = m[8];
            if (!(Math.abs(h33) > EPS)) {
                throw new IllegalArgumentException("Гомография вырождена: h33 ≈ 0");
            }
            double[] scaled = new double[9];
            for (int i = 0; i < 9; i++) {
                scaled[i] = m[i] / h33;
            }
            return new Homography(scaled);
        }

        /**
         * Shoelace formula; the sign depends on winding direction. Example:
         * (0,0),(1,0),(1,1),(0,1) sums 0+1+1+0 = 2, giving area 1.
         */
        private final double polygonArea(List<Pair<Double, Double>> points) {
            int size = points.size();
            int i = 0;
            double acc = 0.0d;
            // i2 keeps the current index, and i % size wraps the last point back to the first.
            while (i < size) {
                int i2 = i;
                i++;
                Pair<Double, Double> p1 = points.get(i2);
                Pair<Double, Double> p2 = points.get(i % points.size());
                acc += p1.getFirst().doubleValue() * p2.getSecond().doubleValue() - p2.getFirst().doubleValue() * p1.getSecond().doubleValue();
            }
            return acc / 2.0;
        }

        /**
         * Computes the z of the cross product of consecutive edges at each corner b; turns within
         * ±1e-9 count as neither sign. All-collinear points therefore pass the sign test and are
         * caught by the area test instead.
         */
        private final void requireConvexQuad(List<Pair<Double, Double>> points, String label) {
            int positive = 0;
            int negative = 0;
            for (int i2 = 0; i2 < 4; i2++) {
                Pair<Double, Double> a = points.get(i2);
                Pair<Double, Double> b = points.get((i2 + 1) % 4);
                Pair<Double, Double> c = points.get((i2 + 2) % 4);

                double cross = (b.getFirst().doubleValue() - a.getFirst().doubleValue()) * (c.getSecond().doubleValue() - b.getSecond().doubleValue())
                        - (b.getSecond().doubleValue() - a.getSecond().doubleValue()) * (c.getFirst().doubleValue() - b.getFirst().doubleValue());
                if (cross > 1.0E-9d) {
                    positive++;
                }
                if (cross < -1.0E-9d) {
                    negative++;
                }
            }
            if (positive != 0 && negative != 0) {
                throw new IllegalArgumentException("Вырожденный четырёхугольник (" + label + "): точки не образуют выпуклый контур");
            }
            // Absolute threshold in the input's coordinate units, applied after the sign test.
            if (!(Math.abs(polygonArea(points)) > 1.0E-6d)) {
                throw new IllegalArgumentException("Вырожденный четырёхугольник (" + label + "): площадь ≈ 0");
            }
        }

        /**
         * Решает систему 8×8 методом Гаусса с выбором ведущего элемента по столбцу.
         */
        private final double[] solve8(double[][] mat, double[] v) {
            // Partial pivoting: for each column, the row with the largest absolute entry at or
            // below the diagonal becomes the pivot row.
            for (int col = 0; col < 8; col++) {
                double max = Math.abs(mat[col][col]);
                int maxRow = col;
                for (int r = col + 1; r < 8; r++) {
                    double a = Math.abs(mat[r][col]);
                    if (a > max) {
                        max = a;
                        maxRow = r;
                    }
                }
                // Also throws when max is NaN, because of the negated comparison.
                if (!(max > MIN_PIVOT)) {
                    throw new IllegalArgumentException("Вырожденный четырёхугольник: система DLT не решается");
                }
                // The right-hand side is swapped with its row so each equation stays intact.
                if (maxRow != col) {
                    double[] tmpRow = mat[col];
                    mat[col] = mat[maxRow];
                    mat[maxRow] = tmpRow;

                    double tmpV = v[col];
                    v[col] = v[maxRow];
                    v[maxRow] = tmpV;
                }
                double pivot = mat[col][col];
                for (int r2 = col + 1; r2 < 8; r2++) {
                    double f = mat[r2][col] / pivot;
                    // Rows whose factor is negligible are left unchanged. Elimination starts at
                    // column col, because entries left of it are already zero.
                    if (!(Math.abs(f) < 1.0E-12d)) {
                        for (int c = col; c < 8; c++) {
                            mat[r2][c] = mat[r2][c] - (mat[col][c] * f);
                        }
                        v[r2] = v[r2] - (v[col] * f);
                    }
                }
            }
            double[] h = new double[8];
            // Back substitution; every diagonal entry passed the pivot check and is not changed
            // after its column is processed, so the division is by a nonzero value.
            for (int row = 7; row >= 0; row--) {
                double sum = v[row];
                for (int c2 = row + 1; c2 < 8; c2++) {
                    sum -= mat[row][c2] * h[c2];
                }
                h[row] = sum / mat[row][row];
            }
            // The check fails for both NaN and infinity, so only finite solutions are returned.
            for (int i2 = 0; i2 < 8; i2++) {
                if (!(Math.abs(h[i2]) <= Double.MAX_VALUE)) {
                    throw new IllegalArgumentException("Гомография вырождена: нечисловое решение");
                }
            }
            return h;
        }

        /**
         * Row-major product a·b: r[row][col] is the dot product of row row of a with column col of
         * b, so the operand order sets which transform is applied first.
         */
        private final double[] multiply(double[] a, double[] b) {
            double[] r = new double[9];
            for (int i = 0; i < 9; i++) {
                int row = i / 3;
                int col = i % 3;
                r[i] = (a[row * 3] * b[col]) + (a[(row * 3) + 1] * b[col + 3]) + (a[(row * 3) + 2] * b[col + 6]);
            }
            return r;
        }

    }
}
