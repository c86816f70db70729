package app.model;

/**
 * One movie in a category's row on the online screen.
 */
public class CategoryItem {
    /**
     * All fields are final and are set once, in the constructor.
     */
    public final String name;
    public final String imageUrl;
    public final String videoUrl;

    public CategoryItem(String name, String imageUrl, String videoUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }
}
