/*
 * Supplies one value taken from a CallbackHolder, chosen by kind: kind 0 gives its json field as a
 * JSONObject, and any other kind gives its item field as a StoredItem.
 */
package app.core;

import org.json.JSONObject;

import javax.inject.Provider;

public final class ValueSupplier implements Provider {
  public final int kind;
  public final CallbackHolder source;

  public ValueSupplier(CallbackHolder holder, int kind) {
    this.kind = kind;

    this.source = holder;
  }

  @Override
  public final Object get() {
    int workType = this.kind;
    CallbackHolder holder = this.source;
    switch (workType) {
      case 0:
        JSONObject object = (JSONObject) holder.json;
        // A null value fails here instead of being returned to the caller.
        Preconditions.checkNotNull(object);
        return object;
      default:
        // A field holding another type throws ClassCastException at this cast.
        StoredItem item = (StoredItem) holder.item;
        Preconditions.checkNotNull(item);
        return item;
    }
  }

  /**
   * The value of get(), computed by a task on its worker thread.
   */
  public final Object compute() {
    return get();
  }
}
