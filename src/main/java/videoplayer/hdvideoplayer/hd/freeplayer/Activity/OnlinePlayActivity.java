package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class OnlinePlayActivity extends e.n_2 {
}
