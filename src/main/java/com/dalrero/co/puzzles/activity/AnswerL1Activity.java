/*
 * Shows the solution to one level-1 puzzle, filled in onCreate from the "puzzle", "answer" and
 * "position" extras. moveClickAnswer1 then either returns home or opens PuzzleL1Activity with the
 * next entry of the shared level-1 arrays in MainApplication, carrying the index as a decimal
 * string.
 */
package com.dalrero.co.puzzles.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrero.co.puzzles.R;

import ui.BaseActivity;

import helpers.Helpers;

import app.rating.RateDialogFragment;

public class AnswerL1Activity extends BaseActivity
{
	/**
	 * Zero-based index kept as a string; moveClickAnswer1 parses it with Integer.valueOf, so it
	 * must hold digits.
	 */
	public String position = "";

	public void moveClickAnswer1(View view)
	{		
		Helpers.pressFeedback((Button) view);
		
		// Reloaded because a list screen may have left another level's arrays in these shared
		// statics.
		MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level1);
		MainApplication.answers = getResources().getStringArray(R.array.answer_level1);
		
		Intent intent;
		switch (view.getId())
		{
			case R.id.btnAnswerHome1:
			{
				intent = new Intent(view.getContext(), MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				break;
			}
			case R.id.btnAnswerNext1:
			{
				
				// On the last index, e.g. "42" of 43 puzzles, nothing opens; the rating dialog
				// shows only while "is_rating" is not true in the "rating" preferences.
				if ((position).equals("" + (MainApplication.puzzles.length - 1)))
				{
					Toast.makeText(view.getContext(), getResources().getString(R.string.toast_last_riddle), Toast.LENGTH_SHORT).show();
					final SharedPreferences prefs = getSharedPreferences("rating", MODE_PRIVATE);
					if (!prefs.getBoolean("is_rating", false))
					{
						RateDialogFragment rateDialogFragment = new RateDialogFragment();
						rateDialogFragment.prepareDialog();
						rateDialogFragment.show(getSupportFragmentManager(), "");
					}
					return;
				}
				
				intent = new Intent(view.getContext(), PuzzleL1Activity.class);
				intent.putExtra("puzzle", MainApplication.puzzles[Integer.valueOf(position) + 1]);
				intent.putExtra("answer", MainApplication.answers[Integer.valueOf(position) + 1]);
				intent.putExtra("position", "" + (Integer.valueOf(position) + 1));
				finish();
				break;
			}
			default:
				return;
		}
		startActivity(intent);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_answer_l1);

		TextView tvTitleAnswer1 = findViewById(R.id.tvTitleAnswer1);
		TextView tvPuzzleAnswer1 = findViewById(R.id.tvPuzzleAnswer1);
		TextView tvAnswer1 = findViewById(R.id.tvAnswer1);
		
		Intent intent = getIntent();
		position = intent.getStringExtra("position");
		tvPuzzleAnswer1.setText(intent.getStringExtra("puzzle"));
		// Drops the first character and cuts at the first ';'; a "; (" part also keeps the
		// bracketed tail. E.g. "xcat; (hint)": substring(1) finds ';' at 3, and +1 maps it back to
		// 4, giving "cat"; the '(' at 6 minus 1 adds " (hint)".
		if (intent.getStringExtra("answer").contains("; ("))
		{
			tvAnswer1.setText(tvAnswer1.getText() + intent.getStringExtra("answer").substring(1, intent.getStringExtra("answer").substring(1).indexOf(';') + 1) + intent.getStringExtra("answer").substring(intent.getStringExtra("answer").indexOf('(') - 1));
		}
		else
		{
			tvAnswer1.setText(tvAnswer1.getText() + intent.getStringExtra("answer").substring(1, intent.getStringExtra("answer").substring(1).indexOf(';') + 1));
		}
		// Shows the one-based number, e.g. position "0" as 1.
		tvTitleAnswer1.setText(tvTitleAnswer1.getText() + " " + (Integer.valueOf(position) + 1));
	}
}
