// AndroidX navigation: NavControllerImpl under its minified name; back stack of entries, route matching with arguments, navigate l(route, options).
package o2;

import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import l2.f_2;
import l2.j_2;
import l2.x_2;
import navigation.NavOptions;

public final class g_2 {
    public final H2.l_2<j_2> f = new H2.l_2<>();
    public final l2.M_2 s = new l2.M_2();
    private List<x_2.Destination> graph;
    /** Read by the host while composing, so a change of the back stack recomposes it. */
    private final MutableState<Integer> version = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    public final boolean hasGraph() {
        return graph != null;
    }

    public final void setGraph(x_2 builder, String startRoute) {
        graph = builder.destinations;
        f.add(new j_2(new l2.w(), new Bundle()));
        l(startRoute, null);
    }

    public final j_2 top() {
        version.getValue();
        return f.get(f.size() - 1);
    }

    public final void l(String route, NavOptions options) {
        for (x_2.Destination d : graph) {
            Bundle args = match(d, route);
            if (args == null) continue;
            if (options != null && options.popUpTo != null) {
                while (f.size() > 1 && !matches(f.get(f.size() - 1), options.popUpTo)) f.remove(f.size() - 1);
                if (options.inclusive && f.size() > 1) f.remove(f.size() - 1);
            }
            if (options != null && options.launchSingleTop && f.get(f.size() - 1).L == d) f.remove(f.size() - 1);
            f.add(new j_2(d, args));
            version.setValue(version.getValue() + 1);
            return;
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }

    public final boolean pop() {
        // Navigation's popBackStack can also remove the start destination. Here the base entry and
        // the start entry are never popped, so this returns false.
        if (f.size() <= 2) return false;
        f.remove(f.size() - 1);
        version.setValue(version.getValue() + 1);
        return true;
    }

    private static boolean matches(j_2 entry, String route) {
        return entry.L instanceof x_2.Destination && ((x_2.Destination) entry.L).route.equals(route);
    }

    /** The arguments of route if it matches the destination's pattern (path segments and query parameters), else null. */
    static Bundle match(x_2.Destination d, String route) {
        String[] pattern = d.route.split("\\?", 2);
        String[] actual = route.split("\\?", 2);
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(pattern[0]);
        StringBuilder regex = new StringBuilder();
        int at = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern[0].substring(at, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            at = m.end();
        }
        regex.append(Pattern.quote(pattern[0].substring(at)));
        Matcher path = Pattern.compile(regex.toString()).matcher(actual[0]);
        if (!path.matches()) return null;
        Bundle args = new Bundle();
        for (f_2 a : d.arguments) put(args, a, null);
        // Values go in as written in the route, without the percent-decoding Navigation applies to
        // arguments.
        for (int i = 0; i < names.size(); i++) put(args, argument(d, names.get(i)), path.group(i + 1));
        if (pattern.length > 1 && actual.length > 1) {
            for (String q : actual[1].split("&")) {
                String[] kv = q.split("=", 2);
                if (kv.length == 2 && pattern[1].contains(kv[0] + "={")) put(args, argument(d, kv[0]), kv[1]);
            }
        }
        return args;
    }

    private static f_2 argument(x_2.Destination d, String name) {
        for (f_2 a : d.arguments) {
            if (a.name.equals(name)) return a;
        }
        return new f_2(name);
    }

    private static void put(Bundle args, f_2 a, String text) {
        Object v = text != null ? text : a.defaultValue;
        if (v == null) return;
        String s = String.valueOf(v);
        switch (a.type) {
            case "long":
                args.putLong(a.name, Long.parseLong(s));
                break;
            case "int":
                args.putInt(a.name, Integer.parseInt(s));
                break;
            case "bool":
                args.putBoolean(a.name, Boolean.parseBoolean(s));
                break;
            default:
                args.putString(a.name, s);
                break;
        }
    }
}
