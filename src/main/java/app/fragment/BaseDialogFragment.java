/*
 * Dialog fragment that keeps the dialog its parent class creates and lets a subclass supply only
 * the content view. hostDialog stays null until onCreateDialog has run.
 */
package app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

/**
 * Dialog whose content a subclass builds; its listeners reach the dialog and its activity here.
 */
public abstract class BaseDialogFragment extends BaseDialog {
   public Dialog hostDialog;

   public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container);

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      this.hostDialog = super.onCreateDialog(savedInstanceState);
      return this.hostDialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // savedInstanceState is not passed on, so the subclass builds its content from scratch every
      // time.
      return this.onCreateContentView(inflater, container);
   }

   public Activity getHostActivity() {
      return this.getActivity();
   }

   /**
    * Starts the intent; ActivityNotFoundException goes to the caller.
    */
   public void launchIntent(Intent intent) {
      // The fragment must be attached when this is called, since getActivity is null otherwise.
      this.getActivity().startActivity(intent);
   }
}
