/*
 * Sets up the think.datatype.shared-macros namespace on first class initialization. It follows the
 * same pattern: push bindings, switch namespace, run the loading body and a transaction, then pop
 * the bindings. The only var installed is a check-range macro with the same (item offset
 * elem-count) arglist as the one in base-macros, but it lives in its own namespace.
 */
package think.datatype;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class shared_macros__init {

public static Var inNsVar = RT.var("clojure.core","in-ns");

    public static AFn sharedMacrosNsSymbol =
                     (AFn)Symbol.intern(null,"think.datatype.shared-macros");

    public static AFn clojureCoreNsSymbol =
                     (AFn)Symbol.intern(null,"clojure.core");

    public static Var checkRangeVar = RT.var("think.datatype.shared-macros","check-range");

    public static AFn checkRangeMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( Symbol.intern(null,"item"), Symbol.intern(null,"offset"), Symbol.intern(null,"elem-count") ) }) ), RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/datatype/shared_macros.cljc" );

    public static void load() {
    /* think.datatype.shared_macros */
// (in-ns 'think.datatype.shared-macros)
((IFn)inNsVar.getRawRoot()).invoke(sharedMacrosNsSymbol);
// run the loading body of the ns form
((IFn)(new shared_macros$loading__6254__auto____23513())).invoke();
// (when-not (.equals think.datatype.shared-macros 'clojure.core)
if(!(((Symbol)sharedMacrosNsSymbol).equals(clojureCoreNsSymbol)))
//   (dosync
{try {LockingTransaction.runInTransaction((Callable)(new shared_macros$fn__23515()));} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}}
// (defmacro check-range
checkRangeVar.setMeta((IPersistentMap)(checkRangeMeta));
// The macro flag is set after setMeta because setMeta would overwrite it.
checkRangeVar.bindRoot(new shared_macros$check_range());
((Var)checkRangeVar).setMacro();
    }

   public static void __init0() {
    }

   static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("think.datatype.shared_macros__init").getClassLoader());
        try {
            // Runs inside try/finally so that a failing load still pops the bindings pushed just
            // above.
            load();
        }
        finally {
           Var.popThreadBindings();
        }
    }
}
