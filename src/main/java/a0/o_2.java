package a0;

public class o_2 implements Runnable {
    private final Runnable a;

    public o_2(Runnable a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.run();
    }
}
