/*
 * Lists every folder in external storage that directly contains a file ending in .mp4, .mkv or
 * .gif, sorted by path. The folders are found by a full recursive walk during onCreate. The
 * content is inflated into the base layout's content area, and a native banner loads below the
 * list. Back opens an exit dialog with exit, cancel and rate buttons and a native ad.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.ads.BannerAdLoader;
import app.ads.NativeAdLoader;
import app.gallery.VideoFolderAdapter;
import app.screens.DialogDismissClickListener;
import app.screens.ExitConfirmClickListener;
import app.screens.NavDrawerActivity;
import app.screens.RateAppClickListener;
import host.AdHostContext;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * The folder list: every folder under external storage that holds .mp4, .mkv or .gif files, with
 * a native banner below. Back asks before leaving the app.
 */
public class VideoFolders extends NavDrawerActivity {
    public ArrayList<String> folders = new ArrayList<>();
    public RecyclerView recyclerView;
    public VideoFolderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this screen's layout inside the base class's content container instead of
        // calling setContentView.
        getLayoutInflater().inflate(R.layout.video_folders, (ViewGroup) findViewById(R.id.content), true);
        findFolders(Environment.getExternalStorageDirectory());
        // Plain string order, so upper-case names sort before lower-case ones.
        Collections.sort(this.folders);
        this.recyclerView = findViewById(R.id.folderList);
        this.adapter = new VideoFolderAdapter(this, this.folders);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        new BannerAdLoader().loadBanner(this, (NativeAdLayout) findViewById(R.id.bannerLayout));
    }

    /** Adds every folder at or under dir that directly holds a video or gif file. */
    public void findFolders(File dir) {
        // listFiles gives null for an unreadable folder, which is then skipped along with
        // everything under it.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        boolean holdsVideos = false;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Subfolders are searched before the parent is added, so descendants come first;
                // the later sort fixes the order.
                findFolders(file);
            } else if (name.endsWith(".mp4") || name.endsWith(".mkv") || name.endsWith(".gif")) {
                holdsVideos = true;
            }
        }
        if (holdsVideos) {
            this.folders.add(dir.getPath());
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exit).setOnClickListener(new ExitConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this, dialog));
        // The ad receives a wrapper context that still exposes this activity as a field.
        new NativeAdLoader().loadAd(new AdHostContext(this), (NativeAdLayout) dialog.findViewById(R.id.exitAd));
        dialog.show();
    }
}
