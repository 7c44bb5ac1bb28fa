package menu;

/** The pooled worker queues, under the name app.dispatch.TaskRunnable uses. */
public class ClickHandler extends util.ReferenceCountingPool {
}
