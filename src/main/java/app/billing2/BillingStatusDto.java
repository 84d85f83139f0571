/*
 * Holds one billing status snapshot: install id, page count, pro flag and a list of OrderDto
 * records. Equality checks all four fields, and the hash folds them together so that equal
 * snapshots hash alike.
 */
package app.billing2;

import A.MathUtil;

import V2.Intrinsics;

public final class BillingStatusDto {
    public final String installId;
    public final int pages;
    public final boolean pro;
    public final java.util.List<OrderDto> orders;

    public BillingStatusDto(String installId, int pages, boolean pro, java.util.List<OrderDto> orders) {
        // The orders list goes through Intrinsics.e before any field is set. installId gets no
        // such call, and hashCode allows for it being null.
        Intrinsics.e(orders, "orders");
        this.installId = installId;
        this.pages = pages;
        this.pro = pro;
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BillingStatusDto)) {
            return false;
        }

        BillingStatusDto other = (BillingStatusDto) obj;

        if (Intrinsics.a(this.installId, other.installId)
            && this.pages == other.pages
            && this.pro == other.pro
            && Intrinsics.a(this.orders, other.orders)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String installId = this.installId;
        // A null installId counts as 0 before the multiply by 31, so a snapshot with no install id
        // still hashes without throwing.
        int hash = (installId == null ? 0 : installId.hashCode()) * 31;
        return this.orders.hashCode() + MathUtil.f(MathUtil.c(this.pages, hash, 31), 31, this.pro);
    }

    @Override
    public final String toString() {
        return "BillingStatusDto(installId=" + this.installId + ", pages=" + this.pages + ", pro=" + this.pro + ", orders=" + this.orders + ")";
    }
}
