/*
 * Drives the multi-select action bar of the video grid. Share builds one URI per selected file and
 * sends them all through a chooser, while delete opens a YES/NO prompt whose listeners do the
 * work. The grid's needsRefresh flag, set by share and by both prompt buttons, tells
 * onDestroyActionMode whether to reset the selection or show delete progress. Each selected item
 * is a map whose path entry names the file.
 */
package app.screens;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.VideosGridView;

public class VideoActionModeCallback implements ActionMode.Callback {
    public final VideosGridView view;

    public VideoActionModeCallback(VideosGridView videosGridView) {
        this.view = videosGridView;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Menu ids other than delete and share return false, reporting the item as not handled.
        if (itemId != R.id.delete) {
            if (itemId != R.id.share) {
                return false;
            }
            ArrayList<Parcelable> uris = new ArrayList<>();
            // Before Lollipop, plain file URIs are shared. From Lollipop on, each file is turned
            // into a content URI built from the provider's root table.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                for (int i = 0; i < this.view.selectedItems.size(); i++) {
                    uris.add(Uri.fromFile(new File(String.valueOf(this.view.selectedItems.get(i).get("path")))));
                }
            } else {
                for (int i = 0; i < this.view.selectedItems.size(); i++) {
                    File file = new File(String.valueOf(this.view.selectedItems.get(i).get("path")));
                    // The path strategy is fetched inside the loop with a fixed authority string,
                    // and that authority becomes the host of each built URI.
                    FileProvider.SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(this.view, "videoplayer.hdvideoplayer.hd.freeplayer.provider");
                    try {
                        // The canonical path resolves links and dot segments, so the prefix test
                        // below compares real locations.
                        String canonicalPath = file.getCanonicalPath();
                        // Pick the configured root with the longest path that contains the file.
                        Map.Entry root = null;
                        for (Map.Entry candidate : pathStrategy.roots.entrySet()) {
                            String path = ((File) candidate.getValue()).getPath();
                            // Example: if roots external=/storage/emulated/0 and
                            // movies=/storage/emulated/0/Movies both prefix
                            // /storage/emulated/0/Movies/a.mp4, the longer one, movies, is kept.
                            if (canonicalPath.startsWith(path) && (root == null || path.length() > ((File) root.getValue()).getPath().length())) {
                                root = candidate;
                            }
                        }
                        if (root != null) {
                            String rootPath = ((File) root.getValue()).getPath();
                            int length = rootPath.length();
                            // The separator after the root is skipped too. Root
                            // /storage/emulated/0 has length 19, so length becomes 20, and the
                            // relative part of /storage/emulated/0/Movies/a.mp4 is Movies/a.mp4.
                            if (!rootPath.endsWith("/")) {
                                length++;
                            }
                            String relativePath = canonicalPath.substring(length);
                            StringBuilder pathBuilder = new StringBuilder();
                            pathBuilder.append(Uri.encode((String) root.getKey()));
                            pathBuilder.append('/');
                            // Slashes stay literal so folder levels survive, while characters such
                            // as spaces are percent-encoded; the root name is encoded as a whole.
                            pathBuilder.append(Uri.encode(relativePath, "/"));
                            Uri.Builder builder = new Uri.Builder();
                            // encodedPath takes the text as already encoded, which is why the
                            // parts were encoded above. The example yields a content URI with the
                            // path external/Movies/a.mp4.
                            builder.scheme("content").authority(pathStrategy.authority).encodedPath(pathBuilder.toString());
                            uris.add(builder.build());
                        } else {
                            StringBuilder message = new StringBuilder("Failed to find configured root that contains ");
                            message.append(canonicalPath);
                            // A file outside every root throws out of this method, so no share
                            // intent is sent for any of the selected files.
                            throw new IllegalArgumentException(message.toString());
                        }
                    } catch (IOException unused) {
                        StringBuilder message = new StringBuilder("Failed to resolve canonical path for ");
                        message.append(file);
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
            // SEND_MULTIPLE with a video wildcard type lets the chooser offer apps that accept
            // several videos at once.
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("video/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            this.view.startActivity(Intent.createChooser(intent, "Share via"));
            // Setting the flag before finish makes onDestroyActionMode reset the selection rather
            // than show delete progress.
            this.view.needsRefresh = true;
            this.view.actionMode.finish();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.view);
        StringBuilder messageBuilder = new StringBuilder();
        // One item gets a singular prompt; otherwise the count is shown, so three items read as
        // delete these 3 items. An empty selection also takes this branch and shows 0.
        if (this.view.selectedItems.size() == 1) {
            messageBuilder.append("Do you want to delete this item?");
        } else {
            messageBuilder.append("Do you want to delete these ");
            messageBuilder.append(this.view.selectedItems.size());
            messageBuilder.append(" items?");
        }
        builder.params.message = messageBuilder.toString();
        // Cancelable lets back close the dialog without either button listener running, and in
        // that case the action mode stays open.
        builder.params.cancelable = true;
        builder.params.negativeButtonText = "NO";
        builder.params.negativeButtonListener = new DeleteCancelClickListener(this);
        builder.params.positiveButtonText = "YES";
        builder.params.positiveButtonListener = new DeleteConfirmClickListener(this);
        Dialog dialog = builder.create();
        // getWindow can return null, hence the check before dimming the backdrop to 80 percent.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.8f);
        }
        dialog.show();
        return true;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.videos_selection, menu);
        // The inflated menu is stored on the grid so code outside this callback can reach it.
        this.view.menu = menu;
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // This is cleared first so the grid records that no action mode is active.
        this.view.actionMode = null;
        // True (after share or NO) resets the selection and redraws the grid, and false (after
        // YES) shows delete progress. Closing the mode any other way keeps whatever value the flag
        // last had.
        if (this.view.needsRefresh) {
            this.view.selectionMode = false;
            this.view.selectedItems = new ArrayList<>();
            this.view.adapter.notifyDataSetChanged();
            return;
        }
        this.view.showDeleteProgress();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False tells the framework the menu did not change, since it is fixed when the mode is
        // created.
        return false;
    }
}
