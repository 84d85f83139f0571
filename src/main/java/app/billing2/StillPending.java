/*
 * Confirmation outcome that wraps a PendingOrder. The order goes through Intrinsics.e first, and
 * equality, hash and text all delegate to it.
 */
package app.billing2;

import V2.Intrinsics;

public final class StillPending implements ConfirmResult {
    public final PendingOrder order;

    public StillPending(PendingOrder pendingOrder) {
        Intrinsics.e(pendingOrder, "order");
        this.order = pendingOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StillPending)) {
            return false;
        }

        StillPending stillPending = (StillPending) obj;

        if (Intrinsics.a(this.order, stillPending.order)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Using the order's hash keeps hashCode consistent with equals, which looks only at the
        // order.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "StillPending(order=" + this.order + ")";
    }
}
