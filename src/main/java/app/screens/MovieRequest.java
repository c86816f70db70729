package app.screens;

import java.util.HashMap;
import java.util.Map;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.CatWiseMovieActivity;

/**
 * Movie request whose parameters carry the activity's category.
 */
public class MovieRequest extends aa.j_2 {
    public final CatWiseMovieActivity activity;

    public MovieRequest(CatWiseMovieActivity catWiseMovieActivity, int i, String str, Z.r_2.b_2 listener, Z.r_2.a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.activity = catWiseMovieActivity;
    }

    @Override
    public Map<String, String> c() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", String.valueOf(this.activity.categoryId));
        return hashMap;
    }
}
