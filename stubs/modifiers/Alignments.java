// Compose UI: Alignment constants under descriptive names.
package modifiers;

public final class Alignments {
    public static final BoxAlignment topStart = new BoxAlignment("TopStart");
    public static final BoxAlignment bottomCenter = new BoxAlignment("BottomCenter");
    public static final HorizontalAlignment start = new HorizontalAlignment("Start");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("CenterHorizontally");
    public static final F0.f_2 centerVertically = new F0.f_2("CenterVertically");

    private Alignments() {
    }
}
