package jalnovex;

/**
 * One remote picture: the full image file name and its thumbnail file name.
 */
public final class ImagePair {
    public final String fileName;
    public final String thumbName;

    /**
     * Both names are stored as given, with no check for null or empty.
     */
    public ImagePair(String fileName, String thumbName) {
        this.fileName = fileName;
        this.thumbName = thumbName;
    }
}
