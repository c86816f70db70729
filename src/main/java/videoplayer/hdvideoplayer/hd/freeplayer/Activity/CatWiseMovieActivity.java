package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class CatWiseMovieActivity extends e.n_2 {
}
