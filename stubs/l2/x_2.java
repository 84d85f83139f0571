// AndroidX navigation: NavGraphBuilder under its minified name; collects route patterns with their arguments and content.
package l2;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    public final List<Destination> destinations = new ArrayList<>();

    /** A composable destination: route pattern like editor/{documentId}?page={page}, declared arguments, content. */
    public static final class Destination {
        public final String route;
        public final List<f_2> arguments;
        public final Object content;

        Destination(String route, List<f_2> arguments, Object content) {
            this.route = route;
            this.arguments = arguments == null ? new ArrayList<>() : arguments;
            this.content = content;
        }
    }

    public final void composable(String route, List<f_2> arguments, Object content) {
        destinations.add(new Destination(route, arguments, content));
    }
}
