/*
 * Shares an anchor index state and a float offset state across the items of a list. Kind 0 gives
 * this item a horizontal offset from the float state only when the anchor equals this item's
 * index, and 0 otherwise. Any other kind makes this item the anchor and resets the offset to 0.
 */
package app.check;

public final class OffsetLambda implements U2.c_2 {
    public final int kind;
    public final int index;
    public final t0.V_2 anchor;
    public final t0.V_2 offset;

    public OffsetLambda(int index, t0.V_2 anchor, t0.V_2 offset, int kind) {
        this.kind = kind;
        this.index = index;
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                A1.c_2 density = (A1.c_2) obj;
                V2.k_2.e(density, "$this$offset");
                Integer num = (Integer) this.anchor.getValue();
                // A null anchor or a different index yields 0, so every item except the anchored
                // one stays in place while the shared offset changes.
                int x = (num == null || num.intValue() != this.index) ? 0 : X2.a_2.P(((Number) this.offset.getValue()).floatValue());
                // packs x into the high half and y = 0 into the low half
                return new A1.j_2(((long) x << 32) | (0 & 4294967295L));
            // The incoming packed value is cast to L0.b_2 but never read; only the two state
            // updates happen.
            default:
                L0.b_2 packedOffset = (L0.b_2) obj;
                Integer valueOf = Integer.valueOf(this.index);
                t0.V_2 mutableState = this.anchor;
                Float valueOf2 = Float.valueOf(0.0f);
                mutableState.setValue(valueOf);
                this.offset.setValue(valueOf2);
                return G2.o_2.a;
        }
    }
}
