/*
 * A BillingClient that answers with fixed values: status NONE, one status object built once,
 * success for any grant, an empty sync result, and pro never active. None of its methods suspend,
 * so each returns its value directly without touching the continuation.
 */
package app.payment2;

import kotlin.Unit;
import purchase.BillingClient;
import purchase.BillingStatus;
import purchase.GrantResult;
import purchase.OrderResult;
import app.billing2.Product;

public final class NoOpBillingClient implements BillingClient {
    public final BillingStatus status = BillingStatus.NONE;
    public final Z1.u_2 scope = new Z1.u_2(1, null);

    @Override
    public final i3.e_2 observeStatus() {
        return this.scope;
    }

    @Override
    public final BillingStatus getStatusFlow() {
        return this.status;
    }

    @Override
    public final Object startPurchase(N3.i_2 continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object grantProduct(Product product, K2.d_2 continuation) {
        return GrantResult.SUCCESS;
    }

    @Override
    public final Object syncPendingPurchases(long first, long second, K2.d_2 continuation) {
        return OrderResult.EMPTY;
    }

    @Override
    public final boolean isProActive() {
        return false;
    }
}
