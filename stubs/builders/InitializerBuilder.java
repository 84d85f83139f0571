// AndroidX lifecycle-viewmodel: InitializerViewModelFactoryBuilder under a descriptive name.
package builders;

import java.util.HashMap;
import java.util.Map;

public final class InitializerBuilder {
    private final Map<String, kotlin.jvm.functions.Function1> initializers = new HashMap<>();

    /**
     * Ignores kind; the library builder's constructor takes no argument.
     */
    public InitializerBuilder(int kind) {
    }

    public void add(jvm.KotlinClass modelClass, functions.Callback1 initializer) {
        initializers.put(modelClass.qualifiedName(), initializer);
    }

    public viewmodel.InitializerFactory build() {
        return new viewmodel.InitializerFactory(initializers);
    }
}
