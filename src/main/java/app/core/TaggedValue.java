/*
 * Immutable pair of an object and an int tag. The constructor takes the object first.
 */
package app.core;

public final class TaggedValue {
  public final int tag;
  public final Object value;


  public TaggedValue(Object element, int tag) {
    this.tag = tag;
    this.value = element;
  }


}
