/*
 * Passes shared-macros' namespace symbol to the inherited one-argument invoke, which registers it
 * in *loaded-libs*.
 */
package think.datatype;

// (fn [] (commute @#'clojure.core/*loaded-libs* conj 'think.datatype.shared-macros))
public class shared_macros$fn__23515 extends base_macros$fn__23509 {
    public Object invoke() {
        return invoke(shared_macros__init.sharedMacrosNsSymbol);
    }
}
