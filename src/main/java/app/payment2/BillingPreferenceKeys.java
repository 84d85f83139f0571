/*
 * Declares six shared keys, each named by a fixed string. The four pending ones are written
 * together by SavePendingPurchaseAction and passed together to d by ClearPendingPurchaseAction.
 */
package app.payment2;

public abstract class BillingPreferenceKeys {
    public static final c2.d_2 installId = new c2.d_2("install_id");
    public static final c2.d_2 pendingOrderId = new c2.d_2("pending_order_id");
    public static final c2.d_2 pendingProductId = new c2.d_2("pending_product_id");
    public static final c2.d_2 pendingAmount = new c2.d_2("pending_amount");
    public static final c2.d_2 pendingCreatedAt = new c2.d_2("pending_created_at");
    public static final c2.d_2 lastCreditedOrderId = new c2.d_2("last_credited_order_id");
}
