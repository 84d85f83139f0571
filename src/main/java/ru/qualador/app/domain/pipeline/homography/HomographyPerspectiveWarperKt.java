package ru.qualador.app.domain.pipeline.homography;

import app.model.PixelPoint;

public final class HomographyPerspectiveWarperKt {
    /**
     * Euclidean distance between two points, returned as float.
     */
    static final float distance(PixelPoint point, PixelPoint other) {
        return (float) Math.hypot(other.x - point.x, other.y - point.y);
    }
}
