package app.store;

/** The billing repository, under the name the paywall's buy button holds it by. */
public interface StoreRepository extends app.billing2.BillingRepository {
}
