/*
 * Lists user-submitted puzzles bundled as a JSON raw resource. readPuzzlesJson loads the whole
 * file as text; onCreate clears the five parallel lists in MainApplication, refills them from each
 * entry whose "activity" is 1, then builds rows in reverse order with a solved mark from the
 * preferences file "p4". onRestart repeats the same steps and swaps the adapter on the existing
 * list.
 */
package com.dalrero.co.puzzles.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dalrero.co.puzzles.R;

import ui.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import listener.UserPuzzleClickListener;

public class ListPuzzlesUsersActivity extends BaseActivity
{
	public ListView userList;
	public final int[] markIcons = {R.drawable.green_mark, R.drawable.red_mark, R.drawable.lock_mark};

	/**
	 * Reads the resource into a buffer sized by available() and decodes it as UTF-8; returns null
	 * if reading throws.
	 */
	public final String readPuzzlesJson()
	{
		String json = null;
		try
		{
			InputStream is = getResources().openRawResource(R.raw.puzzles);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
		return json;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_users_puzzles);
		
		// Clearing first keeps the lists from growing on every visit, since they are static and
		// outlive this activity.
		MainApplication.puzzleIds.clear();
		MainApplication.userNames.clear();
		MainApplication.puzzleTitles.clear();
		MainApplication.puzzleTexts.clear();
		MainApplication.puzzleAnswers.clear();

		try
		{
			JSONObject jsonObject = new JSONObject(readPuzzlesJson()).getJSONObject("puzzles");
			Iterator<String> keys = jsonObject.keys();
			// The first pass numbers the entries 0, 1, 2 in key iteration order; that number, not
			// the JSON key, becomes the puzzle id.
			HashMap<Integer, String> map = new HashMap<Integer, String>();
			int i = 0;
			while (keys.hasNext())
			{
				String key = keys.next();
				String puzzleJson = jsonObject.getString(key);
				map.put(i, puzzleJson);
				i++;
			}
			i = 0;
			while (i < map.size())
			{
				JSONObject jObj = new JSONObject(map.get(i));
				// Only active entries are kept but i still advances, so ids can skip numbers: if
				// entry 1 is inactive the kept ids are "0" and "2".
				if (jObj.getInt("activity") == 1)
				{
					MainApplication.puzzleIds.add(i + "");
					MainApplication.userNames.add(jObj.getString("name_user"));
					MainApplication.puzzleTitles.add(jObj.getString("name_puzzle"));
					MainApplication.puzzleTexts.add(jObj.getString("text_puzzle"));
					MainApplication.puzzleAnswers.add(jObj.getString("answer_puzzle"));
				}
				i++;
			}
		}
		catch (JSONException e)
		{
			// A parse error stops the filling; entries added before it are still listed.
			e.printStackTrace();
		}

		ArrayList rows = new ArrayList(MainApplication.puzzleTitles.size());
		HashMap map;
		// Iterates backwards so the last kept entry becomes the first row; row p maps to list
		// index size - 1 - p.
		for (int i = MainApplication.puzzleTitles.size() - 1; i >= 0; i--)
		{
			map = new HashMap();
			map.put("title", MainApplication.puzzleTitles.get(i));
			map.put("login", MainApplication.userNames.get(i));
			// Solved flags live under "saved_mark" plus the id; a missing key reads true and shows
			// the red mark. MainActivity's reset clears only p1 to p3, so these flags survive it.
			Boolean isMark = getSharedPreferences("p" + 4, MODE_PRIVATE).getBoolean("saved_mark" + MainApplication.puzzleIds.get(i), true);
			map.put("mark", (!isMark) ? markIcons[0] : markIcons[1]);
			rows.add(map);
		}

		String[] from = {"title", "login", "mark"};
		int[] to = {R.id.tvTitleUserPuzzle, R.id.tvLogin, R.id.ivMarkUserPuzzle};
		SimpleAdapter userAdapter = new SimpleAdapter(this, rows, R.layout.item_puzzle_user, from, to);
		userList = findViewById(R.id.lvUsersPuzzles);
		userList.setAdapter(userAdapter);
		UserPuzzleClickListener userPuzzleClickListener = new UserPuzzleClickListener(this, 1);
		userList.setOnItemClickListener(userPuzzleClickListener);
	}

	@Override
	public final void onRestart()
	{
		super.onRestart();

		MainApplication.puzzleIds.clear();
		MainApplication.userNames.clear();
		MainApplication.puzzleTitles.clear();
		MainApplication.puzzleTexts.clear();
		MainApplication.puzzleAnswers.clear();

		try
		{
			JSONObject jsonObject = new JSONObject(readPuzzlesJson()).getJSONObject("puzzles");
			Iterator<String> keys = jsonObject.keys();
			HashMap<Integer, String> map = new HashMap<Integer, String>();
			int i = 0;
			while (keys.hasNext())
			{
				String key = keys.next();
				String puzzleJson = jsonObject.getString(key);
				map.put(i, puzzleJson);
				i++;
			}
			i = 0;
			while (i < map.size())
			{
				JSONObject jObj = new JSONObject(map.get(i));
				if (jObj.getInt("activity") == 1)
				{
					MainApplication.puzzleIds.add(i + "");
					MainApplication.userNames.add(jObj.getString("name_user"));
					MainApplication.puzzleTitles.add(jObj.getString("name_puzzle"));
					MainApplication.puzzleTexts.add(jObj.getString("text_puzzle"));
					MainApplication.puzzleAnswers.add(jObj.getString("answer_puzzle"));
				}
				i++;
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		ArrayList rows = new ArrayList(MainApplication.puzzleTitles.size());
		HashMap map;
		for (int i = MainApplication.puzzleTitles.size() - 1; i >= 0; i--)
		{
			map = new HashMap();
			map.put("title", MainApplication.puzzleTitles.get(i));
			map.put("login", MainApplication.userNames.get(i));
			Boolean isMark = getSharedPreferences("p" + 4, MODE_PRIVATE).getBoolean("saved_mark" + MainApplication.puzzleIds.get(i), true);
			map.put("mark", (!isMark) ? markIcons[0] : markIcons[1]);
			rows.add(map);
		}

		String[] from = {"title", "login", "mark"};
		int[] to = {R.id.tvTitleUserPuzzle, R.id.tvLogin, R.id.ivMarkUserPuzzle};
		SimpleAdapter userAdapter = new SimpleAdapter(this, rows, R.layout.item_puzzle_user, from, to);
		// Reuses userList bound in onCreate, keeping its click listener.
		userList.setAdapter(userAdapter);
	}
}
