/*
 * Consumer that delivers a font lookup result in one of two ways, chosen by type. Type 0 hands the
 * result straight to the holder in payload. Any other type passes it to every callback waiting
 * under the request key in payload, taken from the shared FontRequests map under its lock.
 */
package app.core;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

public final class ResultCallbackDispatcher implements Consumer {
    public final int type;
    public final Object payload;

    public ResultCallbackDispatcher(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        switch(type){
            case 0: {
                FontResult result = (FontResult) value;
                // A null result is replaced with FontResult(-3), so the holder is always notified
                // with a non-null value.
                if (result == null) {
                    result = new FontResult(-3);
                }
                TypedHolder holder = (TypedHolder) payload;
                holder.notifyFontRetrieved(result);
                return;
            }
            default: {
                FontResult result = (FontResult) value;
                int size;
                ArrayList callbacks;
                Object lock = FontRequests.LOCK;
                synchronized(lock) {
                    SimpleArrayMap pending = FontRequests.PENDING;
                    // Taking and removing the list under the lock means each waiting list is
                    // delivered once. An unknown key returns without delivering anything.
                    callbacks = (ArrayList) pending.getOrDefault((String) payload, null);
                    if(callbacks == null) {
                        return;
                    } else{
                        pending.remove((String) payload);
                        size = 0;
                    }
                }

                // Callbacks run after the lock is released, so other threads are not held up while
                // they execute.
                for(; size < callbacks.size(); ++size) {
                    ((Consumer) callbacks.get(size)).accept(result);
                }

                return;
            }
        }
    }
}
