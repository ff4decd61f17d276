/*
 * Forwards touches for an action menu item view to the popup owned by the presenter's
 * action-button helper. Forwarding starts only when invoking the item leaves that popup showing.
 */
package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemForwarder extends ForwardingListener {
   public final ActionMenuItemView itemView;

   public ActionMenuItemForwarder(ActionMenuItemView view) {
      super(view);
      this.itemView = view;
   }

   @Override
   public final MenuPopup getPopup() {
      // Returns null when the view has no popup callback or the presenter has no action-button
      // helper.
      PopupCallback callback = this.itemView.popupCallback;
      if (callback != null) {
         ActionMenuPopupCallback presenterCallback = (ActionMenuPopupCallback)callback;
         PopupHelper helper = presenterCallback.presenter.actionButtonPopup;
         if (helper != null) {
            return helper.getPopup();
         }
      }

      return null;
   }

   @Override
   public final boolean onForwardingStarted() {
      ActionMenuItemView view = this.itemView;
      ItemInvoker invoker = view.itemInvoker;
      boolean started = false;
      // Forwarding starts only if invokeItem succeeds and the popup is then showing. A missing
      // invoker or a false result ends it at once.
      if (invoker != null && invoker.invokeItem(view.itemData)) {
         MenuPopup popup = this.getPopup();
         if (popup != null && popup.isShowing()) {
            started = true;
         }

         return started;
      } else {
         return false;
      }
   }
}
