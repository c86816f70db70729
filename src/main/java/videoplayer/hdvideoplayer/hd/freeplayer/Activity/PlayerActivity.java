/*
 * Streams the URL from the "videourl" extra through StreamPlayer onto a SurfaceView. Load events
 * go to PlayerLoadListener. A playback error raises a dialog whose two buttons each get a listener
 * built on this activity, and the error lambda returns true to mark the error as handled.
 * onDestroy releases the player each time the screen is destroyed.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.PlayerFinishClickListener;
import app.screens.PlayerLoadListener;
import app.screens.PlayerNoOpDialogListener;
import player.stream.StreamPlayer;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * Streams the "videourl" it is given; when that cannot play, a dialog offers to close.
 */
public class PlayerActivity extends AppCompatActivity {
    public SurfaceView surfaceView;
    public StreamPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        this.surfaceView = findViewById(R.id.streamView);
        this.player = new StreamPlayer(this.surfaceView);
        this.player.setOnLoadListener(new PlayerLoadListener(this));
        this.player.play(getIntent().getStringExtra("videourl"), (mp, what, extra) -> {
            new AlertDialog.Builder(this).setMessage("This video can't be played.")
                    .setPositiveButton("OK", new PlayerFinishClickListener(this))
                    .setNegativeButton("Stay", new PlayerNoOpDialogListener(this)).show();
            return true;
        });
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, while the surface view still exists.
        this.player.release();
        super.onDestroy();
    }
}
