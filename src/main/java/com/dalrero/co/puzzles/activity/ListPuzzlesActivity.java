/*
 * Lists the puzzles of one level, chosen by the "mark" intent extra, with a status icon per row.
 * It loads that level's puzzle and answer arrays into MainApplication, reads each puzzle's solved
 * flag from the preferences file "p" plus the level, and binds title and icon maps to the list
 * through a SimpleAdapter. onRestart repeats the whole build so marks changed on other screens
 * show on return.
 */
package com.dalrero.co.puzzles.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dalrero.co.puzzles.R;

import ui.BaseActivity;
import ui.PuzzleItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ListPuzzlesActivity extends BaseActivity
{
	public SimpleAdapter puzzleAdapter;
	public ArrayList rows;
	public ListView puzzleList;
	/**
	 * Two per solved puzzle, recomputed on each build; on level 1 rows past index 4 + lockOffset
	 * get the lock icon.
	 */
	public int lockOffset = 0;
	/**
	 * Indexed as 0 solved, 1 unsolved, 2 locked.
	 */
	public final int[] markIcons = {R.drawable.green_mark, R.drawable.red_mark, R.drawable.lock_mark};

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_puzzles);

		int countPuzzles = 0;
		String level = getIntent().getStringExtra("mark");
		switch (level)
		{
			case "1":
			{
				MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level1);
				MainApplication.answers = getResources().getStringArray(R.array.answer_level1);
				// Row counts are fixed per level; a level string matching no case leaves zero and
				// an empty list.
				countPuzzles = 43;
				break;
			}
			case "2":
			{
				MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level2);
				MainApplication.answers = getResources().getStringArray(R.array.answer_level2);
				countPuzzles = 32;
				break;
			}
			case "3":
			{
				MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level3);
				MainApplication.answers = getResources().getStringArray(R.array.answer_level3);
				countPuzzles = 44;
				break;
			}
		}
		// Every solved puzzle unlocks two more on level 1
		lockOffset = 0;
		for (int i = 0; i < countPuzzles; i++)
		{
			// A missing key reads as true, meaning unsolved, so a cleared preferences file shows
			// every puzzle with the red mark.
			Boolean isMark = getSharedPreferences("p" + level, MODE_PRIVATE).getBoolean("saved_mark" + i, true);
			if (!isMark)
			{
				lockOffset = lockOffset + 2;
			}
		}

		String[] titles = new String[countPuzzles];

		for (int i = 0; i < countPuzzles; i++)
		{
			titles[i] = getResources().getString(R.string.tv_title_puzzle) + " " + (i + 1);
		}

		rows = new ArrayList(countPuzzles);
		HashMap map;
		for (int i = 0; i < countPuzzles; i++)
		{
			map = new HashMap();
			map.put("title", titles[i]);
			Boolean isMark = getSharedPreferences("p" + level, MODE_PRIVATE).getBoolean("saved_mark" + i, true);
			map.put("mark", (!isMark) ? markIcons[0] : markIcons[1]);
			// Locking overrides the solved or unsolved icon. E.g. with 3 solved, lockOffset is 6,
			// so rows 0 through 10 stay open and row 11 onward shows the lock.
			if (i > 4 + lockOffset && level.equals("1"))
			{
				map.put("mark", markIcons[2]);				
			}
			rows.add(map);
		}

		String[] from = {"title", "mark"};
		int[] to = {R.id.tvTitlePuzzle, R.id.ivMarkPuzzle};
		puzzleAdapter = new SimpleAdapter(this, rows, R.layout.item_puzzle, from, to);
		puzzleList = findViewById(R.id.lvPuzzlesL1);
		puzzleList.setAdapter(puzzleAdapter);
		PuzzleItemClickListener puzzleItemClickListener = new PuzzleItemClickListener(this, 2, level);
		puzzleList.setOnItemClickListener(puzzleItemClickListener);
	}

	@Override
	public final void onRestart()
	{
		super.onRestart();
		
		int countPuzzles = 0;
		String level = getIntent().getStringExtra("mark");
		switch (level)
		{
			case "1":
			{
				// Reloaded here too, since another screen may have overwritten the shared arrays
				// while this one was stopped.
				MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level1);
				MainApplication.answers = getResources().getStringArray(R.array.answer_level1);
				countPuzzles = 43;
				break;
			}
			case "2":
			{
				MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level2);
				MainApplication.answers = getResources().getStringArray(R.array.answer_level2);
				countPuzzles = 32;
				break;
			}
			case "3":
			{
				MainApplication.puzzles = getResources().getStringArray(R.array.puzzles_level3);
				MainApplication.answers = getResources().getStringArray(R.array.answer_level3);
				countPuzzles = 44;
				break;
			}
		}
		lockOffset = 0;
		for (int i = 0; i < countPuzzles; i++)
		{
			Boolean isMark = getSharedPreferences("p" + level, MODE_PRIVATE).getBoolean("saved_mark" + i, true);
			if (!isMark)
			{
				lockOffset = lockOffset + 2;
			}
		}

		String[] titles = new String[countPuzzles];

		for (int i = 0; i < countPuzzles; i++)
		{
			titles[i] = getResources().getString(R.string.tv_title_puzzle) + " " + (i + 1);
		}

		rows = new ArrayList(countPuzzles);
		HashMap map;
		for (int i = 0; i < countPuzzles; i++)
		{
			map = new HashMap();
			map.put("title", titles[i]);
			Boolean isMark = getSharedPreferences("p" + level, MODE_PRIVATE).getBoolean("saved_mark" + i, true);
			map.put("mark", (!isMark) ? markIcons[0] : markIcons[1]);
			if (i > 4 + lockOffset && level.equals("1"))
			{
				map.put("mark", markIcons[2]);				
			}
			rows.add(map);
		}

		String[] from = {"title", "mark"};
		int[] to = {R.id.tvTitlePuzzle, R.id.ivMarkPuzzle};
		puzzleAdapter = new SimpleAdapter(this, rows, R.layout.item_puzzle, from, to);
		// Only the adapter is swapped; puzzleList and its click listener from onCreate are reused.
		puzzleList.setAdapter(puzzleAdapter);
	}
}
