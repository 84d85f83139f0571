/*
 * Clears five capture states by setting each to null on invoke, in a fixed order, and returns
 * Unit. Unlike ScanFinisher's clearing step, it takes no first-colour state, so that value
 * survives a reset here.
 */
package app.capture;

import G2.Unit;

import U2.Function0;

import t0.MutableState;

public final class StateResetter implements Function0 {
    public final MutableState firstFrameHolder;
    public final MutableState secondFrameHolder;
    public final MutableState secondColorHolder;
    public final MutableState qualityHolder;
    public final MutableState messageHolder;

    /**
     * The third frame and its colour are not among the holders either.
     */
    public StateResetter(MutableState firstFrameHolder, MutableState secondFrameHolder, MutableState secondColorHolder, MutableState qualityHolder, MutableState messageHolder) {
        this.firstFrameHolder = firstFrameHolder;
        this.secondFrameHolder = secondFrameHolder;
        this.secondColorHolder = secondColorHolder;
        this.qualityHolder = qualityHolder;
        this.messageHolder = messageHolder;
    }

    @Override // U2.Function0
    public final Object invoke() {
        this.firstFrameHolder.setValue(null);
        this.secondFrameHolder.setValue(null);
        this.secondColorHolder.setValue(null);
        this.qualityHolder.setValue(null);
        this.messageHolder.setValue(null);
        return Unit.a;
    }
}
