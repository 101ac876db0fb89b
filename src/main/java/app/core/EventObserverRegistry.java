/*
 * Indexes observer methods by the lifecycle event they handle and calls them by reflection on a
 * target object. The constructor keeps the supplied method-to-event map and builds the inverse map
 * from each event to a list of methods. invokeObservers then takes one such list and calls each
 * method with the argument shape given by its callType.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;

public final class EventObserverRegistry {
	public final HashMap observerEvents;
	public final HashMap eventObservers;

	public EventObserverRegistry(HashMap hashMap) {
		this.observerEvents = hashMap;
		this.eventObservers = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
			LifecycleEvent event = (LifecycleEvent) entry.getValue();
			// Methods sharing an event go into one list, in the map's iteration order.
			List list = (List) this.eventObservers.get(event);
			if (list == null) {
				list = new ArrayList();
				this.eventObservers.put(event, list);
			}
			list.add((ObserverMethod) entry.getKey());
		}
	}

	/**
	 * A null list does nothing.
	 */
	public static void invokeObservers(List list, LifecycleOwner source, LifecycleEvent event, Object target) {
		if (list != null) {
			// Walks from the end, so the method added last to a list runs first.
			int size = list.size() - 1;
			while (size >= 0) {
				ObserverMethod observerMethod = (ObserverMethod) list.get(size);
				try {
					Method method = observerMethod.method;
					int callType = observerMethod.callType;
					// callType 0 takes no arguments, 1 takes the owner, 2 takes owner and event;
					// any other value calls nothing but still moves to the next entry.
					if (callType != 0) {
						if (callType != 1) {
							if (callType == 2) {
								method.invoke(target, new Object[] { source, event });
							}
						} else {
							method.invoke(target, new Object[] { source });
						}
					} else {
						method.invoke(target, new Object[0]);
					}
					size--;
				} catch (InvocationTargetException e) {
					ErrorReporter.report("Failed to call observer method", e.getCause());
					return;
				} catch (IllegalAccessException e2) {
					ObserverErrors.reportAccessError(e2);
					return;
				}
			}
		}
	}
}
