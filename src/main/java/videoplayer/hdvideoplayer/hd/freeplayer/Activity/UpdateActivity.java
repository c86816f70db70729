package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class UpdateActivity extends e.n_2 {
}
