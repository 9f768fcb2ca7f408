/*
 * Tests the base and shared macros by evaluating Clojure source strings through clojure.core/eval.
 * Both namespaces are required once, under the aliases b and s, before any test runs.
 */
package think.datatype;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class MacrosTest {
    static Object eval(String form) {
        return Clojure.var("clojure.core", "eval").invoke(RT.readString(form));
    }

    @BeforeClass
    public static void load() {
        eval("(require '[think.datatype.base-macros :as b] '[think.datatype.shared-macros :as s])");
    }

    @Test
    public void tryCatchAny() {
        // With no exception the body's value 3 is returned. Integer division by zero throws an
        // ArithmeticException, whose message the handler returns through e.
        assertEquals(3L, eval("(b/try-catch-any (+ 1 2) e :no)"));
        assertEquals("Divide by zero", eval("(b/try-catch-any (/ 1 0) e (.getMessage e))"));
    }

    @Test
    public void tryCatchAnyCatchesError() {
        // AssertionError is an Error rather than an Exception, so only the Throwable catch can
        // return its class.
        assertEquals(AssertionError.class, eval("(b/try-catch-any (throw (AssertionError.)) e (class e))"));
    }

    @Test
    public void checkRange() {
        // 1 + 2 = 3 does not exceed the count 3, so the when yields nil.
        assertNull(eval("(b/check-range [1 2 3] 1 2)"));
    }

    @Test
    public void checkRangeOutOfRange() {
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> eval("(b/check-range [1 2 3] 2 2)"));
        // 2 + 2 = 4 > 3 throws. The expected map has longs for the read literals and the int 3 for
        // item-count, the type count returns.
        assertEquals(RT.map(RT.keyword(null, "offset"), 2L, RT.keyword(null, "elem-count"), 2L,
                RT.keyword(null, "item-count"), 3), e.getData());
    }

    @Test
    public void sharedCheckRange() {
        // 0 + 3 equal to the count is the allowed edge, while 0 + 4 exceeds it.
        assertNull(eval("(s/check-range [1 2 3] 0 3)"));
        assertThrows(ExceptionInfo.class, () -> eval("(s/check-range [1 2 3] 0 4)"));
    }
}
