/*
 * Menu screen that turns a tap on a level button into a launch of the puzzle list for that level.
 * The levels are passed as the string extra "mark" ("1" to "3"). A fourth button opens
 * user-submitted puzzles, gated by the device language and network availability.
 */
package com.dalrero.co.puzzles.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dalrero.co.puzzles.R;

import compat.CompatActivity;

import helpers.Helpers;

import java.util.Locale;

public class PlayActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
    }


    /**
     * Dispatches on the view id; an id not listed does nothing, and press feedback is given only
     * for handled buttons.
     */
    public void playClick(View view){
        Intent intent=null;
        switch (view.getId()){
            case R.id.btnLevel1:
                Helpers.pressFeedback((Button)view);
                intent=new Intent(this,ListPuzzlesActivity.class);
                // The level travels as a string, not an int, so the receiving screen must read it
                // with getStringExtra.
                intent.putExtra("mark","1");
                startActivity(intent);
                break;
            case R.id.btnLevel2:
                Helpers.pressFeedback((Button)view);
                intent=new Intent(this,ListPuzzlesActivity.class);
                intent.putExtra("mark","2");
                startActivity(intent);
                break;
            case R.id.btnLevel3:
                Helpers.pressFeedback((Button)view);
                intent=new Intent(this,ListPuzzlesActivity.class);
                intent.putExtra("mark","3");
                startActivity(intent);
                break;
            case R.id.btnUsersPuzzles:
                Helpers.pressFeedback((Button)view);
                // When the default locale's language is "en" the section is refused outright,
                // before any network check.
                if(Locale.getDefault().getLanguage().equals("en")) {
                    Toast.makeText(this, "This section is not yet available in English", Toast.LENGTH_LONG).show();
                }
                else {
                    if(!Helpers.isNetworkAvailable(this)){
                        Toast.makeText(this,getResources().getString(R.string.toast_no_internet_connection),Toast.LENGTH_LONG).show();
                        return;
                    }
                    intent=new Intent(this,ListPuzzlesUsersActivity.class);
                    startActivity(intent);
                }
        }
    }
}
