// Material3 stand-in (renderer): TopAppBarColors under a descriptive name (colours are not rendered).
package material;

public final class TopBarColors {
    public final long container;
    public final long scrolledContainer;
    public final long navigationIcon;
    public final long title;
    public final long action;

    public TopBarColors(long container, long scrolledContainer, long navigationIcon, long title, long action) {
        this.container = container;
        this.scrolledContainer = scrolledContainer;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.action = action;
    }
}
