package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class VideosGridView extends e.n_2 {
}
