/*
 * Reaches the rating dialog shown after the last level-1 riddle and checks each way out of it.
 * lastRiddle() opens AnswerL1Activity at position 42 and presses next, expecting the last-riddle
 * toast. It then takes the dialog from the platform fragment manager under the empty tag. rate()
 * sets the stars and presses OK. Every path must hide the dialog's host and finish the answer
 * screen.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.rating.RateDialogFragment;

import com.dalrero.co.puzzles.activity.AnswerL1Activity;

import org.junit.Test;

public class RateDialogTest extends ScreenTest {
    /**
     * Holds the screen that lastRiddle() last opened, so that assertClosed and started() inspect
     * that screen.
     */
    private AnswerL1Activity answer;

    /** The last level-1 riddle's answer screen, after its next button. */
    private RateDialogFragment lastRiddle() {
        answer = open(AnswerL1Activity.class, new Intent().putExtra("puzzle", "?").putExtra("answer", ";соль;").putExtra("position", "42"));
        click(answer, R.id.btnAnswerNext1);
        assertEquals(string(R.string.toast_last_riddle), toast());
        return (RateDialogFragment) answer.getFragmentManager().findFragmentByTag("");
    }

    private RateDialogFragment rate(int stars) {
        RateDialogFragment dialog = lastRiddle();
        // Before any rating, the later button is hidden and OK is disabled. Setting any number of
        // stars enables OK.
        assertEquals(View.GONE, dialog.laterButton.getVisibility());
        assertFalse(dialog.okButton.isEnabled());
        dialog.ratingBar.setRating(stars);
        assertTrue(dialog.okButton.isEnabled());
        dialog.okButton.performClick();
        return dialog;
    }

    private void assertClosed(RateDialogFragment dialog) {
        assertFalse(dialog.hostDialog.isShowing());
        assertTrue(answer.isFinishing());
    }

    @Test
    public void highRatingOpensMarketAndIsRemembered() {
        RateDialogFragment dialog = rate(5);
        assertEquals(string(R.string.dialog_rate_label5), dialog.ratingLabel.getText().toString());
        assertEquals("market://details?id=com.example.app", started(answer).getDataString());
        assertClosed(dialog);
        assertTrue(prefs("rating").getBoolean("is_rating", false));
        // Once is_rating is stored, a second pass must find no dialog under the tag.
        assertNull(lastRiddle());
    }

    @Test
    public void highRatingWithoutMarketAppOpensWebPage() {
        String web = "http://play.google.com/store/apps/details?id=com.example.app";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered only for the web URL, and checkActivities(true) makes an
        // unresolved start throw. So the market intent fails, and the app is expected to fall back
        // to the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        RateDialogFragment dialog = rate(4);
        assertEquals(web, started(answer).getDataString());
        assertClosed(dialog);
    }

    @Test
    public void lowRatingAsksFeedbackThenMailsIt() {
        // With 2 stars, OK turns into a send button that reveals the feedback field and starts
        // nothing on the first press.
        RateDialogFragment dialog = rate(2);
        assertEquals(View.VISIBLE, dialog.feedbackEdit.getVisibility());
        assertEquals(string(R.string.btn_send), dialog.okButton.getText().toString());
        assertNull(started(answer));
        dialog.feedbackEdit.setText("Больше загадок & ответов");
        dialog.okButton.performClick();
        // The started intent carries the mail intent in its EXTRA_INTENT extra.
        Intent mail = started(answer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The body is URI-encoded, so the '&' in the text cannot split the mailto query.
        assertTrue(mail.getDataString().endsWith("&body=" + Uri.encode("Больше загадок & ответов")));
        assertClosed(dialog);
    }

    @Test
    public void closeDismissesAndFinishes() {
        RateDialogFragment dialog = lastRiddle();
        dialog.closeButton.performClick();
        assertClosed(dialog);
        // Closing records no rating, so the dialog can appear again.
        assertFalse(prefs("rating").getBoolean("is_rating", false));
    }
}
