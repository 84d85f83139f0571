/*
 * Applies one update, chosen by kind, to a pair of states. Kind 0 clears flag and sets progress to
 * 0. Kind 1 sets progress to true when flag holds false. Kinds 2 and 3 move the last entry of the
 * flag list onto the progress list. Any other kind sets both states to the same empty list.
 */
package app.check;

import java.util.List;

public final class ResetAction implements U2.a_2 {
    public final int kind;
    public final t0.V_2 flag;
    public final t0.V_2 progress;

    /**
     * The state names do not fix their value types: progress holds a Float for kind 0, a Boolean
     * for kind 1 and a List for kinds 2 and above.
     */
    public ResetAction(t0.V_2 mutableState, t0.V_2 mutableState2, int i) {
        this.kind = i;
        this.flag = mutableState;
        this.progress = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(null);
                this.progress.setValue(Float.valueOf(0.0f));
                return G2.o_2.a;
            // Kind 1 only ever sets progress to true and never back to false.
            case 1:
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.progress.setValue(Boolean.TRUE);
                }
                return G2.o_2.a;
            case 2:
                // moves the last entry of one stack onto the other
                t0.V_2 mutableState = this.flag;
                List list = (List) H2.o_2.z0((List) mutableState.getValue());
                // When H2.o_2.z0 gives null, neither state changes, so a move never loses an
                // entry.
                if (list != null) {
                    this.progress.setValue(H2.o_2.C0((List) this.progress.getValue(), X2.a_2.K(list)));
                    mutableState.setValue(H2.o_2.q0((List) mutableState.getValue()));
                }
                return G2.o_2.a;
            case 3:
                t0.V_2 mutableState2 = this.flag;
                List list2 = (List) H2.o_2.z0((List) mutableState2.getValue());
                if (list2 != null) {
                    this.progress.setValue(H2.o_2.C0((List) this.progress.getValue(), X2.a_2.K(list2)));
                    mutableState2.setValue(H2.o_2.q0((List) mutableState2.getValue()));
                }
                return G2.o_2.a;
            // Both states receive the same H2.x_2.K instance.
            default:
                List emptyList = H2.x_2.K;
                this.flag.setValue(emptyList);
                this.progress.setValue(emptyList);
                return G2.o_2.a;
        }
    }
}
