/*
 * Confirmation outcome naming a declined order by its id. Two instances are equal when their order
 * ids compare equal, and nothing else is checked.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class ConfirmDeclined implements ConfirmResult {
    public final String orderId;

    public ConfirmDeclined(String orderId) {
        Intrinsics.e(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ConfirmDeclined)) {
            return false;
        }

        ConfirmDeclined other = (ConfirmDeclined) obj;

        if (Intrinsics.a(this.orderId, other.orderId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the id alone is consistent with equals, because equals looks at no other field.
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.n(new StringBuilder("Declined(orderId="), this.orderId, ")");
    }
}
