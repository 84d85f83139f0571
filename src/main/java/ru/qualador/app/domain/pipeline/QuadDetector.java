package ru.qualador.app.domain.pipeline;

import app.model.GrayFrame;
import app.model.Quad;

/** Finds the document quad in a frame. */
public interface QuadDetector {
    Quad detect(GrayFrame frame);
}
