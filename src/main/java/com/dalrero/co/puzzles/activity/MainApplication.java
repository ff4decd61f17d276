package com.dalrero.co.puzzles.activity;

import android.app.Application;

import java.util.ArrayList;

/**
 * Holds app-wide static state shared between screens.
 */
public class MainApplication extends Application
{
	public static String currentTitle;
	public static String currentText;
	public static String currentAnswer;
	public static String currentPosition;
	public static final ArrayList userNames = new ArrayList();
	/**
	 * Parallel lists filled by ListPuzzlesUsersActivity, one index per puzzle.
	 */
	public static ArrayList puzzleIds = new ArrayList();
	public static ArrayList puzzleTitles = new ArrayList();
	public static ArrayList puzzleTexts = new ArrayList();
	public static ArrayList puzzleAnswers = new ArrayList();
	/**
	 * The current level's texts, reset by each screen before it reads them.
	 */
	public static String[] puzzles, answers;

	@Override
	public final void onCreate()
	{
		super.onCreate();
	}
}
