/*
 * Takes one GrayFrame and returns an enhanced GrayFrame for it.
 */
package ru.qualador.app.domain.pipeline;

import app.model.GrayFrame;

public interface FrameEnhancer {
    GrayFrame enhance(GrayFrame frame);
}
