/*
 * A tree node carrying schedule callbacks and enabled and active flags.
 */
package unnamed;

public final class ScheduleDialog extends BaseNode {
   public ScheduleCallbacks callbacks;
   public boolean enabled;
   public boolean active;
}
