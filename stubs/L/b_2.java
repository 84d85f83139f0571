// CameraX stand-in (camera device): ResolutionSelector (aspect-ratio and resolution strategies).
package L;

public final class b_2 {
    public final a_2 aspect;
    public final c_2 resolution;

    public b_2(a_2 aspect, c_2 resolution) {
        this.aspect = aspect;
        this.resolution = resolution;
    }
}
