/*
 * Declares reset and release callbacks that implementers handle.
 */
package release;

public interface Releasable {

    void onReset();

    void onRelease();
}
