/*
 * Passes think.hdf5.core's namespace symbol to the inherited one-argument invoke, which registers
 * it in *loaded-libs*.
 */
package think.hdf5;

import think.datatype.base_macros$fn__23509;

// (fn [] (commute @#'clojure.core/*loaded-libs* conj 'think.hdf5.core))
public class core$fn__378 extends base_macros$fn__23509 {
    public Object invoke() {
        return invoke(core__init.thisNsSymbol);
    }
}
