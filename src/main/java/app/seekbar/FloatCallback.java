/*
 * Callback that receives a changed value as a float.
 */
package app.seekbar;

public interface FloatCallback {
    void onValueChanged(float value);
}
