/*
 * tokenOf returns one fixed long for every key, including null.
 */
package ad.reward;

public final class TokenHelper {

  public static long tokenOf(String key) {
    return -8183721407669401708L;
  }
}
