/*
 * Robolectric tests of the online movie screens against a local stub server: the category list, a
 * category's grid with its native ad, a movie page and the streaming player. Each test starts the
 * server, parses stubs/server/data.json into data, may edit it and publish it with serve(), then
 * builds each activity from the intent the previous one started, taken through opened(). Server
 * answers arrive in real time, so online() and grid() use waitFor to pump the main looper until
 * the screen has loaded. The server.data property is cleared after each test, and
 * categoriesFromTheServer clears it midway so its retry expects the unedited categories.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import static videoplayer.hdvideoplayer.hd.freeplayer.Activity.Screens.texts;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static videoplayer.hdvideoplayer.hd.freeplayer.Activity.Screens.waitFor;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import player.ui.AdHolder;
import player.ui.NativeAdPopulator;
import server.StubServer;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

@RunWith(RobolectricTestRunner.class)
public class OnlineMoviesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Parsed copy of the stub data, reread for each test; edits reach the screens only after
     * serve().
     */
    private JSONObject data;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The path is relative, so the tests must run with the module directory as working
        // directory.
        data = new JSONObject(Files.readString(Paths.get("stubs/server/data.json")));
        // As the splash stores it.
        NativeAdPopulator.admobBannerId = data.getJSONArray("config").getJSONObject(0).getString("admob_banner");
    }

    @After
    public void tearDown() {
        // Keeps the temp file that one test named through serve() from reaching the next test.
        System.clearProperty("server.data");
    }

    /**
     * Writes the current data to a temp file removed at JVM exit and names it in the server.data
     * property; call it after editing data and before building the screen that fetches it.
     */
    private void serve() throws Exception {
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data.toString());
        System.setProperty("server.data", file.getPath());
    }

    /**
     * Takes, and so consumes, the next intent the app started and asserts it targets screen; with
     * nothing started it fails with a NullPointerException. The returned intent is used to build
     * that screen.
     */
    private Intent opened(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The online screen as the drawer opens it, once loaded. */
    private OnlineActivity online() throws Exception {
        OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class, new Intent(app, OnlineActivity.class)).setup().get();
        // Loaded means the scroll view is shown, or a single category row exists while loading
        // stalls, as with the bad second category in categoriesFromTheServer; waitFor fails after
        // 10 s otherwise.
        waitFor(() -> online.scrollView.getVisibility() == View.VISIBLE || online.categoriesLayout.getChildCount() == 1);
        return online;
    }

    /** Category n's grid, opened by its more button, once loaded. */
    private CatWiseMovieActivity grid(int n) throws Exception {
        online().categoriesLayout.getChildAt(n).findViewById(R.id.more).performClick();
        // Builds the grid from the intent the more button started, so it gets the same extras the
        // app would pass.
        CatWiseMovieActivity grid = Robolectric.buildActivity(CatWiseMovieActivity.class, opened(CatWiseMovieActivity.class)).setup().get();
        waitFor(() -> grid.recyclerView.getAdapter() != null);
        // Runs the layout work posted after the adapter is set, so the grid's rows exist as
        // children.
        shadowOf(getMainLooper()).idle();
        return grid;
    }

    @Test
    public void categoriesFromTheServer() throws Exception {
        JSONArray categories = data.getJSONArray("categories");
        // Keeps the first category and adds one with only a category_id, no name or movies, so
        // loading fails partway and the screen stays on its loading layout.
        data.put("categories", new JSONArray().put(categories.get(0)).put(new JSONObject().put("category_id", "9")));
        serve();
        OnlineActivity online = online();
        assertEquals(View.GONE, online.scrollView.getVisibility());
        assertEquals(View.VISIBLE, online.loadingLayout.getVisibility());

        // Clearing the property before the retry makes the next answer come without the edited
        // file, and the rest of the test expects the original categories.
        tearDown();
        online.findViewById(R.id.retry).performClick();
        waitFor(() -> online.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, online.loadingLayout.getVisibility());
        // Per category: its name, the More button's label, then each movie name, which is the
        // depth-first order texts walks.
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            expected.add(categories.getJSONObject(i).getString("category_name"));
            expected.add("More");
            JSONArray movies = categories.getJSONObject(i).getJSONArray("movies");
            for (int j = 0; j < movies.length(); j++) {
                expected.add(movies.getJSONObject(j).getString("movie_name"));
            }
        }
        assertEquals(expected, texts(online.categoriesLayout, new ArrayList<>()));

        ((ViewGroup) online.categoriesLayout.getChildAt(1).findViewById(R.id.category_items)).getChildAt(2).performClick();
        // Tapping the third movie of the second row opens the player with that movie's video URL
        // in the videourl extra.
        assertEquals(categories.getJSONObject(1).getJSONArray("movies").getJSONObject(2).getString("movie_video"),
                opened(PlayerActivity.class).getStringExtra("videourl"));
        online.categoriesLayout.getChildAt(2).findViewById(R.id.more).performClick();
        // The more button of the row at index 2 passes id 3 to the grid.
        assertEquals(3, opened(CatWiseMovieActivity.class).getIntExtra("id", 0));
        online.findViewById(R.id.onlineBack).performClick();
        assertTrue(online.isFinishing());
    }

    @Test
    public void gridWithNativeAdInEleventhSlot() throws Exception {
        // Pads category 1 to 12 movies with copies of its first movie, each with a fresh id and
        // name; the toString round trip gives each copy its own object, and a list already at 12
        // or more is left as is.
        JSONArray movies = data.getJSONArray("categories").getJSONObject(1).getJSONArray("movies");
        for (int n = movies.length(); n < 12; n++) {
            movies.put(new JSONObject(movies.get(0).toString()).put("movie_id", 100 + n).put("movie_name", "Movie " + n));
        }
        serve();
        // The recycler's first child holds the grid's rows; each row's child count is its number
        // of slots.
        ViewGroup rows = (ViewGroup) grid(1).recyclerView.getChildAt(0);
        String spans = "";
        for (int n = 0; n < rows.getChildCount(); n++) {
            spans += ((ViewGroup) rows.getChildAt(n)).getChildCount();
        }
        // Worked: 12 movies give five rows of two (movies 0 to 9), the ad alone in the sixth row
        // as the eleventh slot, then Movie 10 and Movie 11.
        assertEquals("2222212", spans);
        TextView ad = rows.getChildAt(5).findViewById(R.id.ad_headline);
        assertEquals(NativeAdPopulator.nativeAd.getHeadline(), ad.getText().toString());
        assertEquals(List.of("Movie 10", "Movie 11"), texts(rows.getChildAt(6), new ArrayList<>()));

        // Movie 11, the second item of the last row.
        View movie = ((ViewGroup) rows.getChildAt(6)).getChildAt(1);
        movie.performClick();
        opened(OnlinePlayActivity.class);
        assertEquals("Movie 11", AdHolder.selectedMovie.title);
        // With no active network the same tap starts nothing and shows a toast instead.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        movie.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Please check your internet Connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moviePage() throws Exception {
        JSONObject movie = data.getJSONArray("categories").getJSONObject(0).getJSONArray("movies").getJSONObject(0);
        // Points the image at a local file so the page's image has something readable to load
        // before the wait on its drawable.
        movie.put("movie_image", new File("src/main/res/mipmap/ic_app.png").getAbsolutePath());
        serve();
        ((ViewGroup) ((ViewGroup) grid(0).recyclerView.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        OnlinePlayActivity page = Robolectric.buildActivity(OnlinePlayActivity.class, opened(OnlinePlayActivity.class)).setup().get();
        ImageView image = page.findViewById(R.id.movieImage);
        waitFor(() -> image.getDrawable() != null);
        // Everything the page shows, top to bottom, ending with the banner's text.
        assertEquals(List.of("Back", movie.getString("movie_name"), movie.getString("movie_description"), "Play", "Ad: admob-banner-1"),
                texts(page.findViewById(android.R.id.content), new ArrayList<>()));

        page.findViewById(R.id.play).performClick();
        assertEquals(movie.getString("movie_video"), opened(PlayerActivity.class).getStringExtra("videourl"));
        page.findViewById(R.id.playBack).performClick();
        // The back button finishes the page.
        assertTrue(page.isFinishing());
    }

    /** The player for category 0's movie n, opened from the online screen. */
    private PlayerActivity player(OnlineActivity online, int n) {
        ((ViewGroup) online.categoriesLayout.getChildAt(0).findViewById(R.id.category_items)).getChildAt(n).performClick();
        // Built from the intent the tapped movie started; idling runs the work the player posts on
        // the main looper before the test inspects it.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, opened(PlayerActivity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        return player;
    }

    @Test
    public void streamingPlayer() throws Exception {
        JSONArray movies = data.getJSONArray("categories").getJSONObject(0).getJSONArray("movies");
        String url = movies.getJSONObject(0).getString("movie_video");
        // Registers movie 0's URL as playable media of 5000 ms and makes movie 1's URL throw
        // IOException when set as a data source, so one plays and one fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(movies.getJSONObject(1).getString("movie_video")), new IOException());
        OnlineActivity online = online();
        MediaPlayer playing = player(online, 0).player.mediaPlayer;
        assertEquals(DataSource.toDataSource(url), shadowOf(playing).getDataSource());
        assertTrue(playing.isPlaying());
        // A playable stream shows no dialog.
        assertNull(ShadowAlertDialog.getLatestDialog());

        // Opens the failing movie twice: the negative button only closes the dialog, the positive
        // one also finishes the player.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            PlayerActivity player = player(online, 1);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, player.isFinishing());
        }
    }
}
