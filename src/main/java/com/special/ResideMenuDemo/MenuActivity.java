/*
 * Runs the app's main screen: a slide-out menu on each side either swaps the content fragment or
 * starts another screen, while a coin reward system runs alongside. A repeating five-minute
 * countdown adds coins to the shared total in Constants.universal_points. A one-second Handler
 * loop copies that total to the screen, and onPause writes it back to the database that onCreate
 * read it from. The reward popup appears at start and again from the coin icon; when it closes, it
 * grants one-time coins for installed companion apps, and it leads into a contact-picking dialog
 * whose SMS button earns a coin per message sent. Picked contacts arrive through onActivityResult,
 * which rebinds that dialog's buttons and fills the numbers list that the send step consumes.
 */
package com.special.ResideMenuDemo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.telephony.gsm.SmsManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.constants.Constants;
import com.app.constants.UILApplication;
import com.app.databse.database;
import com.app.livestreaming.LiveAudioStreamingActivity;
import com.app.livestreaming.LiveStreamingActivity;
import com.app.musicfragments.abidaFragment;
import com.app.musicfragments.allFragment;
import com.app.musicfragments.amFragment;
import com.app.musicfragments.arifFragment;
import com.app.musicfragments.deebaFragment;
import com.app.musicfragments.famousFragment;
import com.app.musicfragments.mp3Fragment;
import com.app.musicfragments.najafFragment;
import com.app.musicfragments.recentFragment;
import com.app.musicfragments.shamanaliFragment;
import com.app.musicfragments.shanilaFragment;
import com.app.musicfragments.shelaFragment;
import com.app.musicfragments.sheryFragment;
import com.app.musicfragments.zaminFragment;
import com.app.search.search;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

import java.security.SecureRandom;
import java.util.ArrayList;

import veritas.app.kashish.R;

/**
 * Implements View.OnClickListener so that every menu item can use this activity as its listener;
 * onClick tells the items apart by object identity.
 */
public class MenuActivity extends FragmentActivity implements View.OnClickListener{

	/**
	 * Timer label, assigned in onCreate before timing starts; the once-a-second runnable also
	 * reads and rewrites it.
	 */
	public static TextView time;
	public static GoogleAnalytics analytics; 
	public static Tracker tracker;
	/**
	 * Static. It is replaced by the coupon number when the total reaches 1000, and it is
	 * shown in the reward popup.
	 */
	public static String code="Complete The Goal Of 1000 Coins";
	/**
	 * Label for the coin total, assigned in onCreate before the refresh runnable first runs one
	 * second later.
	 */
	public static TextView points;
	/**
	 * Static, so it is shared by every countdown run and every instance of this activity. It is
	 * not reset when a new five-minute run starts; it only wraps from -1 back to 59.
	 */
	static int seconds =60;
	/**
	 * Always the newest countdown, because each run's onFinish replaces it with the next one.
	 */
	CountDownTimer cnt;
	Handler handler;
	Runnable r;
	/**
	 * Local store for the saved coin total and for the one-time reward flags of the companion
	 * apps; every call passes the application context.
	 */
	database db = new database();
	/**
	 * Set only in the dismiss listener built by ho, from the stored total.
	 */
	int apppoint;

