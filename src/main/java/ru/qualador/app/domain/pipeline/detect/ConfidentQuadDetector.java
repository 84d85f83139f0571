/*
 * Extends QuadDetector with detectDetailed, which takes a grey frame and returns a QuadDetection.
 */
package ru.qualador.app.domain.pipeline.detect;

import app.model.GrayFrame;

import ru.qualador.app.domain.pipeline.QuadDetector;

/** Детектор, отдающий [QuadDetection] с confidence. */
public interface ConfidentQuadDetector extends QuadDetector {
    QuadDetection detectDetailed(GrayFrame frame);
}
