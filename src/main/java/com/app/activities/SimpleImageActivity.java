/*
 * Shows one content fragment full screen, chosen by an integer index in the launching Intent, and
 * offers helpers for a custom action bar with a drawer toggle and a share chooser. onCreate hides
 * the action bar, maps the index to a fragment class, reuses any fragment already registered under
 * that class's simple name or creates one, and installs it in the window content under the same
 * tag. init inflates the custom bar layout and wires two buttons: one toggles the drawer through
 * the shared flag field, the other calls shareTextUrl. getResources hands callers a ResourceFix
 * wrapper that forces one platform boolean to read true.
 */
package com.app.activities;

import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.app.constants.Constants;
import com.app.constants.UILApplication;
import com.app.musicfragments.abidaFragment;
import com.app.musicfragments.allFragment;
import com.app.musicfragments.arifFragment;
import com.app.musicfragments.famousFragment;
import com.app.musicfragments.mp3Fragment;
import com.app.musicfragments.najafFragment;
import com.app.musicfragments.recentFragment;
import com.app.musicfragments.shelaFragment;
import com.app.musicfragments.videoFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import veritas.app.kashish.R;

public class SimpleImageActivity extends FragmentActivity {
               
                public static View mCustomView;
                ImageView top,bottom;
                Bitmap bmp;
                boolean threadflag=true;
                /**
                 * Index read from the launching Intent in onCreate; it is 0 when the extra is
                 * absent.
                 */
                int frIndex;
                DrawerLayout dLayout;
                public static Integer[] headericon ={
                        R.drawable.left_icon_nowplaying,
                        R.drawable.left_icon_allsong,
                        R.drawable.left_icon_recently,
                        R.drawable.left_icon_famous,
                        9000,
                        9000,
                        9000,
                        9000,
                        R.drawable.left_icon_audio,
                };
                
                
      @Override
      public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Fetched before the switch but used only by case 9 to record a screen view.
                Tracker t = ((UILApplication) getApplication()).getTracker(UILApplication.TrackerName.APP_TRACKER);        
                // Hidden before any fragment is attached, so the chosen fragment fills the window
                // without the bar.
                getActionBar().hide();
                frIndex = getIntent().getIntExtra(Constants.Extra.FRAGMENT_INDEX, 0);
                Fragment fr=null;
                String tag=null;
                // Each case follows one pattern: the class's simple name becomes the tag, a
                // fragment already holding that tag is reused (such as one the fragment manager
                // restored after recreation), and only otherwise is a new instance built. Indexes
                // 7 and 8, and any value outside 0 to 6, 9 and 10, reach the default branch.
                switch (frIndex) {
                case 0:
                        tag = allFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new allFragment();
                break;
                case 1:
                        tag = recentFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new recentFragment();
                break;
                case 2:
                        tag = famousFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new famousFragment();
                break;
                case 3:
                        tag = abidaFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new abidaFragment();
                break;
                case 4:
                        tag = arifFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new arifFragment();
                break;
                case 5:
                        tag = najafFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new najafFragment();
                break;
                case 6:
                        tag = shelaFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new shelaFragment();
                break;
                case 9:
                        tag = videoFragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr =new videoFragment();
                        // Only this index reports a screen view: the screen name is set on the
                        // tracker first, then an AppView hit is sent under it.
                        t.setScreenName("Watching Dailymotion Video");
                        t.send(new HitBuilders.AppViewBuilder().build());                       
                break;
                case 10:
                        tag = mp3Fragment.class.getSimpleName();
                        fr = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fr == null)
                               fr = new mp3Fragment();
                break;
                default:
                        // fr stays null here, so no transaction runs and no fragment is placed; an
                        // index of 8, for example, ends here. The duration 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(getApplicationContext(), "Coming soon", 0).show();
                }


                // Passing the tag is what lets the findFragmentByTag calls above find this
                // fragment again.
                if (fr != null)
                        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fr , tag).commit();
         
      }
      /**
       * Sends a plain-text ACTION_SEND carrying a subject and a store link, wrapped in a chooser
       * so the user picks the receiving app each time. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET drops
       * the picked app's activity from this task when the task is reset from the launcher.
       */
      private void shareTextUrl() {
          Intent share = new Intent(android.content.Intent.ACTION_SEND);
          share.setType("text/plain");
          share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

          // Add data to the intent, the receiving app will decide
          // what to do with it.
          share.putExtra(Intent.EXTRA_SUBJECT, "Sample Music");
          share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.musicapp");

          startActivity(Intent.createChooser(share, "Website Link"));
      }
                /**
                 * Adds nothing to the default handling; since onCreate never adds its transaction
                 * to the back stack, Back finishes the activity.
                 */
                @Override
                public void onBackPressed() {
                       super.onBackPressed();
                       
                }       
                
                /**
                 * The outer try means that if either button is missing from custom_actionbar, the
                 * exception from setting its listener stops the remaining wiring without reaching
                 * the caller.
                 */
                public void init() {
                    // Hide the home icon and the title of the action bar.
                    ActionBar mActionBar = getActionBar();
                    mActionBar.setDisplayShowHomeEnabled(false);
                    mActionBar.setDisplayShowTitleEnabled(false);

                    // Inflate the custom action bar view.
                    View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
                 ImageButton iv=(ImageButton)mCustomView.findViewById(R.id.apps);
                 try
                 {
                 iv.setOnClickListener(new View.OnClickListener() {
         			
         			@Override
         			public void onClick(View v) {
         				try
         				{
         				// flag true means the next tap opens the END drawer and clears the flag;
         				// with flag false the tap closes all drawers and sets it again.
         				if(flag)
         				{
         					dLayout.openDrawer(Gravity.END);
         					
         					flag=false;
         				}
         				else
         				{
         					dLayout.closeDrawers();
         					flag=true;
         				}
         				}
         				catch(Exception e)
         				{
         					
         				}
         				              
         			}
         		});
                 ImageView imageButton=(ImageView)mCustomView.findViewById(R.id.imageButton);
                 imageButton.setOnClickListener(new View.OnClickListener() {

                         
                         @Override
                         public void onClick(View view) {
                                 shareTextUrl();                         
                         }
                 });
                 
                 }catch(Exception e)
        	{
        		
        	}
                 
            }
        /**
         * Each call builds a new ResourceFix sharing the base resources' assets, display metrics
         * and configuration, so lookups made through this activity see the forced boolean.
         */
        @Override
        public Resources getResources() {
                return new ResourceFix(super.getResources());
        }
        
        /**
         * Answers true for one platform boolean id and defers every other getBoolean id to the
         * normal lookup.
         */
        private class ResourceFix extends Resources {
                private int targetId = 0;

                ResourceFix(Resources resources) {
                        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
                        // getIdentifier returns 0 when the platform defines no such resource; then
                        // only a request for id 0 would be forced true.
                        targetId = Resources.getSystem().getIdentifier("split_action_bar_is_narrow", "bool", "android");
                }

                @Override
                public boolean getBoolean(int id) throws NotFoundException {
                        boolean result = false;

                        if (targetId == id) {
                                result = true;
                        } else {
                                result = super.getBoolean(id);
                        }

                        return result;
                }
        }
        ListView dList;
        ArrayAdapter<String> adapter;
        /**
         * Drawer toggle state for the apps button; starting true makes the first tap open the
         * drawer.
         */
        boolean flag=true;
}
