/*
 * Exposes a DataStore for billing data through getBillingDataStore. The static block builds a
 * property reference and a delegate keyed by the name "billing", and each call hands the context
 * plus that reference to the delegate's a.
 */
package app.payment2;

import android.content.Context;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class BillingDataStoreKt {
    public static final KProperty[] $$delegatedProperties;
    public static final b2.b_2 billingDataStore$delegate;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(BillingDataStoreKt.class, "billingDataStore",
                "getBillingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // null check on the reflection factory
        V2.x_2.a.getClass();
        $$delegatedProperties = new KProperty[]{property};
        billingDataStore$delegate = C.k_2.S("billing");
    }

    public static final DataStore getBillingDataStore(Context context) {
        // The reference comes from slot 0, the only slot the static block fills.
        KProperty property = $$delegatedProperties[0];
        return billingDataStore$delegate.a(context, property);
    }
}
