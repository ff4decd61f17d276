/*
 * Handles the rating dialog's button clicks, chosen by the action code: 0 is OK, while 1 and 2
 * just dismiss the dialog and finish the host activity. OK records that rating happened. It then
 * opens the store listing, emails typed feedback, or switches the dialog into feedback mode.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalrero.co.puzzles.R;

public final class RateButtonClickListener implements View.OnClickListener {
   public final int action;
   public final RateDialogFragment dialog;

   public RateButtonClickListener(RateDialogFragment dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RateDialogFragment fragment = this.dialog;
      switch(this.action) {
         case 0:
            // The flag is written on every OK click before branching, so it is set even when the
            // dialog only switches to feedback mode.
            fragment.getHostActivity().getSharedPreferences("rating", Context.MODE_PRIVATE).edit().putBoolean("is_rating", true).apply();
            StringBuilder mailto;
            // The rating is truncated, so 4.0 or 5.0 opens the store, while 3.5 becomes 3 and
            // takes a feedback path.
            if ((int)fragment.ratingBar.getRating() > 3) {
               Uri marketUri = Uri.parse("market://details?id=com.example.app");
               Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
               intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                     | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

               try {
                  fragment.launchIntent(intent);
               } catch (ActivityNotFoundException e) {
                  Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=com.example.app");
                  intent = new Intent(Intent.ACTION_VIEW, webUri);
                  fragment.launchIntent(intent);
               }
            } else if (fragment.ratingBar.isIndicator()) {
               // Subject and body are URI-encoded so spaces and symbols survive inside the mailto
               // query.
               mailto = new StringBuilder();
               mailto.append("mailto:");
               mailto.append("feedback@example.com");
               mailto.append("?subject=");
               String part = Uri.encode("\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430");
               mailto.append(part);
               mailto.append("&body=");
               part = fragment.feedbackEdit.getText().toString();
               mailto.append(Uri.encode(part));
               part = mailto.toString();
               Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse(part)), "Send Email");
               fragment.launchIntent(chooser);
            } else {
               fragment.messageText.setVisibility(View.INVISIBLE);
               fragment.ratingBar.setIsIndicator(true);
               fragment.for4View.setVisibility(View.GONE);
               fragment.okButton.setText(R.string.btn_send);
               fragment.feedbackEdit.setVisibility(View.VISIBLE);
               return;
            }

            // Reached after the store or email intent is launched, closing both the dialog and the
            // host activity.
            fragment.hostDialog.dismiss();
            fragment.getHostActivity().finish();
            return;
         case 1:
            fragment.hostDialog.dismiss();
            fragment.getHostActivity().finish();
            return;
         default:
            fragment.hostDialog.dismiss();
            fragment.getHostActivity().finish();
      }
   }
}
