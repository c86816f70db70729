// Stand-in for AdMob's AdRequest and its builder.
package adloading;

public class AdQuery {
    public static class QueryBuilder {
        public AdQuery build() {
            return new AdQuery();
        }
    }
}
