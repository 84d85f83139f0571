/*
 * Combines glare fraction, sharpness and misalignment into a QualityReport that holds a pass flag
 * and a Russian summary line.
 */
package ru.qualador.app.domain.pipeline;

import C.k_2;

import X2.a_2;

/** Turns measured metrics into a quality verdict with a user-facing summary. */
public final class ScanQuality {

    public static final ScanQuality INSTANCE = new ScanQuality();

    private ScanQuality() {
    }

    public final QualityReport evaluate(float glareFraction, float sharpness, float misalignmentPx) {
        // The fraction is clamped to 0..1 before it is scaled, so 0.05 becomes 5 and any value
        // above 1 becomes 100.
        int glarePct = a_2.P(k_2.t(glareFraction, 0f, 1f) * 100f);
        // All three limits are inclusive and all must hold; glarePct 8, sharpness 12 and
        // misalignment 8 still pass.
        boolean acceptable = glarePct <= 8
                && sharpness >= 12.0F
                && misalignmentPx <= 8.0F;

        String summary;
        if (acceptable) {
            summary = "Качество: блик " + glarePct + "%, резкость " + a_2.P(sharpness)
                    + ", совмещение " + a_2.P(misalignmentPx) + " px";
        } else {
            // The failing summary reports the same three numbers and adds advice to reshoot the
            // pair.
            summary = "Качество низкое: блик " + glarePct + "%, резкость "
                    + a_2.P(sharpness) + ", совмещение "
                    + a_2.P(misalignmentPx) + " px. Лучше переснимите пару.";
        }
        return new QualityReport(glarePct, sharpness, misalignmentPx, acceptable, summary);
    }
}
