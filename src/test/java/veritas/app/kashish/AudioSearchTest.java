/*
 * Drives the right menu's Audio and Search items from a freshly built MenuActivity against the
 * feed stub that Screen.server starts. The Audio test reads the list from the fragment that fills
 * main_fragment and captures the MediaPlayer it creates to check what it streams. The Search test
 * opens a feed from the left menu first, so the search has stored songs to match. It then builds
 * the started search activity from its intent and checks the video intent and chosen link a result
 * row produces.
 */
package veritas.app.kashish;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.constants.Constants;
import com.app.search.search;
import com.special.ResideMenuDemo.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The right menu's Audio and Search screens. */
@RunWith(RobolectricTestRunner.class)
public class AudioSearchTest {
    private MenuActivity menu;

    @Before
    public void start() {
        Screen.server();
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private void open(int side, String item) {
        menu.findViewById(side).performClick();
        // Asserts that the item was found and tapped in the reside menu after the side button
        // opened it.
        assertTrue(Screen.tap(menu.getResideMenu(), item));
    }

    private static List<String> titles(ListView list) {
        ListAdapter a = list.getAdapter();
        List<String> out = new ArrayList<>();
        // Each adapter item is read as the row's title string; a missing adapter yields an empty
        // list.
        for (int i = 0; a != null && i < a.getCount(); i++) out.add((String) a.getItem(i));
        return out;
    }

    @Test
    public void audioListsTheMp3sOnceAndStreamsTheTappedOne() {
        open(R.id.title_bar_right_menu, "Audio");
        // Opening Audio twice checks that the second load does not double the three songs.
        open(R.id.title_bar_right_menu, "Audio");
        ListView list = (ListView) menu.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
        assertEquals(Arrays.asList("Sindh Jo Geet", "Mehran Ji Lehar", "Shaam Jo Sur"), titles(list));
        String link = "http://127.0.0.1:8089/music/song2.mp3";
        // ShadowMediaPlayer only prepares sources it has media info for; 60000 is the duration in
        // milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // The create listener captures the player the fragment makes, since the fragment does not
        // expose it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // Idling the looper delivers the asynchronous prepare, whose listener moves the player to
        // STARTED.
        ShadowLooper.idleMainLooper();
        ShadowMediaPlayer played = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(link), played.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
    }

    @Test
    public void searchListsTheCachedSongsWithTheWordsAndPlaysOne() {
        // Opening this feed first stores its songs, which the search then reads.
        open(R.id.title_bar_left_menu, "Abida Parveen");
        open(R.id.title_bar_right_menu, "Search");
        Intent intent = shadowOf(menu).getNextStartedActivity();
        search screen = Robolectric.buildActivity(search.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.searchlist);
        ((EditText) screen.findViewById(R.id.searchtext)).setText("Mast");
        screen.findViewById(R.id.searchbtn).performClick();
        // Both titles containing "Mast" match, in this order.
        assertEquals(Arrays.asList("Abida Parveen - Dama Dam Mast Qalandar", "Abida Parveen - Mast Mast"), titles(list));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent video = shadowOf(screen).getNextStartedActivity();
        // Index 9 is the extra feedFragment.play sets for the video screen.
        assertEquals(9, video.getIntExtra(Constants.Extra.FRAGMENT_INDEX, -1));
        assertEquals("http://www.dailymotion.com/embed/video/x2ab05", Constants.shelalink.get(Constants.position));
        ((EditText) screen.findViewById(R.id.searchtext)).setText("Qalandar' or '1'='1");
        screen.findViewById(R.id.searchbtn).performClick();
        assertEquals(0, titles(list).size());
    }
}
