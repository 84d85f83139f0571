package app.capture;

import G2.Unit;

import U2.Function0;

import t0.MutableState;

/**
 * Clears all five holders in one call, so each holder must accept null. The fields keep the
 * constructor's argument order.
 */
public final class StateResetter implements Function0 {
    public final MutableState pagesHolder;
    public final MutableState selectedHolder;
    public final MutableState errorHolder;
    public final MutableState loadingHolder;
    public final MutableState resultHolder;

    public StateResetter(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.pagesHolder = mutableState;
        this.selectedHolder = mutableState2;
        this.errorHolder = mutableState3;
        this.loadingHolder = mutableState4;
        this.resultHolder = mutableState5;
    }

    @Override // U2.Function0
    public final Object invoke() {
        this.pagesHolder.setValue(null);
        this.selectedHolder.setValue(null);
        this.errorHolder.setValue(null);
        this.loadingHolder.setValue(null);
        this.resultHolder.setValue(null);
        return Unit.a;
    }
}
