/*
 * Fetches text from the addresses held in Constants and posts coupon claims to the server as a
 * URL-encoded form. The four public getters all go through get, which opens a connection with open
 * and drains it with read. get turns any IOException into a logged empty string. insertdata
 * instead lets failures and non-200 answers reach its caller as an IOException. No state is kept
 * between calls.
 */
package com.app.databse;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.app.constants.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reads the portal's JSON endpoints and posts coupon claims to it.
 */
public class GetDataFromDB {

	public String getDataFromDB()
	{
		return get(Constants.classified);
	}
	public String getchannelslink()
	{
		return get(Constants.channellink);
	}
	public String getmp3link()
	{
		return get(Constants.mp3);
	}
	public String getadslink()
	{
		return get(Constants.adslink);
	}

	// posts the coupon code with the number and name; throws when the server does not take them
	public void insertdata(Context c,String code,String number,String name) throws IOException
	{
		// Each value is URL-encoded as UTF-8, so an ampersand or equals sign inside a name stays
		// within its own field.
		String body="code="+URLEncoder.encode(String.valueOf(code),"UTF-8")
				+"&number="+URLEncoder.encode(number,"UTF-8")
				+"&name="+URLEncoder.encode(name,"UTF-8");
		HttpURLConnection con=open(Constants.insertlink);
		con.setDoOutput(true);
		con.setRequestMethod("POST");
		con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out=con.getOutputStream();
		out.write(body.getBytes("UTF-8"));
		out.close();
		// The status is checked before the body is read, and only 200 counts as accepted.
		if(con.getResponseCode()!=HttpURLConnection.HTTP_OK)
		{
			throw new IOException("Server answered "+con.getResponseCode());
		}
		Log.i("From Server ", read(con.getInputStream()));
	}

	private String get(String link)
	{
		try
		{
			return read(open(link).getInputStream());
		}
		catch(IOException e)
		{
			Log.e("log_tag", "Error in http connection "+e.toString());
			// Callers must treat an empty string as a failed fetch.
			return "";
		}
	}

	private HttpURLConnection open(String link) throws IOException
	{
		// On API levels above 9 the thread policy is set to permit all, so the connection may run
		// on whichever thread calls, the main one included.
		if (android.os.Build.VERSION.SDK_INT > 9)
		{
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		}
		return (HttpURLConnection) new URL(link).openConnection();
	}

	private static String read(InputStream in) throws IOException
	{
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		byte[] b=new byte[4096];
		for(int n;(n=in.read(b))!=-1;)
		{
			buf.write(b,0,n);
		}
		in.close();
		return buf.toString("UTF-8");
	}
}
