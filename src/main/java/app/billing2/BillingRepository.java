package app.billing2;

import K2.d_2;
import N3.PendingOrderNoticeJob;
import i3.CoroutineContextHolder;

/**
 * Source of billing status and orders; loadOrders takes a time range plus a continuation.
 */
public interface BillingRepository {

    CoroutineContextHolder observeStatus();

    BillingState getStatusFlow();

    boolean isProActive();

    Object loadOrders(long from, long to, d_2 continuation);

    Object purchase(PendingOrderNoticeJob pendingOrderNoticeJob);

    Object grantProduct(Product product, d_2 continuation);
}
