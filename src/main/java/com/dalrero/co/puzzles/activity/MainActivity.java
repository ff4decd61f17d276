/*
 * Home screen: mainClick routes each button to a screen or external link, and onCreate starts ad
 * loading, a one-time startup task and a first-launch reset of saved progress. Ad loading goes
 * through an AdManager from ManagerHolder, whose loader runs an AdLoadTask on its own executor.
 * Progress for levels 1 to 3 lives in the preference files p1, p2 and p3, which both the reset
 * button and the first-launch check clear.
 */
package com.dalrero.co.puzzles.activity;

import consent.RequestBuilder;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import startup.StartupRunnable;

import com.dalrero.co.puzzles.R;

import ui.BaseActivity;

import tasks.AdLoadTask;
import tasks.ValueCallback;

import callback.LazyListener;

import java.util.concurrent.atomic.AtomicBoolean;

import dialog.DialogClickListener;

import helpers.Helpers;

import ads.AdLoader;
import ads.AdManager;
import ads.ManagerHolder;

public class MainActivity extends BaseActivity
{
	public AdManager adManager;
	/**
	 * Guards StartupRunnable: getAndSet lets it start at most once per activity instance.
	 */
	public final AtomicBoolean launchStarted = new AtomicBoolean(false);
    public static final int DEFAULT_FLAG = 0;
    
	public void mainClick(View view)
	{
		Intent intent;
		switch (view.getId())
		{
			case R.id.btnPlay:
			{
				Helpers.pressFeedback((Button) view);
				intent = new Intent(this, PlayActivity.class);
				break;
			}
			case R.id.btnOfferPuzzle:
			{
				Helpers.pressFeedback((Button) view);
				intent = new Intent(this, OfferPuzzleActivity.class);
				break;
			}
			case R.id.btnBonus:
			{
				Helpers.pressFeedback((Button) view);
				intent = new Intent(this, BonusActivity.class);
				break;
			}
			case R.id.tvPrivacyPolicy:
			{
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/sample-site"));
				break;
			}
			case R.id.btnChannelTelegram:
			{
				// The channel link opens only with a network; otherwise a toast shows and nothing
				// starts.
				if (Helpers.isNetworkAvailable(this))
				{
					Helpers.pressFeedback((Button) view);
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/+ExampleInvite"));
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.toast_no_internet_connection), Toast.LENGTH_LONG).show();
					return;
				}
				break;
			}
			case R.id.btnDelRes:
			{
				Helpers.pressFeedback((Button) view);
				// Clears solved marks for the three built-in levels only; user-puzzle marks in p4
				// stay.
				getSharedPreferences("p1", MODE_PRIVATE).edit().clear().apply();
				getSharedPreferences("p2", MODE_PRIVATE).edit().clear().apply();
				getSharedPreferences("p3", MODE_PRIVATE).edit().clear().apply();
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Сообщение");
				builder.setMessage("Результаты удалены");
				builder.setCancelable(false);
				DialogClickListener dialogClickListener = new DialogClickListener(3, this);
				builder.setPositiveButton("ОК", dialogClickListener);
				builder.create().show();
				// Returns here because a dialog, not a new screen, follows the reset.
				return;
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
		setContentView(R.layout.activity_main);
		
		RequestBuilder requestBuilder = new RequestBuilder();
		RequestBuilder request = new RequestBuilder(requestBuilder);
		
		AdManager adManager = ManagerHolder.get(this).provider.create();
		this.adManager = adManager;
		LazyListener lazyListener = new LazyListener(4, this);
		ValueCallback valueCallback = new ValueCallback(15);
		// Mark the update as requested before the loader runs the task on its executor
		synchronized (adManager.lock)
		{
			adManager.updateRequested = true;
		}
		AdLoader adLoader = adManager.loader;
		AdLoadTask adLoadTask = new AdLoadTask(adLoader, this, request, lazyListener, valueCallback, 3);
		adLoader.executor.execute(adLoadTask);
		
		// This readiness check is made only here in onCreate, so the startup thread runs only if
		// the manager is already ready at this point.
		if (adManager.isReady() && !launchStarted.getAndSet(true))
		{
            new Thread(new StartupRunnable(14, this)).start();
        }

		final SharedPreferences prefs = getSharedPreferences("isFirstLaunchh", MODE_PRIVATE);
		// A missing key reads true, so the first run clears p1 to p3 and then stores false so
		// later runs skip the clear.
		if (prefs.getBoolean("isFirstLaunchh", true))
		{
			getSharedPreferences("p1", MODE_PRIVATE).edit().clear().apply();
			getSharedPreferences("p2", MODE_PRIVATE).edit().clear().apply();
			getSharedPreferences("p3", MODE_PRIVATE).edit().clear().apply();
			prefs.edit().putBoolean("isFirstLaunchh", false).apply();
		}
	}
}
