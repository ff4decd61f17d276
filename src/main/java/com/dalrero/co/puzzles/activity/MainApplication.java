/*
 * Holds process-wide state shared by the activities: the current level's puzzles and answers
 * arrays, and the parallel user-puzzle lists filled by ListPuzzlesUsersActivity, where one index
 * describes one puzzle. onCreate initializes FirebaseApp at startup.
 */
package com.dalrero.co.puzzles.activity;

import android.app.Application;

import firebase.FirebaseApp;

import java.util.ArrayList;

public class MainApplication extends Application
{
	public static String currentTitle;
	public static String currentText;
	public static String currentAnswer;
	public static String currentId;
	public static final ArrayList<String> userNames = new ArrayList<String>();
	public static ArrayList<String> puzzleIds = new ArrayList<String>();
	public static ArrayList<String> puzzleTitles = new ArrayList<String>();
	public static ArrayList<String> puzzleTexts = new ArrayList<String>();
	public static ArrayList<String> puzzleAnswers = new ArrayList<String>();
	public static String[] puzzles, answers;

	@Override
	public final void onCreate()
	{
		super.onCreate();
		FirebaseApp.initializeApp(this);
	}
}
