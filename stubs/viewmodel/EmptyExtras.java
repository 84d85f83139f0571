// AndroidX lifecycle-viewmodel: CreationExtras.Empty under a descriptive name.
package viewmodel;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
