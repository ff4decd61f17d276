/*
 * Shows one level-1 puzzle, checks the typed answer against a semicolon-delimited list of accepted
 * answers, and moves on to the answer screen on success. onCreate loads the level-1 arrays into
 * the shared MainApplication fields, which other screens read when navigating. It also starts a
 * banner ad and takes the puzzle, answer and zero-based position from the launching intent.
 * checkAnswer is reached from the send button and records the puzzle's flag in the "p1"
 * preferences before leaving.
 */
package com.dalrero.co.puzzles.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdRequest;
import ads.AdRequestBuilder;

import callbacks.AdsInitListener;
import callbacks.AnswerEditorListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalrero.co.puzzles.R;

import compat.CompatActivity;

import helpers.Helpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PuzzleL1Activity extends CompatActivity {
    /**
     * Passed to AdsInitListener as its integer argument; the level-2/3 screen passes 1 and the
     * user-puzzle screen 2.
     */
    public static final int initialValue = 0;

    public AdView adView;

    public EditText answerInput;

    public String puzzle, answer, position;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_l1);

        MobileAds.initialize(this, new AdsInitListener(this, initialValue));

        adView = findViewById(R.id.adView);

        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);

        adView.loadAd(adRequest);

        // Overwrites shared static arrays, so whichever puzzle screen was created last decides
        // which level they hold.
        MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level1);
        MainApplication.answers = getResources().getStringArray(R.array.answer_level1);

        TextView tvPuzzle = findViewById(R.id.tvPuzzle1);
        TextView tvTitle = findViewById(R.id.tvTitle1);
        this.answerInput = findViewById(R.id.etAnswer);

        Button btnSendAnswer = findViewById(R.id.btnSendAnswer);

        this.answerInput.setImeActionLabel("OK", EditorInfo.IME_ACTION_DONE);
        this.answerInput.setOnEditorActionListener(new AnswerEditorListener(this));


        Intent intent = getIntent();
        this.puzzle = intent.getStringExtra("puzzle");
        this.answer = intent.getStringExtra("answer");
        this.position = intent.getStringExtra("position");
        tvPuzzle.setText(this.puzzle);
        // The position extra is zero-based and must parse as an integer, e.g. "0" shows the title
        // followed by " 1".
        tvTitle.setText(tvTitle.getText() + " " + (Integer.valueOf(this.position) + 1));
    }

    public final void checkAnswer(View view) {
        // The input is lowercased, trimmed and quoted, so regex characters in it match literally;
        // it must sit between two semicolons in the stored answer.
        Pattern compile = Pattern.compile("^.*;" + Pattern.quote(this.answerInput.getText().toString().trim().toLowerCase()) + ";.*$");

        // Example: answer ";Echo;Shadow;" becomes ";echo;shadow;", and input " Echo " matches; a
        // stored answer without a leading or trailing ";" cannot match its first or last variant.
        String answerText = this.answer.trim().toLowerCase();

        Matcher matcher = compile.matcher(answerText);


        // This emptiness test uses the untrimmed text, so input made only of spaces is matched as
        // an empty string, which succeeds only if the answer contains ";;".
        if (this.answerInput.getText().toString().equals("")) {
            Toast.makeText(view.getContext(), getResources().getString(R.string.toast_enter_answer), Toast.LENGTH_SHORT).show();
            return;
        }else if(matcher.matches()){
            Toast.makeText(view.getContext(), getResources().getString(R.string.toast_right), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(view.getContext(), getResources().getString(R.string.toast_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent=new Intent(view.getContext(),AnswerL1Activity.class);
        intent.putExtra("puzzle",this.puzzle);
        intent.putExtra("answer",this.answer);
        intent.putExtra("position",this.position);

        SharedPreferences preferences = getSharedPreferences("p1", MODE_PRIVATE);
        // Marks this level-1 position with false in "p1" under "saved_mark" plus the position.
        preferences.edit().putBoolean("saved_mark" + position, false).apply();

        // The current screen is closed before the answer screen starts, so Back does not return to
        // the solved puzzle.
        finish();
        startActivity(intent);
    }


    public void sendAnswerClick(View view) {
        Helpers.pressFeedback((Button)view);
        checkAnswer(view);
    }
}
