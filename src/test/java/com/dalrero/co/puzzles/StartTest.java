/*
 * Resolves the launcher intent from the package manager, as a home screen would, and opens that
 * activity by its class name. It then walks the visible view tree, collecting non-empty texts in
 * tree order. The texts are printed, and the four main menu labels must be among them.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The start: the manifest's Application, then its MAIN/LAUNCHER activity, created and shown; it
 * prints the first screen's visible texts.
 */
public class StartTest extends ScreenTest {
    @Test
    public void launcherShowsMainScreen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        List<String> texts = new ArrayList<>();
        collect(first.getWindow().getDecorView(), texts);
        System.out.println("Screen " + first.getTitle() + ":\n  " + String.join("\n  ", texts));
        assertTrue(texts.containsAll(List.of("Играть", "Предложить загадку", "Бонус", "Удалить результаты")));
    }

    private static void collect(View view, List<String> texts) {
        // isShown needs the view and all its ancestors visible, so a hidden group is skipped
        // together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
