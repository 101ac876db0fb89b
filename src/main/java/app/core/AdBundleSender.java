/*
 * Packages a slot store's queued ads into a Bundle for sending and keeps a copy of what was sent
 * so it can be handed back later. buildBundle drains pendingAds under the store's lock, adds an
 * app bundle and an "ads" list, then records the drained set through rememberSet. onEvent later
 * passes that record to store.restore for any result code other than 3.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class AdBundleSender implements AdEventObserver {

  /**
   * Holds the ads from the latest buildBundle call. Each call replaces the contents rather than
   * merging, and access is guarded by this object's monitor.
   */
  public final HashSet sentSlots = new HashSet<>();
  public final SlotStore store;
  public final Context context;

  public AdBundleSender(Context context, SlotStore store) {
    this.context = context;
    this.store = store;
  }

  public final Bundle buildBundle() {
    final SlotStore slotStore = store;
    final Context context = this.context;
    final HashSet hashSet = new HashSet();
    // Copying and clearing inside one lock means an ad queued by code holding the same lock lands
    // in exactly one bundle.
    synchronized (slotStore.lock) {
      hashSet.addAll(slotStore.pendingAds);
      slotStore.pendingAds.clear();
    }
    final Bundle bundle = new Bundle();
    bundle.putBundle("app", slotStore.appInfo.buildAppBundle(context, slotStore.requestInfo.snapshot()));
    final Bundle bundle2 = new Bundle();
    final Iterator iterator = slotStore.slots.iterator();
    if (iterator.hasNext()) {
      iterator.next().getClass();
      Errors.fail();
      return null;
    }
    bundle.putBundle("slots", bundle2);
    final ArrayList list = new ArrayList<>();
    for (final OwnerRef goal : (HashSet<OwnerRef>) hashSet) {
      list.add(goal.toParcelable());
    }
    bundle.putParcelableArrayList("ads", list);
    // The set is recorded only after the bundle is fully built, so onEvent restores exactly what
    // went out.
    rememberSet(hashSet);
    return bundle;
  }

  public final synchronized void rememberSet(final HashSet set) {
    sentSlots.clear();
    sentSlots.addAll(set);
  }

  @Override
  public final synchronized void onEvent(final ResultCallback4 result) {
    if (result.code != 3) {
      store.restore(sentSlots);
    }
  }
}
