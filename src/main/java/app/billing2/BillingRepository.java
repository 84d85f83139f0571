package app.billing2;

import kotlin.coroutines.Continuation;
import i3.CoroutineContextHolder;

/**
 * Source of billing status and orders; loadOrders takes a time range plus a continuation.
 */
public interface BillingRepository {

    CoroutineContextHolder observeStatus();

    BillingState getStatusFlow();

    boolean isProActive();

    Object loadOrders(long from, long to, Continuation<? super ConfirmResult> continuation);

    Object purchase(Continuation<? super kotlin.Unit> continuation);

    Object grantProduct(Product product, Continuation<? super CreateOrderResult> continuation);
}
