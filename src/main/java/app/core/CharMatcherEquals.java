/*
 * Matches exactly one fixed character and formats itself as CharMatcher.is with that character
 * written as four hex digits.
 */
package app.core;

public final class CharMatcherEquals implements Matcher2 {

   public final char matchChar;

   public CharMatcherEquals(char matchChar) {
      this.matchChar = matchChar;
   }

   /**
    * Unboxes the argument, so a non-Character throws ClassCastException and null throws
    * NullPointerException.
    */
   @Override
   public final boolean apply(Object value) { return this.matches(((Character)value).charValue());
   }

   public final boolean matches(char c) {
      return c == this.matchChar;
   }

   @Override
   public final String toString(){ char[] chars = new char[6];
      chars[0] = 92;
      chars[1] = 117;
      chars[2] = 0;
      chars[3] = 0;
      chars[4] = 0;
      chars[5] = 0;

      char c;
      int i;
      // writes the four hex digits of the character, lowest digit last
      for(c = this.matchChar, i = 0; i < 4; c = (char)(c >> 4)) {
         // Example: matchChar 'A' (0x41) fills slots 5, 4, 3, 2 with 1, 4, 0, 0; the first two
         // slots keep their fixed values.
         chars[5 - i] = (char)"0123456789ABCDEF".charAt(c & 15);
         ++i;
      }

      String hex = String.copyValueOf(chars);
      return (new StringBuilder(String.valueOf(hex).length() + 18)).append("CharMatcher.is('").append(hex).append("')").toString();
   }
}
