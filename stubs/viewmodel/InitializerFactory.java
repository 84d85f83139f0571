// AndroidX lifecycle-viewmodel: InitializerViewModelFactory under a descriptive name (an initializer per class name).
package viewmodel;

import java.util.Map;

public final class InitializerFactory {
    private final Map<String, kotlin.jvm.functions.Function1> initializers;

    public InitializerFactory(Map<String, kotlin.jvm.functions.Function1> initializers) {
        this.initializers = initializers;
    }

    public Object create(jvm.KotlinClass modelClass, Extras extras) {
        kotlin.jvm.functions.Function1 initializer = initializers.get(modelClass.qualifiedName());
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.qualifiedName());
        }
        // An initializer that returns null gives null here; the lifecycle factory throws
        // IllegalArgumentException in that case.
        return initializer.invoke(extras);
    }
}
