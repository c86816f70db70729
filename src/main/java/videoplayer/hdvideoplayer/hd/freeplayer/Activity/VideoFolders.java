package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

public class VideoFolders extends e.n_2 {
}
