package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class MainActivity extends e.n_2 {
}
