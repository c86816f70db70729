package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class GameActivity extends e.n_2 {
}
