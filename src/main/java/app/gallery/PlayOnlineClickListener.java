/*
 * Opens OnlinePlayActivity for a tapped video row when a network is connected, first publishing
 * the chosen item through the static AdHolder.selectedMovie; otherwise it shows a toast. It also
 * advances the shared NativeAdPopulator.clickCount, which VideoItemClickListener reads and resets
 * too.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.OnlinePlayActivity;

import app.model.MovieItem;

import player.ui.AdHolder;
import player.ui.NativeAdPopulator;

public class PlayOnlineClickListener implements View.OnClickListener {
    public final NativeAdAdapter adapter;
    public final MovieItem item;

    public PlayOnlineClickListener(NativeAdAdapter adapter, MovieItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ConnectivityManager cm = (ConnectivityManager) adapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as offline.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        if (connected) {
            // At a count of 5 the counter is set to 0 and then incremented below, so it ends at 1
            // (5 -> 0 -> 1).
            if (NativeAdPopulator.clickCount == 5) {
                NativeAdPopulator.clickCount = 0;
                AdHolder.selectedMovie = item;
                adapter.activity.startActivity(new Intent(adapter.activity, OnlinePlayActivity.class));
            } else {
                AdHolder.selectedMovie = item;
                adapter.activity.startActivity(new Intent(adapter.activity, OnlinePlayActivity.class));
            }
            NativeAdPopulator.clickCount++;
        } else {
            // Offline taps leave clickCount unchanged.
            Toast.makeText(adapter.activity, "Please check your internet Connection.", Toast.LENGTH_LONG).show();
        }
    }
}
