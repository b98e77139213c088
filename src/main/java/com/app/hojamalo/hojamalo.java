/*
 * Shows a popup with a number field, a name field and the static MenuActivity.code. Pressing OK
 * passes the code and both entered strings to GetDataFromDB.insertdata, then closes the activity.
 * If the insert throws, the activity stays open and shows a short error toast so the user can try
 * again.
 */
package com.app.hojamalo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.databse.GetDataFromDB;
import com.special.ResideMenuDemo.MenuActivity;

import veritas.app.kashish.R;

public class hojamalo extends Activity
{
    /**
     * One helper per activity instance, reused on every OK press.
     */
    GetDataFromDB insert = new GetDataFromDB();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hopopup);

        Button btn_ok = (Button) findViewById(R.id.ho_ok);
        final EditText number = (EditText) findViewById(R.id.ho_num);
        final EditText name = (EditText) findViewById(R.id.ho_name);
        TextView code = (TextView) findViewById(R.id.ho_code);

        btn_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // The text is read when OK is pressed, so that is the value stored. finish()
                    // runs only if insertdata returns without throwing.
                    insert.insertdata(getApplicationContext(), MenuActivity.code,number.getText().toString(),name.getText().toString());
                    finish();
                }
                catch (Exception e)
                {
                    Toast.makeText(getApplicationContext(), "Error Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows the same static value that the click handler passes to insertdata.
        code.setText(MenuActivity.code);
    }
}
