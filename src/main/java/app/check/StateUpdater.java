/*
 * Writes one fixed value, chosen by kind, into a state. Kinds 0 and 14 write null, kinds 1 to 3
 * write true and kinds 4 to 11 write false. Kinds 12 and 13 write −1, and kinds 15, 16 and 17
 * write PinAction.CHANGE, REMOVE and SET. Every other kind leaves the state unchanged and returns
 * a filtered copy of its list instead of the unit value.
 */
package app.check;

import app.mode.PinAction;
import java.util.ArrayList;
import java.util.List;

public final class StateUpdater implements U2.a_2 {
    public final int kind;
    public final t0.V_2 state;

    public StateUpdater(t0.V_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return G2.o_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return G2.o_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return G2.o_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return G2.o_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return G2.o_2.a;
            case 12:
                // −1 is boxed as an Integer, so the state must accept Integer values for kinds 12
                // and 13.
                this.state.setValue(-1);
                return G2.o_2.a;
            case 13:
                this.state.setValue(-1);
                return G2.o_2.a;
            case 14:
                this.state.setValue(null);
                return G2.o_2.a;
            case 15:
                this.state.setValue(PinAction.CHANGE);
                return G2.o_2.a;
            case 16:
                this.state.setValue(PinAction.REMOVE);
                return G2.o_2.a;
            case 17:
                this.state.setValue(PinAction.SET);
                return G2.o_2.a;
            // Kinds above 17 and negative kinds land here, and the state must then hold a List.
            default:
                // keeps only the entries whose destination uses the "composable" navigator
                Iterable iterable = (List) this.state.getValue();
                // The result is a new list in the original order; an empty state list gives an
                // empty result.
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // Each element is cast to l2.j_2, so an element of any other type throws
                    // ClassCastException.
                    if (((l2.j_2) obj).L instanceof l2.x_2.Destination) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
        }
    }
}
