// Stand-in for Kawa's gnu.kawa.functions.Format: formats with the ~A directive, each ~A taking the
// next argument as displayed text.
package gnu.kawa.functions;

import java.util.Arrays;

public class Format {
  /**
   * args[0] is the format string and the rest its arguments.
   */
  public static String formatToString(int column, Object... args) {
    return String.format(args[0].toString().replace("~A", "%s"), Arrays.copyOfRange(args, 1, args.length));
  }
}
