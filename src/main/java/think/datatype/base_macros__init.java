/*
 * Sets up the think.datatype.base-macros namespace the first time this class is initialized. The
 * static block pushes namespace and class-loader bindings, runs load, and pops them again. load
 * switches to the namespace, runs its loading body and a transaction, then installs try-catch-any
 * and check-range as macros with their metadata. The metadata maps are built in field initializers
 * written above the static block, so they already exist when load reads them.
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

public class base_macros__init {

public static Var inNsVar = RT.var("clojure.core","in-ns");

    public static AFn baseMacrosNsSymbol =
                     (AFn)Symbol.intern(null,"think.datatype.base-macros");

    public static AFn clojureCoreNsSymbol =
                     (AFn)Symbol.intern(null,"clojure.core");

    public static Var tryCatchAnyVar = RT.var("think.datatype.base-macros","try-catch-any");

    public static AFn tryCatchAnyMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( Symbol.intern(null,"try-body"), Symbol.intern(null,"&"), Symbol.intern(null,"catch-body") ) }) ), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/datatype/base_macros.clj" );

    public static Var checkRangeVar = RT.var("think.datatype.base-macros","check-range");

    public static AFn checkRangeMeta = (AFn)RT.map( RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[]{ Tuple.create( Symbol.intern(null,"item"), Symbol.intern(null,"offset"), Symbol.intern(null,"elem-count") ) }) ), RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "think/datatype/base_macros.clj" );

    public static void load() {
    /* think.datatype.base_macros */
// (in-ns 'think.datatype.base-macros)
((IFn)inNsVar.getRawRoot()).invoke(baseMacrosNsSymbol);
// run the loading body of the ns form
((IFn)(new base_macros$loading__6254__auto____23507())).invoke();
// (when-not (.equals think.datatype.base-macros 'clojure.core)
if(!(((Symbol)baseMacrosNsSymbol).equals(clojureCoreNsSymbol)))
//   (dosync
{try {LockingTransaction.runInTransaction((Callable)(new base_macros$fn__23509()));} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}}
// (defmacro try-catch-any
tryCatchAnyVar.setMeta((IPersistentMap)(tryCatchAnyMeta));
// setMeta replaces the var's whole metadata map, so setMacro must come after it; in the other
// order the :macro flag would be lost and calls would not expand as a macro.
tryCatchAnyVar.bindRoot(new base_macros$try_catch_any());
((Var)tryCatchAnyVar).setMacro();
// (defmacro check-range
checkRangeVar.setMeta((IPersistentMap)(checkRangeMeta));
checkRangeVar.bindRoot(new base_macros$check_range());
((Var)checkRangeVar).setMacro();
    }

   public static void __init0() {
    }

   static {
        __init0();
        // The finally block pops these bindings even if load throws, so they never outlive
        // initialization.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("think.datatype.base_macros__init").getClassLoader());
        try {
            load();
        }
        finally {
           Var.popThreadBindings();
        }
    }
}
