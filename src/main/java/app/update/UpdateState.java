/*
 * Mutable holder for one flag, updated, which starts false.
 */
package app.update;

public class UpdateState {
    public boolean updated = false;

}
