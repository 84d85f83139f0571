package ru.qualador.app.domain.pipeline;

import app.model.GlareMask;
import app.model.GrayFrame;

/** Fuses two frames into one using their glare masks. */
public interface FrameFusion {
    /**
     * Each glare mask pairs with the frame in the same argument position.
     */
    GrayFrame fuse(GrayFrame frameA, GrayFrame frameB, GlareMask glareA, GlareMask glareB);
}
