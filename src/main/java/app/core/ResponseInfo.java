/*
 * Read-only accessors for a response's date, caching state, ages and header names.
 */
package app.core;

import java.util.Date;
import java.util.Set;

public interface ResponseInfo {
  Date getDate();

  boolean isPublic();

  boolean isFresh();

  int getMaxAge();

  int getAge();

  Set getHeaderNames();
}
