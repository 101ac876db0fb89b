/*
 * Single-method callback that receives one ResultData when a result is delivered.
 */
package app.core;

public interface Callback4 {
    void onResult(ResultData result);
}
