/*
 * Exercises MenuActivity's coin timer, coupon claim, reward popup, partner-app checks, SMS
 * invites, back-press exit and update dialog on the Robolectric main looper. Coin totals live in
 * the static Constants.universal_points, and the coupon code in the static MenuActivity.code.
 * @Before therefore zeroes the points and sets the private static seconds field by reflection
 * before each activity is built, so no test inherits another's timer or coins. Time is advanced
 * with idle rather than real sleeps, except where the claim posts to the feed stub. Started
 * activities and dialogs are read back through shadows.
 */
package veritas.app.kashish;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.constants.Constants;
import com.app.hojamalo.hojamalo;
import com.special.ResideMenuDemo.MenuActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import feedserver.FeedServer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private ActivityController<MenuActivity> controller;
    private MenuActivity menu;

    @Before
    public void start() throws Exception {
        Constants.universal_points = 0;
        Field seconds = MenuActivity.class.getDeclaredField("seconds");
        seconds.setAccessible(true);
        // The field is static, so it must be reset before setup; otherwise a previous test's
        // countdown would carry over.
        seconds.setInt(null, 60);
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        menu = controller.get();
    }

    /**
     * Advances the looper clock by ms and runs every task that falls due in that span.
     */
    private static void idle(long ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    private static String text(View v) { return ((TextView) v).getText().toString(); }
    /**
     * Runs the work a click posts, so toasts and started activities can be checked right after.
     */
    private static void click(View v) { v.performClick(); shadowOf(getMainLooper()).idle(); }

    /** The reward popup shown at start (before the update dialog). */
    private static Dialog popup() { return ShadowDialog.getShownDialogs().get(0); }

    private Intent started() { return shadowOf(menu).getNextStartedActivity(); }

    @Test
    public void timerCountsDownAndEachRunAddsFiveCoins() {
        idle(1000);
        // After one second the countdown reads 04 : 59, and no coins have been paid yet.
        assertEquals("04 : 59", text(menu.findViewById(R.id.timer)));
        assertEquals("0", text(menu.findViewById(R.id.points)));
        // Each full 300 000 ms run adds 5 coins: 0 to 5, then 5 to 10.
        idle(300_000);
        assertEquals("5", text(menu.findViewById(R.id.points)));
        idle(300_000);
        assertEquals("10", text(menu.findViewById(R.id.points)));
    }

    @Test
    public void couponAtThousandIsClaimedOnlyWithNumberAndName() {
        FeedServer server = Screen.server();
        // Counts posts made earlier, so only this test's claim is checked.
        int before = server.posts().size();
        Constants.universal_points = 995;
        idle(301_000);
        // 995 plus 5 reaches 1000. That triggers the coupon, resets the points to 0 and starts
        // hojamalo.
        assertEquals("0", text(menu.findViewById(R.id.points)));
        assertTrue(ShadowToast.showedToast("Coupon Ready"));
        Intent next = started();
        assertEquals(hojamalo.class.getName(), next.getComponent().getClassName());
        // The code travels as a long extra and must read back as the same digits as
        // MenuActivity.code.
        assertEquals(MenuActivity.code, String.valueOf(next.getLongExtra("code", -1)));

        hojamalo claim = Robolectric.buildActivity(hojamalo.class, next).setup().get();
        ((TextView) claim.findViewById(R.id.ho_num)).setText("03001234567");
        click(claim.findViewById(R.id.ho_ok));
        // Without a name the claim is refused locally: a toast appears, the screen stays open and
        // nothing is posted.
        assertEquals("Error Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(claim.isFinishing());
        assertEquals(before, server.posts().size());

        ((TextView) claim.findViewById(R.id.ho_name)).setText("Ali");
        click(claim.findViewById(R.id.ho_ok));
        assertTrue(claim.isFinishing());
        // The posted form carries exactly the code, number and name fields.
        assertEquals(Map.of("code", MenuActivity.code, "number", "03001234567", "name", "Ali"),
                server.posts().get(before));
    }

    @Test
    public void couponAlsoComesWhenTheTotalPassesThousand() {
        Constants.universal_points = 998;
        // 998 plus 5 gives 1003, which passes 1000 and still yields the coupon and a reset to 0.
        idle(301_000);
        assertTrue(ShadowToast.showedToast("Coupon Ready"));
        assertEquals("0", text(menu.findViewById(R.id.points)));
    }

    @Test
    public void destroyedScreenStopsItsTimerAndCoinLabel() {
        idle(1000);
        // After destroy the timer's runs must neither add coins, nor update the label, nor start
        // the claim screen.
        controller.pause().stop().destroy();
        Constants.universal_points = 995;
        idle(301_000);
        assertEquals(995, Constants.universal_points);
        assertEquals("0", text(menu.findViewById(R.id.points)));
        assertNull(started());
    }

    @Test
    public void pointsAreKeptFromPauseToNextCreate() {
        Constants.universal_points = 42;
        // Pause saves 42. Zeroing the static field afterwards shows the next create restores the
        // saved value rather than reading the field.
        controller.pause();
        Constants.universal_points = 0;
        MenuActivity again = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(42, Constants.universal_points);
        idle(1000);
        // The label shows the restored total after the next one-second tick.
        assertEquals("42", text(again.findViewById(R.id.points)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void popupShowsCodeAndOpensStoreForMissingPartners() {
        Dialog d = popup();
        assertTrue(d.isShowing());
        assertEquals(MenuActivity.code, text(d.findViewById(R.id.ho_text)));
        // measured afresh as in a device's wrap_content window, the longest label keeps its whole text
        TextView sms = (TextView) ((ViewGroup) d.findViewById(R.id.sms)).getChildAt(0);
        sms.requestLayout();
        ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0).measure(
                MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(470, MeasureSpec.AT_MOST));
        // The label must be at least as wide as its full text, so no part of it is cut off.
        assertTrue(sms.getMeasuredWidth() >= sms.getPaint().measureText(text(sms)));
        // With the partner app missing, its button opens the store page for it.
        click(d.findViewById(R.id.kashish));
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=veritas.app.ktnnews", store.getDataString());
        click(d.findViewById(R.id.karosijj));
        assertEquals("market://details?id=veritas.app.kaarosijj", started().getDataString());
        click(d.findViewById(R.id.cross));
        assertFalse(d.isShowing());
        // Closing the popup without any partner installed pays nothing.
        assertEquals(0, Constants.universal_points);
    }

    @Test
    public void installedPartnersPayFiftyOnceOnClose() {
        for (String pkg : new String[] {"veritas.app.ktnnews", "veritas.app.kaarosijj"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            // Registers each partner as installed in the shadow package manager.
            shadowOf(menu.getPackageManager()).installPackage(info);
        }
        Dialog start = popup();
        click(start.findViewById(R.id.kashish));
        click(start.findViewById(R.id.karosijj));
        assertEquals("Already Installed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        // Installed partners only toast, once per button, and open nothing.
        assertNull(started());
        click(start.findViewById(R.id.cross));
        // Closing pays 50 per installed partner: 2 × 50 = 100.
        assertEquals(100, Constants.universal_points);

        MenuActivity.code = "123456";
        // The coin button shows the popup again with the current code. Closing it must not pay the
        // partners a second time.
        click(menu.findViewById(R.id.coin));
        Dialog coin = ShadowDialog.getLatestDialog();
        assertEquals("123456", text(coin.findViewById(R.id.ho_text)));
        click(coin.findViewById(R.id.cross));
        assertFalse(coin.isShowing());
        assertEquals(100, Constants.universal_points);
    }

    /** Phone rows by _ID: number 555000ID, name Friend ID. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] cols, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {Phone.NUMBER, Phone.DISPLAY_NAME});
            c.addRow(new Object[] {"555000" + args[0], "Friend " + args[0]});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String w, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String w, String[] a) { return 0; }
    }

    @Test
    public void smsInviteNeedsFiveContactsAndPaysACoinEach() {
        // Registering under the contacts authority routes the activity's contact lookups to this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        click(popup().findViewById(R.id.sms));
        // a contact picked in an earlier dialog is not sent from the next one
        shadowOf(menu).receiveResult(started(), Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 9)));
        click(popup().findViewById(R.id.sms));
        Dialog contacts = ShadowDialog.getLatestDialog();
        View sms = contacts.findViewById(R.id.sms);
        for (int id = 1; id <= 5; id++) {
            // The first pick starts when the dialog opens; each later pick needs the add button.
            if (id > 1) click(contacts.findViewById(R.id.add));
            Intent pick = started();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals(Phone.CONTENT_URI, pick.getData());
            shadowOf(menu).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, id)));
            if (id == 4) {
                click(sms);
                // With four contacts, sending is refused and no coin is paid.
                assertEquals("Send Minimum 5 Sms To Get Points", ShadowToast.getTextOfLatestToast());
                assertEquals(0, Constants.universal_points);
            }
        }
        // Each number goes on its own line followed by a semicolon, and each name on its own line.
        assertEquals("\n5550001;\n5550002;\n5550003;\n5550004;\n5550005;", text(contacts.findViewById(R.id.textView2)));
        assertEquals("\nFriend 1\nFriend 2\nFriend 3\nFriend 4\nFriend 5", text(contacts.findViewById(R.id.textView1)));
        click(sms);
        ShadowSmsManager.TextSmsParams last = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("5550005", last.getDestinationAddress());
        assertTrue(last.getText().endsWith("https://play.google.com/store/apps/details?id=veritas.app.ktnnews"));
        // Five messages pay one coin each, 5 in all; the last one goes to the fifth contact.
        assertEquals(5, Constants.universal_points);
        click(sms);
        // After a send the list starts empty, so an immediate second send is refused and pays
        // nothing.
        assertEquals("Send Minimum 5 Sms To Get Points", ShadowToast.getTextOfLatestToast());
        assertEquals(5, Constants.universal_points);
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        menu.onBackPressed();
        assertEquals("Please click BACK again to exit", text(ShadowToast.getLatestToast().getView().findViewById(R.id.text)));
        idle(2100);
        // After 2.1 s the first press has expired. This press only shows the toast again, making
        // two toasts.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        idle(1000);
        menu.onBackPressed();
        // A press within one second of the previous one finishes the activity.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void updateDialogButtonsFinish() {
        // The positive button opens this app's store page and finishes the menu.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(menu.isFinishing());
        assertEquals("market://details?id=veritas.app.kashish", started().getDataString());

        MenuActivity other = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // On a second menu instance, the negative button also finishes the activity.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(other.isFinishing());
    }
}