	private ResideMenu resideMenu; 
	private MenuActivity mContext;
	private ResideMenuItem itemRecent;
	private ResideMenuItem itemAudio;
	private ResideMenuItem itemAbida;
	private ResideMenuItem itemShhela;
	private ResideMenuItem itemArif;
	private ResideMenuItem itemNajaf;
	private ResideMenuItem itemLive;
	private ResideMenuItem itemListen;
	private ResideMenuItem itemAllsongs;
	private ResideMenuItem itemSearch;
	private ResideMenuItem itemdeeba;
	private ResideMenuItem itemshaman;
	private ResideMenuItem itemshahriyar;
	private ResideMenuItem itemshanila;
	private ResideMenuItem itemam;
	private ResideMenuItem itemzamin;
	private ResideMenuItem itemFamous;
	InterstitialAd mInterstitialAd;
	Tracker t ;  
	/**
	 * Request code that ties picker launches to their results; onActivityResult sends any other
	 * code to the warning branch.
	 */
	private static final int REQUEST_CONTACT_NUMBER=10;
	/**
	 * Last picked phone number, set in onActivityResult and shown by the contact icon's toast.
	 */
	String Number;
	EditText edittext_number;
	/**
	 * Holds picked phone numbers as strings, in pick order. The SMS button reads it; each new
	 * contact dialog and each send empty it.
	 */
	ArrayList numbers= new ArrayList();
	/**
	 * Buttons of the current contact dialog. They are looked up when the dialog is built, but
	 * their listeners are attached only in onActivityResult after a pick succeeds.
	 */
	Button addbtn;
	Button smsbtn;
	/**
	 * Running lists of picked numbers and names in the contact dialog, extended by one line per
	 * successful pick.
	 */
	TextView  con;
	TextView conname;
	/**
	 * Loads the next interstitial. It is called once in onCreate and again from onAdClosed, so a
	 * new ad starts loading after each one is shown.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("TEST_DEVICE_ID").build();
		mInterstitialAd.loadAd(adRequest);
	}
	  /**
	   * dialog2 holds the most recently built contact dialog, and each SMS row click replaces it;
	   * the popups themselves use local final dialogs of the same name.
	   */
	  Dialog dialog;
	  Dialog dialog2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so the reward popup opens on every creation; it uses only
		// its own layout, not the activity's views.
		hojamalo();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


