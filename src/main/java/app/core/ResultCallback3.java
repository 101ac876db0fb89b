/*
 * Callback that receives a ResultCode and its ResultData together.
 */
package app.core;

public interface ResultCallback3 {
    void onResult(ResultCode resultCode, ResultData data);
}
