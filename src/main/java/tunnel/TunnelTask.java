/*
 * Each task owns its own ValueHolder, created with the task.
 */
package tunnel;

import common.ValueHolder;

public class TunnelTask {
    public final ValueHolder holder = new ValueHolder();
}
