/*
 * Shows one user-submitted puzzle from four parallel lists (ids, titles, texts, answers) passed in
 * the intent and copied into MainApplication statics. Positions are walked from the end of the
 * lists, so position 0 shows the last element. Revealing the answer prefers an interstitial ad
 * when one is held; otherwise it writes to the "p4" preferences keyed by the puzzle id. Next
 * relaunches this activity with position + 1 and the same lists.
 */
package com.dalrero.co.puzzles.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdRequest;
import ads.AdRequestBuilder;

import callbacks.AdsInitListener;
import callbacks.InterstitialLoadCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalrero.co.puzzles.R;

import compat.CompatActivity;

import helpers.Helpers;

import dialog.BaseDialog;

import interstitial.Interstitial;

import app.rating.RateDialogFragment;

public class PuzzleUserActivity extends CompatActivity {
    /**
     * Index into the lists derived from position, running in reverse.
     */
    public int lastIndex;
    public int position;
    public int puzzleCount;

    /**
     * Left null until assigned elsewhere; lookAnswerClick checks it before showing.
     */
    public Interstitial interstitialAd;
    public String mark;
    public TextView lookAnswerUserPuzzle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_user);

        Intent intent=getIntent();

        MobileAds.initialize(this, new AdsInitListener(this, 2));
        AdView adView = findViewById(R.id.adView4);

        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        // The four lists must be present and the same length, because they are indexed in parallel
        // below.
        MainApplication.puzzleIds=intent.getStringArrayListExtra("arr_uid_puzzle");
        MainApplication.puzzleTitles=intent.getStringArrayListExtra("arr_name_puzzle");
        MainApplication.puzzleTexts=intent.getStringArrayListExtra("arr_text_puzzle");
        MainApplication.puzzleAnswers=intent.getStringArrayListExtra("arr_answer_puzzle");

        // реклама


        Interstitial.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialLoadCallback(this));

        TextView tvPuzzle4=findViewById(R.id.tvPuzzle4);
        TextView tvTitle4=findViewById(R.id.tvTitle4);
        lookAnswerUserPuzzle=findViewById(R.id.tvLookAnswerUserPuzzle);

        Button btnLookAnswerUserPuzzle=findViewById(R.id.btnLookAnswerUserPuzzle);


        // With no puzzles, control returns to the list screen and onCreate stops before any index
        // is read.
        if(MainApplication.puzzleIds.size()==0){
            Intent intent2=new Intent(this,ListPuzzlesUsersActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
            return;
        }

        this.position=intent.getIntExtra("position",0);
        this.puzzleCount= MainApplication.puzzleIds.size();
        // чтоб по обратному алгоритму выходило
        this.lastIndex=this.puzzleCount-this.position-1;

        MainApplication.currentId= MainApplication.puzzleIds.get(this.lastIndex);
        MainApplication.currentTitle= MainApplication.puzzleTitles.get(this.lastIndex);
        MainApplication.currentText=MainApplication.puzzleTexts.get(this.lastIndex);
        MainApplication.currentAnswer=MainApplication.puzzleAnswers.get(this.lastIndex);

        // Fixed mark giving the preferences file name "p4" for user puzzles.
        this.mark="4";

        tvPuzzle4.setText(MainApplication.currentText);
        tvTitle4.setText(MainApplication.currentTitle);

    }

    public void lookAnswerClick(View view) {
        Helpers.pressFeedback((Button)view);
        // If an ad is held, the tap only shows it; the answer is revealed on a later tap once the
        // field is null.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            if (this.lookAnswerUserPuzzle.getText().toString().trim().equals("")) {
                this.lookAnswerUserPuzzle.setText(getResources().getString(R.string.tv_answer) + MainApplication.currentAnswer);
                SharedPreferences preferences2 = getSharedPreferences("p" + mark, MODE_PRIVATE);
                // Keys by puzzle id rather than position, so the flag follows the puzzle even if
                // list order changes.
                preferences2.edit().putBoolean("saved_mark" + MainApplication.currentId, false).apply();
            }
        }
    }

    public void moveClick4(View view) {
        Helpers.pressFeedback((Button)view);
        Intent intent = null;

        switch (view.getId()) {
            case R.id.btnNext4:

                // True only when lastIndex is 0, i.e. position equals puzzleCount - 1, the last
                // step of the reverse walk.
                if (this.puzzleCount==this.lastIndex+this.puzzleCount) {
                    Toast.makeText(view.getContext(), getResources().getString(R.string.toast_last_riddle), Toast.LENGTH_SHORT).show();
                    if (getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("is_rating", false) == false) {
                        BaseDialog rateDialog = new RateDialogFragment();
                        rateDialog.prepareDialog();
                        rateDialog.show(getSupportFragmentManager(), "");
                    }
                } else {
                    intent = getIntent();
                    intent.putExtra("position",this.position+1);
                    // The lists are put back into the reused intent, so the relaunched onCreate
                    // can read them again.
                    intent.putExtra("arr_uid_puzzle", MainApplication.puzzleIds);
                    intent.putExtra("arr_name_puzzle", MainApplication.puzzleTitles);
                    intent.putExtra("arr_text_puzzle", MainApplication.puzzleTexts);
                    intent.putExtra("arr_answer_puzzle", MainApplication.puzzleAnswers);
                    finish();
                    startActivity(intent);
                }
                break;
            case R.id.btnHome4:
                intent = new Intent(view.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
