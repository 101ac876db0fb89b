/*
 * Holds an activity and a list of items, and iterates over that list, so callers can fill items
 * and then loop over it directly.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityIterable implements Iterable {
	
	public final AppCompatActivity activity;
	
	public final ArrayList items = new ArrayList<>();
	
	public ActivityIterable(AppCompatActivity activity) {
		this.activity = activity;
	}

    @Override
	public final Iterator iterator() {
		return items.iterator();
	}
}
