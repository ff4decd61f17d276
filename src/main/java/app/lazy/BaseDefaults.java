/*
 * Final subclass of IntArgBase whose only constructor passes zero to the superclass constructor.
 */
package app.lazy;

import app.fragment.IntArgBase;

public final class BaseDefaults extends IntArgBase {
   protected BaseDefaults() {
      super(0);
   }
}
