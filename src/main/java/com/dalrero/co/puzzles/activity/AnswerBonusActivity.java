/*
 * Shows the bonus answer screen by inflating its layout; BonusActivity opens it.
 */
package com.dalrero.co.puzzles.activity;

import android.os.Bundle;

import com.dalrero.co.puzzles.R;

import ui.BaseActivity;

public class AnswerBonusActivity extends BaseActivity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_answer_bonus);
	}
}
