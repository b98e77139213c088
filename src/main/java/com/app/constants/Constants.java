/*
 * Holds process-wide static state: Intent extra keys, a build-time config switch, mutable counters
 * and version strings, feed and service address strings, and many static ArrayLists grouped by a
 * shared prefix, most with name, link, imagelink, date, cat and detail suffixes. Everything is
 * static and the class cannot be instantiated, so every reader and writer in the process shares
 * one copy of each value and list. clearlist empties seven of the groups at once; all other lists
 * change only through code that adds to or clears them directly.
 */
package com.app.constants;

import java.util.ArrayList;

public final class Constants {
    /**
     * Keys for Intent extras; sender and receiver must use the same string, and
     * SimpleImageActivity reads FRAGMENT_INDEX to choose its fragment.
     */
    public static class Extra {
            public static final String FRAGMENT_INDEX = "com.app.kashish.FRAGMENT_INDEX";
            public static final String IMAGE_POSITION = "com.app.kashish.IMAGE_POSITION";
    }

    public static class Config {
            /**
             * Being static final and false, any branch that tests it never runs; changing it
             * requires a rebuild.
             */
            public static final boolean DEVELOPER_MODE = false;
    }
    /**
     * Null until some code assigns it.
     */
    public static String TAG;
    /**
     * Starts at 0 and, being static, lives only as long as the process, so it starts over at 0
     * after a process restart.
     */
    public static int universal_points=0;
    /**
     * These and position and frIndex below are plain static ints defaulting to 0 and shared by
     * every class that uses them; they are distinct from the instance field frIndex in
     * SimpleImageActivity.
     */
    public static int fragment,postion;
    /**
     * Both version strings start as "2", so they compare equal until one is reassigned.
     */
    public static String appversion="2";
    public static String internetappversion="2";
    public static int position,frIndex;
        /**
         * Addresses are plain strings and not final, so any class may reassign them at run time.
         * Most limit parameters carry a number, while sindh and world end in an empty limit=;
         * music and talkshows hold the same address, as do rtmp and rtsp, both of which use the
         * rtsp scheme.
         */
        public static String 
        sindh = "http://www.mediafeed.example/Handler.ashx?cat=46&limit=",
        national = "http://www.mediafeed.example/Handler.ashx?cat=47&limit=8",
        world = "http://www.mediafeed.example/Handler.ashx?cat=48&limit=",
        showbiz = "http://www.mediafeed.example/Handler.ashx?cat=50&limit=8",
        sports = "http://www.mediafeed.example/Handler.ashx?cat=51&limit=16",
        health = "http://www.mediafeed.example/Handler.ashx?cat=52&limit=8",
        versionlink="http://www.newsportal.example/api/versionchk.php",
        music="http://www.dailymotion.com/rss/user/SampleChannel/1",
        blogs="http://www.mediafeed.example/Handler.ashx?cat=62&limit=16",
        talkshows="http://www.dailymotion.com/rss/user/SampleChannel/1",
        insertlink="http://www.newsportal.example/ads/insertcode.php",
        classified="http://www.newsportal.example/api/getclassified.php",
        channellink="http://www.newsportal.example/ads/getchannelsdata.php",
        adslink="http://www.newsportal.example/ads/getads.php",
        rtmp="rtsp://203.0.113.10:1935/live/channel",
        rtsp ="rtsp://203.0.113.10:1935/live/channel",
		recent="http://www.dailymotion.com/rss/user/SampleChannel/",
		famous="http://www.dailymotion.com/rss/popular/user/SampleChannel",
		all="http://www.dailymotion.com/rss/visited/user/SampleChannel/",
		
