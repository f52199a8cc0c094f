/*
 * Holds one drawable resource ID, set once when the class loads.
 */
package androidx.appcompat.resources;

public final class R$drawable {
  public static int abc_vector_test;
  
  /**
   * Private constructor keeps this holder from being instantiated.
   */
  private R$drawable() {}
  
  static {
    abc_vector_test = 2131230861;
  }
}
