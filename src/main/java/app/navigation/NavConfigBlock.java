/*
 * Configures one navigation argument or one navigation option per instance, chosen by kind. It
 * returns Unit, as the builder block requires.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder blocks of the navigation graph. Kind 0 declares documentId a long and kind 1 page an int
 * with -1 for none. Kinds 2 and 3 open the editor in place of the import or bounds screen, so that
 * Back returns to the gallery.
 */
public final class NavConfigBlock implements Function1 {
    public final int kind;

    public NavConfigBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 is treated as navigation options, so kinds 2 and 3 share the
        // pop-up-to-gallery branch. obj must be the type its kind expects, or the cast throws.
        switch (this.kind) {
            case 0:
                ((l2.f_2) obj).type = "long";
                break;
            case 1:
                ((l2.f_2) obj).type = "int";
                ((l2.f_2) obj).defaultValue = -1;
                break;
            default:
                ((navigation.NavOptions) obj).popUpTo = "gallery";
                break;
        }
        return Unit.INSTANCE;
    }
}
