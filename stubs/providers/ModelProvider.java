// AndroidX lifecycle-viewmodel: ViewModelProvider(store, factory, extras) under a descriptive name; get = the store's model for the key, made once.
package providers;

public final class ModelProvider {
    private final androidx.lifecycle.f0_2 store;
    private final viewmodel.InitializerFactory factory;
    private final viewmodel.Extras extras;

    public ModelProvider(androidx.lifecycle.f0_2 store, viewmodel.InitializerFactory factory, viewmodel.Extras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(jvm.KotlinClass modelClass, String key) {
        // Returns the stored model even when it is of another class, while ViewModelProvider
        // replaces a model of the wrong class.
        return store.models.computeIfAbsent(key, k -> factory.create(modelClass, extras));
    }
}
