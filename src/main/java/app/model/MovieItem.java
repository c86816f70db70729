/*
 * Immutable record of one movie from the server: an integer id, plus title, description, stream
 * url and thumbnail url, all fixed when it is built.
 */
package app.model;

/**
 * One online movie, as the server lists it.
 */
public class MovieItem {
    public final int id;
    public final String title;
    public final String description;
    public final String url;
    public final String thumbnailUrl;

    public MovieItem(int id, String title, String description, String url, String thumbnailUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }
}
