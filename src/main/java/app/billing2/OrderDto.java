/*
 * Holds one order record from a billing status: id, product id, amount, status and paid time, all
 * kept as strings. Equality checks the fields one at a time and returns false at the first
 * difference. The hash folds the fields in the same order.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class OrderDto {
    public final String orderId;
    public final String productId;
    public final String amount;
    public final String status;
    public final String paidAt;

    public OrderDto(String orderId, String productId, String amount, String status, String paidAt) {
        // Only the first three strings go through Intrinsics.e. status and paidAt are stored as
        // given, and hashCode treats a null paidAt as 0.
        Intrinsics.e(orderId, "orderId");
        Intrinsics.e(productId, "productId");
        Intrinsics.e(amount, "amount");
        this.orderId = orderId;
        this.productId = productId;
        this.amount = amount;
        this.status = status;
        this.paidAt = paidAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OrderDto)) {
            return false;
        }

        OrderDto other = (OrderDto) obj;

        if (!Intrinsics.a(this.orderId, other.orderId))
            return false;
        if (!Intrinsics.a(this.productId, other.productId))
            return false;
        if (!Intrinsics.a(this.amount, other.amount))
            return false;
        if (!Intrinsics.a(this.status, other.status))
            return false;
        if (!Intrinsics.a(this.paidAt, other.paidAt))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The first four fields are chained with a factor of 31 at each step. paidAt is then added
        // last, with no further multiply.
        int hash = MathUtil.e(MathUtil.e(MathUtil.e(this.orderId.hashCode() * 31, 31, this.productId), 31, this.amount), 31, this.status);
        return hash + (this.paidAt == null ? 0 : this.paidAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderDto(orderId=").append(this.orderId).append(", productId=").append(this.productId).append(", amount=").append(this.amount).append(", status=").append(this.status).append(", paidAt=");

        return MathUtil.n(sb, this.paidAt, ")");
    }
}