		mInterstitialAd.setAdListener(new AdListener() {

			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
		// The total is stored as a string and parsed here, so the stored value must be a decimal
		// integer; onPause writes it in that form.
		Constants.universal_points=Integer.parseInt(db.getpoints(getApplicationContext()));
		t = ((UILApplication) this.getApplication()).getTracker(				
				UILApplication.TrackerName.APP_TRACKER);
		// Stop is reported first, with any failure ignored, then the screen name and a view hit
		// are sent, then start is reported; each onClick branch repeats this same sequence.
		try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
		catch(Exception e){}
		t.setScreenName("Recent Activity");
		t.send(new HitBuilders.AppViewBuilder().build());
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		// The action bar is hidden; the layout's own title-bar buttons open the menus instead.
		getActionBar().hide();
		setContentView(R.layout.main);
		// Any version string other than "3" shows a non-cancelable dialog. Both buttons finish the
		// activity, and Update also opens the store listing.
		if(!Constants.internetappversion.equals("3"))
		{	
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this); 
			alertDialogBuilder.setTitle("New Update Available");
			alertDialogBuilder
			.setMessage("Update The Application!")
			.setCancelable(false)
			.setPositiveButton("Update",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					finish();
					final String appPackageName = getPackageName(); 
					try {
						// The market: scheme is tried first; if no activity handles it, the web
						// listing on Google Play opens instead.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
					}					
				}
			  })
			.setNegativeButton("Exit",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					finish();
				}
			});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}
		// Needs the layout's coin view, so it must run after setContentView.
		ho();
		mContext = this;
		// Must run before any touch arrives, because dispatchTouchEvent forwards every event to
		// resideMenu.
		setUpMenu();
		// The banner starts hidden and becomes visible only when onAdLoaded fires.
		final AdView ad=( AdView) this.findViewById(R.id.adView);
		ad.setVisibility(View.GONE);
		ad.loadAd(new AdRequest.Builder().build());
		points=(TextView)findViewById(R.id.points);
		ad.setAdListener(new  AdListener() {
			@Override
			public void onAdLoaded() {
				ad.setVisibility(View.VISIBLE);
			}
		});
		ad.loadAd(new AdRequest.Builder().build());
		// Only a fresh start adds recentFragment; after recreation, the fragment manager restores
		// the fragment that was showing.
		if( savedInstanceState == null )
		{changeFragment(new recentFragment());}
		time = (TextView)this.findViewById(R.id.timer);
		timing(time);
		// Refreshes the coin label once a second from the shared total. The timer, dismiss
		// listeners and SMS sends all change Constants.universal_points without touching the view.
		// The runnable reposts itself on every run, until onDestroy removes it.
		handler = new Handler();
		r = new Runnable() {
			public void run() {
				time.setText( time.getText());
				points.setText( Constants.universal_points+"");
				handler.postDelayed(this, 1000);
			}
		};
		handler.postDelayed(r, 1000);
	}
	/**
	 * Minutes come from the time remaining by integer division and seconds from the static
	 * counter. For example, a tick with 125000 ms left and seconds at 5 shows "02 : 05", then
	 * seconds drops to 4.
	 */
	public void timing(final TextView timertxt)
	{
		// Each run lasts 300000 ms (five minutes) and ticks once a second. onFinish starts a fresh
		// run, so the cycle repeats while the activity lives and cnt always holds the newest
		// timer, which onDestroy cancels.
		cnt= new CountDownTimer(300000, 1000) {		     
			public void onTick(long millisUntilFinished) {
				if(seconds >= 0)
				{
					if(seconds< 10)
					{
						timertxt.setText("0"+millisUntilFinished/60000+" : "+"0"+seconds);
					}
					else
					{
						timertxt.setText("0"+millisUntilFinished/60000+" : "+seconds);
					}
					seconds--;
					if(seconds==-1)
					{
						seconds=59;
					}
				}
			}		     
			public void onFinish() {
				// Each completed five-minute run adds 5 coins, so starting from 0 with no other
				// earnings the coupon needs 200 runs.
				Constants.universal_points=Constants.universal_points+5;
				// A total of 1000 or more triggers the coupon. The total is reset to 0 before
				// the coupon screen starts.
				if(Constants.universal_points>=1000)
				{
					Constants.universal_points=0;
					SecureRandom rand = new SecureRandom();
					// nextInt(900000) returns 0 to 899999, so n lies between 99999 and 999998.
					long  n = rand.nextInt(900000) + 99999;
					Intent hojamalo=new Intent(MenuActivity.this, com.app.hojamalo.hojamalo.class);
					// Passed as a long extra under the key "code".
					hojamalo.putExtra("code", n);
					startActivity(hojamalo);
					code=n+"";
					Toast.makeText(getApplicationContext(), "Coupon Ready", 0).show();
				}
				// Starts the next five-minute run, which becomes the new cnt.
				timing(timertxt);
			}
		}.start();
	}
	/**
	 * Deleting and then inserting leaves the stored copy equal to the in-memory total at each
	 * pause. Coins earned since the last pause reach storage only when the next pause happens.
	 */
	protected void onPause() {
		super.onPause();
		db.deletepoints(getApplicationContext());
		db.insertpoints(Constants.universal_points+"", "", "", getApplicationContext());
	}
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown and the refresh loop so that neither keeps writing to this
		// activity's views after it is destroyed.
		cnt.cancel();
		handler.removeCallbacks(r);
	}
	/**
	 * Builds the menu, attaches it to this activity and scales the content to 0.6 while it is
	 * open. Thirteen items go on the left and four on the right, added in this call order.
	 */
	private void setUpMenu() {
		resideMenu = new ResideMenu(this);
		resideMenu.setBackground(R.drawable.splash_bg);
		resideMenu.attachToActivity(this);
		resideMenu.setMenuListener(menuListener);
		resideMenu.setScaleValue(0.6f);
		itemRecent = new ResideMenuItem(this, R.drawable.left_icon_recently,"Recent");
		itemAudio= new ResideMenuItem(this, R.drawable.left_icon_audio, "Audio");
		itemFamous= new ResideMenuItem(this, R.drawable.left_icon_famous, "Famous");
		itemAllsongs= new ResideMenuItem(this, R.drawable.left_icon_allsong, "All Songs");
		itemAbida= new ResideMenuItem(this,96588, "Abida Parveen");
		itemShhela= new ResideMenuItem(this,96588, "Shehla Gul");
		itemArif= new ResideMenuItem(this,96588, "Arif Ghumro"); 
		itemNajaf= new ResideMenuItem(this, 96588,"Najaf Ali");
		itemdeeba= new ResideMenuItem(this,96588, "Deeba Saher");
		itemshaman= new ResideMenuItem(this, 96588,"Shaman Ali");
		itemshanila= new ResideMenuItem(this,96588, "Shanila Ali");
		itemshahriyar= new ResideMenuItem(this, 96588,"Shahriyar Ali");
		itemzamin= new ResideMenuItem(this,96588, "Zamin Ali");
		itemam= new ResideMenuItem(this, 96588,"Ahmed Mughal");
		itemLive= new ResideMenuItem(this,  R.drawable.left_icon_live,"Watch Live");
		itemListen= new ResideMenuItem(this, R.drawable.left_icon_listenwatch, "Listen Live");
		itemSearch= new ResideMenuItem(this, android.R.drawable.ic_menu_search, "Search");
		// Every item uses this activity as its listener, so all menu clicks end up in onClick.
		itemRecent.setOnClickListener(this);
		itemAudio.setOnClickListener(this);
		itemFamous.setOnClickListener(this);
		itemAllsongs.setOnClickListener(this);
		itemAbida.setOnClickListener(this);
		itemShhela.setOnClickListener(this);
		itemArif.setOnClickListener(this);
		itemNajaf.setOnClickListener(this);
		itemLive.setOnClickListener(this);
		itemListen.setOnClickListener(this);
		itemSearch.setOnClickListener(this);
		itemdeeba.setOnClickListener(this);
		itemshaman.setOnClickListener(this);
		itemshahriyar.setOnClickListener(this);
		itemshanila.setOnClickListener(this);
		itemam.setOnClickListener(this);
		itemzamin.setOnClickListener(this);
		resideMenu.addMenuItem(itemAllsongs, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemRecent, ResideMenu.DIRECTION_LEFT);  
		resideMenu.addMenuItem(itemFamous, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemAbida, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemShhela, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemArif, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemdeeba, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemshaman, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemshahriyar, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemshanila, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemam, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemNajaf, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemzamin, ResideMenu.DIRECTION_LEFT);
		resideMenu.addMenuItem(itemSearch, ResideMenu.DIRECTION_RIGHT);
		resideMenu.addMenuItem(itemAudio, ResideMenu.DIRECTION_RIGHT);
		resideMenu.addMenuItem(itemLive, ResideMenu.DIRECTION_RIGHT);
		resideMenu.addMenuItem(itemListen, ResideMenu.DIRECTION_RIGHT);
		// The two title-bar buttons each open one side explicitly.
		findViewById(R.id.title_bar_left_menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
			}
		});

		findViewById(R.id.title_bar_right_menu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
			}
		});
	}
	/**
	 * Both callbacks are empty; the listener is registered in setUpMenu.
	 */
	private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
		@Override
		public void openMenu() { 
		}  
		@Override
		public void closeMenu() { 
		}
	};

	@Override 
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch on the window goes through the menu's dispatcher, and its return value
		// becomes this method's result.
		return resideMenu.dispatchTouchEvent(ev);
	}

	@Override 
	public void onClick(View view) {
		// In every branch, the interstitial is shown only if it has already loaded; otherwise
		// navigation continues without an ad.
		if (view == itemAbida) {
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
				GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Abida Parven Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			changeFragment(new abidaFragment());
		}
		else if (view == itemAudio) {
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Audio Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new mp3Fragment());
		}
		else if (view == itemRecent) {
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			} 
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Recent Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new recentFragment());
		}
		else if(view==itemShhela)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){} 
			t.setScreenName("Kashish Shela Gul Activity");
			t.send(new HitBuilders.AppViewBuilder().build()); 
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			changeFragment(new shelaFragment());
		}
		else if(view==itemdeeba)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			} 
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Deeba Saher Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new deebaFragment());
		} 
		else if(view==itemNajaf)
		{
			if(mInterstitialAd.isLoaded()) 
			{ 
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Najaf Ali Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new najafFragment());
		}
		else if(view==itemArif)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Arif Ghumroo Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new arifFragment());
		}
		else if(view==itemAllsongs)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish All Video Songs Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new allFragment());
		}
		else if(view==itemzamin)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Zamin Ali Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new zaminFragment());
		}
		else if(view==itemshahriyar)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Shariyar Ali Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new sheryFragment());
		}
		else if(view==itemshaman)
		{ 
			if(mInterstitialAd.isLoaded())
			{ 
				mInterstitialAd.show();
			}
			try{
				GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Shaman Ali Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new shamanaliFragment());
		}
		else if(view==itemam)
		{
			if(mInterstitialAd.isLoaded()) 
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this); }
			catch(Exception e){}
			t.setScreenName("Kashish Ahmed Mughal Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this);  
			changeFragment(new amFragment());
		}
		else if(view==itemshanila)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Shanila Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new shanilaFragment());
		}
		else if(view==itemFamous)
		{
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Famous Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			changeFragment(new famousFragment());
		}
		else if(view==itemLive)
		{
			if(mInterstitialAd.isLoaded()) 
			{
				mInterstitialAd.show();
			}
			try{
				GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Live Video Streaming");
			t.send(new HitBuilders.AppViewBuilder().build()); 
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			// The live and search items start separate activities instead of replacing the content
			// fragment.
			Intent mainIntent = new Intent(this,LiveStreamingActivity.class);
			startActivity(mainIntent);
		}
		else if(view==itemListen){
			if(mInterstitialAd.isLoaded())
			{ 
				mInterstitialAd.show();
			}
			try{
				GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Live Audio Streaming");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			Intent mainIntent = new Intent(this,LiveAudioStreamingActivity.class);
			startActivity(mainIntent);
		}
		else if(view==itemSearch){
			if(mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			try{
				GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			t.setScreenName("Kashish Search Activity");
			t.send(new HitBuilders.AppViewBuilder().build());
			GoogleAnalytics.getInstance(this).reportActivityStart(this); 
			Intent intent = new Intent(MenuActivity.this,search.class);
			startActivity(intent);

		} 
		// Runs after every click, including views that match no branch.
		resideMenu.closeMenu();
	}

	/**
	 * The ignored-view list is cleared first, so views that the previous fragment excluded from
	 * menu gestures do not stay excluded. Replace leaves a single content fragment, tagged
	 * "fragment", in main_fragment.
	 */
	private void changeFragment(Fragment targetFragment){
		resideMenu.clearIgnoredViewList();
		getSupportFragmentManager()
		.beginTransaction() 
		.replace(R.id.main_fragment, targetFragment, "fragment")
		.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
		.commit();
	}

	/**
	 * Returns the menu built in setUpMenu; it is null until onCreate has run setUpMenu.
	 */
	public ResideMenu getResideMenu(){
		return resideMenu; 
	}
	/**
	 * The first press sets the flag and shows a custom toast. A second press within 2000 ms
	 * performs the normal back action and reports an analytics stop. After 2000 ms the posted
	 * runnable clears the flag, so a later press starts over.
	 */
	public void onBackPressed() {

		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
			try{
				GoogleAnalytics.getInstance(this).reportActivityStop(this);}
			catch(Exception e){}
			return;

		}
		this.doubleBackToExitPressedOnce = true;
		LayoutInflater inflater = getLayoutInflater();
		// Inflates the toast's own layout, passing the existing toast root view as parent if one
		// is present.
		View layout = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) findViewById(R.id.toast_layout_root));

		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setText("Please click BACK again to exit");

		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.BOTTOM, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				doubleBackToExitPressedOnce=false;
			}
		}, 2000);
	}
	/**
	 * Starts false; only onBackPressed sets it, and a delayed runnable clears it.
	 */
	boolean doubleBackToExitPressedOnce = false;

	/**
	 * Reports the stop to analytics whenever the activity stops; any failure is ignored.
	 */
	protected void onStop() {
		super.onStop();
		try{
			GoogleAnalytics.getInstance(this).reportActivityStop(this);}
		catch(Exception e){}
	}
	/**
	 * Builds and shows the reward popup with the current coupon text. Its rows lead to store
	 * listings, the contact dialog or nothing, and closing it may award coins.
	 */
	public void hojamalo()
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		dialog.setContentView(R.layout.popupwindow);
		// Runs however the popup closes, whether by the cross or by other dismissal. Each
		// companion app pays once: if its database flag is absent and the package is installed, 50
		// coins are added and the flag is stored, so later dismissals skip it. For example, with
		// both apps installed, the first dismissal adds 100.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				boolean installed ;
				if(!db.getappstatus(getApplicationContext(), "kaarosijj"))
				{
					installed= appInstalledOrNot("veritas.app.kaarosijj");
					if(installed)
					{
						Constants.universal_points=Constants.universal_points+50;
						db.insertappstatus("kaarosijj", "1", getApplicationContext());
					}
					else
					{
						System.out.println("App is not currently installed on your phone");
					}}
				if(!db.getappstatus(getApplicationContext(), "KTNNEWS"))
				{
					installed= appInstalledOrNot("veritas.app.ktnnews");
					if(installed)
					{
						Constants.universal_points=Constants.universal_points+50;
						db.insertappstatus("KTNNEWS", "1", getApplicationContext());
					}
					else
					{
						System.out.println("App is not currently installed on your phone");
					}
				}
			}
		});
		TextView  text = (TextView)dialog.findViewById(R.id.ho_text);
		// Shows either the goal message or the latest coupon number that onFinish stored in code.
		text.setText(code);				
		LinearLayout kashish=(LinearLayout) dialog.findViewById(R.id.kashish);
		// If the package is installed, only a toast appears; otherwise its listing opens through
		// the market: scheme, with no web fallback here.
		kashish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final String packageName = "veritas.app.ktnnews";
				if (check(packageName) == true) {
					Toast.makeText(getApplicationContext(), "Already Installed", 0).show();
				} 
				else {
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse("market://details?id=" + packageName));
					
					startActivity(marketIntent);
			    }
			}
		});
		LinearLayout karosijj=(LinearLayout) dialog.findViewById(R.id.karosijj);
		karosijj.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final String packageName = "veritas.app.kaarosijj";
				if (check(packageName) == true) {
					Toast.makeText(getApplicationContext(), "Already Installed", 0).show();
				} 
				else {
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse("market://details?id=" + packageName));
					startActivity(marketIntent);
				}
			}
		});
		LinearLayout watch=(LinearLayout) dialog.findViewById(R.id.watch);
		// The click handler is empty, so this row does nothing.
		watch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				}
		});
		LinearLayout sms=(LinearLayout) dialog.findViewById(R.id.sms);
		sms.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2 = new Dialog(MenuActivity.this);
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.contactpopup);
				// Each new contact dialog starts with an empty list, replacing whatever the
				// previous dialog2 had collected.
				numbers.clear();
				addbtn=(Button)dialog2.findViewById(R.id.add);
				smsbtn=(Button)dialog2.findViewById(R.id.sms);
				edittext_number=(EditText)dialog2.findViewById(R.id.editText1);
				con=(TextView)dialog2.findViewById(R.id.textView2);
				conname=(TextView)dialog2.findViewById(R.id.textView1);
				ImageView iv =(ImageView) dialog2.findViewById(R.id.contactadd);
				iv.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						onBrowseForNumbersButtonClicked(v);
						// The picker result arrives later in onActivityResult, so this toast shows
						// the previously picked number, or null before any pick.
						Toast.makeText(getApplicationContext(), Number,Toast.LENGTH_SHORT).show();
					}
				});
				dialog2.show();
				// Opens the contact picker straight away, on top of the dialog that was just
				// shown.
				onBrowseForNumbersButtonClicked(v);
			}
		});
		
		dialog.show();
		// Found after show, which works because the content view was already set above.
		ImageView cross=(ImageView) dialog.findViewById(R.id.cross);
		cross.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			} 
		});
	}
	/**
	 * Launches the system picker for phone rows; the result comes back to onActivityResult under
	 * REQUEST_CONTACT_NUMBER.
	 */
	public void onBrowseForNumbersButtonClicked(View view) {
		Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		startActivityForResult(contactPickerIntent, REQUEST_CONTACT_NUMBER);
	}
	protected void onActivityResult(int reqCode, int resCode, Intent data) {
		if (resCode == MenuActivity.this.RESULT_OK) {
			if (data != null) {
				switch (reqCode) {
				case (REQUEST_CONTACT_NUMBER):
					Uri uriOfPhoneNumberRecord = data.getData();
					// The picked phone row's URI ends with its _ID, which becomes the selection
					// argument for the query below.
					String idOfPhoneRecord = uriOfPhoneNumberRecord.getLastPathSegment();
					Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
							new String[] { Phone.NUMBER, Phone.DISPLAY_NAME },
							Phone._ID + "=?", new String[] { idOfPhoneRecord }, null);
					if (cursor != null) {
						// Only the first matching row is read; an empty cursor adds nothing and
						// rebinds no buttons.
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							int phoneNumberIndexInCursor = cursor.getColumnIndex(Phone.NUMBER);
							final String formattedPhoneNumber = cursor.getString(phoneNumberIndexInCursor);
							int phoneNumberNameInCursor = cursor.getColumnIndex(Phone.DISPLAY_NAME);
							final String formattedPhoneNumberName = cursor.getString(phoneNumberNameInCursor);
							Number=formattedPhoneNumber;
							// Both listeners are reattached on every successful pick, replacing
							// the previous ones on the current dialog2's buttons.
							addbtn.setOnClickListener(new OnClickListener() {
								public void onClick(View v) {
									onBrowseForNumbersButtonClicked(v);
								}
							});
							smsbtn.setOnClickListener(new OnClickListener() {

								public void onClick(View v) {
									// At least five picked numbers are required. Each send has its
									// own try, so one failure does not stop the rest, and only
									// sends that return normally add a coin. For example, with six
									// numbers of which one throws, the total rises by 5. The list
									// is then cleared whatever the outcome, while the labels keep
									// their text.
									if(numbers.size()>=5)
									{
										for(int e=0 ; e<numbers.size();e++)
										{
											try {
												SmsManager smsManager = SmsManager.getDefault();
												smsManager.sendTextMessage(numbers.get(e).toString(), null,
														"Ktn News-Click The Link To Download\nhttps://play.google.com/store/apps/details?id=veritas.app.ktnnews", null, null);
												Toast.makeText(getApplicationContext(), "SMS Sent!",
														Toast.LENGTH_LONG).show();
												Constants.universal_points++;
											} catch (Exception err) {
												Toast.makeText(getApplicationContext(),
														"SMS faild, please try again later!",
														Toast.LENGTH_LONG).show();
												err.printStackTrace();
											}
										}
										numbers.clear();
									}
									else
									{
										Toast.makeText(getApplicationContext(),
												"Send Minimum 5 Sms To Get Points",
												Toast.LENGTH_LONG).show();

									} 
								}
							});
							// Appends the new number with a trailing semicolon, and its name on a
							// matching line below, after the earlier picks.
							con.setText(con.getText()+"\n"+formattedPhoneNumber+";");
							conname.setText(conname.getText()+"\n"+formattedPhoneNumberName);
							// Duplicates are not checked, so picking the same contact twice adds
							// it twice and it counts twice toward the minimum of five.
							numbers.add(formattedPhoneNumber);
						}
						// Closed only when the query returned a cursor; a null cursor skips this
						// whole block.
						cursor.close();
					}
					break;
				default:
					Log.w("TestActivity", "WARNING: Corrupted request response");
					break;
				}
			} else {
				Log.w("TestActivity", "WARNING: Corrupted request response");
			}
		} else if (resCode == MenuActivity.this.RESULT_CANCELED) {
			// Backing out of the picker only logs; the list and labels stay unchanged.
			Log.i("TestActivity", "Popup canceled by user.");
		} else {
			Log.w("TestActivity", "WARNING: Unknown resultCode");
		}
	}
	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which this
	 * method turns into false.
	 */
	private boolean appInstalledOrNot(String uri) {   // checking whether the app is currently installed

		PackageManager pm = getPackageManager(); boolean app_installed;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
	/**
	 * Uses getApplicationInfo instead, with the same result: true when the package is installed,
	 * false when the lookup throws NameNotFoundException.
	 */
	public boolean check(String packagename) {  // checks whether the package is installed
		PackageManager pm = getPackageManager();
		boolean isInstalled;
		try { 
			pm.getApplicationInfo(packagename, 0);
			isInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
			isInstalled = false;
		}
		return isInstalled;
	}

	/**
	 * Makes the coin icon open the same reward popup as hojamalo, built anew on each tap with the
	 * same rows and rewards.
	 */
	public void ho()
	{
		ImageView coins=(ImageView)findViewById(R.id.coin);
		coins.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(MenuActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
				dialog.setContentView(R.layout.popupwindow);
				ImageView cross=(ImageView) dialog.findViewById(R.id.cross);
				cross.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}


				});
				// Awards the companion-app coins with the same once-only flags as hojamalo's
				// popup; it also refreshes apppoint after the first app is rewarded.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						boolean installed ;
						if(!db.getappstatus(getApplicationContext(), "kaarosijj"))
						{
							installed= appInstalledOrNot("veritas.app.kaarosijj");
							if(installed)
							{
								Constants.universal_points=Constants.universal_points+50;
								db.insertappstatus("kaarosijj", "1", getApplicationContext());
								// Reads the stored total, which is still the value saved at the
								// last onPause, not the in-memory total that was just raised by
								// 50.
								apppoint=Integer.parseInt(db.getpoints(getApplicationContext()));
							}
							else
							{
								System.out.println("App is not currently installed on your phone");
							}}
						if(!db.getappstatus(getApplicationContext(), "KTNNEWS"))
						{
							installed= appInstalledOrNot("veritas.app.ktnnews");
							if(installed)
							{
								Constants.universal_points=Constants.universal_points+50;
								db.insertappstatus("KTNNEWS", "1", getApplicationContext());
							}
							else
							{
								System.out.println("App is not currently installed on your phone");
							}
						}
					}
				});
				TextView  text = (TextView)dialog.findViewById(R.id.ho_text);
				text.setText(code);				
				LinearLayout kashish=(LinearLayout) dialog.findViewById(R.id.kashish);
				kashish.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						final String packageName = "veritas.app.ktnnews";
						if (check(packageName) == true) {
							Toast.makeText(getApplicationContext(), "Already Installed", 0).show();
						} 
						else { 
							Intent marketIntent = new Intent("android.intent.action.VIEW");
							marketIntent.setData(Uri.parse("market://details?id=" + packageName));
							startActivity(marketIntent);
					    }
					} 
				});
				LinearLayout karosijj=(LinearLayout) dialog.findViewById(R.id.karosijj);
				karosijj.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						final String packageName = "veritas.app.kaarosijj";
						if (check(packageName) == true) {
							Toast.makeText(getApplicationContext(), "Already Installed", 0).show();
						} 
						else {
							Intent marketIntent = new Intent("android.intent.action.VIEW");
							marketIntent.setData(Uri.parse("market://details?id=" + packageName));
							startActivity(marketIntent);
						}
					}
				});
				LinearLayout watch=(LinearLayout) dialog.findViewById(R.id.watch);
				watch.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

					}
				});
				LinearLayout sms=(LinearLayout) dialog.findViewById(R.id.sms);
				sms.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Replaces dialog2 and clears numbers just as hojamalo's SMS row does,
						// then opens the picker right after showing the dialog.
						dialog2 = new Dialog(MenuActivity.this);
						dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog2.setContentView(R.layout.contactpopup);
						numbers.clear();
						addbtn=(Button)dialog2.findViewById(R.id.add);
						smsbtn=(Button)dialog2.findViewById(R.id.sms);
						edittext_number=(EditText)dialog2.findViewById(R.id.editText1);
						con=(TextView)dialog2.findViewById(R.id.textView2);
						conname=(TextView)dialog2.findViewById(R.id.textView1);
						ImageView iv =(ImageView) dialog2.findViewById(R.id.contactadd);
						iv.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								onBrowseForNumbersButtonClicked(v);
								Toast.makeText(getApplicationContext(), Number,Toast.LENGTH_SHORT).show();
								
							}
						});
						dialog2.show();
						onBrowseForNumbersButtonClicked(v);
					}
				});

				// Shown on each coin tap; the cross dismisses it, which fires the reward check
				// above.
				dialog.show(); 
			}
		});
    }
	
}
