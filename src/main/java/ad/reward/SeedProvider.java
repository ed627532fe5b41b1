/*
 * seedOf returns the same fixed long for any code and ratios.
 */
package ad.reward;

public final class SeedProvider {

  public static long seedOf(int code, double a, double b, double c) {
    return -930044355051205986L;
  }
}
