/*
 * Holds an order awaiting payment: order id, product id, amount text and creation time in
 * milliseconds. Equality checks each field in turn, and the hash combines all four so that equal
 * orders hash alike.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class PendingOrder {
    public final String orderId;
    public final String productId;
    public final String amount;
    public final long createdAtMillis;

    public PendingOrder(String orderId, String productId, String amount, long createdAtMillis) {
        // All three strings pass through Intrinsics.e before any field is set.
        Intrinsics.e(orderId, "orderId");
        Intrinsics.e(productId, "productId");
        Intrinsics.e(amount, "amount");
        this.orderId = orderId;
        this.productId = productId;
        this.amount = amount;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingOrder)) return false;
        PendingOrder other2 = (PendingOrder) other;
        if (!Intrinsics.a(this.orderId, other2.orderId)) return false;
        if (!Intrinsics.a(this.productId, other2.productId)) return false;
        if (!Intrinsics.a(this.amount, other2.amount)) return false;
        return this.createdAtMillis == other2.createdAtMillis;
    }

    @Override
    public final int hashCode() {
        int hash = MathUtil.e(MathUtil.e(this.orderId.hashCode() * 31, 31, this.productId), 31, this.amount);
        // Long.hashCode XORs the high and low 32 bits, so a createdAtMillis of 7 adds 7. The time
        // is added last, without a final multiply by 31.
        return Long.hashCode(this.createdAtMillis) + hash;
    }

    @Override
    public final String toString() {
        return "PendingOrder(orderId=" + this.orderId + ", productId=" + this.productId + ", amount=" + this.amount + ", createdAtMillis=" + this.createdAtMillis + ")";
    }
}
