/*
 * Shows a level-2 or level-3 puzzle and lets the player reveal its answer. On even-numbered
 * puzzles not yet revealed, a rewarded ad is required first. Per-puzzle state lives in the
 * preferences file "p" plus the level mark, under "saved_mark" plus the position. onCreate loads
 * the level's arrays into MainApplication, and moveClick23 reads them to relaunch this screen for
 * the next puzzle.
 */
package com.dalrero.co.puzzles.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import callbacks.AdsInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dalrero.co.puzzles.R;

import compat.CompatActivity;

import dialog.BaseDialog;

import helpers.Helpers;

import app.rating.RateDialogFragment;

import reward.RewardListener;

public class PuzzleL23Activity extends CompatActivity {

    /**
     * All four values come from intent extras as strings; position is zero-based.
     */
    public String puzzle, answer, mark, position;
    public TextView lookAnswer;

    public RewardedAd rewardedAd;

    public void lookAnswerClick(View view) {
        Helpers.pressFeedback((Button)view);

        // The stored flag defaults to true, meaning the answer has not been revealed yet.
        SharedPreferences preferences = getSharedPreferences("p" + mark, MODE_PRIVATE);
        Boolean isShowAd = (preferences
                .getBoolean("saved_mark" + position, true)
                && (Integer.valueOf(position) + 1) % 2 == 0);

        if (isShowAd) {
            // Without a loaded ad, the tap only logs and re-initializes ads when online; the
            // player must tap again once an ad is available.
            if (this.rewardedAd != null) {
                this.rewardedAd.show(this, new RewardListener(this));
                return;
            }
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast toast;
            if (Helpers.isNetworkAvailable(this)) {
                MobileAds.initialize(this, new AdsInitListener(this, 1));
                toast = Toast.makeText(this, getResources().getString(R.string.toast_loading), Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(this, getResources().getString(R.string.toast_no_internet_connection), Toast.LENGTH_LONG);
            }
            toast.show();
        } else {
            // Reveals at most once per screen instance; writing false afterwards lets later taps
            // on the same puzzle skip the ad gate.
            if (this.lookAnswer.getText().toString().trim().equals("")) {
                this.lookAnswer.setText(getResources().getString(R.string.tv_answer) + this.answer);
                SharedPreferences preferences2 = getSharedPreferences("p" + mark, MODE_PRIVATE);
                preferences2.edit().putBoolean("saved_mark" + position, false).apply();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_l23);


        MobileAds.initialize(this, new AdsInitListener(this, 1));

        TextView tvPuzzle = findViewById(R.id.tvPuzzle23);
        TextView tvTitle = findViewById(R.id.tvTitle23);
        this.lookAnswer = findViewById(R.id.tvLookAnswer);

        Button btnLookAnswer = findViewById(R.id.btnLookAnswer);

        Intent intent = getIntent();
        this.puzzle = intent.getStringExtra("puzzle");
        this.answer = intent.getStringExtra("answer");
        // The mark extra is required, because it is dereferenced below; only "2" and "3" replace
        // the shared arrays, and any other value leaves them as they were.
        this.mark = intent.getStringExtra("mark"); // 2 // 3
        this.position = intent.getStringExtra("position");
        tvPuzzle.setText(this.puzzle);
        tvTitle.setText(tvTitle.getText() + " " + (Integer.valueOf(this.position) + 1));

        if (mark.equals("2")) {
            MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level2);
            MainApplication.answers = getResources().getStringArray(R.array.answer_level2);
        } else if (mark.equals("3")) {
            MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level3);
            MainApplication.answers = getResources().getStringArray(R.array.answer_level3);
        }

    }

    /**
     * Handles Next and Home; Next relaunches this activity with the following puzzle rather than
     * creating a new screen type.
     */
    public void moveClick23(View view) {
        Helpers.pressFeedback((Button)view);
        Intent intent = null;

        switch (view.getId()) {
            case R.id.btnNext23:
                // Compares string forms, so position must be written as a plain decimal, e.g. a
                // length of 20 makes "19" the last.
                if (this.position.equals("" + (MainApplication.puzzles.length - 1))) {
                    Toast.makeText(view.getContext(), getResources().getString(R.string.toast_last_riddle), Toast.LENGTH_SHORT).show();
                    // The rating dialog appears only while the "is_rating" flag in "rating"
                    // preferences is false or absent.
                    if (getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("is_rating", false) == false) {
                        BaseDialog rateDialog = new RateDialogFragment();
                        rateDialog.prepareDialog();
                        rateDialog.show(getSupportFragmentManager(), "");
                    }
                } else {
                    // Reuses the launching intent, overwriting its extras, so any other extras it
                    // carried are passed on unchanged.
                    intent = getIntent();
                    intent.putExtra("puzzle", MainApplication.puzzles[Integer.valueOf(this.position) + 1]);
                    intent.putExtra("answer", MainApplication.answers[Integer.valueOf(this.position) + 1]);
                    intent.putExtra("position", "" + (Integer.valueOf(this.position) + 1));
                    intent.putExtra("mark", "" + this.mark);
                    finish();
                    startActivity(intent);
                }
                break;
            case R.id.btnHome23:
                intent = new Intent(view.getContext(), MainActivity.class);
                // CLEAR_TOP with NEW_TASK returns to an existing MainActivity and removes the
                // screens stacked above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
