/*
 * Checks the database class's fetch and read methods against the feed stub server. Results are
 * read from Constants' shared static lists and fields. Each test restarts the stub in @Before and
 * calls an insert or fetch method, then a get method to load rows into those lists.
 */
package veritas.app.kashish;

import android.content.Context;

import com.app.constants.Constants;
import com.app.databse.database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** database against the feed stub server: channels, mp3, ads, classifieds and news. */
@RunWith(RobolectricTestRunner.class)
public class FeedDataTest {
    /**
     * The Robolectric application context serves every database call.
     */
    private final Context c = RuntimeEnvironment.getApplication();
    private final database db = new database();

    @Before
    public void server() {
        Screen.server();
    }

    @Test
    public void channelPointsTheStreamsAtThisMachine() {
        db.channel(c);
        assertEquals("rtsp://127.0.0.1:1935/live/kashish", Constants.rtmp);
        assertEquals("rtsp://127.0.0.1:1935/live/kashish_audio", Constants.rtsp);
    }

    @Test
    public void unreachableServerChangesNothing() {
        String link = Constants.channellink;
        Constants.rtmp = "rtsp://127.0.0.1/before";
        // Port 1 on the local machine refuses connections, so the fetch fails quickly.
        Constants.channellink = "http://127.0.0.1:1/ads/getchannelsdata.php";
        try {
            db.channel(c);
        } finally {
            Constants.channellink = link;
        }
        // A failed channel fetch leaves the previous stream address in place.
        assertEquals("rtsp://127.0.0.1/before", Constants.rtmp);
        // A failed news fetch stores nothing, so reading the Sindh rows back gives zero names.
        db.insertnews("http://127.0.0.1:1/Handler.ashx", "Sindh", c);
        db.getsindhdata(c, "");
        assertEquals(0, Constants.sinname.size());
    }

    @Test
    public void mp3FillsTheSongLists() {
        db.mp3(c);
        db.getsongdata(c, "");
        assertEquals(Arrays.asList("Sindh Jo Geet", "Mehran Ji Lehar", "Shaam Jo Sur"), Constants.mp3name);
        assertEquals("http://127.0.0.1:8089/music/song1.mp3", Constants.mp3link.get(0));
        assertEquals(3, Constants.mp3imagelink.size());
    }

    @Test
    public void adsAreSortedByCategoryAndNotDoubled() {
        db.ads(c);
        // A second ads fetch must not add the same images again to any of the four lists.
        db.ads(c);
        assertEquals(Arrays.asList("http://127.0.0.1/ads/top1.png", "http://127.0.0.1/ads/top2.png"), Constants.topadslist);
        assertEquals(Collections.singletonList("http://127.0.0.1/ads/middle1.png"), Constants.middleadslist);
        assertEquals(Collections.singletonList("http://127.0.0.1/ads/footer1.png"), Constants.footeradslist);
        assertEquals(Collections.singletonList("http://127.0.0.1/ads/bottom1.png"), Constants.bottomadslist);
    }

    @Test
    public void classifiedsAreStoredOnceAndReadByCategory() {
        db.insertclassified(c);
        // Inserting twice checks that classifieds are not duplicated. Reading with "Mobiles" then
        // returns only that category, in server order.
        db.insertclassified(c);
        db.getclassifieddata(c, "Mobiles");
        assertEquals(Arrays.asList("Samsung Galaxy S4", "Nokia Lumia 520"), Constants.cfname);
        assertEquals(Arrays.asList("28000", "9500"), Constants.cfprice);
        assertEquals(Arrays.asList("Mobiles", "Mobiles"), Constants.cfcat);
        assertEquals("Sukkur", Constants.cfplace.get(0));
    }

    @Test
    public void eachNewsReaderGetsItsOwnCategory() {
        db.insertnews(Constants.sindh, "Sindh", c);
        db.insertnews(Constants.national, "National", c);
        db.insertnews(Constants.world, "World", c);
        db.insertnews(Constants.showbiz, "Showbiz", c);
        db.insertnews(Constants.sports, "Sports", c);
        db.insertnews(Constants.health, "Health", c);
        db.insertnews(Constants.blogs, "Blogs", c);
        db.insertnews(Constants.talkshows, "Talkshows", c);
        db.getsindhdata(c, "");
        db.getnationaldata(c, "");
        db.getworldsdata(c, "");
        db.getsbdata(c, "");
        db.getsportsdata(c, "");
        db.gethealthsdata(c, "");
        db.getblogsdata(c, "");
        // gettalksdata takes no filter argument, unlike the other readers.
        db.gettalksdata(c);
        db.getheadlinedata(c, "");
        // Expected counts per category: Sindh 3, National 1, World 2, Showbiz 1, Sports 2, Health
        // 1, Blogs 1, Talkshows 4.
        check(Constants.sinname, Constants.sincat, 3, "Sindh");
        check(Constants.nname, Constants.ncat, 1, "National");
        check(Constants.wname, Constants.wcat, 2, "World");
        check(Constants.sbname, Constants.sbcat, 1, "Showbiz");
        check(Constants.spname, Constants.spcat, 2, "Sports");
        check(Constants.hename, Constants.hecat, 1, "Health");
        check(Constants.bname, Constants.bcat, 1, "Blogs");
        check(Constants.tsname, Constants.tscat, 4, "Talkshows");
        // Headlines gather five items drawn from several categories, Sindh and World among them.
        assertEquals(5, Constants.hname.size());
        assertTrue(Constants.hcat.containsAll(Arrays.asList("Sindh", "World")));
        assertTrue(Constants.wname.contains("Leaders meet for climate summit"));
        assertTrue(Constants.wdetail.get(0).toString().length() > 0);
        // Stored detail text keeps content but no image markup.
        assertTrue(!Constants.wdetail.get(0).toString().contains("<img"));
    }

    /**
     * The category name is the failure message. cats must hold exactly count copies of that
     * category, one per name.
     */
    private static void check(List names, List cats, int count, String cat) {
        assertEquals(cat, count, names.size());
        assertEquals(Collections.nCopies(count, cat), cats);
    }
}
