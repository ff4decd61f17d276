/*
 * Holds one int that is fixed at construction for subclasses to read.
 */
package app.fragment;

/**
 * Base that keeps the int its subclass passes.
 */
public class IntArgBase {
   public final int arg;

   public IntArgBase(int arg) {
      this.arg = arg;
   }
}
