// AndroidX navigation: NamedNavArgument under its minified name, also its builder (type "long"/"int"/"bool"/"string", default value).
package l2;

public final class f_2 {
    public final String name;
    public String type = "string";
    public Object defaultValue;

    public f_2(String name) {
        this.name = name;
    }
}
