/*
 * Returns the same DefaultQuads bounds for any frame content and never returns null; only the
 * frame's width and height are read, so two frames of equal size always get equal bounds.
 */
package ru.qualador.app.domain.pipeline.stub

import app.geometry.DefaultQuads
import app.model.GrayFrame
import app.model.Quad
import ru.qualador.app.domain.pipeline.QuadDetector

/** The detector of the skip path: page bounds with a fixed 6 % margin, no detection. */
class StubQuadDetector : QuadDetector {
    override fun detect(frame: GrayFrame): Quad = DefaultQuads.forFrame(0.06f, frame.width, frame.height)
}