		shela="http://www.dailymotion.com/rss/playlist/x3kzuk/",
		abida="http://www.dailymotion.com/rss/playlist/x3kzu5/",
		arif="http://www.dailymotion.com/rss/playlist/x3kzsq/",
		najaf="http://www.dailymotion.com/rss/playlist/x3kzu2/",
		ahmedmughal="http://www.dailymotion.com/rss/playlist/x418d4/",
		zaminali="http://www.dailymotion.com/rss/playlist/x418d2/",
		shahryarali="http://www.dailymotion.com/rss/playlist/x418d1/",
		shanilaali="http://www.dailymotion.com/rss/playlist/x418cx/",
		shamanali="http://www.dailymotion.com/rss/playlist/x418cv/",
		deebasaher="http://www.dailymotion.com/rss/playlist/x418ct/",
		mp3="http://www.newsportal.example/music/getmp3data.php";
        /**
         * Raw ArrayList types accept any object, so readers must cast each element; final fixes
         * only the reference, the contents stay mutable, and ArrayList itself does no locking
         * between threads.
         */
        public static final ArrayList topadslist=new ArrayList();
	    public static final ArrayList bottomadslist=new ArrayList();
	    public static final ArrayList middleadslist=new ArrayList();
	    public static final ArrayList footeradslist=new ArrayList();
	    
	    
	    /**
	     * The cf group has nine lists: it has no link list but adds price, con, place and status
	     * to the usual fields.
	     */
	    public static final ArrayList cfname=new ArrayList(); 
	    public static final ArrayList cfprice=new ArrayList(); 
	    public static final ArrayList cfdetail=new ArrayList(); 
	    public static final ArrayList cfimagelink=new ArrayList(); 
	    public static final ArrayList cfcon=new ArrayList(); 
	    public static final ArrayList cfplace=new ArrayList(); 
	    public static final ArrayList cfcat=new ArrayList(); 
	    public static final ArrayList cfstatus=new ArrayList(); 
	    public static final ArrayList cfdate=new ArrayList();
	    
	    /**
	     * Six-list group with the common suffixes; clearlist does not touch it.
	     */
	    public static final ArrayList hname=new ArrayList(); 
	    public static final ArrayList hlink=new ArrayList(); 
	    public static final ArrayList himagelink=new ArrayList(); 
	    public static final ArrayList hdate=new ArrayList(); 
	    public static final ArrayList hcat=new ArrayList(); 
	    public static final ArrayList hdetail=new ArrayList();
	    
	    //ALL TALKSHOWSPACKAGE
	    public static final ArrayList tsname=new ArrayList(); 
	    public static final ArrayList tslink=new ArrayList(); 
	    public static final ArrayList tsimagelink=new ArrayList(); 
	    public static final ArrayList tsdate=new ArrayList(); 
	    public static final ArrayList tscat=new ArrayList(); 
	    public static final ArrayList tsdetail=new ArrayList();
	    
	  //music
	    public static final ArrayList musicname=new ArrayList(); 
	    public static final ArrayList musiclink=new ArrayList(); 
	    public static final ArrayList musicimagelink=new ArrayList(); 
	    public static final ArrayList musicdate=new ArrayList(); 
	    public static final ArrayList musiccat=new ArrayList(); 
	    public static final ArrayList musicdetail=new ArrayList();
	    
	    //sindh
	    public static final ArrayList sinname=new ArrayList(); 
	    public static final ArrayList sinlink=new ArrayList(); 
	    public static final ArrayList sinimagelink=new ArrayList(); 
	    public static final ArrayList sindate=new ArrayList(); 
	    public static final ArrayList sincat=new ArrayList(); 
	    public static final ArrayList sindetail=new ArrayList();
	    
	  //blogs
	    public static final ArrayList bname=new ArrayList(); 
	    public static final ArrayList blink=new ArrayList(); 
	    public static final ArrayList bimagelink=new ArrayList(); 
	    public static final ArrayList bdate=new ArrayList(); 
	    public static final ArrayList bcat=new ArrayList(); 
	    public static final ArrayList bdetail=new ArrayList();
	    
	    //national
	    public static final ArrayList nname=new ArrayList(); 
	    public static final ArrayList nlink=new ArrayList(); 
	    public static final ArrayList nimagelink=new ArrayList(); 
	    public static final ArrayList ndate=new ArrayList(); 
	    public static final ArrayList ncat=new ArrayList(); 
	    public static final ArrayList ndetail=new ArrayList();
	    
