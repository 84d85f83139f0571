/*
 * Carries the glare shares of a two-frame series and judges it by the residual alone; first and
 * second play no part in isAccepted.
 */
package app.analysis;

/**
 * Glare coverage of a frame series: the share of glare in the first frame, in the second, and the
 * residual share that no frame covers. The series is good enough when the residual is at most 2 %.
 */
public final class ImageQuality {
    private final float first;
    private final float second;
    private final float residual;

    public ImageQuality(float first, float second, float residual) {
        this.first = first;
        this.second = second;
        this.residual = residual;
    }

    public float getFirst() {
        return first;
    }

    public float getSecond() {
        return second;
    }

    public float getResidual() {
        return residual;
    }

    public boolean isAccepted() {
        // The bound is inclusive: a residual of exactly 0.02 passes, 0.021 fails.
        return residual <= 0.02f;
    }
}
