/*
 * Lets a component report whether it is enabled.
 */
package lifecycle;

public interface Initializable {

    boolean isEnabled();
}
