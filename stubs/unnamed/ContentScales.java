// Stand-in for ContentScale.Crop.
package unnamed;

public final class ContentScales {
    public static final String CROP = "Crop";
}
