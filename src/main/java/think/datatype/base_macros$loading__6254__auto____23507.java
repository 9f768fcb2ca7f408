/*
 * Runs the namespace setup, which refers clojure.core, while Compiler.LOADER is bound to this
 * class's own class loader.
 */
package think.datatype;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (fn loading__6254__auto__ [] (with-loader-bound (refer 'clojure.core)))
public class base_macros$loading__6254__auto____23507 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return RT.var("clojure.core", "refer").invoke(Symbol.intern(null, "clojure.core"));
        } finally {
            // Popping in finally keeps the thread binding stack balanced even when refer throws.
            Var.popThreadBindings();
        }
    }
}
