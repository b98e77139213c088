/*
 * Drives the app's main menu screen under Robolectric and checks which songs and screens the side
 * menu and song lists lead to. Each test starts a fresh menu activity after routing the JVM's http
 * traffic to the shared stub feed server. The helpers open a left-menu item by its text and read
 * the titles of whichever list the main fragment shows. The video screen is then built from the
 * intent the menu started, or from a chosen fragment index.
 */
package veritas.app.kashish;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.activities.SimpleImageActivity;
import com.app.constants.Constants;
import com.app.constants.UILApplication;
import com.app.musicfragments.abidaFragment;
import com.app.musicfragments.allFragment;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;
import com.special.ResideMenuDemo.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu of the main screen, the song lists it opens, and the video screen. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    private MenuActivity menu;

    @Before
    public void start() {
        // Starts the stub server only on the first call and sets the http proxy properties before
        // any activity is built, so the app's requests reach it.
        Screen.server();
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private void open(String item) {
        // Opens the left side first, because items on a closed side are GONE and cannot be tapped.
        menu.findViewById(R.id.title_bar_left_menu).performClick();
        // tap climbs to the nearest clickable ancestor of the item's text and idles the main
        // looper; the assertion fails if no such view exists.
        assertTrue(Screen.tap(menu.getResideMenu(), item));
    }

    private static List<String> titles(View list) {
        ListAdapter a = ((ListView) list).getAdapter();
        List<String> out = new ArrayList<>();
        // Assumes every adapter item is a String; any other item type throws ClassCastException.
        for (int i = 0; i < a.getCount(); i++) out.add((String) a.getItem(i));
        return out;
    }

    private List<String> shown() {
        // The main fragment's root view must itself be a ListView, or the cast in titles fails.
        return titles(menu.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView());
    }

    @Test
    public void titleBarButtonsOpenEachSideAndItemsReachTheScreen() {
        ResideMenu rm = menu.getResideMenu();
        menu.findViewById(R.id.title_bar_right_menu).performClick();
        assertEquals(ResideMenu.DIRECTION_RIGHT, rm.getOpenedDirection());
        for (ResideMenuItem item : rm.getMenuItems(ResideMenu.DIRECTION_RIGHT)) assertTrue(item.isShown());
        // Only the open side's column is visible, so the other side's items report not shown.
        for (ResideMenuItem item : rm.getMenuItems(ResideMenu.DIRECTION_LEFT)) assertFalse(item.isShown());
        // Switches the already open menu from the right side to the left.
        menu.findViewById(R.id.title_bar_left_menu).performClick();
        assertEquals(13, rm.getMenuItems(ResideMenu.DIRECTION_LEFT).size());
        for (ResideMenuItem item : rm.getMenuItems(ResideMenu.DIRECTION_LEFT)) assertTrue(item.isShown());
        assertTrue(Screen.tap(rm, "Recent"));
        assertFalse(rm.isOpened());
        // The stub tracker records the screen name current at each send, so the last hit names the
        // screen set just before it.
        List<Map<String, String>> hits = ((UILApplication) menu.getApplication()).getTracker(UILApplication.TrackerName.APP_TRACKER).getHits();
        assertEquals("Kashish Recent Activity", hits.get(hits.size() - 1).get("screenName"));
    }

    @Test
    public void eachSingerShowsItsOwnSongsOnce() {
        open("Abida Parveen");
        List<String> abida = shown();
        assertEquals(Arrays.asList("Abida Parveen - Yaar Ko Hum Ne", "Abida Parveen - Dama Dam Mast Qalandar",
                "Abida Parveen - Mast Mast", "Abida Parveen - Tere Ishq Nachaya"), abida);
        open("Najaf Ali");
        assertEquals(Arrays.asList("Najaf Ali - Pyar Ji Kahani", "Najaf Ali - Bhit Ja Rang",
                "Najaf Ali - Sindhu Darya", "Najaf Ali - Yaad Teri"), shown());
        // Reopening a singer after another one must give the same four titles, not a longer or
        // mixed list.
        open("Abida Parveen");
        assertEquals(abida, shown());
        open("Famous");
        assertEquals(Arrays.asList("Kashish Hits - Folk Medley", "Kashish Hits - Wedding Songs",
                "Kashish Hits - Top Ten"), shown());
    }

    @Test
    public void tappingASongPlaysItsVideo() {
        open("Famous");
        ListView list = (ListView) menu.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
        // Clicks position 1 with id 1, which is the second song, "Kashish Hits - Wedding Songs".
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(9, intent.getIntExtra(Constants.Extra.FRAGMENT_INDEX, -1));
        SimpleImageActivity video = Robolectric.buildActivity(SimpleImageActivity.class, intent).setup().get();
        // Expects the video fragment's root view to be the WebView itself.
        WebView web = (WebView) video.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("http://www.dailymotion.com/embed/video/x2ab38", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    private Fragment screen(int index) {
        Intent intent = new Intent(menu, SimpleImageActivity.class).putExtra(Constants.Extra.FRAGMENT_INDEX, index);
        // Returns null when the activity adds no fragment for that index.
        return Robolectric.buildActivity(SimpleImageActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void simpleImageActivityShowsItsListsAndComingSoonOtherwise() {
        Fragment all = screen(0);
        assertTrue(all instanceof allFragment);
        assertEquals(3, titles(all.getView()).size());
        Fragment abida = screen(3);
        assertTrue(abida instanceof abidaFragment);
        assertEquals("Abida Parveen - Yaar Ko Hum Ne", titles(abida.getView()).get(0));
        // Index 7 gets no fragment; the activity shows a "Coming soon" toast instead.
        assertNull(screen(7));
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }
}
