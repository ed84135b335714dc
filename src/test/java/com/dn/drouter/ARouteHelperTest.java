/*
 * Checks ARouteHelper's method routing on a local Target: bind registers the target's
 * @DNMethodRoute methods under their keys, private ones included; build(key).invoke(args) and
 * invoke(className, methodName) call them; unBind removes them. tearDown unbinds the shared target
 * after each test so no binding carries over, and the tests cover a double bind, an unbound key
 * and a handler that throws.
 */
package com.dn.drouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.dn.drouter.annotation.DNMethodRoute;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ARouteHelperTest {

    public static class Target {
        /**
         * Counts runs of add; the tests read it directly and also through the "count" route.
         */
        public int calls;

        @DNMethodRoute("test.Target.add")
        private long add(int a, long b) {
            calls++;
            // An int plus a long gives a long, so the route returns a boxed Long.
            return a + b;
        }

        @DNMethodRoute("test.Target.count")
        private int count() {
            return calls;
        }

        @DNMethodRoute("test.Target.fail")
        public void fail() {
            throw new IllegalStateException("handler failed");
        }
    }

    private final Target target = new Target();

    @After
    public void tearDown() {
        ARouteHelper.unBind(target);
    }

    @Test
    public void boundPrivateMethodGetsBoxedArgumentsAndReturnsItsValue() {
        ARouteHelper.bind(target);
        // Bound twice, as a page that binds on every first show may do: the method still runs once.
        ARouteHelper.bind(target);

        // Integer 40 goes to the long parameter as well, as javac would widen it.
        Object result = ARouteHelper.build("test.Target.add").invoke(2, 40);

        // 42L rather than 42: the boxed Long from add, which would not equal an Integer.
        assertEquals(42L, result);
        assertEquals(1, target.calls);
        // The (class, method) form reaches the key "class.method".
        assertEquals(1, ARouteHelper.invoke("test.Target", "count"));
    }

    @Test
    public void unboundKeyGivesNullAndUnbindStopsCalls() {
        // A key with no bound method returns null instead of throwing.
        assertNull(ARouteHelper.build("test.Target.none").invoke());

        ARouteHelper.bind(target);
        ARouteHelper.unBind(target);

        assertNull(ARouteHelper.build("test.Target.add").invoke(1, 2L));
        // Still 0, so unBind removed the method and the call did not reach the target.
        assertEquals(0, target.calls);
    }

    @Test
    public void handlerFailureReachesTheCallerAsItself() {
        ARouteHelper.bind(target);
        try {
            ARouteHelper.build("test.Target.fail").invoke();
            fail();
        } catch (IllegalStateException e) {
            // The exact class and message, so the handler's exception is not wrapped in a
            // reflection or other exception on its way out.
            assertSame(IllegalStateException.class, e.getClass());
            assertEquals("handler failed", e.getMessage());
        }
    }
}
