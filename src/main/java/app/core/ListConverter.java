/*
 * Single-method contract that turns a raw List into an arbitrary result object.
 */
package app.core;

import java.util.List;

public interface ListConverter {
  Object convert(List list);
}
