/*
 * Callback that receives a single ResultPayload through onResult.
 */
package app.core;

public interface ResultCallback5 {
    void onResult(ResultPayload result);
}
