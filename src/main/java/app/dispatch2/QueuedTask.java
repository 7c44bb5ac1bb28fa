/*
 * Base for runnable work that carries the time it was scheduled and the queue it belongs to.
 */
package app.dispatch2;

public abstract class QueuedTask implements Runnable {
    public long scheduledTime;
    public androidx.viewpager2.widget.b_2 queue;

    public QueuedTask(long scheduledTime, androidx.viewpager2.widget.b_2 queue) {
        this.scheduledTime = scheduledTime;
        this.queue = queue;
    }
}
