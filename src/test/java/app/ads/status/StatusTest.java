/*
 * Checks that a StatusException message is the code, a colon and a space, then the message, and
 * that the executor of MainThreadHandler.MAIN runs a task.
 */
package app.ads.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class StatusTest {
    @Test public void statusExceptionMessageIsCodeThenMessage() {
        assertEquals("7: Network error", new StatusException(new Status(7, "Network error")).getMessage());
        // A null message gives an empty tail, and the lowest int keeps its minus sign.
        assertEquals("-2147483648: ", new StatusException(new Status(Integer.MIN_VALUE, null)).getMessage());
    }

    @Test public void mainHandlerExecutorRunsTasks() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        MainThreadHandler.MAIN.executor.execute(ran::countDown);
        // The await is capped at five seconds, so a task that never runs fails the test instead of
        // hanging it.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
