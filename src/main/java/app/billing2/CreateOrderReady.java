/*
 * Order-creation outcome for an order ready to be paid: the PendingOrder plus a confirmation URL
 * and an amount label. All three fields go through Intrinsics.e first, and equality requires every
 * one of them to compare equal.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class CreateOrderReady implements CreateOrderResult {
    public final PendingOrder order;
    public final String confirmationUrl;
    public final String amountLabel;

    public CreateOrderReady(PendingOrder pendingOrder, String confirmationUrl, String amountLabel) {
        Intrinsics.e(pendingOrder, "order");
        Intrinsics.e(confirmationUrl, "confirmationUrl");
        Intrinsics.e(amountLabel, "amountLabel");
        this.order = pendingOrder;
        this.confirmationUrl = confirmationUrl;
        this.amountLabel = amountLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CreateOrderReady)) {
            return false;
        }

        CreateOrderReady other = (CreateOrderReady) obj;

        if (Intrinsics.a(this.order, other.order)
            && Intrinsics.a(this.confirmationUrl, other.confirmationUrl)
            && Intrinsics.a(this.amountLabel, other.amountLabel)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash mixes order, confirmation URL and amount label in the same order that equals
        // checks them, keeping equal instances on equal hashes.
        return this.amountLabel.hashCode() + MathUtil.e(this.order.hashCode() * 31, 31, this.confirmationUrl);
    }

    @Override
    public final String toString() {
        // The text uses the short prefix Ready rather than the class name.
        StringBuilder sb = new StringBuilder("Ready(order=").append(this.order).append(", confirmationUrl=").append(this.confirmationUrl).append(", amountLabel=");

        return MathUtil.n(sb, this.amountLabel, ")");
    }
}
