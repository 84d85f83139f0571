/*
 * Credit outcome naming an order by id under the UnknownProduct label. Equality and hash depend on
 * the id only.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class UnknownProductCredit implements CreditResult {
    public final String orderId;

    /**
     * This has the same single id field as CreditDeclined, but it is a separate class, so equals
     * never matches across the two even for the same id.
     */
    public UnknownProductCredit(String orderId) {
        Intrinsics.e(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UnknownProductCredit)) {
            return false;
        }

        UnknownProductCredit unknownProductCredit = (UnknownProductCredit) obj;

        if (Intrinsics.a(this.orderId, unknownProductCredit.orderId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtil.n(new StringBuilder("UnknownProduct(orderId="), this.orderId, ")");
    }
}
