/*
 * Emits, at macro-expansion time, a `when` form that compares offset + elem-count against (count
 * item) and throws an ExceptionInfo. The ExceptionInfo's data map holds all three values.
 */
package think.datatype;

import clojure.lang.*;

// (defmacro check-range [item offset elem-count] ...): nil, or throws when offset + elem-count > (count item)
public class base_macros$check_range extends AFunction {
    static Symbol core(String name) {
        return Symbol.intern("clojure.core", name);
    }

    /**
     * form and env are the implicit first arguments every Clojure macro receives. The three user
     * arguments follow them.
     */
    public Object invoke(Object form, Object env, Object item, Object offset, Object elemCount) {
        // This one count form is spliced into both the test and the data map, so item is evaluated
        // twice by the expansion.
        Object itemCount = RT.list(core("count"), item);
        return RT.list(core("when"), RT.list(core(">"), RT.list(core("+"), offset, elemCount), itemCount),
                RT.list(Symbol.intern("throw"), RT.list(core("ex-info"), "Offset + elem-count > item count",
                        RT.map(RT.keyword(null, "offset"), offset, RT.keyword(null, "elem-count"), elemCount,
                                RT.keyword(null, "item-count"), itemCount))));
    }
}
