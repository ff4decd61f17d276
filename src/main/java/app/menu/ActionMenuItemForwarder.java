package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.c2_2;
import androidx.appcompat.widget.j_2;

public final class ActionMenuItemForwarder extends c2_2 {
   public final ActionMenuItemView itemView;

   public ActionMenuItemForwarder(ActionMenuItemView view) {
      super(view);
      this.itemView = view;
   }

   @Override
   public final MenuPopup b() {
      PopupCallback callback = this.itemView.K;
      if (callback != null) {
         j_2 presenterCallback = (j_2)callback;
         PopupHelper helper = presenterCallback.a.R;
         if (helper != null) {
            return helper.getPopup();
         }
      }

      return null;
   }

   @Override
   public final boolean c() {
      ActionMenuItemView view = this.itemView;
      ItemInvoker invoker = view.I;
      boolean started = false;
      if (invoker != null && invoker.invokeItem(view.F)) {
         MenuPopup popup = this.b();
         if (popup != null && popup.isShowing()) {
            started = true;
         }

         return started;
      } else {
         return false;
      }
   }
}
