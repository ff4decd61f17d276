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
        PuzzleL23Activity a = activity;
        if (a.lookAnswer.getText().toString().trim().equals("")) {
            a.lookAnswer.setText(a.getResources().getString(R.string.tv_answer) + a.answer);
            a.getSharedPreferences("p" + a.mark, Context.MODE_PRIVATE).edit().putBoolean("saved_mark" + a.position, false).apply();
        }
    }
}
