/*
 * Warps the region bounded by a Quad into an outWidth-by-outHeight GrayFrame.
 */
package ru.qualador.app.domain.pipeline;

import app.model.GrayFrame;
import app.model.Quad;

public interface PerspectiveWarper {
    GrayFrame warp(GrayFrame frame, Quad quad, int outWidth, int outHeight);
}