	    //showbiz
	    public static final ArrayList sbname=new ArrayList(); 
	    public static final ArrayList sblink=new ArrayList(); 
	    public static final ArrayList sbimagelink=new ArrayList(); 
	    public static final ArrayList sbdate=new ArrayList(); 
	    public static final ArrayList sbcat=new ArrayList(); 
	    public static final ArrayList sbdetail=new ArrayList();
	    
	    /**
	     * The he group carries no label and, like the news-feed groups around it, is not emptied
	     * by clearlist.
	     */
	    public static final ArrayList hename=new ArrayList(); 
	    public static final ArrayList helink=new ArrayList(); 
	    public static final ArrayList heimagelink=new ArrayList(); 
	    public static final ArrayList hedate=new ArrayList(); 
	    public static final ArrayList hecat=new ArrayList(); 
	    public static final ArrayList hedetail=new ArrayList();
	      
	  //world
	    public static final ArrayList wname=new ArrayList(); 
	    public static final ArrayList wlink=new ArrayList(); 
	    public static final ArrayList wimagelink=new ArrayList(); 
	    public static final ArrayList wdate=new ArrayList(); 
	    public static final ArrayList wcat=new ArrayList(); 
	    public static final ArrayList wdetail=new ArrayList();
	    
	  //sports
	    public static final ArrayList spcat=new ArrayList(); 
	    public static final ArrayList spname=new ArrayList(); 
	    public static final ArrayList splink=new ArrayList(); 
	    public static final ArrayList spimagelink=new ArrayList(); 
	    public static final ArrayList spdetail=new ArrayList(); 
	    public static final ArrayList spdate=new ArrayList();
	    
	    /**
	     * First of the seven groups that clearlist empties.
	     */
	    public static final ArrayList recentname=new ArrayList(); 
	    public static final ArrayList recentlink=new ArrayList(); 
	    public static final ArrayList recentimagelink=new ArrayList(); 
	    public static final ArrayList recentdate=new ArrayList(); 
	    public static final ArrayList recentcat=new ArrayList(); 
	    public static final ArrayList recentdetail=new ArrayList(); 
	    
	    public static final ArrayList famousname=new ArrayList(); 
	    public static final ArrayList famouslink=new ArrayList(); 
	    public static final ArrayList famousimagelink=new ArrayList(); 
	    public static final ArrayList famousdate=new ArrayList(); 
	    public static final ArrayList famouscat=new ArrayList(); 
	    public static final ArrayList famousdetail=new ArrayList();
	   
	    
	    public static final ArrayList allname=new ArrayList(); 
	    public static final ArrayList alllink=new ArrayList(); 
	    public static final ArrayList allimagelink=new ArrayList(); 
	    public static final ArrayList alldate=new ArrayList(); 
	    public static final ArrayList allcat=new ArrayList(); 
	    public static final ArrayList alldetail=new ArrayList(); 
	    
	    public static final ArrayList shelaname=new ArrayList(); 
	    public static final ArrayList shelalink=new ArrayList(); 
	    public static final ArrayList shelaimagelink=new ArrayList(); 
	    public static final ArrayList sheladate=new ArrayList(); 
	    public static final ArrayList shelacat=new ArrayList(); 
	    public static final ArrayList sheladetail=new ArrayList(); 
	    
	    public static final ArrayList abidaname=new ArrayList(); 
	    public static final ArrayList abidalink=new ArrayList(); 
	    public static final ArrayList abidaimagelink=new ArrayList(); 
	    public static final ArrayList abidadate=new ArrayList(); 
	    public static final ArrayList abidacat=new ArrayList(); 
	    public static final ArrayList abidadetail=new ArrayList(); 
	    
	    /**
	     * This group and the five that follow through zamin have only name, link and imagelink
	     * lists, so there are no date, cat or detail lists to read for them; clearlist leaves them
	     * alone.
	     */
	    public static final ArrayList amname=new ArrayList(); 
	    public static final ArrayList amlink=new ArrayList(); 
	    public static final ArrayList amimagelink=new ArrayList();
	    
