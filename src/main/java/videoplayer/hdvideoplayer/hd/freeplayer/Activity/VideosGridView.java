package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.screens.GridItemClickListener;
import app.screens.GridLongClickListener;
import app.screens.ProgressTicker;
import app.screens.VideoActionModeCallback;
import app.screens.VideoSearchListener;
import app.screens.VideosBackClickListener;
import image.ImageLoader;
import player.ui.SettingsPreferences;
import player.ui.SortComparator;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * The videos of every folder named by the extra "name", newest first, in a grid. A long press
 * starts the selection mode, whose menu shares or deletes the selected videos.
 */
public class VideosGridView extends AppCompatActivity {
    public boolean selectionMode;
    /** True unless a delete runs: a selection mode closed by Back or Done then just ends. */
    public boolean needsRefresh = true;
    public VideoGridAdapter adapter;
    public ArrayList<HashMap<String, String>> videoList;
    public ArrayList<HashMap<String, String>> displayedItems;
    public ArrayList<HashMap<String, String>> allVideos;
    public ArrayList<HashMap<String, String>> selectedItems = new ArrayList<>();
    public ActionMode actionMode;
    public VideoActionModeCallback actionModeCallback = new VideoActionModeCallback(this);
    public Menu menu;
    public Handler handler = new Handler(Looper.getMainLooper());
    public GridView gridView;
    public String folderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it sets on the activity is in
        // place before any view is inflated.
        SettingsPreferences settings = new SettingsPreferences(this);
        settings.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_grid);
        // Null without the extra; collect then adds nothing, since equals(null) is false.
        this.folderName = getIntent().getStringExtra("name");
        this.gridView = findViewById(R.id.videos_grid);
        this.gridView.setNumColumns(settings.getColumnCount());
        findViewById(R.id.videos_back).setOnClickListener(new VideosBackClickListener(this));
        ((SearchView) findViewById(R.id.videos_search)).setOnQueryTextListener(new VideoSearchListener(this));
        loadVideos();
    }

    /** Lists the folder's videos again and shows them all. */
    public void loadVideos() {
        this.allVideos = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory());
        // A copy, so sorting leaves allVideos in scan order.
        this.videoList = new ArrayList<>(this.allVideos);
        Collections.sort(this.videoList, new SortComparator("timestamp", "dsc"));
        // Building the adapter also makes videoList the displayedItems that toggleSelection
        // indexes.
        this.adapter = new VideoGridAdapter(this, this.videoList, this.selectedItems);
        this.gridView.setAdapter(this.adapter);
    }

    /** Adds every .mp4, .mkv and .gif below dir whose folder has the wanted name. */
    public void collect(File dir) {
        // listFiles gives null for an unreadable folder or a non-directory; such a folder is
        // skipped.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file);
            } else if (dir.getName().equals(this.folderName) && (name.endsWith(".mp4") || name.endsWith(".mkv") || name.endsWith(".gif"))) {
                HashMap<String, String> video = new HashMap<>();
                video.put("path", file.getPath());
                video.put("name", name);
                // Zero-padded to 20 digits so string order matches numeric order: unpadded, "10"
                // sorts before "9"; padded, 000…09 sorts before 000…10.
                video.put("timestamp", String.format("%020d", file.lastModified()));
                this.allVideos.add(video);
            }
        }
    }

    /** The videos whose name holds the query, ignoring case. */
    public ArrayList filterVideos(ArrayList<HashMap<String, String>> list, String query) {
        // An empty query keeps every video, since every string contains ""; matches keep their
        // order.
        ArrayList<HashMap<String, String>> results = new ArrayList<>();
        for (HashMap<String, String> video : list) {
            if (video.get("name").toLowerCase().contains(query.toLowerCase())) {
                results.add(video);
            }
        }
        return results;
    }

    /**
     * Flips one video in or out of the selection; position indexes displayedItems, the list the
     * current adapter shows.
     */
    public void toggleSelection(int position) {
        HashMap<String, String> video = this.displayedItems.get(position);
        // remove is false when the video was not selected, so one call either drops it or adds it;
        // the maps compare by content.
        if (!this.selectedItems.remove(video)) {
            this.selectedItems.add(video);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * menu must be set first; this and hideDeleteMenuItem throw NullPointerException while it is
     * null.
     */
    public void showDeleteMenuItem() {
        this.menu.findItem(R.id.delete).setVisible(true);
    }

    public void hideDeleteMenuItem() {
        this.menu.findItem(R.id.delete).setVisible(false);
    }

    /** Lets the media store finish its deletions behind a progress dialog, then reloads. */
    public void showDeleteProgress() {
        // Not cancelable, so Back cannot dismiss it; the ticker posted below runs on the main
        // thread.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Deleting...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(10);
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.handler.post(new ProgressTicker(this, progressDialog));
    }

    /** Leaves the selection and lists the folder again. */
    public void clearSelection() {
        this.selectionMode = false;
        this.needsRefresh = true;
        // Replaced rather than cleared, so a holder of the old list keeps its contents; getView
        // reads this field and sees nothing selected.
        this.selectedItems = new ArrayList<>();
        // Rebuilding also drops any search filter: the new adapter shows the full list.
        loadVideos();
    }

    public class VideoGridAdapter extends BaseAdapter {
        public final VideosGridView activity;
        public final ArrayList<HashMap<String, String>> list;

        public VideoGridAdapter(VideosGridView activity, ArrayList<HashMap<String, String>> list, ArrayList<HashMap<String, String>> selected) {
            this.activity = activity;
            this.list = list;
            // Whatever list this adapter shows becomes displayedItems, so click positions and
            // toggleSelection agree.
            activity.displayedItems = list;
        }

        public class GridItemHolder {
            public LinearLayout itemContainer;
            public ImageView thumbnail;
            public TextView title;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(this.activity).inflate(R.layout.item_video_grid, parent, false);
                holder = new GridItemHolder();
                holder.itemContainer = convertView.findViewById(R.id.item_container);
                holder.thumbnail = convertView.findViewById(R.id.thumbnail);
                holder.title = convertView.findViewById(R.id.title);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            HashMap<String, String> video = this.list.get(position);
            holder.title.setText(video.get("name"));
            ImageLoader.with(this.activity).load(video.get("path")).placeholder(R.mipmap.ic_app).into(holder.thumbnail);
            // The activity's selection, not the one given: the action mode renews it when it ends.
            holder.itemContainer.setBackgroundResource(this.activity.selectedItems.contains(video) ? R.color.videos_selected : R.color.transparent);
            // New listeners on every bind, since a recycled view may now stand for another
            // position.
            holder.itemContainer.setOnClickListener(new GridItemClickListener(this, position, holder));
            holder.itemContainer.setOnLongClickListener(new GridLongClickListener(this, position));
            return convertView;
        }
    }
}
