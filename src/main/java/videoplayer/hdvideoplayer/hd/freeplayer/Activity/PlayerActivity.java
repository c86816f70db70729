package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class PlayerActivity extends e.n_2 {
}
