package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class ThemeSelector extends e.n_2 {
}
