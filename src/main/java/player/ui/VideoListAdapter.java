/*
 * Binds a list of video maps to playlist rows. Each row shows the file name cut from the map's
 * path, a thumbnail loaded from that path, and a highlight when its path equals, ignoring case,
 * the path at NativeAdPopulator.currentIndex. The constructor keeps the given list itself, so
 * later changes show once the adapter is notified.
 */
package player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader;

import playlist.VideoListCallback;

import java.util.ArrayList;
import java.util.HashMap;

import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

/**
 * Video List Adapter to populate the videos
 */

public class VideoListAdapter extends RecyclerView.Adapter {

    public MainActivity player;
    public ArrayList<HashMap<String, String>> items = new ArrayList<>();

    public VideoListAdapter(MainActivity player, ArrayList<HashMap<String, String>> items, VideoListCallback callback) {
        this.player = player;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;

        String path = items.get(position).get("path");
        // Text after the last slash: /videos/clip.mp4 gives clip.mp4, and a path with no slash
        // gives -1 + 1 = 0, so the whole path.
        viewHolder.title.setText(path.substring(path.lastIndexOf("/") + 1));
        // A TextView runs a marquee only while selected, so this lets long names scroll when the
        // layout uses marquee.
        viewHolder.title.setSelected(true);

        ImageLoader.with(player).load(items.get(position).get("path")).placeholder(R.mipmap.ic_app).into(viewHolder.thumbnail);

        // Matching is by path, not position, so rows sharing the playing path are all highlighted;
        // currentIndex must be a valid index of this list.
        if (items.get(NativeAdPopulator.currentIndex).get("path").equalsIgnoreCase(items.get(position).get("path"))) {
            viewHolder.itemContainer.setBackgroundColor(player.getResources().getColor(R.color.playlist_highlight));
        } else {
            viewHolder.itemContainer.setBackgroundColor(player.getResources().getColor(android.R.color.transparent));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public LinearLayout itemContainer;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
            itemContainer = itemView.findViewById(R.id.item_container);
        }
    }
}
