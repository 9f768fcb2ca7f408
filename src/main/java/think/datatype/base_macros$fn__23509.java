package think.datatype;

import clojure.lang.*;

// (fn [] (commute @#'clojure.core/*loaded-libs* conj 'think.datatype.base-macros))
public class base_macros$fn__23509 extends AFunction {
    public Object invoke() {
        return invoke(base_macros__init.baseMacrosNsSymbol);
    }

    /**
     * The namespace symbol is a parameter so that subclasses can register their own namespace
     * through the same commute.
     */
    public Object invoke(Object nsSymbol) {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj"), nsSymbol);
    }
}
