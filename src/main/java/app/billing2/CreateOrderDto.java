/*
 * Holds the fields returned when an order is created: order id, optional payment id, confirmation
 * URL and amount text. Equality compares all four fields, and the hash mixes them in the same
 * field order, so equal objects hash alike.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class CreateOrderDto {
    public final String orderId;
    public final String paymentId;
    public final String confirmationUrl;
    public final String amount;

    public CreateOrderDto(String orderId, String paymentId, String confirmationUrl, String amount) {
        // Three of the four strings go through Intrinsics.e before assignment. paymentId does not,
        // and both equals and hashCode allow for it being null.
        Intrinsics.e(orderId, "orderId");
        Intrinsics.e(confirmationUrl, "confirmationUrl");
        Intrinsics.e(amount, "amount");
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.confirmationUrl = confirmationUrl;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CreateOrderDto)) {
            return false;
        }

        CreateOrderDto other = (CreateOrderDto) obj;

        if (Intrinsics.a(this.orderId, other.orderId)
            && Intrinsics.a(this.paymentId, other.paymentId)
            && Intrinsics.a(this.confirmationUrl, other.confirmationUrl)
            && Intrinsics.a(this.amount, other.amount)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.orderId.hashCode() * 31;
        // A null paymentId adds 0 to the running hash instead of calling hashCode on it, so a DTO
        // without a payment id still hashes.
        String paymentId = this.paymentId;
        return this.amount.hashCode() + MathUtil.e((hash + (paymentId == null ? 0 : paymentId.hashCode())) * 31, 31, this.confirmationUrl);
    }

    @Override
    public final String toString() {
        return "CreateOrderDto(orderId=" + this.orderId + ", paymentId=" + this.paymentId + ", confirmationUrl=" + this.confirmationUrl + ", amount=" + this.amount + ")";
    }
}
