package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class OnlineActivity extends e.n_2 {
}
