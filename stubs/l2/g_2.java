// AndroidX navigation: navArgument f(name, builder) and navOptions g(builder).
package l2;

import navigation.NavOptions;
import renderer.Fn;

public final class g_2 {
    public static f_2 f(String name, Object block) {
        f_2 argument = new f_2(name);
        Fn.call(block, argument);
        return argument;
    }

    public static NavOptions g(Object block) {
        NavOptions options = new NavOptions();
        Fn.call(block, options);
        return options;
    }
}
