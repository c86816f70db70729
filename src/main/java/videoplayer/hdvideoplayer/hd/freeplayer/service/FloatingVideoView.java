package videoplayer.hdvideoplayer.hd.freeplayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FloatingVideoView extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
