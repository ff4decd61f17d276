/*
 * Reward handler that fills in the answer and records the row in the level's preferences file.
 */
package reward;

import android.content.Context;

import com.dalrero.co.puzzles.R;
import com.dalrero.co.puzzles.activity.PuzzleL23Activity;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The reward of the rewarded ad: the answer shows and the riddle is marked solved.
 */
public final class RewardListener implements RewardedAd.RewardHandler {
    public final PuzzleL23Activity activity;

    public RewardListener(PuzzleL23Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward() {
        // The blank check means a second reward neither appends the answer again nor writes again.
        if (activity.lookAnswer.getText().toString().trim().equals("")) {
            activity.lookAnswer.setText(activity.getResources().getString(R.string.tv_answer) + activity.answer);
            // The file name comes from the level and the key from the row: level "2" and row "0"
            // write false under saved_mark0 in p2, as the level test checks.
            activity.getSharedPreferences("p" + activity.mark, Context.MODE_PRIVATE).edit()
                    .putBoolean("saved_mark" + activity.position, false).apply();
        }
    }
}
