/*
 * Holds a single name string that is fixed at construction.
 */
package app.core;

public final class StringHolder {
  public final String name;

  public StringHolder(String name123) {
    name = name123;
  }
}
