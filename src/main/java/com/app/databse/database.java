/*
 * Keeps a local SQLite cache of remote feeds and copies it into static lists on Constants for the
 * screens to read. Data comes in two ways: JSON strings from GetDataFromDB for channels, mp3
 * entries, ads and classifieds, and RSS-style XML read straight from a URL for news and video
 * playlists. The insert methods parse that data and write rows, while each get method queries one
 * table, clears its group of Constants lists and refills them in parallel, so the same index in
 * every list describes one row. Every public method except close first calls createchannelstable,
 * which opens the connection and creates any missing table, so no separate setup call is needed.
 * channel and ads skip the database and write their results straight into Constants.
 */
package com.app.databse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.util.Log;

import com.app.constants.Constants;

import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class database {
	public static String id=null,favsel[];
	public static Bitmap imagebitmap=null;
	/**
	 * One connection shared by all instance methods. It is opened lazily by createchannelstable
	 * and reopened if close() has run, so an instance can be used again after closing.
	 */
	SQLiteDatabase db;
	/**
	 * Returns the text of the first child of the first element named str under item. A missing tag
	 * makes item(0) null, and an empty element makes getFirstChild() null; both throw
	 * NullPointerException, which the callers catch.
	 */
	public static String getValue(Element item, String str) 
	{		
		return item.getElementsByTagName(str).item(0).getFirstChild().getNodeValue();				
	}
	
	// turns off external entities where the parser supports it
	private static DocumentBuilderFactory newfactory()
	{
		DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
		try
		{
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch(ParserConfigurationException e)
		{
			// parser does not support these features
		}
		return dbf;
	}
	
	/**
	 * Idempotent setup run at the start of every public method. CREATE TABLE IF NOT EXISTS leaves
	 * existing tables and rows alone, so repeated calls only cost the statements.
	 */
	private void createchannelstable(Context c)
	{
		// Opening again when the handle is closed lets methods still work after close().
		if(db==null||!db.isOpen())
			db=c.openOrCreateDatabase("KASHISH", Context.MODE_PRIVATE,null);
		// Column order matters, because the readers below fetch values by position. For example,
		// songs keeps sno at index 0, so getsongdata reads name, link and imagelink from indexes 1
		// to 3.
		db.execSQL("CREATE TABLE IF NOT EXISTS songs(	sno int,  name VARCHAR,link VARCHAR,imagelink VARCHAR,date VARCHAR,cat VARCHAR,detail VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS dmsongs(	name VARCHAR,link VARCHAR,imagelink VARCHAR,cat VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS classified(id INT,	  name VARCHAR,detail VARCHAR,price VARCHAR,image VARCHAR,cont VARCHAR,date VARCHAR,place VARCHAR,cat VARCHAR,status VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS points(points INT,	  code VARCHAR,turn VARCHAR);");
		db.execSQL("CREATE TABLE IF NOT EXISTS app(name varchar,status INT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS news(name VARCHAR,link VARCHAR,imagelink VARCHAR,detail VARCHAR,cat VARCHAR,date VARCHAR);");
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
		Date dateobj = new Date(); 
		Log.i("DAte", df.format(dateobj));
		
	}
	/**
	 * Closes the shared handle; the next method call reopens it through createchannelstable.
	 */
	public void close()
	{
		db.close();
	}
	
	/**
	 * Removes only the news rows of one category, so a feed can be reloaded without duplicating it
	 * or touching other categories.
	 */
	public void deletenews(Context c,String category)
	{
		createchannelstable(c);
		db.execSQL("DELETE from news where cat=? ", new Object[]{String.valueOf(category)});
	}
	public void deletemp3(Context c,String category)
	{
		createchannelstable(c);
		// The category argument is not used here; every row in songs is deleted.
		db.execSQL("DELETE from songs");
	}
	public boolean getappstatus(Context c,String name)
	{
		createchannelstable(c);
		// The status column is not read, so any row with this name makes the result true. A name
		// that was never inserted gives false.
		Cursor c1 = db.rawQuery("SELECT * FROM app where name=?", new String[]{String.valueOf(name)});
		if (c1.moveToFirst())
		{
			return true;
		}	
		else
			return false;
	}
	public String getpoints(Context c)
	{
		createchannelstable(c);
		String s="0";
		Cursor c1 = db.rawQuery("SELECT * FROM points", null);
		// Only the first row is read, and column 0 is the points value as text. An empty table
		// returns the default "0".
		if (c1.moveToNext())
		{
			Log.i("From Databse ", c1.getString(0));
			s=c1.getString(0);
		}	
		else
		{
			Log.i("From Databse ", "No data");
		}			
		return s;		
	}
	public void insertpoints(String point,String c,String d,Context c1)
	{
		createchannelstable(c1);
		// Appends a row without removing old ones; getpoints reads only the first row, so callers
		// clear the table with deletepoints first when replacing the value.
		db.execSQL(" INSERT INTO points VALUES(?,?,?);", new Object[]{point,String.valueOf(c),String.valueOf(d)});
		Log.i("From Databse ", "inserted "+point);
	}
	public void insertappstatus(String name,String status,Context c)
	{
		createchannelstable(c);
		// Inserts every time it is called, so calling twice with one name leaves two rows;
		// getappstatus still returns true either way.
		db.execSQL(" INSERT INTO app VALUES(?,?);", new Object[]{String.valueOf(name),status});
		Log.i("From Databse ", "inserted "+name);
	}
	public void deletepoints(Context c)
	{
		createchannelstable(c);
		// Empties points, which makes getpoints fall back to "0".
		db.execSQL(" delete from points; ");
		Log.i("From Databse ", "Deleted");
	}

	public void channel(Context c)
	{
		createchannelstable(c);
		// The channel list is parsed from JSON and never stored in a table. Its results go only
		// into Constants.
		GetDataFromDB getdb=new GetDataFromDB();
		String data=getdb.getchannelslink();
		int i = 0;
		try
		{
			JSONArray jArray = new JSONArray(data);
			for (i=0; i < jArray.length(); i++)
			{
					
					JSONObject json_data = jArray.getJSONObject(i);
					String cname=json_data.getString("cname");
					// Each matching entry overwrites the previous value, so the last "Kashish"
					// entry in the array wins. If no entry matches, Constants.rtmp and
					// Constants.rtsp keep whatever they held before.
					if(cname.equals("Kashish"))
					{
						Constants.rtmp=json_data.getString("clink");
					}
					if(cname.equals("Kashish RTSP"))
					{
						Constants.rtsp=json_data.getString("clink");
					}
					
			}
		}
		catch(JSONException e)
		{
			Log.e("log_tag", "Error parsing data "+e.toString());
		}	
	}

	public void mp3(Context c1)
	{
		createchannelstable(c1);
		GetDataFromDB getdbmp3=new GetDataFromDB();
		String data=getdbmp3.getmp3link();
		int i = 0;
		try
		{
			JSONArray jArray = new JSONArray(data);
			// A JSONException, such as a missing key in one object, ends the loop at that item;
			// rows already inserted for earlier items stay.
			for (i=0; i < jArray.length(); i++)
			{
					
					JSONObject json_data = jArray.getJSONObject(i);
					
					String cname=json_data.getString("name");
					String clink=json_data.getString("link");
					String cimagelink=json_data.getString("imagelink");
					String cdate=json_data.getString("date");
					String cat=json_data.getString("cat");	
					String cdetail=json_data.getString("detail");
					String cid=json_data.getString("sno");
					// sno goes first to match the songs column order. Rows are appended without a
					// duplicate check, so callers clear the table with deletemp3 before loading
					// again.
					db.execSQL("INSERT INTO songs VALUES(?,?,?,?,?,?,?);", new Object[]{cid,cname,clink,cimagelink,cdate,cat,cdetail});
					
				
			}
		}
		catch(JSONException e)
		{
			Log.e("log_tag", "Error parsing data "+e.toString());
		}	
	}
	/**
	 * The cat argument is not applied; every stored song is read.
	 */
	public void getsongdata(Context c,String cat)
	{
		createchannelstable(c);
		Cursor c1 = db.rawQuery("SELECT * FROM songs", null);
		Constants.mp3name.clear();
		Constants.mp3link.clear();
		Constants.mp3imagelink.clear();
		Constants.mp3cat.clear();
		Constants.mp3date.clear();
		Constants.mp3detail.clear();
		// Only the name, link and image lists are filled per row; the cat, date and detail lists
		// are cleared above and left empty.
		while(c1.moveToNext())
		{
			Constants.mp3name.add(c1.getString(1));
			Constants.mp3link.add(c1.getString(2));
			Constants.mp3imagelink.add(c1.getString(3));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			
		}	
	}
	public void ads(Context c)
	{
		createchannelstable(c);

		// All four lists are cleared before parsing, so each call replaces the ads instead of
		// adding to them.
		Constants.topadslist.clear();
		Constants.bottomadslist.clear();
		Constants.middleadslist.clear();
		Constants.footeradslist.clear();
		GetDataFromDB getdbads=new GetDataFromDB();
		String data=getdbads.getadslink();
		int i = 0;
		try
		{
			JSONArray jArray = new JSONArray(data);
			for (i=0; i < jArray.length(); i++)
			{
					
					JSONObject json_data = jArray.getJSONObject(i);
					String cname=json_data.getString("category");
					// The category string picks the target list; any value other than the four
					// cases is skipped without error.
					switch(cname)
					{
					case "top":
						Constants.topadslist.add(json_data.getString("ads_link"));
						break;
					case "middle":
						Constants.middleadslist.add(json_data.getString("ads_link"));
						break;
					case "footer":
						Constants.footeradslist.add(json_data.getString("ads_link"));
						break;
					case "bottom":
						Constants.bottomadslist.add(json_data.getString("ads_link"));
						break;
					}
				
			}
		}
		catch(JSONException e)
		{
			Log.e("log_tag", "Error parsing data "+e.toString());
		}	
	}
	
	public void insertnews(String url,String cat,Context c)
	{
		createchannelstable(c);
		// permitAll disables StrictMode checks on the calling thread, so the blocking network read
		// below does not raise a policy violation when it runs on the main thread.
		if (android.os.Build.VERSION.SDK_INT > 9) 
		{
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		}
		
		DocumentBuilderFactory dbf=null;
		DocumentBuilder builder=null;
		Document doc=null;	
		Element item=null;
		try
		{
			dbf=newfactory();
			builder=dbf.newDocumentBuilder();		
		} 
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		
		try 
		{				
			// A parse or I/O failure ends the whole call before any row is inserted.
			doc=builder.parse(new URL(url).openStream());			
		} 
		catch (SAXException e) 
		{
			e.printStackTrace();
			return;
		} catch (IOException e) 
		{
			e.printStackTrace();
			return;
		}
		
		// Each item element becomes one news row. A failure in one item is caught at the bottom of
		// the loop, so later items are still processed.
		NodeList items=doc.getElementsByTagName("item");
		for(int i=0;i<items.getLength();i++)
		{
			String name=null,link=null,imagelink=null,detail=null,date=null;
			item=(Element)items.item(i);
			try
			{
				name=getValue(item, "title");
				link=getValue(item,"link");
				try
				{
					imagelink=getValue(item,"imageurl");
				}
				catch(NullPointerException e)
				{
					
				}
				
				detail=getValue(item, "description");
				date=getValue(item, "pubDate");
				detail="";
				detail=getValue(item, "description");				
				date=getValue(item, "pubDate");	
				// strips the markup tags out of the description
				Pattern p = Pattern.compile("\\<.+?\\>+?,?\\s*");
			
				// Splitting on tags and joining the pieces drops the markup. For example,
				// "<p>Hi</p> there" splits on "<p>" and then on "</p> " (the tag with its trailing
				// space), leaving "Hi" and "there", which join as "Hithere".
				String words[] = p.split(detail);
				detail="";
				for(String word : words)
				{
					detail=detail+word;
				}
				System.out.println(detail);
				// String.valueOf on a null imagelink stores the four-character text "null", not an
				// SQL NULL.
				db.execSQL("INSERT INTO news VALUES(?,?,?,?,?,?);", new Object[]{String.valueOf(name),String.valueOf(link),String.valueOf(imagelink),String.valueOf(detail),String.valueOf(cat),String.valueOf(date)});
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	/**
	 * cat plays two roles: the feed address prefix and the category stored with each row. The page
	 * number is appended to it as text.
	 */
	public void insertdmsongs(String cat,int page,Context c)
	{
		createchannelstable(c);
		if (android.os.Build.VERSION.SDK_INT > 9) 
		{
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		}
		DocumentBuilderFactory dbf=null;
		DocumentBuilder builder=null;
		Document doc=null;	
		Element item=null;
		  // These variables are declared outside the loop. An item whose description has no src
		  // token keeps the image address found for the previous item.
		  String name="",link="",imagelink="";
		try
		{
			dbf=newfactory();
			builder=dbf.newDocumentBuilder();
			
			doc=builder.parse(new URL(cat+page).openStream());

				
		
			NodeList items=doc.getElementsByTagName("item");
			for(int i=0;i<items.getLength();i++)
			{
				
				item=(Element)items.item(i);
				name=getValue(item, "title");
				// the image address is taken from the src attribute inside the description
				StringTokenizer st=new StringTokenizer(getValue(item, "description"));
				while(st.hasMoreElements())
				{
					// The description is split on whitespace, and the first token containing "src"
					// is used. For a token src="http:X", splitting on ":" keeps everything after
					// the first colon, splitting on the quote mark cuts at the closing quote, and
					// "http:" is put back in front.
					String tp=st.nextToken().toString();
					if(tp.contains("src"))
					{
						StringTokenizer st2=new StringTokenizer(tp,":");
						st2.nextToken();
						tp=st2.nextToken();
						st2=new StringTokenizer(tp,"\"");
						tp=st2.nextToken();
						imagelink="http:"+tp;
						break;
					}
				}
				st=new StringTokenizer(getValue(item, "link"),"/");
				st.nextToken();
				st.nextToken();
				st.nextToken();
				
				link="http://www.dailymotion.com/embed/video/"+st.nextToken();
				// Rows are not checked for duplicates. Loading one page twice stores its items
				// twice, which searchsongs collapses with GROUP BY.
				db.execSQL("INSERT INTO dmsongs VALUES(?,?,?,?);", new Object[]{name,link,imagelink,String.valueOf(cat)});
			}
				
		}
		catch(Exception e)
		{
			// A failure anywhere, including a link with fewer than four tokens, stops the
			// remaining items of this page; rows already inserted stay.
			e.printStackTrace();
		}

		
		
	}
	
	public void getshela(Context c,String cat)
	{
		createchannelstable(c);
		Cursor c1 = db.rawQuery("SELECT * FROM dmsongs where cat=?", new String[]{String.valueOf(cat)});
		// Passes the query for one category to the shared cursor reader below.
		getshela(c1);
	}

	// songs of the cached playlists whose names hold the words
	public void searchsongs(Context c,String words)
	{
		createchannelstable(c);
		// The words are wrapped in % for a substring LIKE match. Grouping by name, link and
		// imagelink returns a video only once even when it was stored under several categories.
		getshela(db.rawQuery("SELECT * FROM dmsongs where name like ? group by name,link,imagelink", new String[]{"%"+words+"%"}));
	}

	/**
	 * Clears the three playlist lists and fills them from columns 0 to 2 of dmsongs rows, so every
	 * query passed in must keep that column order.
	 */
	private void getshela(Cursor c1)
	{
		Constants.shelaname.clear();
		Constants.shelalink.clear();
		
		Constants.shelaimagelink.clear();	
		
	
		
		while(c1.moveToNext())
		{
			Constants.shelaname.add(c1.getString(0));
			Constants.shelalink.add(c1.getString(1));
			Constants.shelaimagelink.add(c1.getString(2));
			
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			// Column 3 is the category; it is logged but not copied into any list.
			Log.i("From Databse ", c1.getString(3));
			
			
		}
	}

	public void getworldsdata(Context c,String offset)
	{
		createchannelstable(c);
		// offset is appended to the SQL text as it stands, so it must begin with a space and hold
		// a valid clause, for example " LIMIT 10 OFFSET 20". An empty string returns every World
		// row.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='World'"+offset, null);
		Constants.wname.clear();
		Constants.wlink.clear();
		
		Constants.wimagelink.clear();	
		Constants.wcat.clear();	
		Constants.wdate.clear();
		Constants.wdetail.clear();	
		// Columns 0 to 5 follow the news table order: name, link, imagelink, detail, cat, date.
		// That is why detail is read before cat and date.
		while(c1.moveToNext())
		{
			Constants.wname.add(c1.getString(0));
			Constants.wlink.add(c1.getString(1));
			Constants.wimagelink.add(c1.getString(2));
			Constants.wdetail.add(c1.getString(3));
			Constants.wcat.add(c1.getString(4));
			Constants.wdate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	
	public void getblogsdata(Context c,String offset)
	{
		createchannelstable(c);
		// Same pattern as getworldsdata, filtering on the Blogs category and filling the
		// b-prefixed lists.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Blogs'"+offset, null);
		Constants.bname.clear();
		Constants.blink.clear();
		
		Constants.bimagelink.clear();	
		Constants.bcat.clear();	
		Constants.bdate.clear();
		Constants.bdetail.clear();	
		while(c1.moveToNext())
		{
			Constants.bname.add(c1.getString(0));
			Constants.blink.add(c1.getString(1));
			Constants.bimagelink.add(c1.getString(2));
			Constants.bdetail.add(c1.getString(3));
			Constants.bcat.add(c1.getString(4));
			Constants.bdate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	
	public void getheadlinedata(Context c,String offset)
	{
		createchannelstable(c);
		// Combines two categories. date is stored as text, so "order by date desc" sorts by the
		// stored string rather than by calendar time. offset is added after the ORDER BY, so it
		// can only add a LIMIT/OFFSET clause.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Sindh' or cat='World' order by date desc"+offset, null);
		Constants.hname.clear();
		Constants.hlink.clear();
		
		Constants.himagelink.clear();	
		Constants.hcat.clear();	
		Constants.hdate.clear();
		Constants.hdetail.clear();	
		while(c1.moveToNext())
		{
			Constants.hname.add(c1.getString(0));
			Constants.hlink.add(c1.getString(1));
			Constants.himagelink.add(c1.getString(2));
			Constants.hdetail.add(c1.getString(3));
			Constants.hcat.add(c1.getString(4));
			Constants.hdate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	
	public void getsindhdata(Context c,String offset)
	{
		createchannelstable(c);
		// Like getheadlinedata, but for Sindh rows only. The current date is logged once per row
		// read.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Sindh' order by date desc"+offset, null);
		Constants.sinname.clear();
		Constants.sinlink.clear();
		
		Constants.sinimagelink.clear();	
		Constants.sincat.clear();	
		Constants.sindate.clear();
		Constants.sindetail.clear();	
		while(c1.moveToNext())
		{
			Constants.sinname.add(c1.getString(0));
			Constants.sinlink.add(c1.getString(1));
			Constants.sinimagelink.add(c1.getString(2));
			Constants.sindetail.add(c1.getString(3));
			Constants.sincat.add(c1.getString(4));
			Constants.sindate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
			Date dateobj = new Date(); 
			Log.i("DAte", df.format(dateobj));
		}	
	}
	public void getnationaldata(Context c,String offset)
	{
		createchannelstable(c);
		// National rows, newest stored date string first, with offset added after the ORDER BY.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='National' order by date desc"+offset, null);
		Constants.nname.clear();
		Constants.nlink.clear();
		
		Constants.nimagelink.clear();	
		Constants.ncat.clear();	
		Constants.ndate.clear();
		Constants.ndetail.clear();	
		while(c1.moveToNext())
		{
			Constants.nname.add(c1.getString(0));
			Constants.nlink.add(c1.getString(1));
			Constants.nimagelink.add(c1.getString(2));
			Constants.ndetail.add(c1.getString(3));
			Constants.ncat.add(c1.getString(4));
			Constants.ndate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	public void getsbdata(Context c,String offset)
	{
		createchannelstable(c);
		// Showbiz rows in storage order, since there is no ORDER BY; offset follows the WHERE
		// clause directly.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Showbiz'"+offset, null);
		Constants.sbname.clear();
		Constants.sblink.clear();
		
		Constants.sbimagelink.clear();	
		Constants.sbcat.clear();	
		Constants.sbdate.clear();
		Constants.sbdetail.clear();	
		while(c1.moveToNext())
		{
			Constants.sbname.add(c1.getString(0));
			Constants.sblink.add(c1.getString(1));
			Constants.sbimagelink.add(c1.getString(2));
			Constants.sbdetail.add(c1.getString(3));
			Constants.sbcat.add(c1.getString(4));
			Constants.sbdate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	public void gethealthsdata(Context c,String offset)
	{
		createchannelstable(c);
		// Health rows in storage order, filling the he-prefixed lists.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Health'"+offset, null);
		Constants.hename.clear();
		Constants.helink.clear();
		
		Constants.heimagelink.clear();	
		Constants.hecat.clear();	
		Constants.hedate.clear();
		Constants.hedetail.clear();	
		while(c1.moveToNext())
		{
			Constants.hename.add(c1.getString(0));
			Constants.helink.add(c1.getString(1));
			Constants.heimagelink.add(c1.getString(2));
			Constants.hedetail.add(c1.getString(3));
			Constants.hecat.add(c1.getString(4));
			Constants.hedate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	public void gettalksdata(Context c)
	{
		createchannelstable(c);
		// Takes no offset, so every Talkshows row is loaded at once.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Talkshows'", null);
		Constants.tsname.clear();
		Constants.tslink.clear();
		
		Constants.tsimagelink.clear();	
		Constants.tscat.clear();	
		Constants.tsdate.clear();
		Constants.tsdetail.clear();	
		while(c1.moveToNext())
		{
			Constants.tsname.add(c1.getString(0));
			Constants.tslink.add(c1.getString(1));
			Constants.tsimagelink.add(c1.getString(2));
			Constants.tsdetail.add(c1.getString(3));
			Constants.tscat.add(c1.getString(4));
			Constants.tsdate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	public void getsportsdata(Context c,String offset)
	{
		createchannelstable(c);
		// Sports rows in storage order, with offset added to the SQL text as in getworldsdata.
		Cursor c1 = db.rawQuery("SELECT * FROM news where cat='Sports'"+offset, null);
		Constants.spname.clear();
		Constants.splink.clear();
		
		Constants.spimagelink.clear();	
		Constants.spcat.clear();	
		Constants.spdate.clear();
		Constants.spdetail.clear();	
		while(c1.moveToNext())
		{
			Constants.spname.add(c1.getString(0));
			Constants.splink.add(c1.getString(1));
			Constants.spimagelink.add(c1.getString(2));
			Constants.spdetail.add(c1.getString(3));
			Constants.spcat.add(c1.getString(4));
			Constants.spdate.add(c1.getString(5));
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	public void getclassifieddata(Context c,String offset)
	{
		createchannelstable(c);
		// Despite its name, offset is bound as the category value and not added to the SQL, so it
		// matches the cat column exactly.
		Cursor c1 = db.rawQuery("SELECT * FROM classified where cat=?", new String[]{String.valueOf(offset)});
		Constants.cfname.clear();
		Constants.cfprice.clear();
		
		Constants.cfimagelink.clear();	
		Constants.cfcat.clear();		
		Constants.cfdate.clear();
		Constants.cfdetail.clear();
		Constants.cfcon.clear();
		Constants.cfplace.clear();			
		Constants.cfstatus.clear();
		// Column 0 is the id and is not copied. Indexes 1 to 9 map in table order to name, detail,
		// price, image, contact, date, place, cat and status.
		while(c1.moveToNext())
		{
			Constants.cfname.add(c1.getString(1));
			Constants.cfdetail.add(c1.getString(2));
			Constants.cfprice.add(c1.getString(3));
			Constants.cfimagelink.add(c1.getString(4));
			Constants.cfcon.add(c1.getString(5));
			Constants.cfdate.add(c1.getString(6));
			Constants.cfplace.add(c1.getString(7));
			Constants.cfcat.add(c1.getString(8));
			Constants.cfstatus.add(c1.getString(9));
			
			
			Log.i("From Databse ", c1.getString(0));
			Log.i("From Databse ", c1.getString(1));
			Log.i("From Databse ", c1.getString(2));
			Log.i("From Databse ", c1.getString(3));
			Log.i("From Databse ", c1.getString(5));
		}	
	}
	public void insertclassified(Context c2)
	{
		createchannelstable(c2);
		String cid,cname,cdetail,price,cimagelink,con,date,place,cat,cstatus;
		GetDataFromDB getdb=new GetDataFromDB();
		// The classified listing arrives as a JSON array from GetDataFromDB; each object's keys
		// map onto the ten table columns.
		String data=getdb.getDataFromDB();
		int i = 0;
		try
		{
			JSONArray jArray = new JSONArray(data);
			for (i=0; i < jArray.length(); i++)
			{
					
					JSONObject json_data = jArray.getJSONObject(i);
					cid=json_data.getString("id");	
					cname=json_data.getString("item_name");
					cdetail=json_data.getString("item_detail");
					price=json_data.getString("item_price");
					cimagelink=json_data.getString("item_pic");
					con=json_data.getString("cont");
					date=json_data.getString("date");
					place=json_data.getString("place");
					cat=json_data.getString("item_cat");
					cstatus=json_data.getString("status");
					
					// An id that is already stored is skipped, so reloading adds only new
					// listings. Existing rows are never updated, even if their status or price
					// changed remotely.
					Cursor c1 = db.rawQuery("SELECT * FROM classified where id=?", new String[]{cid});
					if(!c1.moveToFirst())
					{
						db.execSQL("INSERT INTO classified VALUES(?,?,?,?,?,?,?,?,?,?);", new Object[]{cid,cname,cdetail,price,cimagelink,con,date,place,cat,cstatus});
					}
			}
		}
		catch(JSONException e)
		{
			Log.e("log_tag", "Error parsing data "+e.toString());
		}
		
	}
}
