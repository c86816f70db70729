/*
 * Robolectric tests of the video grid for one folder name: start() builds a file tree with set
 * modification times under a temp external storage root and opens the grid for "Clips" as the
 * folder list does. The helpers drive it: tap clicks or long-presses a grid child, menu fires an
 * item of the selection menu, and titles reads the shown titles after idling the main looper. For
 * deleting, Scanner replaces MediaScannerConnection.scanFile and Media serves the "media"
 * authority, so the scan result's uri leads to a file removal.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.*;

import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

@RunWith(RobolectricTestRunner.class)
public class VideosGridViewTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Context app = RuntimeEnvironment.getApplication();
    File root, bird, cat;
    VideosGridView a;

    /** Two "Clips" folders and one other under external storage; opens the "Clips" grid as the folder list does. */
    void start(String storage) throws Exception {
        // The storage path under the temp folder differs by test, covering both a
        // storage/emulated/0 and an sdcard layout.
        root = new File(tmp.getRoot(), storage);
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Worked: the grid shows Bird.mkv (3000), cat.gif (2000) and beach.mp4 (1000), newest
        // first, from both Clips folders; notes.txt and Other/bob.mp4 are left out.
        file("DCIM/Clips/beach.mp4", 1000);
        bird = file("DCIM/Clips/Bird.mkv", 3000);
        cat = file("Movies/Clips/cat.gif", 2000);
        file("Movies/Clips/notes.txt", 4000);
        file("Other/bob.mp4", 5000);
        a = Robolectric.buildActivity(VideosGridView.class, new Intent(app, VideosGridView.class).putExtra("name", "Clips")).setup().get();
    }

    /**
     * Creates parent folders and an empty file, then sets its modification time, which fixes the
     * grid's order.
     */
    File file(String path, long time) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        f.createNewFile();
        f.setLastModified(time);
        return f;
    }

    String titles() {
        // Idles first so pending list updates are applied before the visible children are read.
        idle();
        String s = "";
        for (int i = 0; i < a.gridView.getChildCount(); i++) {
            s += ((TextView) a.gridView.getChildAt(i).findViewById(R.id.title)).getText() + " ";
        }
        return s.trim();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int i, boolean longPress) {
        if (longPress) a.gridView.getChildAt(i).performLongClick(); else a.gridView.getChildAt(i).performClick();
        idle();
    }

    AlertDialog menu(int item) {
        a.menu.performIdentifierAction(item, 0);
        idle();
        // The newest alert dialog, which is an older one if the menu item showed none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void gridTapOpensPlayer() throws Exception {
        // The column count is read from the filename preferences when the grid starts, so it is
        // stored first.
        app.getSharedPreferences("filename", 0).edit().putInt("ColumnNo", 2).commit();
        start("storage/emulated/0");
        assertEquals(2, a.gridView.getNumColumns());
        assertEquals("Bird.mkv cat.gif beach.mp4", titles());
        // Tapping index 1 (cat.gif) opens MainActivity with its path, its position and the whole
        // list, and records the list and index in NativeAdPopulator.
        tap(1, false);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(cat.getPath(), play.getStringExtra("path"));
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals(a.videoList, play.getSerializableExtra("pathList"));
        assertSame(a.videoList, NativeAdPopulator.videoList);
        assertEquals(1, NativeAdPopulator.currentIndex);
    }

    @Test
    public void searchFiltersIgnoringCase() throws Exception {
        start("storage/emulated/0");
        ((SearchView) a.findViewById(R.id.videos_search)).setText("B");
        // B matches Bird.mkv and beach.mp4 regardless of case; cat.gif drops out.
        assertEquals("Bird.mkv beach.mp4", titles());
    }

    @Test
    public void longPressSelects() throws Exception {
        start("sdcard");
        ShadowVibrator vibrator = shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE));
        // A long press vibrates 100 ms, starts the action mode and selects item 0; under the
        // sdcard root the delete item stays hidden, unlike in deleteAsksThenRemoves.
        tap(0, true);
        assertEquals(100, vibrator.getMilliseconds());
        assertNotNull(a.actionMode);
        assertFalse(a.menu.findItem(R.id.delete).isVisible());
        // Advances past the vibration so isVibrating is false below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In selection mode a long press or a tap toggles: 1 is added to 0, 0 is cleared, 2 is
        // added, leaving 1 and 2 in that order.
        tap(1, true);
        tap(0, false);
        tap(2, false);
        assertFalse(vibrator.isVibrating());
        assertEquals(Arrays.asList(a.displayedItems.get(1), a.displayedItems.get(2)), a.selectedItems);
    }

    @Test
    public void shareSendsProviderUris() throws Exception {
        start("storage/emulated/0");
        tap(0, true);
        tap(1, false);
        menu(R.id.share);
        // The started activity wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Shared files go out as content uris of the app's provider, with the path under the
        // storage root prefixed by external.
        assertEquals(Uri.parse("content://videoplayer.hdvideoplayer.hd.freeplayer.provider/external/Movies/Clips/cat.gif"), uris.get(1));
        // The uri can be queried back; its first column holds the file name.
        try (Cursor c = app.getContentResolver().query(uris.get(0), null, null, null, null)) {
            c.moveToFirst();
            assertEquals("Bird.mkv", c.getString(0));
        }
        // Sharing ends the action mode and clears the selection.
        assertNull(a.actionMode);
        assertTrue(a.selectedItems.isEmpty());
    }

    /** Plays the media scanner: the scanned file's media store uri. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            // Reports each path as scanned at once, with a content uri whose path is the file's
            // path, so Media can find the file.
            for (String p : paths) l.onScanCompleted(p, Uri.parse("content://media" + p));
        }
    }

    /** Plays the media store: a delete removes the file. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        /**
         * Deletes the file at the uri's path, returning 1 on success and 0 otherwise.
         */
        public int delete(Uri u, String s, String[] a) { return new File(u.getPath()).delete() ? 1 : 0; }
    }

    @Test
    @Config(shadows = Scanner.class)
    public void deleteAsksThenRemoves() throws Exception {
        // Registers Media under the authority that Scanner's uris use.
        Robolectric.setupContentProvider(Media.class, "media");
        start("storage/emulated/0");
        tap(0, true);
        tap(1, false);
        AlertDialog ask = menu(R.id.delete);
        // Two selected items give the plural message; the negative button deletes nothing and
        // clears the selection.
        assertEquals("Do you want to delete these 2 items?", shadowOf(ask).getMessage());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(a.selectedItems.isEmpty() && bird.exists() && cat.exists());
        tap(0, true);
        assertTrue(a.menu.findItem(R.id.delete).isVisible());
        ask = menu(R.id.delete);
        // One item gives the singular message.
        assertEquals("Do you want to delete this item?", shadowOf(ask).getMessage());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The file is gone right after confirming, while a progress dialog stays up until 6 s of
        // looper time have passed and the grid is refreshed without Bird.mkv.
        assertFalse(bird.exists());
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(progress.isShowing());
        assertTrue(a.selectedItems.isEmpty());
        assertEquals("cat.gif beach.mp4", titles());
    }

    @Test
    public void backClosesGrid() throws Exception {
        start("storage/emulated/0");
        a.findViewById(R.id.videos_back).performClick();
        assertTrue(a.isFinishing());
    }
}
