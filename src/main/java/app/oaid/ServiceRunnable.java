/*
 * Adapts a b_2 into a Runnable whose run calls target.a() each time.
 */
package app.oaid;

import com.huawei.opendevice.open.b_2;

public class ServiceRunnable implements Runnable {

    public final b_2 target;

    public ServiceRunnable(
            final b_2 target) {

        this.target = target;
    }

    @Override
    public void run() {
        target.a();
    }
}
