// AndroidX navigation-compose: BackStackEntryIdViewModel under a descriptive name (the entry's state key, the holder it is bound to).
package holders;

public final class StateHolderModel extends androidx.lifecycle.a0_2 {
    public final Object key = java.util.UUID.randomUUID();
    public registry.RegistryBinding binding;
}
