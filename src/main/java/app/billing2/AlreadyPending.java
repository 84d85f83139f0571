/*
 * Wraps a PendingOrder as one kind of order-creation result. Equality, hash and text all depend on
 * that single order, so two instances match exactly when their orders compare equal.
 */
package app.billing2;

import V2.Intrinsics;

public final class AlreadyPending implements CreateOrderResult {
    public final PendingOrder order;

    public AlreadyPending(PendingOrder pendingOrder) {
        this.order = pendingOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AlreadyPending)) {
            return false;
        }

        AlreadyPending other = (AlreadyPending) obj;

        if (Intrinsics.a(this.order, other.order)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Reusing the order's hash keeps hashCode consistent with equals, which compares nothing
        // but the order.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyPending(order=" + this.order + ")";
    }
}
