/*
 * Expands (try-catch-any body e handler...) into (try body (catch java.lang.Throwable e
 * handler...)), so Errors reach the handler as well as Exceptions.
 */
package think.datatype;

import clojure.lang.*;

// (defmacro try-catch-any [try-body & catch-body]): (try try-body (catch Throwable ~@catch-body))
public class base_macros$try_catch_any extends RestFn {
    /**
     * Three counts form, env and try-body; every later argument arrives as the catchBody seq.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object tryBody, Object catchBody) {
        return RT.list(Symbol.intern("try"), tryBody,
                RT.listStar(Symbol.intern("catch"), Symbol.intern("java.lang.Throwable"), (ISeq) catchBody));
    }
}