	    public static final ArrayList deebaname=new ArrayList(); 
	    public static final ArrayList deebalink=new ArrayList(); 
	    public static final ArrayList deebaimagelink=new ArrayList();
	    
	    
	    public static final ArrayList shamanname=new ArrayList(); 
	    public static final ArrayList shamanlink=new ArrayList(); 
	    public static final ArrayList shamanimagelink=new ArrayList();
	    public static final ArrayList shanilaname=new ArrayList(); 
	    public static final ArrayList shanilalink=new ArrayList(); 
	    public static final ArrayList shanilaimagelink=new ArrayList();
	    
	    
	    public static final ArrayList shahriyarmanname=new ArrayList(); 
	    public static final ArrayList shahriyarlink=new ArrayList(); 
	    public static final ArrayList shahriyarimagelink=new ArrayList();
	    public static final ArrayList zaminname=new ArrayList(); 
	    public static final ArrayList zaminlink=new ArrayList(); 
	    public static final ArrayList zaminimagelink=new ArrayList();
	    
	    public static final ArrayList arifname=new ArrayList(); 
	    public static final ArrayList ariflink=new ArrayList(); 
	    public static final ArrayList arifimagelink=new ArrayList(); 
	    public static final ArrayList arifdate=new ArrayList(); 
	    public static final ArrayList arifcat=new ArrayList(); 
	    public static final ArrayList arifdetail=new ArrayList(); 
	    
	    public static final ArrayList najafname=new ArrayList(); 
	    public static final ArrayList najaflink=new ArrayList(); 
	    public static final ArrayList najafimagelink=new ArrayList(); 
	    public static final ArrayList najafdate=new ArrayList(); 
	    public static final ArrayList najafcat=new ArrayList(); 
	    public static final ArrayList najafdetail=new ArrayList(); 
	    //mp3
	    public static final ArrayList mp3name=new ArrayList(); 
	    public static final ArrayList mp3link=new ArrayList(); 
	    public static final ArrayList mp3imagelink=new ArrayList();
	    public static final ArrayList mp3date=new ArrayList();
	    public static final ArrayList mp3cat=new ArrayList();
	    public static final ArrayList mp3detail=new ArrayList();
	    
	     
	   /**
	    * Empties all six lists of the recent, famous and all groups and of the four six-list
	    * groups declared after them before mp3, one group after another; ad, classified, feed, mp3
	    * and three-list groups keep their contents. Calling it twice is harmless, since clear on
	    * an empty list does nothing.
	    */
	   public static void clearlist()
	   {
		 
		recentname.clear();
	    recentlink.clear();
	    recentimagelink.clear();
	    recentdate.clear();
	    recentcat.clear();
	    recentdetail.clear();
	    
	    famousname.clear();
	    famouslink.clear(); 
	    famousimagelink.clear();
	    famousdate.clear();
	    famouscat.clear();
	    famousdetail.clear();
	   
	    allname.clear();
	    alllink.clear();
	    allimagelink.clear();
	    alldate.clear();
	    allcat.clear();
	    alldetail.clear();
	   
	   shelaname.clear(); 
	    shelalink.clear();
	    shelaimagelink.clear();
	    sheladate.clear();
	    shelacat.clear(); 
	    sheladetail.clear();
	    
	     abidaname.clear(); 
	    abidalink.clear();
	    abidaimagelink.clear(); 
	    abidadate.clear();
	    abidacat.clear();
	    abidadetail.clear();
      
        arifname.clear();
        ariflink.clear(); 
        arifimagelink.clear();
        arifdate.clear(); 
        arifcat.clear(); 
        arifdetail.clear();
        
        najafname.clear();
        najaflink.clear();
        najafimagelink.clear();
        najafdate.clear(); 
        najafcat.clear(); 
        najafdetail.clear();
	  }
	   /**
	    * Private, so the class is never instantiated and every member is reached through the class
	    * name.
	    */
	   private Constants() {}
}
