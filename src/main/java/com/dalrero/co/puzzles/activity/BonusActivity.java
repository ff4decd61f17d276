/*
 * Shows the bonus screen; bonusClick opens AnswerBonusActivity to reveal the answer.
 */
package com.dalrero.co.puzzles.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrero.co.puzzles.R;

import ui.BaseActivity;

public class BonusActivity extends BaseActivity
{
	public void bonusClick(View view)
	{
		Intent intent = new Intent(this, AnswerBonusActivity.class);
		startActivity(intent);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bonus);
	}
}
