/*
 * Contract to accept a TypedHolder with data, or dispatch node arguments.
 */
package app.core;

import java.util.ArrayList;

public interface ValueDispatcher {

    void accept(TypedHolder value, Object data);

    void dispatch(
            KeyPath node, int index, ArrayList args, KeyPath callback);

}
