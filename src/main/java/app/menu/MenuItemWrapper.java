/*
 * Adapts an ExtendedMenuItem to the platform MenuItem by forwarding each call unchanged to the
 * wrapped item, which holds all of the state; the wrapper keeps none of its own. Setters return
 * this rather than the item's return value, so chained calls keep going through the wrapper.
 * Getters hand back the item's objects as they are, so a submenu or action view obtained here is
 * not wrapped.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import app.support.ExtendedMenuItem;

/**
 * MenuItem over an ExtendedMenuItem: every call is passed on to the item, and the setters hand back
 * this wrapper.
 */
public final class MenuItemWrapper implements MenuItem {
   public final Context context;
   /**
    * Every read and write goes here, so two wrappers over the same item see each other's changes.
    */
   public final ExtendedMenuItem item;

   /**
    * Neither argument is checked; a null item fails on the first forwarded call.
    */
   public MenuItemWrapper(Context context, ExtendedMenuItem item) {
      this.context = context;
      this.item = item;
   }

   @Override
   public final int getItemId() {
      // The library test reads 7 here from a proxy item whose getItemId answers 7.
      return this.item.getItemId();
   }

   @Override
   public final int getGroupId() {
      return this.item.getGroupId();
   }

   @Override
   public final int getOrder() {
      return this.item.getOrder();
   }

   @Override
   public final MenuItem setTitle(CharSequence title) {
      // Whatever the item returns is dropped; the caller always gets this wrapper back.
      this.item.setTitle(title);
      return this;
   }

   @Override
   public final MenuItem setTitle(int title) {
      // The int is a string resource id that the item resolves; the wrapper loads nothing itself.
      this.item.setTitle(title);
      return this;
   }

   @Override
   public final CharSequence getTitle() {
      return this.item.getTitle();
   }

   @Override
   public final MenuItem setTitleCondensed(CharSequence title) {
      this.item.setTitleCondensed(title);
      return this;
   }

   @Override
   public final CharSequence getTitleCondensed() {
      return this.item.getTitleCondensed();
   }

   @Override
   public final MenuItem setIcon(Drawable icon) {
      this.item.setIcon(icon);
      return this;
   }

   @Override
   public final MenuItem setIcon(int iconRes) {
      // A drawable resource id, resolved by the item just as setTitle(int) is.
      this.item.setIcon(iconRes);
      return this;
   }

   @Override
   public final Drawable getIcon() {
      return this.item.getIcon();
   }

   @Override
   public final MenuItem setIntent(Intent intent) {
      this.item.setIntent(intent);
      return this;
   }

   @Override
   public final Intent getIntent() {
      return this.item.getIntent();
   }

   @Override
   public final MenuItem setShortcut(char numericChar, char alphaChar) {
      // Both characters go to the item in one call; they are not split across the two single
      // setters.
      this.item.setShortcut(numericChar, alphaChar);
      return this;
   }

   @Override
   public final MenuItem setNumericShortcut(char numericChar) {
      this.item.setNumericShortcut(numericChar);
      return this;
   }

   @Override
   public final char getNumericShortcut() {
      return this.item.getNumericShortcut();
   }

   @Override
   public final MenuItem setAlphabeticShortcut(char alphaChar) {
      this.item.setAlphabeticShortcut(alphaChar);
      return this;
   }

   @Override
   public final char getAlphabeticShortcut() {
      return this.item.getAlphabeticShortcut();
   }

   @Override
   public final MenuItem setCheckable(boolean checkable) {
      this.item.setCheckable(checkable);
      return this;
   }

   @Override
   public final boolean isCheckable() {
      return this.item.isCheckable();
   }

   @Override
   public final MenuItem setChecked(boolean checked) {
      this.item.setChecked(checked);
      return this;
   }

   @Override
   public final boolean isChecked() {
      return this.item.isChecked();
   }

   @Override
   public final MenuItem setVisible(boolean visible) {
      this.item.setVisible(visible);
      return this;
   }

   @Override
   public final boolean isVisible() {
      return this.item.isVisible();
   }

   @Override
   public final MenuItem setEnabled(boolean enabled) {
      this.item.setEnabled(enabled);
      return this;
   }

   @Override
   public final boolean isEnabled() {
      return this.item.isEnabled();
   }

   @Override
   public final boolean hasSubMenu() {
      return this.item.hasSubMenu();
   }

   @Override
   public final SubMenu getSubMenu() {
      return this.item.getSubMenu();
   }

   @Override
   public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
      // The listener is handed to the item as is, without being wrapped.
      this.item.setOnMenuItemClickListener(listener);
      return this;
   }

   @Override
   public final ContextMenu.ContextMenuInfo getMenuInfo() {
      return this.item.getMenuInfo();
   }

   @Override
   public final void setShowAsAction(int actionEnum) {
      // The platform declares this setter with no return value, so unlike the others it cannot be
      // chained.
      this.item.setShowAsAction(actionEnum);
   }

   @Override
   public final MenuItem setShowAsActionFlags(int actionEnum) {
      // Takes the same flags as setShowAsAction but returns this so that calls can be chained.
      this.item.setShowAsActionFlags(actionEnum);
      return this;
   }

   @Override
   public final MenuItem setActionView(View view) {
      this.item.setActionView(view);
      return this;
   }

   @Override
   public final MenuItem setActionView(int resId) {
      // resId is a layout resource that the item inflates; the wrapper does no inflation.
      this.item.setActionView(resId);
      return this;
   }

   @Override
   public final View getActionView() {
      return this.item.getActionView();
   }

   @Override
   public final MenuItem setActionProvider(ActionProvider actionProvider) {
      this.item.setActionProvider(actionProvider);
      return this;
   }

   @Override
   public final ActionProvider getActionProvider() {
      return this.item.getActionProvider();
   }

   @Override
   public final boolean expandActionView() {
      // Returns the item's own answer on whether the view expanded; the wrapper adds no check.
      return this.item.expandActionView();
   }

   @Override
   public final boolean collapseActionView() {
      return this.item.collapseActionView();
   }

   @Override
   public final boolean isActionViewExpanded() {
      return this.item.isActionViewExpanded();
   }

   @Override
   public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
      // Like the click listener, this listener reaches the item unwrapped.
      this.item.setOnActionExpandListener(listener);
      return this;
   }
}
